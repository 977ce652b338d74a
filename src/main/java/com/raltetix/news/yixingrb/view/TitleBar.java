/*
 * Builds a horizontal bar in code with a back button, a centred title that takes the width left
 * over, and a right-hand button. The setters and listener hooks each reach into one of those three
 * children, so callers label and wire the bar after it is built.
 */
package com.raltetix.news.yixingrb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 标题栏：返回键、标题和右侧按钮 */
public class TitleBar extends LinearLayout {
	private final TextView mTitle;
	private final Button mBack;
	private final Button mButton;

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		mBack = new Button(context);
		mBack.setText("返回");
		mTitle = new TextView(context);
		mTitle.setGravity(Gravity.CENTER);
		mTitle.setTextSize(18);
		mButton = new Button(context);
		addView(mBack);
		// Width 0 with weight 1 lets the title fill the space between the two buttons, which keep
		// their natural width.
		addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(mButton);
	}

	public void setTitle(String title) {
		mTitle.setText(title);
	}

	public void setButtonText(String text) {
		mButton.setText(text);
	}

	public void setOnBackClickListener(View.OnClickListener listener) {
		mBack.setOnClickListener(listener);
	}

	public void setOnButtonClickListener(View.OnClickListener listener) {
		mButton.setOnClickListener(listener);
	}
}
