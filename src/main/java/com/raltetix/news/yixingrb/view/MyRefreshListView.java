/*
 * Pull-to-refresh list driven only by touch. A press made while row 0 is visible records its y. A
 * release more than 100 pixels lower then calls the refresh listener once. mRefreshing blocks
 * further refreshes until onRefreshHeaderComplete is called, and setPullRefreshEnable can turn the
 * gesture off.
 */
package com.raltetix.news.yixingrb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.totyu.lib.view.OnRefreshListener;

/** 在顶部下拉即刷新的列表，不加头部行，列表位置不变 */
public class MyRefreshListView extends ListView {
	private static final int PULL_DISTANCE = 100;
	private OnRefreshListener mRefreshListener;
	private boolean mPullRefreshEnable = true;
	private boolean mRefreshing;
	private float mDownY = -1;

	public MyRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnRefreshHeaderListener(OnRefreshListener listener) {
		mRefreshListener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		mPullRefreshEnable = enable;
	}

	public void onRefreshHeaderComplete() {
		mRefreshing = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// -1 marks a press made while row 0 was not visible, so that gesture cannot trigger a
			// refresh.
			mDownY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
			break;
		case MotionEvent.ACTION_UP:
			if (mPullRefreshEnable && !mRefreshing && mDownY >= 0 && ev.getY() - mDownY > PULL_DISTANCE
					&& mRefreshListener != null) {
				mRefreshing = true;
				mRefreshListener.onRefresh();
			}
			mDownY = -1;
			break;
		}
		// Every event still reaches ListView, so normal scrolling keeps working.
		return super.onTouchEvent(ev);
	}
}
