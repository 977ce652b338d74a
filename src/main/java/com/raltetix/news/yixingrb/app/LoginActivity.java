/*
 * Login screen. The button starts LoginTask, which builds a LoginParam from the two fields and
 * posts it to Settings.LOGIN_URL off the UI thread. On success onPostExecute stores the user id,
 * name and token in AppContents, sets the application's isLogin flag and finishes with RESULT_OK.
 * On any failure the screen stays open and shows a toast.
 */
package com.raltetix.news.yixingrb.app;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.raltetix.news.yixingrb.AheadNews2Application;
import com.raltetix.news.yixingrb.R;
import com.raltetix.news.yixingrb.common.AppContents;
import com.raltetix.news.yixingrb.common.Settings;
import com.raltetix.news.yixingrb.net.data.LoginParam;
import com.raltetix.news.yixingrb.result.LoginResult;
import com.totyu.lib.communication.http.JSONAccessor;

/** 登录界面，成功后保存会话并返回 RESULT_OK */
public class LoginActivity extends Activity {
	private EditText mName;
	private EditText mPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		mName = (EditText) findViewById(R.id.login_name);
		mPassword = (EditText) findViewById(R.id.login_password);
		findViewById(R.id.login_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new LoginTask().execute();
			}
		});
	}

	private class LoginTask extends AsyncTask<Void, Void, LoginResult> {
		@Override
		protected LoginResult doInBackground(Void... params) {
			LoginParam param = new LoginParam();
			// The user name is trimmed, but the password is sent exactly as typed, so spaces in it
			// are kept.
			param.setUserName(mName.getText().toString().trim());
			param.setPassword(mPassword.getText().toString());
			return new JSONAccessor(LoginActivity.this, 1).execute(Settings.LOGIN_URL, param, LoginResult.class);
		}

		@Override
		protected void onPostExecute(LoginResult result) {
			// A null result means the request or parsing gave nothing back; the toast text means
			// "server request failed".
			if (result == null) {
				Toast.makeText(LoginActivity.this, "服务器请求失败", Toast.LENGTH_SHORT).show();
			} else if (result.Result) {
				// setUser takes id, name and then session, so the server's Token becomes the
				// session id later returned by getSessionId.
				AppContents.getUserInfo().setUser(result.UserIdx, result.UserName, result.Token);
				((AheadNews2Application) getApplication()).isLogin = true;
				setResult(RESULT_OK);
				finish();
			} else {
				// When Result is false, the server's own Message is shown and the screen stays
				// open for another try.
				Toast.makeText(LoginActivity.this, result.Message, Toast.LENGTH_SHORT).show();
			}
		}
	}
}
