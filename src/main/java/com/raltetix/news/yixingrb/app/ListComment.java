/*
 * Hosts two comment lists as tabs: FreshCommentList first and ZuiXingComment second. Each is
 * started with the Id and TypeValue_key extras this activity received. Two buttons at the top
 * switch tabs by calling setCurrentTab. They restyle themselves through textColor so that the
 * selected button is highlighted.
 */
package com.raltetix.news.yixingrb.app;

import android.annotation.SuppressLint;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TabHost;

import com.raltetix.news.yixingrb.R;

public class ListComment extends TabActivity {
	private final static String TAG = "ListComment";

	int currentView = 0;

	private LocalActivityManager manager = null;

	private TabHost myTabHost;

	// 顶部的切换按钮，用来切换两个评论标签页
	private Button first_bu;
	private Button second_bu;

	private int currIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listcomment);

		myTabHost = getTabHost();

		// Id falls back to -1 when the caller supplied none; both values go unchanged to each
		// tab's activity.
		int Id = getIntent().getIntExtra("Id", -1);
		String TypeValue_key = getIntent().getStringExtra("TypeValue_key");

		Intent intent_ft = new Intent();
		intent_ft.setClass(this, FreshCommentList.class);
		intent_ft.putExtra("Id", Id);
		intent_ft.putExtra("TypeValue_key", TypeValue_key);

		// Tabs are added in this order, so tab index 0 is FreshCommentList and index 1 is
		// ZuiXingComment, matching the indices given to the two button listeners.
		TabHost.TabSpec tabSpec_ft = myTabHost.newTabSpec("FreshCommentList").setIndicator("FreshCommentList", null)
				.setContent(intent_ft);
		myTabHost.addTab(tabSpec_ft);

		// 最新评论

		Intent intent_zx = new Intent();
		intent_zx.setClass(this, ZuiXingComment.class);
		intent_zx.putExtra("Id", Id);
		intent_zx.putExtra("TypeValue_key", TypeValue_key);

		TabHost.TabSpec tabSpec_zx = myTabHost.newTabSpec("ZuiXingComment").setIndicator("ZuiXingComment", null)
				.setContent(intent_zx);
		myTabHost.addTab(tabSpec_zx);

		manager = new LocalActivityManager(this, true);
		manager.dispatchCreate(savedInstanceState);
		// 初始化所有按钮
		initButtons();

	}

	/**
	 * 初始化返回按钮和顶部切换按钮
	 */
	private void initButtons() {

		ImageButton back = (ImageButton) findViewById(R.id.co_mylog);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		first_bu = (Button) findViewById(R.id.first_item);
		second_bu = (Button) findViewById(R.id.second_item);

		// 默认第一个按下
		textColor(0);

		first_bu.setOnClickListener(new MyOnClickListener(0));
		second_bu.setOnClickListener(new MyOnClickListener(1));
	}

	/**
	 * 设置顶部每个按钮的颜色
	 * 
	 * @param index 被选中按钮的序号
	 */
	@SuppressLint("ResourceAsColor")
	private void textColor(int index) {
		// Index 0 highlights the first button and resets the second, and index 1 does the reverse;
		// any other index leaves both buttons unchanged.
		switch (index) {
		case 0:

			// 第一个按下
			first_bu.setBackgroundResource(R.drawable.shop_left_h);
			first_bu.setTextColor(Color.WHITE);

			second_bu.setBackgroundResource(R.drawable.shop_right_selector);
			second_bu.setTextColor(getResources().getColor(R.color.shop_textcolor_selector));
			break;
		case 1:

			first_bu.setBackgroundResource(R.drawable.shop_left);
			first_bu.setTextColor(getResources().getColor(R.color.shop_textcolor_selector));

			second_bu.setBackgroundResource(R.drawable.shop_right_h);
			second_bu.setTextColor(Color.WHITE);
			break;
		}
	}

	public class MyOnClickListener implements View.OnClickListener {
		private int index = 0;

		public MyOnClickListener(int tabIndex) {
			index = tabIndex;
		}

		@Override
		public void onClick(View v) {

			// Switches the tab before restyling, so the highlighted button follows the visible
			// tab.
			myTabHost.setCurrentTab(index);
			currIndex = index;

			textColor(index);
		}
	}

}
