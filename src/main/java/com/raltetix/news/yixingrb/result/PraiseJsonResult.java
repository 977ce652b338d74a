/*
 * Base response with a boolean Result flag and a Message. Both fields are public, and
 * LoginActivity reads them directly.
 */
package com.raltetix.news.yixingrb.result;

public class PraiseJsonResult {
	public boolean Result;
	public String Message;

	public String getMessage() {
		return Message;
	}
}
