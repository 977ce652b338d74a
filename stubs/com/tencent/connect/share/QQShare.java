// Stand-in for the QQ SDK: share to QQ keeps the params in lastParams and reports success.
package com.tencent.connect.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import com.tencent.tauth.IUiListener;

public class QQShare {
	public static Bundle lastParams;

	public QQShare(Context context, String token) {
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		lastParams = params;
		if (listener != null) listener.onComplete(params);
	}
}
