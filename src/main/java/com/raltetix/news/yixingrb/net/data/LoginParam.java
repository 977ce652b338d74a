/*
 * Credentials body built by LoginActivity: the trimmed user name and the raw password.
 */
package com.raltetix.news.yixingrb.net.data;

public class LoginParam {
	private String UserName;
	private String Password;

	public void setUserName(String userName) {
		UserName = userName;
	}

	public void setPassword(String password) {
		Password = password;
	}
}
