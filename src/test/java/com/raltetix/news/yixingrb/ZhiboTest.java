/*
 * Runs the live-page activity under Robolectric for article 2 and checks that its WebView loads
 * that article's URL with the user index and session token sent as extra HTTP headers. It then
 * checks where a click on the comment control goes: to the article's comment list while a user is
 * set, and to the login screen once the user is reset.
 */
package com.raltetix.news.yixingrb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.raltetix.news.yixingrb.app.ListComment;
import com.raltetix.news.yixingrb.app.LoginActivity;
import com.raltetix.news.yixingrb.common.AppContents;
import com.raltetix.news.yixingrb.page.ZhiboWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class ZhiboTest extends AppTestCase {

	@Test
	public void loadsTheLivePageAndGatesTheCommentBox() throws Exception {
		login();
		ZhiboWebActivity activity = Robolectric.buildActivity(ZhiboWebActivity.class, articleIntent(ZhiboWebActivity.class, 2))
				.setup().get();
		ShadowWebView page = shadowOf((WebView) activity.findViewById(R.id.webview_zhibo));
		assertEquals(article(2).getUrl(), page.getLastLoadedUrl());
		assertEquals("1", page.getLastAdditionalHttpHeaders().get("UserIdx"));
		assertEquals(AppContents.getUserInfo().getSessionId(), page.getLastAdditionalHttpHeaders().get("UserToken"));

		activity.findViewById(R.id.comment_zhibo).performClick();
		// getNextStartedActivity removes the intent it returns, so the later call sees only the
		// intent started by the second click.
		Intent comments = shadowOf(activity).getNextStartedActivity();
		assertEquals(ListComment.class.getName(), comments.getComponent().getClassName());
		assertEquals(2, comments.getIntExtra("Id", -1));
		assertEquals("4", comments.getStringExtra("TypeValue_key"));

		// Resetting the user to index 0 with an empty name and token makes the same click start
		// LoginActivity instead.
		AppContents.getUserInfo().setUser(0, "", "");
		activity.findViewById(R.id.comment_zhibo).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
