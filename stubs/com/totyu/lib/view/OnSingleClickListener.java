// Replacement for the totyu click listener that ignores a second click within 500 ms.
package com.totyu.lib.view;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {
	private long last = Long.MIN_VALUE / 2;

	public abstract void doOnClick(View v);

	@Override
	public void onClick(View v) {
		long now = SystemClock.uptimeMillis();
		if (now - last < 500) return;
		last = now;
		doOnClick(v);
	}
}
