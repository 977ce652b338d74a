/*
 * Fire-and-forget task that posts one ActionParam to Settings.ACTION_URL. It has no onPostExecute,
 * so the parsed response is ignored.
 */
package com.raltetix.news.yixingrb.task;

import android.content.Context;
import android.os.AsyncTask;

import com.raltetix.news.yixingrb.common.Settings;
import com.raltetix.news.yixingrb.net.data.ActionParam;
import com.totyu.lib.communication.http.JSONAccessor;

/** 把用户行为报告发送到统计服务器 */
public class ActionTask extends AsyncTask<ActionParam, Void, Object> {
	private final Context mContext;

	public ActionTask(Context context) {
		mContext = context;
	}

	@Override
	protected Object doInBackground(ActionParam... params) {
		// Only params[0] is sent: extra arguments to execute are dropped, and calling execute with
		// none throws.
		return new JSONAccessor(mContext, 1).execute(Settings.ACTION_URL, params[0], Object.class);
	}
}
