/*
 * Login response that adds UserIdx, UserName and Token to the inherited Result and Message.
 */
package com.raltetix.news.yixingrb.result;

public class LoginResult extends PraiseJsonResult {
	public long UserIdx;
	public String UserName;
	public String Token;
}
