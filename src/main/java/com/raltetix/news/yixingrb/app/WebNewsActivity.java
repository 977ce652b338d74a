/*
 * Shows one news article in a scrolling WebView and wraps it with native actions: like, comment,
 * favorite, font size, and sharing to WeChat, QQ and a share editor screen. onCreate reads the
 * intent, parses the article id from the link, configures and loads the WebView, then wires the
 * toolbar. Every onResume fetches the article record from the server into mArticle, which the
 * share, comment, like and collect actions then read. Links tapped inside the page are routed by
 * prefix to a new article screen, a topic screen, the comment list or a vote handshake that pushes
 * user, session and device id into page script. AsyncTasks do the network calls and report back
 * through toasts and badge counts.
 */
package com.raltetix.news.yixingrb.app;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebChromeClient.CustomViewCallback;
import android.webkit.WebSettings;
import android.webkit.WebSettings.ZoomDensity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raltetix.news.yixingrb.AheadNews2Application;
import com.raltetix.news.yixingrb.R;
import com.raltetix.news.yixingrb.adapter.SharePage;
import com.raltetix.news.yixingrb.common.AppContents;
import com.raltetix.news.yixingrb.common.Settings;
import com.raltetix.news.yixingrb.data.Article;
import com.raltetix.news.yixingrb.data.GetWebNewsPhotoListResult;
import com.raltetix.news.yixingrb.data.GetWebNewsPhotoResult;
import com.raltetix.news.yixingrb.data.NewsPhoto;
import com.raltetix.news.yixingrb.db.dao.FavoriteNewsDao;
import com.raltetix.news.yixingrb.net.data.NewsCommentParam;
import com.raltetix.news.yixingrb.net.data.NewsCommentResult;
import com.raltetix.news.yixingrb.newparam.ArticleDetailParam;
import com.raltetix.news.yixingrb.newparam.CollectJsonParam;
import com.raltetix.news.yixingrb.newparam.CollectResult;
import com.raltetix.news.yixingrb.newparam.PraiseParam;
import com.raltetix.news.yixingrb.newparam.ShareParam;
import com.raltetix.news.yixingrb.page.ZhuangTiNew;
import com.raltetix.news.yixingrb.result.PostShareRe;
import com.raltetix.news.yixingrb.result.PraiseJsonResult;
import com.raltetix.news.yixingrb.view.BadgeView;
import com.raltetix.news.yixingrb.view.ScrollWebview;
import com.raltetix.news.yixingrb.view.ScrollWebview.ScrollInterface;
import com.google.gson.Gson;
import com.tencent.connect.auth.QQAuth;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.totyu.lib.communication.http.JSONAccessor;
import com.totyu.lib.util.FileUtils;
import com.totyu.lib.view.OnSingleClickListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WebNewsActivity extends BaseActivity {
	protected static final String TAG = "WebNewsActivity";
	/**
	 * JSON string handed in by page script through the "demo" bridge; it is only stored here.
	 */
	private String jsonImages;
	private ImageView mBack;
	private ImageView mShare;
	private ImageView mCollect;
	private ImageView mFont;
	private AheadNews2Application application;
	private String strSession;
	private BadgeView badgeZan;
	private BadgeView badgeComment;
	private MyChromeClient chromeClient;
	private ImageView list_webcomment;
	/**
	 * Numeric article id taken from the last path segment of linkURL before the query; it stays 0
	 * when the link has no query string. It keys the detail request, the same-article check for
	 * tapped links and the application's PinLunID.
	 */
	private int id;
	private ImageView webview_zan;
	/**
	 * linkURL without its query string, sent as NEWS_ADDRESS to the share editor.
	 */
	private String fine_Url;
	/**
	 * Address loaded into the WebView; its host also decides which pages setVoteConfig may send
	 * the session to.
	 */
	private String linkURL = "";
	/**
	 * Full-screen view currently shown by MyChromeClient, or null while the WebView is in place;
	 * myCallBack belongs to that same view.
	 */
	private View myView = null;
	private CustomViewCallback myCallBack = null;
	/**
	 * Request code used when a vote needs login; onActivityResult does not branch on it.
	 */
	private final int COMMENT_REQUEST_CODE = 101;
	private Tencent mTencent;
	private IWXAPI api;
	private QQShare mQQShare = null;
	private LinearLayout webviewBar;
	private AlertDialog mAlertDialog;
	/**
	 * Shared by the font and share popups; each opening replaces it, and the item listeners
	 * dismiss whichever popup is current.
	 */
	private PopupWindow pw;
	private EditText edit_content;
	private QQAuth mQQAuth;
	private boolean isFavorite = false;
	private boolean isFirstFont = true;
	/**
	 * 1, 2 or 3 for large, normal and small text, set by the font popup.
	 */
	private int mFontSize = 2;
	/**
	 * Server copy of the article, replaced by GetNewsDetail; until that first returns it is an
	 * empty Article, so actions that read it see default values.
	 */
	private Article mArticle = new Article();
	/**
	 * Article passed in under NEWS_DATA_LIST; null when that extra is absent, in which case the
	 * linkURL extra is used.
	 */
	private Article mIntentArticle = new Article();
	private String TypeValue;
	private ScrollWebview mWebView;
	private long mColumnId;
	private String mColumnName;
	private int mModuleId;
	private RelativeLayout tool_layout;
	private FrameLayout mWindowLayout;
	private FrameLayout frame_all;
	private boolean mMenuVisible;

	@Override
	public void onBackPressed()
	{
		// Finishes the activity, so back never steps through the WebView's page history.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_tabactivity);
		// The share SDK handle must exist before onActivityResult forwards results to it.
		mShareAPI = UMShareAPI.get(this);
		// The WeChat API is registered under the app id so that sendReq in shareToWX can reach the
		// WeChat client.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.registerApp("YOUR_WECHAT_APP_ID");
		application = (AheadNews2Application) getApplication();
		// Order matters: initData fills linkURL and mIntentArticle, initView parses id from them
		// and finds the views, initWebView needs mWebView, and registerListener copies the parsed
		// id to the application.
		initData();
		initView();
		initWebView();
		registerListener();
	}

	private void initData()
	{
		// All extras are read inside one try; an exception leaves the remaining fields at their
		// defaults, and absent extras come back as null or 0 rather than throwing.
		try {
			strSession = AppContents.getUserInfo().getSessionId();
			mColumnName = getIntent().getStringExtra("INTENT_COLUMN_NAME");
			mModuleId = getIntent().getIntExtra("EXTRA_MODULE_ID",
					0);
			mIntentArticle = (Article) getIntent().getSerializableExtra(
					"NEWS_DATA_LIST");
			mColumnId = getIntent().getLongExtra(
					"INTENT_COLUMN_ID", 0L);
			mMenuVisible = false;
			linkURL = getIntent().getStringExtra("linkURL");
		} catch (Exception e) {

		}
	}

	private void initView()
	{
		// The article's URL wins over the linkURL extra; one of the two must be non-null,
		// otherwise contains() below throws.
		if (mIntentArticle != null) {
			linkURL = mIntentArticle.getUrl();
		}
		// Example: for "a/b/123?x=1", queryIndex is 7, fine_Url is "a/b/123", slashIndex is 3, and
		// the substring from 4 to 7 gives id 123. The slash index found in fine_Url is valid for
		// linkURL because fine_Url is its prefix.
		if (linkURL.contains("?")) {
			int queryIndex = linkURL.indexOf("?");
			fine_Url = linkURL.substring(0, queryIndex);
			int slashIndex = fine_Url.lastIndexOf("/");
			id = Integer.parseInt(linkURL.substring(slashIndex + 1, queryIndex));
		} else {
			fine_Url = linkURL;
		}
		webviewBar = (LinearLayout) findViewById(R.id.webview_bar);
		tool_layout = (RelativeLayout) findViewById(R.id.tool_rllayout);
		mBack = (ImageView) findViewById(R.id.web_news_return);
		mShare = (ImageView) findViewById(R.id.share_btn);
		mCollect = (ImageView) findViewById(R.id.collect_btn);
		mFont = (ImageView) findViewById(R.id.font_btn);
		webview_zan = (ImageView) findViewById(R.id.webviewfor_zan);
		list_webcomment = (ImageView) findViewById(R.id.listview_webcomment);
		// Root content frame of the window; showGuide lays its overlay on top of it.
		mWindowLayout = (FrameLayout) getWindow().findViewById(
				android.R.id.content);
		mWebView = (ScrollWebview) findViewById(R.id.web_news);
		frame_all = (FrameLayout) findViewById(R.id.frame_all);
	}

	@SuppressLint("JavascriptInterface")
	private void initWebView() {
		// Loading dialog that only onPageFinished closes.
		final ProgressDialog mDialog = new ProgressDialog(this);
		mDialog.cancel();
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.setTitle(R.string.app_name);
		mDialog.setMessage(getText(R.string.loading));
		mDialog.show();
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setDomStorageEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setDefaultZoom(ZoomDensity.MEDIUM);
		webSettings.setAppCacheEnabled(false);
		// Appends a marker to the stock user agent; the same value is also sent as a user-agent
		// header with the first load.
		webSettings.setUserAgentString(webSettings.getUserAgentString()
				+ "qianchen");
		// The user id and session token headers go only with this first load; links followed later
		// through view.loadUrl carry no extra headers.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("UserIdx", String.valueOf(AppContents.getUserInfo()
				.getUserId()));
		map.put("UserToken",
				String.valueOf(AppContents.getUserInfo().getSessionId()));
		map.put("user-agent", "qianchen");

		mWebView.loadUrl(linkURL, map);
		// Page script can call demo.setImageJson(json) to store its image list in jsonImages.
		mWebView.addJavascriptInterface(new Object() {
			@SuppressWarnings("unused")
			public void setImageJson(String _json) {
				jsonImages = _json;
			}

		}, "demo");
		mWebView.setOnCustomScroolChangeListener(new ScrollInterface() {

			@Override
			public void onSChanged(int l, int t, int oldl, int oldt) {
				// Content height is multiplied by the scale so it can be compared with the
				// on-screen height plus scroll offset; a zero difference means the bottom is
				// reached and the bar is shown.
				float webViewContentHeight = mWebView.getContentHeight()
						* mWebView.getScale();// webview的高度
				float webViewCurrentHeight = (mWebView.getHeight() + mWebView
						.getScrollY());
				if ((webViewContentHeight - webViewCurrentHeight) == 0) {
					webviewBar.setVisibility(View.VISIBLE);
				} else {
					// Away from the bottom, the bar shows when the top offset shrank or held and
					// hides when it grew, e.g. moving from t=100 to t=180 hides it.
					if (oldt > t) {
						webviewBar.setVisibility(View.VISIBLE);// 向下滚动
					} else if (oldt == t) {
						webviewBar.setVisibility(View.VISIBLE);// 不动
					} else {
						webviewBar.setVisibility(View.GONE);// 向上滚动
					}
				}
			}
		});
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Always returns true below, so the WebView never follows a link on its own; the
				// last branch loads it by hand.
				if (url != null) {
					// Article links: parse the target id and, when there is a query string, the
					// media type and title, then open a new screen unless the link points at the
					// article already open.
					if (url.startsWith("http://cmsui.news.example//Article/ArticleRead/")) { // 判断是不是点中了文章链接
						try {
							// Decoded first so the '=' and '&' that the parsing below looks for
							// appear literally.
							String key = URLDecoder.decode(url, "UTF-8");
							String mediaType = null;
							String title = null;
							int dbId;
							// Example: a decoded "…/42?…=7&ImgSrc=…=Title&Description=…" gives
							// dbId 42 from between the last slash and '?', mediaType "7" from
							// after the last '=' before "&ImgSrc", and title "Title" from after
							// the last '=' before "&Description". If either marker is absent,
							// indexOf returns -1, substring throws and the catch below drops the
							// tap.
							if (key.contains("?")) {
								int queryIndex = key.indexOf("?");
								String pathUrl = key.substring(0, queryIndex);
								int slashIndex = pathUrl.lastIndexOf("/");
								dbId = Integer.parseInt(key.substring(
										slashIndex + 1, queryIndex));
								int imgIndex = key.indexOf("&ImgSrc");
								String beforeImg = key.substring(0, imgIndex);
								int mediaEqIndex = beforeImg.lastIndexOf("=");
								mediaType = beforeImg.substring(
										mediaEqIndex + 1, beforeImg.length());
								int descIndex = key.indexOf("&Description");
								String beforeDesc = key.substring(0, descIndex);
								int titleEqIndex = beforeDesc.lastIndexOf("=");
								title = beforeDesc.substring(titleEqIndex + 1,
										beforeDesc.length());
							} else {
								int slashIndex = key.lastIndexOf("/");
								dbId = Integer.parseInt(key.substring(
										slashIndex + 1, key.length()));
							}
							// A link to the current article only shows a toast.
							if (id != dbId) {
								// Media type 7 opens the topic screen with the id and title; any
								// other type opens a fresh copy of this activity on the tapped
								// URL, which then parses its own id.
								if (mediaType != null
										&& Integer.parseInt(mediaType) == 7) {
									// 跳转到专题新闻页面
									Intent intent = new Intent(
											WebNewsActivity.this,
											ZhuangTiNew.class);
									intent.putExtra("SubjectId",
											dbId);
									intent.putExtra("title", title);
									startActivity(intent);
								} else {
									// 跳转到新页面
									Intent intent = new Intent(
											WebNewsActivity.this,
											WebNewsActivity.class);
									intent.putExtra("linkURL", url);
									startActivity(intent);
								}

							} else {
								Toast.makeText(WebNewsActivity.this,
										"已经是当前打开页面！", Toast.LENGTH_LONG).show();
							}
						} catch (Exception e) {
							// Any parse failure, including a non-numeric id, ends here and the tap
							// does nothing.
							e.printStackTrace();
						}

					} else if (url.startsWith("http://vote/")) {
						// 投票时，检查有没有登录
						boolean fLogin = isLoginForVote();
						// Vote links: when logged out, isLoginForVote has already started the
						// login screen and nothing else happens here; onActivityResult pushes the
						// config after the login screen returns.
						if (fLogin) {
							setVoteConfig();
						}
					} else if (url.startsWith("http://www.news.example/")) {
						// 跳转到评论页面
						gotoNewsCommentList();
					} else {
						// Any other link loads inside this same WebView.
						view.loadUrl(url);
					}
				}
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Runs for every finished page, so after the first page dismiss is called on a
				// dialog that is already closed.
				mDialog.dismiss();
				// Pushes the config after every page load; setVoteConfig itself returns early for
				// pages on another host.
				setVoteConfig();// 加载完成后给webview 配置js函数
				// For a page loaded under the vote prefix, login is also checked, and when logged
				// out the login screen opens.
				if (url.startsWith("http://vote/")) {
					boolean fLogin = isLoginForVote();
					if (fLogin) {
						setVoteConfig();
					}
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}
		});
		// 支持网页全屏
		chromeClient = new MyChromeClient();
		// The chrome client handles full-screen video by swapping views inside frame_all.
		mWebView.setWebChromeClient(chromeClient);
	}

	// 向网页传入投票所需的配置
	private void setVoteConfig() {
		// Only pages whose host equals linkURL's host, compared case-insensitively, receive the
		// user's session and device id.
		if (!isLinkHost(mWebView.getUrl())) {
			return;
		}
		// Reread because a login started from this screen may have changed the session since
		// initData.
		strSession = AppContents.getUserInfo().getSessionId(); // 登录后会话已变
		String strUser = String.valueOf(AppContents.getUserInfo().getUserName()); // 用户名
		String strDeviceId = getPhoneDeviceId(); // 设备码
		// Calls the page's SetConfig(user, session, deviceId), with each value placed between
		// double quotes in the script text.
		mWebView.loadUrl("javascript:SetConfig(\"" + strUser + "\",\""
				+ strSession + "\",\"" + strDeviceId + "\")");
	}

	private boolean isLinkHost(String url) {
		if (url == null || linkURL == null) {
			return false;
		}
		// A URL without a host yields null and fails the check.
		String host = Uri.parse(url).getHost();
		String linkHost = Uri.parse(linkURL).getHost();
		return host != null && host.equalsIgnoreCase(linkHost);
	}

	// 投票时，检查有没有登录
	private boolean isLoginForVote() {
		boolean loggedIn;
		// Same test as isLogin, but the login screen is started with COMMENT_REQUEST_CODE; returns
		// false at once without waiting for the login to finish.
		if (AppContents.getUserInfo().getSessionId() == null
				|| AppContents.getUserInfo().getSessionId().length() <= 0) {
			Intent it = new Intent(this, LoginActivity.class);
			startActivityForResult(it, COMMENT_REQUEST_CODE);
			overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
			loggedIn = false;
		} else {
			loggedIn = true;
		}
		return loggedIn;
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Fetches the article on every resume, so mArticle and the badge counts refresh after
		// returning from login, comments or other screens.
		new GetNewsDetail().execute();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Detaches the WebView from its parent before destroying it.
		tool_layout.removeView(mWebView);
		mWebView.destroy();
	}

	private void registerListener()
	{
		// Publishes the parsed article id on the shared application object.
		application.PinLunID = id;
		list_webcomment.setOnClickListener(new android.view.View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// When logged out, isLogin opens the login screen and the comment list is not
				// opened.
				boolean login = isLogin();
				if (login)
				{
					Intent intent = new Intent(WebNewsActivity.this,
							ListComment.class);
					// The article id is converted through its string form to int; an id beyond int
					// range would throw NumberFormatException.
					intent.putExtra("Id", Integer.parseInt(String.valueOf(mArticle.getId())));
					intent.putExtra("TypeValue_key", TypeValue);
					startActivity(intent);
				}
			}
		});
		// 点赞
		webview_zan.setOnClickListener(new android.view.View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				boolean islogin = isLogin();
				if (islogin)
				{
					// The like is sent to the server; a successful reply reloads the article so
					// the like badge updates.
					new PraiseTask().execute();
				}
			}

		});
		// OnSingleClickListener is implemented through doOnClick rather than onClick.
		mBack.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				finish();
			}
		});
		setupShareButton();
		mCollect.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				collection();
			}
		});
		mFont.setOnClickListener(new android.view.View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				View content_View = getLayoutInflater().inflate(
						R.layout.setingphoto_textsize, null);
				// Focusable with a background drawable, so a tap outside or the back key closes
				// the popup.
				pw = new PopupWindow(content_View, LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				pw.setFocusable(true);
				pw.setBackgroundDrawable(new BitmapDrawable());
				// Anchored at the bottom centre of the window, 120 pixels above the edge.
				pw.showAtLocation(mFont, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 120);
				AnimationSet set = new AnimationSet(false);
				AlphaAnimation alpha = new AlphaAnimation(0.3f, 1f);
				alpha.setDuration(200);
				// Horizontal scale from 0 to 1 around the view's left edge with the height fixed,
				// combined with a fade from 0.3 to full opacity, both over 200 ms.
				ScaleAnimation scale = new ScaleAnimation(0, 1, 1, 1,
						Animation.RELATIVE_TO_SELF, 0,
						Animation.RELATIVE_TO_SELF, .5f);
				scale.setDuration(200);
				set.addAnimation(alpha);
				set.addAnimation(scale);
				content_View.startAnimation(set);
				RelativeLayout mTextSize1 = (RelativeLayout) content_View
						.findViewById(R.id.ftext_type1);
				RelativeLayout mTextSize2 = (RelativeLayout) content_View
						.findViewById(R.id.ftext_type2);
				RelativeLayout mTextSize3 = (RelativeLayout) content_View
						.findViewById(R.id.ftext_type3);
				mTextSize1.setOnClickListener(new android.view.View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// Each size choice sets mFontSize, calls the page's fontZoom with a factor
						// (1.2, 1 or 0.8) and stores that factor as a string in preferences.
						mFontSize = 1;
						mWebView.loadUrl("javascript:fontZoom(1.2)");
						AppContents.getPreferences().setmFont("1.2");
						pw.dismiss();
					}
				});
				mTextSize2.setOnClickListener(new android.view.View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						mFontSize = 2;
						mWebView.loadUrl("javascript:fontZoom(1)");
						AppContents.getPreferences().setmFont("1");
						pw.dismiss();
					}
				});
				mTextSize3.setOnClickListener(new android.view.View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						mFontSize = 3;
						mWebView.loadUrl("javascript:fontZoom(0.8)");
						AppContents.getPreferences().setmFont("0.8");
						pw.dismiss();
					}
				});
			}
		});
	}

	// 收藏
	protected void collection() {
		// Favourites made here go to the server through CollectTask; the local FavoriteNewsDao
		// path in collectionNews is a separate path.
		boolean islogin = isLogin();
		if (islogin) {
			new CollectTask().execute();
		}
	}

	// 分享
	public void setupShareButton() {
		mShare.setOnClickListener(new android.view.View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The QQ SDK objects are created on each press of share, so mQQShare and mTencent
				// used by shareToQQ are null until this button has been pressed once.
				mQQAuth = QQAuth.createInstance("YOUR_QQ_APP_ID",
						getApplicationContext());
				mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",
						WebNewsActivity.this);
				mQQShare = new QQShare(WebNewsActivity.this,
						mQQAuth.getQQToken());
				View contentView = getLayoutInflater().inflate(
						R.layout.activity_sharedialog, null);
				pw = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				pw.setFocusable(true);
				pw.setBackgroundDrawable(new BitmapDrawable());
				pw.showAtLocation(mShare, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 120);
				AnimationSet set = new AnimationSet(false);
				AlphaAnimation alpha = new AlphaAnimation(0.3f, 1f);
				alpha.setDuration(200);
				ScaleAnimation scale = new ScaleAnimation(0, 1, 1, 1,
						Animation.RELATIVE_TO_SELF, 0,
						Animation.RELATIVE_TO_SELF, .5f);
				scale.setDuration(200);
				set.addAnimation(alpha);
				set.addAnimation(scale);
				contentView.startAnimation(set);
				ImageView shut_share = (ImageView) contentView
						.findViewById(R.id.shut_sharelog);
				shut_share
						.setOnClickListener(new android.view.View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								pw.dismiss();
							}
						});
				RelativeLayout weixin_item = (RelativeLayout) contentView
						.findViewById(R.id.weixin_click);
				weixin_item
						.setOnClickListener(new android.view.View.OnClickListener()
						{

							@Override
							public void onClick(View v) {
								pw.dismiss();
								// All four SharePage entries pass mArticle's description, title,
								// URL and image; only the method called differs.
								SharePage share = new SharePage(
										WebNewsActivity.this,
										mArticle.getDescription(),
										mArticle.getTitle(),
										mArticle.getUrl(), mArticle.getImgSrc());
								share.sharewx();
							}
						});
				RelativeLayout weixin_quan = (RelativeLayout) contentView
						.findViewById(R.id.weixin_penyou);
				weixin_quan
						.setOnClickListener(new android.view.View.OnClickListener()
						{
							@Override
							public void onClick(View v) {
								pw.dismiss();
								SharePage share = new SharePage(
										WebNewsActivity.this,
										mArticle.getDescription(),
										mArticle.getTitle(),
										mArticle.getUrl(), mArticle.getImgSrc());
								share.sharewxcircle();
							}
						});
				RelativeLayout qqitem_haoyou = (RelativeLayout) contentView
						.findViewById(R.id.qq_haoyou);
				qqitem_haoyou
						.setOnClickListener(new android.view.View.OnClickListener()
						{
							@Override
							public void onClick(View v) {
								pw.dismiss();
								SharePage share = new SharePage(
										WebNewsActivity.this,
										mArticle.getDescription(),
										mArticle.getTitle(),
										mArticle.getUrl(), mArticle.getImgSrc());
								share.shareqq();
							}
						});
				RelativeLayout qq_space = (RelativeLayout) contentView
						.findViewById(R.id.kongjian_qq);
				qq_space.setOnClickListener(new android.view.View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						pw.dismiss();
						SharePage share = new SharePage(WebNewsActivity.this,
								mArticle.getDescription(),
								mArticle.getTitle(), mArticle.getUrl(),
								mArticle.getImgSrc());
						share.shareqzone();
					}
				});
				RelativeLayout weibo_sina = (RelativeLayout) contentView
						.findViewById(R.id.sina_weibo);
				weibo_sina
						.setOnClickListener(new android.view.View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								pw.dismiss();
								// Both weibo entries open ShareNewsActivity with the same extras
								// except SHARE_ADDRESS, which is 0 here and 1 in the next entry.
								Intent intent = new Intent();
								// 直接到编辑界面
								intent.setClass(WebNewsActivity.this,
										ShareNewsActivity.class);
								intent.putExtra("Id",
										String.valueOf(mArticle.getId()));
								// fine_Url is the page link without its query string.
								intent.putExtra("NEWS_ADDRESS",
										fine_Url);
								intent.putExtra("NEWS_TYPE",
										1);
								intent.putExtra("SHARE_ADDRESS",
										0);
								intent.putExtra("NEWS_CONTENTS",
										mArticle.getTitle());
								intent.putExtra("PHOTO_NEWS_URL",
										mArticle.getImgSrc());
								startActivity(intent);
							}
						});
				RelativeLayout weibo_tlun = (RelativeLayout) contentView
						.findViewById(R.id.weibo_tunxun);
				weibo_tlun.setOnClickListener(new android.view.View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						pw.dismiss();
						Intent intent = new Intent();
						// 直接到编辑界面
						intent.setClass(WebNewsActivity.this,
								ShareNewsActivity.class);
						intent.putExtra("Id",
								String.valueOf(mArticle.getId()));
						intent.putExtra("NEWS_ADDRESS",
								fine_Url);
						intent.putExtra("NEWS_TYPE",
								1);
						intent.putExtra("SHARE_ADDRESS",
								1);
						intent.putExtra("NEWS_CONTENTS",
								mArticle.getTitle());
						intent.putExtra("PHOTO_NEWS_URL",
								mArticle.getImgSrc());
						startActivity(intent);
					}
				});
			}
		});
	}

	/**
	 * Same flow as the comment icon, used when the page itself links to the comments.
	 */
	private void gotoNewsCommentList() {
		boolean login = isLogin();
		if (login) {
			Intent intent = new Intent(WebNewsActivity.this,
					ListComment.class);
			intent.putExtra("Id",
					Integer.parseInt(String.valueOf(mArticle.getId())));
			intent.putExtra("TypeValue_key", TypeValue);
			startActivity(intent);
		}
	}

	// 评论
	private void showImageDialog()
	{
		// Comment input sheet: full width, anchored at the bottom, not closed by a tap outside it.
		final Dialog dialog = new Dialog(this, R.style.MyDialog);
		dialog.setCanceledOnTouchOutside(false);
		View view = getLayoutInflater().inflate(R.layout.layoutlog_item_text,
				null);
		dialog.setContentView(view);
		Window window = dialog.getWindow();
		window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		window.setGravity(Gravity.BOTTOM);
		TextView fCancele = (TextView)dialog.findViewById(R.id.dia_fcell);
		fCancele.setOnClickListener(new android.view.View.OnClickListener()
        {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		TextView send_comment = (TextView) dialog
				.findViewById(R.id.videosend_comments);
		edit_content = (EditText) dialog.findViewById(R.id.comment_getcontent);
		send_comment
				.setOnClickListener(new android.view.View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						// The dialog closes before the checks; only text that is non-blank after
						// trimming starts SubmitCommentTask, which reads edit_content again.
						dialog.dismiss();
						boolean isLogin = isLogin();
						if (isLogin) {
							String msg = edit_content.getText().toString()
									.trim();
							if (msg != null && msg.length() > 0) {
								new SubmitCommentTask().execute();
							} else {
								// 发表评论必须有内容
								Toast.makeText(
										getApplicationContext(),
										getResources().getText(
												R.string.needcentpn), Toast.LENGTH_SHORT).show();
							}
						}
					}
				});
		dialog.show();
	}

	//评论提交
	private class SubmitCommentTask extends
			AsyncTask<Void, Void, NewsCommentResult> {
		/**
		 * Blocks the screen while the comment is posted.
		 */
		private ProgressDialog mProgressDialog;

		@Override
		protected void onPreExecute() {
			mProgressDialog = new ProgressDialog(WebNewsActivity.this);
			mProgressDialog.setTitle(R.string.app_name);
			mProgressDialog.setMessage(getString(R.string.feedbackhint_wait));
			mProgressDialog.setCanceledOnTouchOutside(false);
			mProgressDialog.show();
		
		}

		@Override
		protected NewsCommentResult doInBackground(Void... params) {
			JSONAccessor accessor = new JSONAccessor(WebNewsActivity.this,
					1);
			NewsCommentParam param = new NewsCommentParam();
			param.setTitle(mArticle.getTitle());
			param.setDetail(edit_content.getText().toString().trim());
			param.setU_Id((int) AppContents.getUserInfo().getUserId());
			param.setToken(AppContents.getUserInfo().getSessionId());
			param.setNid(Settings.NID);
			param.setArticleId(String.valueOf(mArticle.getId()));
			param.setIdx(String.valueOf(mArticle.getId()));
			param.setFlowIdx("0");
			param.setFloorIdx("0");
			// The type value falls back to "4" when TypeValue is null, matching the 4 used by the
			// like, share and collect requests.
			if (TypeValue != null) {
				param.setTypeValue(TypeValue);
			} else {
				param.setTypeValue("4");
			}
			return accessor.execute(
					"http://cmsweb.news.example/api/Article/Comment", param, NewsCommentResult.class);

		}

		@Override
		protected void onPostExecute(NewsCommentResult result) {
			mProgressDialog.dismiss();
			if (result != null) {
				// Success is the string "true" in the result, and the input is then cleared;
				// otherwise the server's message is shown, and a null result counts as a failed
				// request.
				if ("true".equals(result.getResult())) {

					Toast.makeText(WebNewsActivity.this, "评论成功",
							Toast.LENGTH_SHORT).show();
					edit_content.setText("");
					edit_content.clearFocus();
				} else {
					Toast.makeText(WebNewsActivity.this,
							result.getMessage(),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(WebNewsActivity.this,
						"服务器请求失败", Toast.LENGTH_SHORT).show();

			}
		}
	}

	// 登陆
	private boolean isLogin() {
		// Returns true when a non-empty session id exists; otherwise it starts the login screen
		// with request code 0 and returns false without waiting, so callers just stop.
		boolean loggedIn;
		if (AppContents.getUserInfo().getSessionId() == null
				|| AppContents.getUserInfo().getSessionId().length() <= 0) {
			Intent it = new Intent(this, LoginActivity.class);
			startActivityForResult(it, 0);
			overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
			loggedIn = false;
		} else {
			loggedIn = true;
		}
		return loggedIn;
	}

	public void shareToWX(int type) {
		String mUrl = mArticle.getUrl();
		WXWebpageObject webpage = new WXWebpageObject();
		// Everything from the first ".xml" on is replaced by ".html"; e.g. "a/b/5.xml?x=1" becomes
		// "a/b/5.html".
		int xmlIndex = mUrl.indexOf(".xml");
		if (xmlIndex != -1) {
			char[] buf = new char[xmlIndex];
			mUrl.getChars(0, xmlIndex, buf, 0);
			mUrl = String.valueOf(buf) + ".html";
		}
		webpage.webpageUrl = mUrl;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = mArticle.getTitle();
		String mNewsContent = mArticle.getDescription();
		// 微信分享，提取字符串。
		try {
			// The description is cut to 116 characters plus "..."; a null description throws here
			// and the title is used instead.
			if(mNewsContent.length()>116){
				mNewsContent = mNewsContent.substring(0, 116) + "...";
			}
		} catch (NullPointerException e) {
			mNewsContent = mArticle.getTitle();
			e.printStackTrace();
		}
		msg.description = mNewsContent;

		String mPhotoUrl = mArticle.getImgSrc();
		// Without an image URL no thumbnail is set; with one, the cached file is used if present,
		// otherwise the launcher icon.
		if (mPhotoUrl != null && mPhotoUrl.length() > 0) {
			String imageName = FileUtils
					.getFileFullNameByUrl(mArticle.getImgSrc());
			File file = new File(Settings.CACHE_PATH, imageName);
			if (file.exists()) {

				BitmapFactory.Options options = new BitmapFactory.Options();
				// 尝试只是读取 图片的宽高信息，并没有加载到内存中
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(file.getPath(), options);
				// 一旦我们有了所需要的信息，再次调用decodeFile()方法
				// 来加载图片到内存
				options.inJustDecodeBounds = false;

				// Sample size is the longer side divided by 100 and rounded up, once that side
				// reaches 100; a 640x480 image gets inSampleSize 7, while a 90x80 image keeps 1.
				options.inSampleSize = 1;
				if (options.outWidth > options.outHeight) {
					if (options.outWidth >= 100)
						options.inSampleSize = (int) Math
								.ceil(options.outWidth / 100.0);
				} else {
					if (options.outHeight >= 100)
						options.inSampleSize = (int) Math
								.ceil(options.outHeight / 100.0);
				}
				Bitmap bim = BitmapFactory.decodeFile(file.getPath(), options);
				// The decoded bitmap is recycled once it has been compressed.
				msg.thumbData = bmpToByteArray(bim, true);
			} else {
				Bitmap thumb = BitmapFactory.decodeResource(getResources(),
						R.drawable.ic_launcher);
				msg.thumbData = bmpToByteArray(thumb, true);
			}
		}

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage");
		req.message = msg;
		// Type 0 sends to a chat session; any other value sends to the timeline.
		if (type == 0)
			req.scene = SendMessageToWX.Req.WXSceneSession;
		else
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
		// A share record of type "2" is posted only when sendReq returns true.
		if (api.sendReq(req)) {
			postShare("2");
		} else
			Toast.makeText(WebNewsActivity.this, "出错啦", Toast.LENGTH_SHORT)
					.show();
	}

	// 分享到QQ
	public void shareToQQ(int type) {
		Bundle params = new Bundle();
		String strTitle = mArticle.getTitle();
		String strUrl = mArticle.getUrl();
		// Same ".xml" to ".html" rewrite as in shareToWX.
		int xmlIndex = strUrl.indexOf(".xml");
		if (xmlIndex != -1) {
			char[] buf = new char[xmlIndex];
			strUrl.getChars(0, xmlIndex, buf, 0);
			strUrl = String.valueOf(buf) + ".html";
		}
		String strSummary;
		// QQ分享，提取字符串。
		try {
			strSummary = mArticle.getDescription();
			// Summaries over 40 characters keep the first 36 plus "...", so a 50-character
			// description becomes 39 characters; a null one falls back to the title.
			if(strSummary.length()>40){
				strSummary = strSummary.substring(0, 36) + "...";
			}
		} catch (NullPointerException e) {
			strSummary = mArticle.getTitle();
			e.printStackTrace();
		}
		String strImageUrl = mArticle.getImgSrc();
		if (strImageUrl != null && strImageUrl.length() > 0) {
			// Image paths without the http scheme get the site origin prepended.
			if (!strImageUrl.startsWith("http://")) {
				strImageUrl = "http://cmsui.news.example" + strImageUrl;
			}
		}

		// Type 0 shares to a QQ friend with a single image URL; any other value shares to QZone,
		// which takes the image as a list and omits it when there is none.
		if (type == 0) {
			/**
			 * QQ好友
			 */

			params.putString("title", strTitle);
			params.putString("targetUrl", strUrl);
			params.putString("summary", strSummary);
			params.putString("imageUrl", strImageUrl);
			params.putInt("req_type", 1);
			params.putInt("cflag", 0);
			// mQQShare exists only after the share button has built it in setupShareButton.
			mQQShare.shareToQQ(WebNewsActivity.this, params,
					new IUiListener() {
						@Override
						public void onCancel() {
						}

						@Override
						public void onComplete(Object response) {
							Toast.makeText(WebNewsActivity.this,
									"已成功分享至QQ好友", Toast.LENGTH_SHORT).show();
							// Completed shares post a share record of type "1".
							postShare("1");
						}

						@Override
						public void onError(UiError e) {
							Toast.makeText(WebNewsActivity.this, "出错啦",
									Toast.LENGTH_SHORT).show();
						}

					});
		} else {
			params.putInt("req_type", 1);
			params.putString("title", strTitle);
			params.putString("summary", strSummary);
			params.putString("targetUrl", strUrl);
			if (strImageUrl != null && strImageUrl.length() > 0) {
				ArrayList<String> imageUrls = new ArrayList<String>();
				imageUrls.add(strImageUrl);
				params.putStringArrayList("imageUrl",
						imageUrls);
			}
			mTencent.shareToQzone(WebNewsActivity.this, params,
					new IUiListener() {
						@Override
						public void onCancel() {
						}

						@Override
						public void onComplete(Object response) {
							postShare("1");
							Toast.makeText(WebNewsActivity.this,
									"已成功分享至QQ空间", Toast.LENGTH_SHORT).show();

						}

						@Override
						public void onError(UiError e) {
							Toast.makeText(WebNewsActivity.this, "出错啦",
									Toast.LENGTH_SHORT).show();
						}
					});
		}
	}

	/**
	 * The server's reply to this share record is only logged.
	 */
	private void postShare(String shareType) {
		new PostShareTask("http://cmsweb.news.example/api/Article/PostShare")
				.execute(shareType);
	}

	/**
	 * 点赞
	 */
	private class PraiseTask extends AsyncTask<URL, Void, PraiseJsonResult> {
		@Override
		protected PraiseJsonResult doInBackground(URL... params) {
			JSONAccessor accessor = new JSONAccessor(WebNewsActivity.this,
					1);
			PraiseParam param = new PraiseParam();
			// Type value 4 and the article id identify what is liked; NID must be numeric, or
			// parseInt throws on the background thread.
			param.setTypeValue(4);
			param.setTypeIndex(Integer.parseInt(String.valueOf(mArticle
					.getId())));
			param.setUserIdx(String.valueOf(AppContents.getUserInfo()
					.getUserId()));
			param.setToken(AppContents.getUserInfo().getSessionId());
			param.setDeviceKey(getPhoneDeviceId());
			param.setNewspaperGroupIdx(Integer
					.parseInt(Settings.NID));

			return accessor.execute(
					"http://cmsweb.news.example/api/Article/PostArticleZambia", param, PraiseJsonResult.class);
		}

		@Override
		protected void onPostExecute(PraiseJsonResult result) {
			super.onPostExecute(result);
			// Nothing is shown when the result is null or its message is empty; a success also
			// reruns GetNewsDetail so the like badge updates.
			if (result != null && result.getMessage() != null
					&& result.getMessage().length() > 0) {
				if (result.Result) {
					Toast.makeText(WebNewsActivity.this, result.Message,
							Toast.LENGTH_SHORT).show();
					new GetNewsDetail().execute();
				} else {
					Toast.makeText(WebNewsActivity.this, result.Message,
							Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	// 提交分享记录
	private class PostShareTask extends AsyncTask<String, Void, PostShareRe> {
		private String mUrl;

		/**
		 * mUrl is the endpoint that receives the share record.
		 */
		public PostShareTask(String shareUrl) {
			mUrl = shareUrl;
		}

		@Override
		protected PostShareRe doInBackground(String... params) {
			ShareParam param = new ShareParam();
			param.setTypeValue(4);
			param.setTypeIndex(String.valueOf(mArticle.getId()));
			param.setUserIdx(String.valueOf(AppContents.getUserInfo()
					.getUserId()));
			param.setToken(AppContents.getUserInfo().getSessionId());
			param.setDeviceKey(getPhoneDeviceId());
			// params[0] is the share channel code passed to postShare.
			param.setShareType(params[0]);
			param.setNewspaperGroupIdx(Integer
					.parseInt(Settings.NID));

			JSONAccessor apiAccessor = new JSONAccessor(WebNewsActivity.this,
					1);
			return apiAccessor.execute(mUrl, param,
					PostShareRe.class);
		}

		@Override
		protected void onPostExecute(PostShareRe result) {
			super.onPostExecute(result);
			if (result != null) {
				Log.d(TAG, result.getMessage() + "WEB");
			}
		}
	}

	private String getPhoneDeviceId() { // 设备码
		String strDeviceId;
		TelephonyManager tm;
		tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
		// Returns the telephony device id, or a fixed default string when none is available.
		if (tm.getDeviceId() != null) {
			strDeviceId = tm.getDeviceId();
		} else {
			strDeviceId = "000000000000000";
		}
		return strDeviceId;
	}

	private String buildTransaction(final String type) {
		// Transaction tag made from the type plus the current milliseconds, such as "webpage"
		// followed by the clock digits; a null type gives only the digits.
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument has no effect on the output bytes.
		bmp.compress(Bitmap.CompressFormat.PNG, 60, output);
		// With needRecycle the bitmap is freed after compression, so callers must not use it
		// afterwards.
		if (needRecycle) {
			bmp.recycle();
		}
		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	private void collectionNews()
	{
		// The button's tag holds the current favourite state and must have been set by
		// setCollectionButtonState first; false adds mArticle with mModuleId to the local
		// favourites, true deletes it by id.
		if (!(Boolean) mCollect.getTag())
		{
			try
			{
				FavoriteNewsDao favoriteNewsDao = new FavoriteNewsDao(getHelper());
				favoriteNewsDao.create(mArticle, mModuleId);
			} catch (java.sql.SQLException e)
			{
				e.printStackTrace();
			}

			// The toast and button state change after the DAO call whether or not it threw.
			Toast.makeText(this, getString(R.string.collection_success), Toast.LENGTH_SHORT).show();
			setCollectionButtonState(true);
		} else
		{
			try {
				FavoriteNewsDao favoriteNewsDao = new FavoriteNewsDao(getHelper());
				favoriteNewsDao.delete(mArticle.getId());
			} catch (java.sql.SQLException e) {
				e.printStackTrace();
			}
			Toast.makeText(this, getString(R.string.cancel_collection), Toast.LENGTH_SHORT).show();
			setCollectionButtonState(false);
		}
	}


	// 收藏
	private void queryNewFavorite()
	{

		try {
			FavoriteNewsDao favoriteNewsDao = new FavoriteNewsDao(getHelper());
			// A database error leaves isFavorite at its previous value, which still sets the
			// button.
			isFavorite = favoriteNewsDao.isExists(mArticle.getId());
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}
		setCollectionButtonState(isFavorite);
	}

	private void setCollectionButtonState(boolean isCollected) {
		if (isCollected) {
			mCollect.setImageResource(R.drawable.pre_collectionct);
		} else {
			mCollect.setImageResource(R.drawable.photo_collection);
		}
		// This tag alone decides whether collectionNews adds or removes the article.
		mCollect.setTag(isCollected);
	}

	private void toJsonPhoto(String _json, int _index) {
		Gson gson = new Gson();
		// Parses the page's image list JSON; each entry becomes a NewsPhoto with its source and
		// its alt or title text, and the gallery opens at _index.
		GetWebNewsPhotoListResult result = gson.fromJson(_json,
				GetWebNewsPhotoListResult.class);
		List<NewsPhoto> photoList = new ArrayList<NewsPhoto>();
		for (GetWebNewsPhotoResult data : result) {
			NewsPhoto photo = new NewsPhoto();
			photo.setImageSrc(data.getImageSrc());
			photo.setDescription(data.getImageAltOrTitle());
			photoList.add(photo);
		}
		Intent it = new Intent();
		it.setClass(this, RelatedPicturesActivity.class);
		it.putParcelableArrayListExtra("INTENT_LIST_TUPIAN",
				(ArrayList<NewsPhoto>) photoList);
		it.putExtra("INTENT_LIST_PICTURES_INDEX", _index);
		startActivity(it);
	}

	private void toJson(String _url) {
		Gson gson = new Gson();
		// Takes everything after the first '#'; with no '#', indexOf gives -1 and the whole string
		// is used. A failed decode keeps the raw text.
		int index = _url.indexOf("#") + 1;
		String strJson = _url.substring(index);
		try {
			strJson = URLDecoder.decode(strJson, "utf8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		Article article = gson.fromJson(strJson, Article.class);
		gotoNextActivity(article);
	}

	private void gotoNextActivity(Article _article) {
		// Types 1 to 5 all open a new copy of this activity with the column name, column id,
		// module id and the article under NEWS_DATA_LIST; any other type does nothing.
		switch (_article.getType()) {
		case 1:
		case 4:
		case 5:
			gotoWebNewsActivity(_article, false);
			break;
		case 2:
			Intent intent = new Intent();
			intent.setClass(this, WebNewsActivity.class);
			intent.putExtra("INTENT_COLUMN_NAME", mColumnName);
			intent.putExtra("INTENT_COLUMN_ID", mColumnId);
			intent.putExtra("EXTRA_MODULE_ID", mModuleId);
			Bundle bundle = new Bundle();
			bundle.putSerializable("NEWS_DATA_LIST", _article);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 3:
			gotoWebNewsActivity(_article, true);
			break;

		default:
			break;
		}
	}

	private void gotoWebNewsActivity(Article _article, boolean _isPhoto) {
		// The article travels as a serializable extra, which the new instance reads back in
		// initData.
		Intent intent = new Intent();
		intent.setClass(this, WebNewsActivity.class);
		intent.putExtra("INTENT_COLUMN_NAME", mColumnName);
		intent.putExtra("INTENT_COLUMN_ID", mColumnId);
		intent.putExtra("EXTRA_MODULE_ID", mModuleId);

		Bundle bundle = new Bundle();
		bundle.putSerializable("NEWS_DATA_LIST", _article);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * 处理网页中视频等内容的全屏显示
	 * 
	 */
	public class MyChromeClient extends WebChromeClient {

		/**
		 * Switches to landscape and hides the WebView; if a custom view is already showing, the
		 * new one is refused through its callback. Otherwise the WebView is taken out of frame_all
		 * and the video view put in its place, keeping view and callback for onHideCustomView.
		 */
		public void onShowCustomView(View view, CustomViewCallback callback) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			mWebView.setVisibility(View.INVISIBLE);
			if (myView != null) {
				callback.onCustomViewHidden();
				return;
			}
			frame_all.removeView(mWebView);
			frame_all.addView(view);
			myView = view;
			myCallBack = callback;
		}

		@Override
		public void onHideCustomView() {
			// Reverses onShowCustomView: back to portrait, the video view removed, the WebView
			// re-added and shown, and the page told that the view is gone.
			if (myView != null) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				myView.setVisibility(View.GONE);
				frame_all.removeView(myView);
				myView = null;
				frame_all.addView(mWebView);
				myCallBack.onCustomViewHidden();
				mWebView.setVisibility(View.VISIBLE);
			}
		}

		public boolean isCustomView() {
			return myView != null;
		}

		public void hideCustomView() {
			// Goes through the activity's chromeClient field rather than this instance, and forces
			// portrait again afterwards.
			chromeClient.onHideCustomView();
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		}

		@SuppressLint("NewApi")
		protected void onResume() {
			mWebView.onResume();
			mWebView.resumeTimers();
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	private void showGuide(int _res) {

		Rect frame = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

		final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		params.gravity = Gravity.CENTER;

		RelativeLayout relativeLayout = new RelativeLayout(this);
		// The overlay covers the whole content frame and stays until it is tapped away.
		mWindowLayout.addView(relativeLayout, params);
		RelativeLayout.LayoutParams paramsimage = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);

		ImageView imageView = new ImageView(this);
		// The tag lets the click handler find the image again inside the overlay.
		imageView.setTag(9999);
		imageView.setBackgroundResource(_res);
		imageView.setScaleType(ScaleType.CENTER_CROP);
		imageView.setLayoutParams(paramsimage);
		relativeLayout.addView(imageView);
		relativeLayout
				.setOnClickListener(new android.view.View.OnClickListener()
				{
					public void onClick(View v) {
						ImageView image = (ImageView) v
								.findViewWithTag(9999);
						// The first tap with the guide flag set swaps in the second guide image
						// and clears the flag; the next tap, or the first tap when the flag is
						// already clear, removes the overlay.
						if (AppContents.getPreferences()
								.ismGuideWebNewsFlg()) {
							image.setBackgroundResource(R.drawable.guide_web_news);
							AppContents.getPreferences().setmGuideWebNewsFlg(
									false);
						} else {
							mWindowLayout.removeView(relativeLayout);
						}
					}
				});
	}

	private class GetNewsDetail extends AsyncTask<URL, Void, Article> {
		@Override
		protected Article doInBackground(URL... params) {
			// Requests the article by NID, current session and id; strSession is whatever initData
			// or setVoteConfig last read.
			JSONAccessor accessor = new JSONAccessor(WebNewsActivity.this,
					2);
			ArticleDetailParam param = new ArticleDetailParam(
					Long.parseLong(Settings.NID), strSession,
					id);
			return accessor.execute(
					"http://cmsweb.news.example/api/Article/GetArticle/", param, Article.class);
		}

		@Override
		protected void onPostExecute(Article result) {
			// A null result keeps the previous mArticle and badges.
			if (result != null) {
				mArticle = result;
				// Each badge is created once and reused, so repeated resumes update its text
				// rather than adding more badge views.
				if (badgeZan == null) {
					badgeZan = new BadgeView(WebNewsActivity.this, webview_zan);
				}
				badgeZan.setText(String.valueOf(result.getZambiaCount()));
				badgeZan.setBadgePosition(2);
				badgeZan.show();
				if (badgeComment == null) {
					badgeComment = new BadgeView(WebNewsActivity.this,
							list_webcomment);
				}
				badgeComment.setText(String.valueOf(result.getCommentCount()));
				badgeComment.setBadgePosition(2);
				badgeComment.show();
			}
			super.onPostExecute(result);
		}
	}

	private class CollectTask extends AsyncTask<URL, Void, CollectResult> {
		@Override
		protected CollectResult doInBackground(URL... params) {
			CollectJsonParam param = new CollectJsonParam();
			// The server-side collect uses type value 4 like the like and share requests; the
			// reply's message is shown when present.
			param.setTypeValue(4L);
			param.setTypeIndex(String.valueOf(mArticle.getId()));
			param.setUserIdx(String.valueOf(AppContents.getUserInfo()
					.getUserId()));
			param.setToken(AppContents.getUserInfo().getSessionId());
			param.setDeviceKey(getPhoneDeviceId());
			JSONAccessor accessor = new JSONAccessor(WebNewsActivity.this,
					1);
			return accessor.execute(
					"http://cmsweb.news.example/api/Article/PostCollection", param, CollectResult.class);
		}

		@Override
		protected void onPostExecute(CollectResult result) {
			super.onPostExecute(result);
			if (result != null && result.getMessage() != null
					&& result.getMessage().length() > 0) {
				Toast.makeText(WebNewsActivity.this, result.getMessage(),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Share SDK handle, created in onCreate and fed every activity result.
	 */
	private UMShareAPI mShareAPI = null;
	private SHARE_MEDIA platform = null;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any returning activity, including login, triggers setVoteConfig so a page on the link's
		// host gets the new session; the result is then forwarded to the share SDK.
		setVoteConfig();
		mShareAPI.onActivityResult(requestCode, resultCode, data) ;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The back key finishes the activity, and the event still goes on to the default handler.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);

	}
}
