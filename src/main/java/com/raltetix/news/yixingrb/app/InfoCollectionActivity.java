/*
 * Shows the favorites stored through FavoriteInfoDao as a list. The user can delete entries or
 * open one in InfoDetailActivity. onResume reloads mInfoList from the database each time the
 * screen comes back. The inner adapter reads that same list directly, so the activity and the
 * adapter share one state. The title bar button flips mEditMode, and rebinding the rows then shows
 * or hides each row's delete button; a delete removes the record from the database by its idx and
 * also from mInfoList.
 */
package com.raltetix.news.yixingrb.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.news.yixingrb.R;
import com.raltetix.news.yixingrb.common.AppContents;
import com.raltetix.news.yixingrb.data.SquareInfo;
import com.raltetix.news.yixingrb.db.dao.FavoriteInfoDao;
import com.raltetix.news.yixingrb.net.data.ActionParam;
import com.raltetix.news.yixingrb.task.ActionTask;
import com.raltetix.news.yixingrb.util.CacheImageLoader;
import com.raltetix.news.yixingrb.util.ImageLoader;
import com.raltetix.news.yixingrb.view.MyRefreshListView;
import com.raltetix.news.yixingrb.view.TitleBar;
import com.totyu.lib.view.OnRefreshListener;
import com.totyu.lib.view.OnSingleClickListener;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class InfoCollectionActivity extends SlipRightActivity {
	
	private TitleBar mTitleBar;
	private MyRefreshListView mInfoListView;
	private ImageView mNoData;
	private MyInfoListAdapter mInfoAdapter;
	/**
	 * Rows shown by the adapter; the list is refilled in place rather than replaced, so the
	 * adapter and the click handler always see the same list object.
	 */
	private List<SquareInfo> mInfoList = new ArrayList<SquareInfo>();
	private CacheImageLoader mImageLoader;
	/**
	 * When true, every bound row shows its delete button; only the title bar button changes it.
	 */
	private boolean mEditMode = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_layout);
		
		// findViews must run first because initViews sets listeners and the adapter on the fields
		// it fills, and the adapter must exist before onResume notifies it.
		findViews();
		initViews();
	}
	
	private void getLocalData() {
		
		// Clearing before addAll keeps repeated reloads from duplicating rows; if the query
		// throws, the list stays empty and the no-data image is shown.
		mInfoList.clear();
		
		try {
			FavoriteInfoDao favoriteInfoDao = new FavoriteInfoDao(getHelper());
			mInfoList.addAll(favoriteInfoDao.queryForAll());
		} catch (SQLException e) {
			e.printStackTrace();
		}

		// Ends any pull-refresh in progress and then turns pull-refresh off, so later reloads come
		// from onResume.
		mInfoListView.onRefreshHeaderComplete();
		mInfoListView.setPullRefreshEnable(false);
		
		if(mInfoList.size() > 0){
			mNoData.setVisibility(View.GONE);
		}else{
			mNoData.setVisibility(View.VISIBLE);
		}

	}
	
	private void findViews() {
		
		mImageLoader = new CacheImageLoader(this);
		mTitleBar = (TitleBar)findViewById(R.id.title_bar);
		mInfoListView = (MyRefreshListView)findViewById(R.id.news_list);
		mNoData = (ImageView) findViewById(R.id.no_data_2);
		
	}
	
	private void initViews() {
		
		mTitleBar.setTitle("分类信息");
		
		mTitleBar.setOnBackClickListener(new OnSingleClickListener() {
			
			@Override
			public void doOnClick(View v) {
				finish();
			}
			
		});
		
		mTitleBar.setButtonText("编辑");
		
		mTitleBar.setOnButtonClickListener(new OnSingleClickListener() {
			
			@Override
			public void doOnClick(View v) {
				// Both branches rebind all rows through notifyDataSetChanged so getView re-reads
				// mEditMode; the button text names the action the next tap will take.
				if(!mEditMode){
					mEditMode = true;
					mInfoAdapter.notifyDataSetChanged();
					mTitleBar.setButtonText("完成");
				}else{
					mEditMode = false;
					mInfoAdapter.notifyDataSetChanged();
					mTitleBar.setButtonText("编辑");
				}
				
			}
			
		});
		
		mInfoListView.setOnRefreshHeaderListener(new OnRefreshListener() {
			
			@Override
			public void onRefresh(boolean... arg0) {
				getLocalData();
			}
		});
		
		mInfoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				SquareInfo data = (SquareInfo) parent.getItemAtPosition(position);
				// Passes the item's idx, the click position plus one, and the whole favorites
				// list; the ArrayList cast holds because mInfoList is created as an ArrayList.
				Intent intent = new Intent(InfoCollectionActivity.this, InfoDetailActivity.class);
				intent.putExtra("INTENT_INFO_ID", data.getIdx());
				intent.putExtra("INTENT_INFO_POSITION", position + 1);
				intent.putParcelableArrayListExtra("INTENT_INFO_DATA",
						(ArrayList) mInfoList);
				startActivity(intent);
			}
			
		});
		
		mInfoAdapter = new MyInfoListAdapter();
		mInfoListView.setAdapter(mInfoAdapter);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		getLocalData();
		// getLocalData changes mInfoList without notifying the adapter, so this call makes the
		// list view redraw with the reloaded rows.
		mInfoAdapter.notifyDataSetChanged();
		
	}
	
	/**
	 * Builds an action report with action type "01" and model "04". id is sent as both the
	 * article and the table index. ActionTask sends it asynchronously.
	 */
	private void action(String isImage, String id, String title) {
		
		ActionParam actionParam = new ActionParam();
		actionParam.setUidx(AppContents.getUserInfo().getUserId());
		actionParam.setGPS(AppContents.getDeviceInfo().getLocation());
		actionParam.setTokenId(getPhoneDeviceId());
		actionParam.setActionType("01");
		actionParam.setArticleIdx(id);
		actionParam.setIsImage(isImage);
		actionParam.setTitle(title);
		actionParam.setIP(AppContents.getDeviceInfo().getIPAddress());
		actionParam.setModelIdx("04");
		actionParam.setTableIdx(id);
		
		new ActionTask(this).execute(actionParam);
	}
	
	private String getPhoneDeviceId() {
		String strReturn;

		TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
		if (tm.getDeviceId() != null) {
			strReturn = tm.getDeviceId();
		} else {
			strReturn = "000000000000000";
		}

		return strReturn;
	}
	
	private class MyInfoListAdapter extends BaseAdapter {
		
		@Override
		public int getCount() {
			return mInfoList.size();
		}
		
		@Override
		public SquareInfo getItem(int position) {
			return mInfoList.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			
			// A row is inflated and its child views cached in a ViewHolder tag only when no
			// recycled view is given; later binds reuse the tag.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.news_item, parent, false);
				viewHolder = new ViewHolder();
				viewHolder.image = (ImageView) convertView.findViewById(R.id.news_image);
				viewHolder.title = (TextView) convertView.findViewById(R.id.news_title);
				viewHolder.detail = (TextView) convertView.findViewById(R.id.news_description);
				viewHolder.delete = (Button) convertView.findViewById(R.id.news_item_delete);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			
			SquareInfo data = getItem(position);
			viewHolder.title.setText(data.getTitle());
			viewHolder.detail.setText(data.getDetail());
			
			if (data.getImage() != null && data.getImage().length() > 0) {
				viewHolder.image.setVisibility(View.VISIBLE);
				// The default image is set before the async load so a recycled row does not keep
				// showing the previous item's picture; the URL asks for the small variant, e.g.
				// "pic/a.jpg" becomes "pic/a_small.jpg".
				viewHolder.image.setImageResource(R.drawable.default_image);
				mImageLoader.loadImage(data.getImage().replace(".jpg", "_small.jpg"), viewHolder.image, true,
						new ImageLoader.OnLoadListener() {
							@Override
							public void onLoad(Bitmap bitmap, View targetView) {
								ImageView imageView = (ImageView) targetView;
								imageView.setImageBitmap(bitmap);
							}
						});
			} else {
				viewHolder.image.setVisibility(View.GONE);
			}
			if(mEditMode){
				viewHolder.delete.setVisibility(View.VISIBLE);
			}else{
				viewHolder.delete.setVisibility(View.GONE);
			}
			// The listener is set again on every bind because a recycled button may have been
			// bound to another position before.
			viewHolder.delete.setOnClickListener(new OnSingleClickListener() {
				
				@Override
				public void doOnClick(View v) {
					try {
						FavoriteInfoDao favoriteInfoDao = new FavoriteInfoDao(getHelper());
						
						// The record is deleted by its idx as a string; even when the database
						// delete throws, the row is still removed from mInfoList and the list
						// redrawn.
						favoriteInfoDao.deleteById(String.valueOf(mInfoList.get(position).getIdx()));
					} catch (SQLException e) {
						e.printStackTrace();
					}
					mInfoList.remove(position);
					mInfoAdapter.notifyDataSetChanged();
				}
				
			});

			return convertView;
		}
		
		private class ViewHolder {
			
			public ImageView image;
			public TextView title;
			public TextView detail;
			public Button delete;
		}
		
	}
	
}
