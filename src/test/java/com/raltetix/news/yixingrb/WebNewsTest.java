/*
 * Tests the article web screen: the page load with the user's headers and counts, and the login
 * gate on like, collect and comments. It also covers a refused forged session, font size, how the
 * WebViewClient routes links, the topic list screen, and full-screen video from the
 * WebChromeClient. open() builds the screen from an article intent and waits until the like count
 * appears. ShareTest reuses its static helpers.
 */
package com.raltetix.news.yixingrb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raltetix.news.yixingrb.app.ListComment;
import com.raltetix.news.yixingrb.app.LoginActivity;
import com.raltetix.news.yixingrb.app.WebNewsActivity;
import com.raltetix.news.yixingrb.common.AppContents;
import com.raltetix.news.yixingrb.data.Article;
import com.raltetix.news.yixingrb.page.ZhuangTiNew;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

public class WebNewsTest extends AppTestCase {
	/**
	 * Prefix of in-page article links. The number after it is the article id, and the query
	 * carries MediaType, ImgSrc, Title and Description.
	 */
	private static final String READ = "http://cmsui.news.example//Article/ArticleRead/";

	static WebNewsActivity open(long id) throws InterruptedException {
		WebNewsActivity activity = Robolectric.buildActivity(WebNewsActivity.class, articleIntent(WebNewsActivity.class, id))
				.setup().get();
		// badge returns null until the like count is shown, so this also waits for the counts
		// request.
		waitFor(() -> badge(activity, R.id.webviewfor_zan) != null);
		return activity;
	}

	/** The count shown on a button, or null before it shows. */
	static String badge(WebNewsActivity activity, int button) {
		ViewGroup parent = (ViewGroup) activity.findViewById(button).getParent();
		// Once a count is shown, the button sits in a FrameLayout whose second child is the
		// count's TextView. Before that its parent is some other group, and null is returned.
		return parent instanceof FrameLayout ? ((TextView) parent.getChildAt(1)).getText().toString() : null;
	}

