/*
 * Static holder for process-wide state: the logged-in user, a SharedPreferences wrapper and device
 * info. UserInfo and DeviceInfo exist from class load. getPreferences returns null until init has
 * run, which AheadNews2Application.onCreate does at startup.
 */
package com.raltetix.news.yixingrb.common;

import android.content.Context;
import android.content.SharedPreferences;

/** 全局的用户、设置和设备信息 */
public class AppContents {
	private static UserInfo sUserInfo = new UserInfo();
	private static Preferences sPreferences;
	private static DeviceInfo sDeviceInfo = new DeviceInfo();

	public static void init(Context context) {
		// Preferences live in the private file named AppPreferences. Calling init again replaces
		// the wrapper but reads the same file.
		sPreferences = new Preferences(context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE));
	}

	public static UserInfo getUserInfo() {
		return sUserInfo;
	}

	public static Preferences getPreferences() {
		return sPreferences;
	}

	public static DeviceInfo getDeviceInfo() {
		return sDeviceInfo;
	}

	/** 当前登录用户，未登录时会话为空 */
	public static class UserInfo {
		private long userId;
		/**
		 * Empty strings, not null, stand for no login, and userId stays 0 until setUser runs.
		 */
		private String sessionId = "";
		private String userName = "";

		public long getUserId() {
			return userId;
		}

		public String getSessionId() {
			return sessionId;
		}

		public String getUserName() {
			return userName;
		}

		public void setUser(long userId, String userName, String sessionId) {
			this.userId = userId;
			this.userName = userName;
			this.sessionId = sessionId;
		}
	}

	public static class Preferences {
		private final SharedPreferences prefs;

		Preferences(SharedPreferences prefs) {
			this.prefs = prefs;
		}

		public void setmFont(String font) {
			// commit writes synchronously on the calling thread before returning.
			prefs.edit().putString("mFont", font).commit();
		}

		public boolean ismGuideWebNewsFlg() {
			// Returns true until setmGuideWebNewsFlg has stored a value.
			return prefs.getBoolean("mGuideWebNewsFlg", true);
		}

		public void setmGuideWebNewsFlg(boolean flg) {
			prefs.edit().putBoolean("mGuideWebNewsFlg", flg).commit();
		}
	}

	/** 设备的位置和 IP，应用中还没有填写它们的地方 */
	public static class DeviceInfo {
		/**
		 * Both stay empty strings because the class has no setters.
		 */
		private String location = "";
		private String ipAddress = "";

		public String getLocation() {
			return location;
		}

		public String getIPAddress() {
			return ipAddress;
		}
	}
}
