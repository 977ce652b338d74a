/*
 * Holds the OnLoadListener callback that CacheImageLoader invokes with the bitmap and its target
 * view.
 */
package com.raltetix.news.yixingrb.util;

import android.graphics.Bitmap;
import android.view.View;

public class ImageLoader {

	/** 图片加载完成后在 UI 线程回调 */
	public interface OnLoadListener {
		void onLoad(Bitmap bitmap, View targetView);
	}
}
