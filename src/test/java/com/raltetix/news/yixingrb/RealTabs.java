/*
 * Shadows registered by AppTestCase and Start. The three empty ones take the place of
 * Robolectric's own TabActivity, TabHost and TabSpec shadows, so the real framework code runs. The
 * fourth answers the sandbox-activity check with false.
 */
package com.raltetix.news.yixingrb;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/** The host's part: empty shadows in place of Robolectric's fake tabs, so a TabHost hosts real tab activities. */
public class RealTabs {

	@Implements(TabActivity.class)
	public static class RealTabActivity extends ShadowActivityGroup {
	}

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	/**
	 * Applies only from API 34 up; answering false makes every intent count as an ordinary
	 * activity start.
	 */
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false, minSdk = 34)
	public static class NoSandboxActivities {
		@Implementation
		public static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}
}
