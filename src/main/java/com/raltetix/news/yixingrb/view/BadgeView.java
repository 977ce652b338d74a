/*
 * Small red label overlaid on a corner of a target view. It stays hidden and detached until show()
 * wraps the target in a FrameLayout, placed at the target's old index with its old layout params,
 * and adds the badge on top with the current gravity. setBadgePosition maps the four POSITION
 * constants to a corner gravity.
 */
package com.raltetix.news.yixingrb.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** 显示在目标控件角上的数字 */
public class BadgeView extends TextView {
	public static final int POSITION_TOP_LEFT = 1;
	public static final int POSITION_TOP_RIGHT = 2;
	public static final int POSITION_BOTTOM_LEFT = 3;
	public static final int POSITION_BOTTOM_RIGHT = 4;
	private final View target;
	private int gravity = Gravity.TOP | Gravity.RIGHT;

	public BadgeView(Context context, View target) {
		super(context);
		this.target = target;
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.RED);
		setTextSize(10);
		setVisibility(GONE);
	}

	public void setBadgePosition(int position) {
		int vertical = position <= POSITION_TOP_RIGHT ? Gravity.TOP : Gravity.BOTTOM;
		// Odd positions map to left and even ones to right, while 1 and 2 are top. For example, 3
		// gives BOTTOM|LEFT and 4 gives BOTTOM|RIGHT.
		gravity = vertical | (position % 2 == 1 ? Gravity.LEFT : Gravity.RIGHT);
		// Once the badge is attached, its FrameLayout params are changed in place. Before that,
		// the stored gravity is applied by show().
		if (getParent() != null) {
			((FrameLayout.LayoutParams) getLayoutParams()).gravity = gravity;
			requestLayout();
		}
	}

	public void show() {
		// The wrapping happens only on the first show; later calls just make the badge visible
		// again.
		if (getParent() == null) {
			// 用一个 FrameLayout 代替目标控件，把目标和数字叠在一起
			ViewGroup parent = (ViewGroup) target.getParent();
			int index = parent.indexOfChild(target);
			ViewGroup.LayoutParams params = target.getLayoutParams();
			parent.removeView(target);
			FrameLayout container = new FrameLayout(getContext());
			parent.addView(container, index, params);
			// The target keeps its width and height inside the container, while the container
			// takes over the target's original params in the parent.
			container.addView(target, new FrameLayout.LayoutParams(params.width, params.height));
			container.addView(this, new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
		}
		setVisibility(VISIBLE);
	}
}
