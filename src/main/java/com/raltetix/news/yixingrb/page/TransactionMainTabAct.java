/*
 * Hosts five tabs, each showing its own activity, under a custom bottom bar of five clickable
 * layouts, each holding an icon and a label. onCreate builds the tab intents, registers them with
 * the TabHost (also stored on the application object), then looks up the bar views. That order
 * matters because the tab-change listener writes to those views. A bar click records the tab index
 * on the application object and switches tabs, and every tab change resets all icons and labels
 * before highlighting the current one. The starting tab depends on the application's login flag,
 * and the back key needs two presses within two seconds to quit.
 */
package com.raltetix.news.yixingrb.page;

import android.annotation.SuppressLint;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import com.raltetix.news.yixingrb.AheadNews2Application;
import com.raltetix.news.yixingrb.R;
import com.raltetix.news.yixingrb.test.ReTaoChengAct;

import java.lang.reflect.Field;

@SuppressLint("ParserError")
public class TransactionMainTabAct extends TabActivity {
	/**
	 * Bar buttons numbered 0, 1, 3, 4 and 5 drive tab indexes 0 to 4 in that order, so button 3
	 * goes with index 2, button 4 with index 3 and button 5 with index 4.
	 */
	public static LinearLayout mBut0;
	public static LinearLayout mBut1;
	public static LinearLayout mBut2;
	public static LinearLayout mBut3;
	public static LinearLayout mBut4;
	public static LinearLayout mBut5;

	/**
	 * Time of the last back press that showed the exit toast; starting at 0 means the first press
	 * always shows it.
	 */
	private long exitTime = 0;
	private Intent mNewsIntent;
	private Intent mServiceIntent;
	private Intent mTaoChengIntent;
	private Intent mMoneyIntent;
	private Intent mNoticeIntent;
	private Intent mFourthIntent;
	private Intent mFifthIntent;
	private TabWidget tabWidget;
	private TabHost tabHost;
	Field mBottomLeftStrip;
	Field mBottomRightStrip;
	private LinearLayout home_bottom;
	@Override
	protected void onPause() {
		super.onPause();
		this.overridePendingTransition(-1, -1);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.activity_tabmain);
		home_bottom = (LinearLayout) findViewById(R.id.home_bottom);
		// setAlpha takes 0 to 255, so 50 leaves the bar background about 20% opaque (50/255).
		home_bottom.getBackground().setAlpha(50);//0~255透明度值

		// Must be set before setupIntent, which stores the TabHost on this application object.
		this.myApp = ((AheadNews2Application) this.getApplication());

