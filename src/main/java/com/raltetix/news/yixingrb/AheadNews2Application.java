/*
 * Runs once per process before any screen. It creates the images cache directory, publishes its
 * path in Settings.CACHE_PATH and initialises AppContents. Its public fields carry state shared
 * across activities.
 */
package com.raltetix.news.yixingrb;

import android.app.Application;
import android.widget.TabHost;

import com.raltetix.news.yixingrb.common.AppContents;
import com.raltetix.news.yixingrb.common.Settings;

import java.io.File;

public class AheadNews2Application extends Application {
	public boolean stepMain;
	/**
	 * Set to true by LoginActivity after a successful login.
	 */
	public boolean isLogin;
	public TabHost mainTab;
	public int tabHostId;
	public int PinLunID;

	@Override
	public void onCreate() {
		super.onCreate();
		// 缓存图片的目录
		File cache = new File(getCacheDir(), "images");
		cache.mkdirs();
		Settings.CACHE_PATH = cache.getPath();
		AppContents.init(this);
	}
}
