/*
 * Shows one entry from a parcelled SquareInfo list as a single TextView: the title, a blank line,
 * then the detail.
 */
package com.raltetix.news.yixingrb.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.raltetix.news.yixingrb.data.SquareInfo;

import java.util.ArrayList;

/** 分类信息详情：显示列表中第 INTENT_INFO_POSITION 项（从 1 开始）的标题和内容 */
public class InfoDetailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList<SquareInfo> list = getIntent().getParcelableArrayListExtra("INTENT_INFO_DATA");
		// INTENT_INFO_POSITION is 1-based and defaults to 1. For example, position 3 reads index
		// 2, and an absent position shows the first entry.
		SquareInfo info = list.get(getIntent().getIntExtra("INTENT_INFO_POSITION", 1) - 1);
		TextView text = new TextView(this);
		text.setText(info.getTitle() + "\n\n" + info.getDetail());
		setContentView(text);
	}
}