	static ShadowWebView page(WebNewsActivity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.web_news));
	}

	static String started(WebNewsActivity activity) {
		// Takes the most recently started intent off the list, so repeated calls each see a newer
		// start.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	static String toast() throws InterruptedException {
		waitFor(() -> ShadowToast.getLatestToast() != null);
		String text = ShadowToast.getTextOfLatestToast();
		// Clearing the toasts makes the next call wait for a new toast rather than return this
		// text again.
		ShadowToast.reset();
		return text;
	}

	@Test
	public void loadsThePageWithTheUserHeadersAndShowsTheCounts() throws Exception {
		WebNewsActivity activity = open(1);
		assertEquals(article(1).getUrl(), page(activity).getLastLoadedUrl());
		// UserIdx is 0 because AppTestCase resets the user before each test.
		assertEquals("0", page(activity).getLastAdditionalHttpHeaders().get("UserIdx"));
		assertEquals("qianchen", page(activity).getLastAdditionalHttpHeaders().get("user-agent"));
		// Article 1 is served with a like count of 3 and a comment count of 1.
		assertEquals("3", badge(activity, R.id.webviewfor_zan));
		assertEquals("1", badge(activity, R.id.listview_webcomment));
	}

	@Test
	public void likeCollectAndCommentsAreBehindTheLoginGate() throws Exception {
		WebNewsActivity activity = open(1);
		// Without a session, each of the three buttons starts the login screen instead of acting.
		for (int button : new int[] {R.id.webviewfor_zan, R.id.collect_btn, R.id.listview_webcomment}) {
			activity.findViewById(button).performClick();
			assertEquals(LoginActivity.class.getName(), started(activity));
		}

		login();
		activity.findViewById(R.id.webviewfor_zan).performClick();
		assertEquals("点赞成功", toast());
		// The badge updates only after the like request returns, so it is awaited apart from the
		// toast.
		waitFor(() -> "4".equals(badge(activity, R.id.webviewfor_zan)));
		activity.findViewById(R.id.webviewfor_zan).performClick();
		// A second like from the same user is refused.
		assertEquals("您已经赞过了", toast());

		ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the collect button takes one click in a short time
		activity.findViewById(R.id.collect_btn).performClick();
		assertEquals("收藏成功", toast());

		activity.findViewById(R.id.listview_webcomment).performClick();
		Intent comments = shadowOf(activity).getNextStartedActivity();
		assertEquals(ListComment.class.getName(), comments.getComponent().getClassName());
		// The comment list gets the article id in its Id extra.
		assertEquals(1, comments.getIntExtra("Id", -1));
	}

	@Test
	public void aRequestWithAnUnknownTokenIsRefused() throws Exception {
		WebNewsActivity activity = open(1);
		// Sets a session token the server never issued; the like is refused and the served count
		// stays at 3.
		AppContents.getUserInfo().setUser(1, "reader", "forged");
		activity.findViewById(R.id.webviewfor_zan).performClick();
		assertEquals("请先登录", toast());
		assertEquals(3, article(1).getZambiaCount());
	}

	@Test
	public void aFontSizeRunsInThePageAndIsSaved() throws Exception {
		WebNewsActivity activity = open(1);
		activity.findViewById(R.id.font_btn).performClick();
		shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ftext_type3).performClick();
		// The chosen factor is applied by loading a javascript: URL into the page, and it is
		// stored as a string.
		assertEquals("javascript:fontZoom(0.8)", page(activity).getLastLoadedUrl());
		assertEquals("0.8", activity.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).getString("mFont", null));
	}

	@Test
	public void linksInThePageOpenTheirScreens() throws Exception {
		WebNewsActivity activity = open(1);
		WebView view = (WebView) activity.findViewById(R.id.web_news);
		WebViewClient client = page(activity).getWebViewClient();

		// MediaType 7 opens the topic screen with the id from the path (5) and the Title
		// parameter.
		client.shouldOverrideUrlLoading(view, READ + "5?MediaType=7&ImgSrc=a.png&Title=专题&Description=d");
		Intent topic = shadowOf(activity).getNextStartedActivity();
		assertEquals(ZhuangTiNew.class.getName(), topic.getComponent().getClassName());
		assertEquals(5, topic.getIntExtra("SubjectId", 0));
		assertEquals("专题", topic.getStringExtra("title"));

		// Other media types open a new article screen that gets the whole link in linkURL.
		String other = READ + "2?MediaType=1&ImgSrc=&Title=t&Description=d";
		client.shouldOverrideUrlLoading(view, other);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebNewsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(other, next.getStringExtra("linkURL"));

		// A link to the article already open (id 1) only shows a toast.
		client.shouldOverrideUrlLoading(view, READ + "1?MediaType=1&ImgSrc=&Title=t&Description=d");
		assertEquals("已经是当前打开页面！", toast());

		// Vote links need a login. Once logged in, the page gets a SetConfig call carrying the
		// user name and session.
		client.shouldOverrideUrlLoading(view, "http://vote/1");
		assertEquals(LoginActivity.class.getName(), started(activity));
		login();
		client.shouldOverrideUrlLoading(view, "http://vote/1");
		assertEquals("javascript:SetConfig(\"reader\",\"" + AppContents.getUserInfo().getSessionId() + "\",\"000000000000000\")",
				page(activity).getLastLoadedUrl());

		// Links to the comments path open the comment list.
		client.shouldOverrideUrlLoading(view, "http://www.news.example/comments");
		assertEquals(ListComment.class.getName(), started(activity));

		// Any other link loads in the same web view.
		client.shouldOverrideUrlLoading(view, "http://elsewhere.example/page");
		assertEquals("http://elsewhere.example/page", page(activity).getLastLoadedUrl());
	}

	@Test
	public void theTopicScreenListsItsArticlesAndOpensOne() throws Exception {
		Intent intent = new Intent().putExtra("SubjectId", 7).putExtra("title", "专题");
		ZhuangTiNew topic = Robolectric.buildActivity(ZhuangTiNew.class, intent).setup().get();
		// The adapter is set once the topic's articles arrive from the server.
		waitFor(() -> topic.getListAdapter() != null);
		assertEquals(2, topic.getListAdapter().getCount());
		assertEquals("本地文化节开幕", topic.getListAdapter().getItem(0));
		// Clicking row 1 opens the topic's second article, which has id 2.
		topic.getListView().performItemClick(null, 1, 0);
		Intent opened = shadowOf(topic).getNextStartedActivity();
		assertEquals(2, ((Article) opened.getSerializableExtra("NEWS_DATA_LIST")).getId());
	}

	@Test
	public void aFullScreenVideoTakesThePlaceOfThePage() throws Exception {
		WebNewsActivity activity = open(1);
		View page = activity.findViewById(R.id.web_news);
		FrameLayout frame = (FrameLayout) activity.findViewById(R.id.frame_all);
		WebChromeClient chrome = page(activity).getWebChromeClient();
		View video = new View(activity);
		AtomicBoolean hidden = new AtomicBoolean();
		// The callback records whether the screen calls the video's hide callback when the page
		// comes back.
		chrome.onShowCustomView(video, () -> hidden.set(true));
		// The video goes into frame_all and the web view is taken out of it.
		assertSame(frame, video.getParent());
		assertNotSame(frame, page.getParent());

		chrome.onHideCustomView();
		// Hiding puts the page back into the frame, visible, and calls the video's callback.
		assertSame(frame, page.getParent());
		assertTrue(hidden.get());
		assertEquals(View.VISIBLE, page.getVisibility());
	}
}
