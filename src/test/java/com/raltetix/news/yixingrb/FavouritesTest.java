/*
 * Checks the favourites screen against rows written straight into its ORMLite table. It covers the
 * listing, the edit toggle that shows a delete button on each row, deleting from both list and
 * table, and opening the remaining item in the detail screen. It also checks the image shown for
 * an empty database.
 */
package com.raltetix.news.yixingrb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.raltetix.news.yixingrb.app.InfoCollectionActivity;
import com.raltetix.news.yixingrb.app.InfoDetailActivity;
import com.raltetix.news.yixingrb.data.SquareInfo;
import com.raltetix.news.yixingrb.db.DatabaseHelper;
import com.raltetix.news.yixingrb.db.dao.FavoriteInfoDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

public class FavouritesTest extends AppTestCase {

	private static FavoriteInfoDao dao() throws Exception {
		// Uses the helper that OpenHelperManager also hands to the activity; AppTestCase clears it
		// after each test.
		return new FavoriteInfoDao(OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DatabaseHelper.class));
	}

	private static View delete(ListView list, int row) {
		// Inflates a new row view from the adapter, so the delete button's visibility follows the
		// adapter's current edit state, not what is on screen.
		return list.getAdapter().getView(row, null, list).findViewById(R.id.news_item_delete);
	}

	@Test
	public void listsEditsDeletesAndOpensTheFavourites() throws Exception {
		for (String json : new String[] {"{'Idx':'7','Title':'二手自行车','Detail':'九成新'}", "{'Idx':'9','Title':'出租','Detail':'两室一厅'}"}) {
			dao().create(new Gson().fromJson(json, SquareInfo.class));
		}
		InfoCollectionActivity activity = Robolectric.buildActivity(InfoCollectionActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.news_list);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(View.GONE, activity.findViewById(R.id.no_data_2).getVisibility());
		assertEquals(View.GONE, delete(list, 0).getVisibility());

		ViewGroup titleBar = (ViewGroup) activity.findViewById(R.id.title_bar);
		// The edit toggle is taken to be the title bar's last child.
		TextView edit = (TextView) titleBar.getChildAt(titleBar.getChildCount() - 1);
		edit.performClick();
		assertEquals("完成", edit.getText().toString());
		View delete = delete(list, 0);
		assertEquals(View.VISIBLE, delete.getVisibility());
		delete.performClick();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals(1, dao().countOf());
		assertEquals("9", dao().queryForAll().get(0).getIdx());

		// Advances the clock a second, so the second toggle click comes at a later time than the
		// first.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
		edit.performClick();
		assertEquals(View.GONE, delete(list, 0).getVisibility());

		list.performItemClick(null, 0, 0);
		Intent detail = shadowOf(activity).getNextStartedActivity();
		// After the delete, only the item with Idx 9 is left; its position extra is expected to be
		// 1, although row 0 was clicked.
		assertEquals("9", detail.getStringExtra("INTENT_INFO_ID"));
		assertEquals(1, detail.getIntExtra("INTENT_INFO_POSITION", 0));
		InfoDetailActivity shown = Robolectric.buildActivity(InfoDetailActivity.class, detail).setup().get();
		// The detail screen's first content child shows the title, a blank line, then the detail.
		assertEquals("出租\n\n两室一厅", textOf(shown));
	}

	private static String textOf(InfoDetailActivity shown) {
		return ((TextView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
	}

	@Test
	public void anEmptyDatabaseShowsTheNoDataImage() {
		InfoCollectionActivity activity = Robolectric.buildActivity(InfoCollectionActivity.class).setup().get();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data_2).getVisibility());
	}
}
