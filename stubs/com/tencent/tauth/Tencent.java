// Stand-in for the QQ SDK: share to Qzone keeps the params in lastQzoneParams and reports success.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
	public static Bundle lastQzoneParams;

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
		lastQzoneParams = params;
		if (listener != null) listener.onComplete(params);
	}
}
