/*
 * Forwards each share button to the owning WebNewsActivity. It calls shareToWX or shareToQQ with 0
 * or 1 to choose between the two targets of each.
 */
package com.raltetix.news.yixingrb.adapter;

import com.raltetix.news.yixingrb.app.WebNewsActivity;

/** 分享到微信和 QQ，交给文章界面自己的分享代码 */
public class SharePage {
	private final WebNewsActivity mActivity;

	public SharePage(WebNewsActivity activity, String description, String title, String url, String imgSrc) {
		mActivity = activity;
	}

	public void sharewx() {
		mActivity.shareToWX(0);
	}

	public void sharewxcircle() {
		mActivity.shareToWX(1);
	}

	public void shareqq() {
		mActivity.shareToQQ(0);
	}

	public void shareqzone() {
		mActivity.shareToQQ(1);
	}
}
