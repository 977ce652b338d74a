/*
 * Opens an article screen and drives its share popup. It checks what each share target receives
 * and that the server's ShareCount for the article rises by one per share. Requests to the
 * messaging SDKs are read back from the static fields they record. The two text targets instead
 * start the share screen, whose send button hands on an ACTION_SEND intent.
 */
package com.raltetix.news.yixingrb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.raltetix.news.yixingrb.app.ShareNewsActivity;
import com.raltetix.news.yixingrb.app.WebNewsActivity;
import com.raltetix.news.yixingrb.data.Article;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShareTest extends AppTestCase {

	private static View item(WebNewsActivity activity, int id) {
		// Each call opens the popup again and looks the item up in the most recent popup, so every
		// click uses a fresh view.
		activity.findViewById(R.id.share_btn).performClick();
		return shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
	}

	private static void waitForShares(int count) throws InterruptedException {
		// Reads the count from the server over HTTP; the has check covers an article that has no
		// ShareCount yet.
		waitFor(() -> {
			JsonObject article = articleJson(1);
			return article.has("ShareCount") && article.get("ShareCount").getAsInt() == count;
		});
	}

	@Test
	public void weChatAndQqSharesCarryTheArticleAndAreCounted() throws Exception {
		login();
		WebNewsActivity activity = WebNewsTest.open(1);
		Article article = article(1);

		item(activity, R.id.weixin_click).performClick();
		SendMessageToWX.Req req = WXAPIFactory.lastReq;
		assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
		assertEquals(article.getTitle(), req.message.title);
		assertEquals(article.getDescription(), req.message.description);
		assertEquals(article.getUrl(), ((WXWebpageObject) req.message.mediaObject).webpageUrl);
		// Thumbnail bytes must be present; their content is not checked.
		assertNotNull(req.message.thumbData);
		waitForShares(1);

		item(activity, R.id.weixin_penyou).performClick();
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, WXAPIFactory.lastReq.scene);
		waitForShares(2);

		item(activity, R.id.qq_haoyou).performClick();
		Bundle qq = QQShare.lastParams;
		assertEquals(article.getTitle(), qq.getString("title"));
		assertEquals(article.getUrl(), qq.getString("targetUrl"));
		assertEquals(article.getImgSrc(), qq.getString("imageUrl"));
		// Each share adds one, so four shares of article 1 take the count from 0 to 4.
		waitForShares(3);

		item(activity, R.id.kongjian_qq).performClick();
		assertEquals(article.getImgSrc(), Tencent.lastQzoneParams.getStringArrayList("imageUrl").get(0));
		waitForShares(4);
	}

	@Test
	public void qqSharesOfAnArticleWithoutAnImageCarryNone() throws Exception {
		// Drops ImgSrc from the second article in the data, which open(2) then loads.
		restartServer(data -> data.getAsJsonArray("Articles").get(1).getAsJsonObject().remove("ImgSrc"));
		WebNewsActivity activity = WebNewsTest.open(2);
		item(activity, R.id.qq_haoyou).performClick();
		// The first share leaves imageUrl null, while the second leaves the key out entirely.
		assertNull(QQShare.lastParams.getString("imageUrl"));
		item(activity, R.id.kongjian_qq).performClick();
		assertFalse(Tencent.lastQzoneParams.containsKey("imageUrl"));
	}

	@Test
	public void weiboSharesGoThroughTheShareScreen() throws Exception {
		WebNewsActivity activity = WebNewsTest.open(1);
		Article article = article(1);
		item(activity, R.id.weibo_tunxun).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// SHARE_ADDRESS picks the target: 1 for weibo_tunxun, 0 for sina_weibo.
		assertEquals(1, intent.getIntExtra("SHARE_ADDRESS", -1));
		item(activity, R.id.sina_weibo).performClick();
		intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(0, intent.getIntExtra("SHARE_ADDRESS", -1));

		ShareNewsActivity share = Robolectric.buildActivity(ShareNewsActivity.class, intent).setup().get();
		// The URL is cut at its first '?', so a URL of a/b?x=1 gives a/b. The article's URL must
		// contain '?', or substring throws.
		String address = article.getUrl().substring(0, article.getUrl().indexOf('?'));
		assertEquals(article.getTitle() + " " + address, ((EditText) share.findViewById(R.id.share_content)).getText().toString());
		((EditText) share.findViewById(R.id.share_content)).setText("好文 " + address);
		share.findViewById(R.id.share_send).performClick();
		// The started intent wraps the send intent in its EXTRA_INTENT extra.
		Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("好文 " + address, send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
