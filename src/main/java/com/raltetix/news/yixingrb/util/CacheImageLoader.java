/*
 * Loads an image in a background task. The cache file name comes from the URL, and the file is
 * downloaded when it is missing or when useCache is false. It is then decoded and handed to the
 * listener on the UI thread. The download goes to a temporary file that is renamed only after the
 * copy completes. It relies on Settings.CACHE_PATH being set first, which AheadNews2Application
 * does.
 */
package com.raltetix.news.yixingrb.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;

import com.raltetix.news.yixingrb.common.Settings;
import com.totyu.lib.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** 下载图片并缓存在 Settings.CACHE_PATH 中 */
public class CacheImageLoader {

	public CacheImageLoader(Context context) {
	}

	/**
	 * @param useCache true 时已缓存的图片不再下载，false 时总是重新下载
	 */
	public void loadImage(final String url, final View view, final boolean useCache,
			final ImageLoader.OnLoadListener listener) {
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... params) {
				File file = new File(Settings.CACHE_PATH, FileUtils.getFileFullNameByUrl(url));
				if (!useCache || !file.exists()) {
					File temp = new File(file.getPath() + Settings.PICTURE_TEMP_EXTENSION);
					try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(temp)) {
						byte[] buffer = new byte[8192];
						// Copies 8 KB at a time until read signals end of stream with -1.
						for (int n; (n = in.read(buffer)) > 0;) {
							out.write(buffer, 0, n);
						}
					} catch (Exception e) {
						// Any failure while opening or copying deletes the partial temporary file
						// and returns null, so the listener is not called.
						temp.delete();
						return null;
					}
					temp.renameTo(file);
				}
				// decodeFile returns null for a file that is not a decodable image, which also
				// skips the listener.
				return BitmapFactory.decodeFile(file.getPath());
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				if (bitmap != null) {
					listener.onLoad(bitmap, view);
				}
			}
		}.execute();
	}
}
