// Stand-in for the Getui push SDK: turnOnPush only records pushOn = true.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
	private static final PushManager INSTANCE = new PushManager();
	public boolean pushOn;

	public static PushManager getInstance() {
		return INSTANCE;
	}

	public void turnOnPush(Context context) {
		pushOn = true;
	}
}
