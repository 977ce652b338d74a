/*
 * Runs the launch screen against the backend. It shows the launch article, then starts the main
 * tabs. It downloads the classifications into the database only when the uptime saved in PrefsFile
 * differs from the server's. Further cases cover a failed classification request, a pushed article
 * opened above the main tabs, and an unreachable server.
 */
package com.raltetix.news.yixingrb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.raltetix.news.yixingrb.app.LoadingActivity;
import com.raltetix.news.yixingrb.app.WebNewsActivity;
import com.raltetix.news.yixingrb.data.ClassifyInfo;
import com.raltetix.news.yixingrb.data.ClassifyRelation;
import com.raltetix.news.yixingrb.db.DatabaseHelper;
import com.raltetix.news.yixingrb.page.TransactionMainTabAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class LaunchTest extends AppTestCase {

	private static ShadowActivity launch(Intent intent) throws InterruptedException {
		LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
		// The launch screen finishes after it has started its next screen, so waiting on
		// isFinishing covers the whole launch.
		waitFor(activity::isFinishing);
		return shadowOf(activity);
	}

	/**
	 * Pairs getHelper with releaseHelper in finally, so the helper's usage count stays balanced
	 * even when the count throws.
	 */
	private static long count(Class<?> table) throws Exception {
		DatabaseHelper helper = OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DatabaseHelper.class);
		try {
			return helper.getDao(table).countOf();
		} finally {
			OpenHelperManager.releaseHelper();
		}
	}

	@Test
	public void showsTheLaunchArticleThenTheMainTabsAndStoresTheClassifications() throws Exception {
		LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
		// The image view becomes visible once the launch article has loaded; at that point the
		// main tabs have not been started yet.
		waitFor(() -> activity.findViewById(R.id.mimageView).getVisibility() == View.VISIBLE);
		assertEquals("宜兴新闻发布会召开", ((TextView) activity.findViewById(R.id.mtitle)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.loadnews_content).getVisibility());
		assertNull(shadowOf(activity).peekNextStartedActivity());

		waitFor(activity::isFinishing);
		assertEquals(TransactionMainTabAct.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The bundled data gives three classifications and three relations.
		assertEquals(3, count(ClassifyInfo.class));
		assertEquals(3, count(ClassifyRelation.class));
		// The server's stamp is saved under uptime.
		assertEquals(20261201, activity.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).getInt("uptime", 0));
	}

	@Test
	public void downloadsClassificationsOnlyWhenTheStampDiffers() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// With the saved stamp equal to the server's, the launch skips the download and the table
		// stays empty.
		context.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).edit().putInt("uptime", 20261201).commit();
		launch(new Intent());
		assertEquals(0, count(ClassifyInfo.class));

		// Any other stored value makes the launch download again and store the new stamp.
		context.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).edit().putInt("uptime", 1).commit();
		launch(new Intent());
		assertEquals(3, count(ClassifyInfo.class));
		assertEquals(20261201, context.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).getInt("uptime", 0));
	}

	@Test
	public void keepsTheSavedStampWhenTheClassificationsFail() throws Exception {
		// Removing the Classify entry from the data makes that request fail.
		restartServer(data -> data.remove("Classify"));
		launch(new Intent());
		// The default -1 means the check needs a stored 0, not just a missing key.
		assertEquals(0, RuntimeEnvironment.getApplication().getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).getInt("uptime", -1));
	}

	@Test
	public void opensAPushedArticleOverTheMainTabs() throws Exception {
		Intent push = articleIntent(LoadingActivity.class, 2).putExtra("INTENT_ISPUSH", true);
		ShadowActivity loading = launch(push);
		// the last one started is on top
		Intent article = loading.getNextStartedActivity();
		assertEquals(WebNewsActivity.class.getName(), article.getComponent().getClassName());
		assertEquals(TransactionMainTabAct.class.getName(), loading.getNextStartedActivity().getComponent().getClassName());
		assertEquals(2, ((com.raltetix.news.yixingrb.data.Article) article.getSerializableExtra("NEWS_DATA_LIST")).getId());
	}

	@Test
	public void withoutTheServerItOpensTheMainTabsAtOnce() throws Exception {
		// Pointing the proxy at port 1, where nothing listens, makes the requests fail, and the
		// screen moves on without the article or the classifications.
		System.setProperty("http.proxyPort", "1");
		LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		waitFor(activity::isFinishing);
		assertEquals(TransactionMainTabAct.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// With no article loaded, the image stays INVISIBLE rather than GONE.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.mimageView).getVisibility());
		assertEquals(0, count(ClassifyInfo.class));
	}
}
