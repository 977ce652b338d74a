/*
 * Shows one article's live-broadcast page in a WebView, with a back button, a share button and a
 * comment field. The Article arrives as a Serializable extra, and its URL is loaded with the
 * signed-in user's id and session token sent as request headers, while a progress dialog stays up
 * until the page finishes. Tapping the comment field checks for a session: with one it opens the
 * comment list for the article, without one it opens the login screen instead.
 */
package com.raltetix.news.yixingrb.page;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.raltetix.news.yixingrb.R;
import com.raltetix.news.yixingrb.app.ListComment;
import com.raltetix.news.yixingrb.app.LoginActivity;
import com.raltetix.news.yixingrb.common.AppContents;
import com.raltetix.news.yixingrb.data.Article;

import java.util.HashMap;

/**
 * 直播内容界面
 */
public class ZhiboWebActivity extends Activity {
	private TextView mTitle;//直播名称
	private ImageButton back;//返回键
	private ImageButton share;//分享键
	private WebView mWebView;
	private EditText mComment;//评论
	private Article mArticle;
	private String column_name;
	private Long column_id;
	/** 滚动等待框 */
	private ProgressDialog mDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhibo_detail_layout);
		initView();
		initWebView();
	}

	/**
	 * 初始化界面
	 */
	private void initView(){
		//接收信息
		column_name = getIntent().getStringExtra("INTENT_COLUMN_NAME");
		// Callers must supply an Article under NEWS_DATA_LIST, since initWebView reads its URL
		// directly.
		mArticle = (Article) getIntent().getSerializableExtra("NEWS_DATA_LIST");
		// Falls back to 0 when the extra is absent.
		column_id = getIntent().getLongExtra("INTENT_COLUMN_ID", 0L);
		mTitle = (TextView) findViewById(R.id.title_zhibo);
		back = (ImageButton) findViewById(R.id.back_zhibo);
		back.setOnClickListener(clickListener);
		share = (ImageButton) findViewById(R.id.share_zhibo);
		share.setOnClickListener(clickListener);
		mWebView = (WebView) findViewById(R.id.webview_zhibo);
		mComment = (EditText) findViewById(R.id.comment_zhibo);
		// Through this listener the comment field acts as a button that starts the login check.
		mComment.setOnClickListener(clickListener);
	}
	
	private void initWebView(){
		mDialog = new ProgressDialog(this);
		mDialog.cancel();
		// 设置是否能通过触摸对话框外部取消
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.setTitle(R.string.app_name);
		mDialog.setMessage(getText(R.string.loading));
		// Shown before loading starts and dismissed only in onPageFinished, so it covers the whole
		// first load.
		mDialog.show();
		WebSettings webSettings = mWebView.getSettings();
	     webSettings.setDomStorageEnabled(true);
	     webSettings.setJavaScriptEnabled(true);
	     webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
	     webSettings.setBuiltInZoomControls(true);// 显示放大缩小按钮。
	     webSettings.setSupportZoom(true);// 支持缩放
	     webSettings.setUseWideViewPort(true);
	     webSettings.setLoadWithOverviewMode(true);
	     webSettings.setPluginState(WebSettings.PluginState.ON);
	     webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		 mWebView.requestFocus();
		 HashMap<String, String> map = new HashMap<String, String>();
			// The initial request carries the user's id and session token as headers, plus a fixed
			// user-agent value.
			map.put("UserIdx", String.valueOf(AppContents.getUserInfo()
					.getUserId()));
			map.put("UserToken", String.valueOf(AppContents.getUserInfo()
					.getSessionId()));
			map.put("user-agent", "qianchen");
			mWebView.loadUrl(mArticle.getUrl(), map);
		mWebView.setWebViewClient(webViewClient);
	}
	/**
	 * WebViewClient主要帮助WebView处理各种通知、请求事件的
	 */
	private WebViewClient webViewClient = new WebViewClient() {
		/**
		 * 
		 * 加载完毕的回调
		 */
		@Override
		public void onPageFinished(WebView view, String url) {
			// Runs for every finished page, including later navigation; dismissing a dialog that
			// is no longer showing has no effect.
			mDialog.dismiss();
		}
	};
	
	/**
	 * 按钮的点击监听器
	 */
	public View.OnClickListener clickListener = new View.OnClickListener(){
		@Override
		public void onClick(View v){
			switch(v.getId()){
			case R.id.back_zhibo:
				finish();
				break;
			case R.id.share_zhibo:
				Toast.makeText(ZhiboWebActivity.this, "点击分享", Toast.LENGTH_SHORT).show();
				
				break;
			case R.id.comment_zhibo:
				Toast.makeText(ZhiboWebActivity.this, "点击发送评论", Toast.LENGTH_SHORT).show();
				// When there is no session, isLogin opens the login screen itself, so nothing more
				// happens here.
				boolean login = isLogin();
				if(login){
					Intent it = new Intent(ZhiboWebActivity.this, ListComment.class);
					// Converts the id through its text to an int; an id outside int range, such as
					// 3000000000, makes parseInt throw NumberFormatException.
					it.putExtra("Id", Integer.parseInt(String.valueOf(mArticle.getId())));
					it.putExtra("TypeValue_key", mArticle.getTypeValue());
					startActivity(it);
				}
				break;
			}
		}	
	};
	
	/**
	判断是否登录
	*/
	private boolean isLogin() {
		boolean is = false;

		// A session id that is null or empty counts as signed out.
		if (AppContents.getUserInfo().getSessionId() != null
				&& AppContents.getUserInfo().getSessionId().length() > 0) {
			is = true;
		} else {
			// 未登录时跳转到登录界面
			Intent it = new Intent(ZhiboWebActivity.this, LoginActivity.class);
			// Request code 0; the push-up animation plays as the login screen opens.
			ZhiboWebActivity.this.startActivityForResult(it, 0);
			ZhiboWebActivity.this.overridePendingTransition(
					R.anim.push_up_in, R.anim.push_up_out);
		}
		
		return is;
	}
}