		// prepareIntent must run first because setupIntent hands its intents to the tab specs;
		// prepareView must run before the setCurrentTab calls below, since the change listener
		// writes to the views it finds.
		this.prepareIntent();
		this.setupIntent();
		this.prepareView();
		
		
		if (!myApp.isLogin) {
			// Tab 0 is already current after the first addTab, so setCurrentTab(0) does not fire
			// the change listener; the tab 0 highlight is therefore applied by hand here.
			tabHost.setCurrentTab(0);
	        mIv0.setBackgroundResource(R.drawable.lifeimgselfirst);
			mTv0.setTextColor(getResources().getColor(R.color.orange));
			mTv1.setTextColor(getResources().getColorStateList(
					R.color.transaction_maintab_tv_color_style));
			mTv3.setTextColor(getResources().getColorStateList(
					R.color.transaction_maintab_tv_color_style));
		}else {
			// Switching to index 2 fires the change listener, which already highlights the third
			// bar button; the next line sets the same colour again.
			tabHost.setCurrentTab(2);
			mTv3.setTextColor(getResources().getColor(R.color.orange));
		}
		
	}

	private void prepareIntent() {
		this.mNewsIntent = new Intent(this, SecondtabActivity.class);
		this.mServiceIntent = new Intent(this, FirsttabActivity.class);
		this.mTaoChengIntent = new Intent(this, ReTaoChengAct.class);
		this.mFourthIntent = new Intent(this, FourthActivity.class);
		this.mFifthIntent = new Intent(this, FiveActivity.class);

	}

	private void setupIntent() {
		this.tabHost = this.getTabHost();
		this.myApp.mainTab = tabHost;
		tabHost.setup();
		
		TabHost.TabSpec tabSpec0 = tabHost.newTabSpec("新闻")
		.setIndicator("新闻").setContent(this.mNewsIntent);
		TabHost.TabSpec tabSpec1 = tabHost.newTabSpec("服务")
		.setIndicator("服务").setContent(this.mServiceIntent);
		TabHost.TabSpec tabSpec2 = tabHost.newTabSpec("淘城")
		.setIndicator("淘城").setContent(this.mTaoChengIntent);
		TabHost.TabSpec tabSpec3 = tabHost.newTabSpec("发现")
		.setIndicator("发现").setContent(this.mFourthIntent);
		TabHost.TabSpec tabSpec4 = tabHost.newTabSpec("我的")
		.setIndicator("我的").setContent(this.mFifthIntent);	
		
		// Tabs get indexes 0 to 4 in the order added; both the listener's switch and the click
		// handler depend on this order.
		tabHost.addTab(tabSpec0);
		tabHost.addTab(tabSpec1);
		tabHost.addTab(tabSpec2);
		tabHost.addTab(tabSpec3);
		tabHost.addTab(tabSpec4);
		
		// Registered after the tabs are added, so adding them does not trigger it.
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			@Override
			public void onTabChanged(String tabId) {
				// Resetting every button first means only the current tab stays highlighted,
				// whichever tab was left.
				mIv0.setBackgroundResource(R.drawable.btn_tab0_style);
				mTv0.setTextColor(getResources().getColorStateList(
						R.color.transaction_maintab_tv_color_style));

				mIv1.setBackgroundResource(R.drawable.btn_tab1_style);
				mTv1.setTextColor(getResources().getColorStateList(
						R.color.transaction_maintab_tv_color_style));

				mIv3.setBackgroundResource(R.drawable.btn_tab3_style);
				mTv3.setTextColor(getResources().getColorStateList(
						R.color.transaction_maintab_tv_color_style));

				mIv4.setBackgroundResource(R.drawable.btn_tab4_style);
				mTv4.setTextColor(getResources().getColorStateList(
						R.color.transaction_maintab_tv_color_style));
				mIv5.setBackgroundResource(R.drawable.btn_tab5_style);
				mTv5.setTextColor(getResources().getColorStateList(
						R.color.transaction_maintab_tv_color_style));

				// Index 2 lights mIv3 and mTv3 because the bar has no button numbered 2; for
				// example index 3 lights mIv4 and mTv4.
				switch (tabHost.getCurrentTab()) {
				case 0:
					mIv0.setBackgroundResource(R.drawable.lifeimgselfirst);
					mTv0.setTextColor(getResources().getColor(R.color.orange));
					break;
				case 1:
					mIv1.setBackgroundResource(R.drawable.localimgsel);
					mTv1.setTextColor(getResources().getColor(R.color.orange));
					break;

				case 2:
					mIv3.setBackgroundResource(R.drawable.myimgsel);
					mTv3.setTextColor(getResources().getColor(R.color.orange));
					break;
				case 3:
					mIv4.setBackgroundResource(R.drawable.newimgselpres);
					mTv4.setTextColor(getResources().getColor(R.color.orange));
					break;
				case 4:
					mIv5.setBackgroundResource(R.drawable.shopimgsel);
					mTv5.setTextColor(getResources().getColor(R.color.orange));
					break;
				default:
					break;
				}
			}

		});
	}
	public static ImageView mIv0;
	public static ImageView mIv1;
	public static ImageView mIv2;

	public static ImageView mIv3;
	public static ImageView mIv4;
	public static ImageView mIv5;
	public static TextView mTv0;
	public static TextView mTv1;
	public static TextView mTv2;
	public static TextView mTv3;
	public static TextView mTv4;
	public static TextView mTv5;

	private void prepareView() {
		// home
		this.mBut0 = (LinearLayout) this.findViewById(R.id.main_tab0);//首页
		this.mIv0 = (ImageView) this.findViewById(R.id.transaction_main_tab0_iv);
		this.mTv0 = (TextView) this.findViewById(R.id.transaction_main_tab0_tv);

		this.mBut1 = (LinearLayout) this.findViewById(R.id.main_tab1);

		this.mIv1 = (ImageView) this.findViewById(R.id.transaction_main_tab1_iv);
		this.mTv1 = (TextView) this.findViewById(R.id.transaction_main_tab1_tv);

		this.mBut3 = (LinearLayout) this.findViewById(R.id.main_tab3);
		this.mIv3 = (ImageView) this.findViewById(R.id.transaction_main_tab3_iv);
		this.mTv3 = (TextView) this.findViewById(R.id.transaction_main_tab3_tv);

		this.mBut4 = (LinearLayout) this.findViewById(R.id.main_tabf);

		this.mIv4 = (ImageView) this.findViewById(R.id.transaction_main_tab4);
		this.mTv4 = (TextView) this.findViewById(R.id.transaction_main_tv4);
		
		this.mBut5 = (LinearLayout) this.findViewById(R.id.main_tabv);
		this.mIv5 = (ImageView) this.findViewById(R.id.transaction_main_iv5);
		this.mTv5 = (TextView) this.findViewById(R.id.transaction_main_tv5);
		// One listener serves all five buttons and tells them apart by view id.
		MyListener myListener = new MyListener();
		this.mBut0.setOnClickListener(myListener);
		this.mBut1.setOnClickListener(myListener);
		this.mBut3.setOnClickListener(myListener);
		this.mBut4.setOnClickListener(myListener);
		this.mBut5.setOnClickListener(myListener);
	}

	private class MyListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Maps a bar view id to a tab index; an id not listed leaves tabHostId at its previous
			// value, so that tab is simply selected again.
			switch (v.getId()) {
			case R.id.main_tab0:
				myApp.tabHostId = 0;
				break;
			case R.id.main_tab1:
				myApp.tabHostId = 1;
				break;
			case R.id.main_tab3:
				myApp.tabHostId = 2;
				break;
			case R.id.main_tabf:
				myApp.tabHostId = 3;
				break;
			case R.id.main_tabv:
				myApp.tabHostId = 4;
				break;
			}
			tabHost.setCurrentTab(myApp.tabHostId);

		}
	}

	private AheadNews2Application myApp;

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the key-down half of a back press is handled, so one press counts once.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// Example: a press at 10000 ms with exitTime 0 differs by 10000, over 2000, so it only
			// shows the toast and records 10000; a second press at 11500 differs by 1500 and
			// quits.
			if (System.currentTimeMillis() - exitTime > 2000) {
				Toast.makeText(getApplicationContext(), R.string.warn_exit_msg,
						Toast.LENGTH_SHORT).show();
			
				exitTime = System.currentTimeMillis();
			} else {
				this.finish();
				// finish closes this activity only; System.exit then ends the whole process.
				System.exit(0);
			}
			// Returning true consumes the back press in both branches, so the default back
			// handling never runs.
			return true;
		}
		return super.dispatchKeyEvent(event);
	}
}
