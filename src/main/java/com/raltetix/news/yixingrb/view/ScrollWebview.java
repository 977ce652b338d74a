/*
 * WebView that reports each scroll change, with new and old offsets, to one optional
 * ScrollInterface after the normal WebView handling.
 */
package com.raltetix.news.yixingrb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** 把滚动通知给监听者的 WebView */
public class ScrollWebview extends WebView {
	private ScrollInterface mScrollInterface;

	public ScrollWebview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public interface ScrollInterface {
		void onSChanged(int l, int t, int oldl, int oldt);
	}

	public void setOnCustomScroolChangeListener(ScrollInterface scrollInterface) {
		mScrollInterface = scrollInterface;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// With no listener set, scrolling behaves like a plain WebView.
		if (mScrollInterface != null) {
			mScrollInterface.onSChanged(l, t, oldl, oldt);
		}
	}
}
