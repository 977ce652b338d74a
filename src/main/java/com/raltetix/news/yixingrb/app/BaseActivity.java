/*
 * Base screen that ties the ORMLite DatabaseHelper to the activity lifecycle through
 * OrmLiteBaseActivity, and caches the typed application object for subclasses.
 */
package com.raltetix.news.yixingrb.app;

import android.os.Bundle;

import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.raltetix.news.yixingrb.AheadNews2Application;
import com.raltetix.news.yixingrb.db.DatabaseHelper;

public class BaseActivity extends OrmLiteBaseActivity<DatabaseHelper> {
	protected AheadNews2Application mApplication;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast throws unless the running Application is an AheadNews2Application. Subclasses
		// may read mApplication only after calling super.onCreate.
		mApplication = (AheadNews2Application) getApplication();
	}
}
