/*
 * Comment post response in which Result is a string, unlike PraiseJsonResult's boolean.
 */
package com.raltetix.news.yixingrb.net.data;

public class NewsCommentResult {
	private String Result;
	private String Message;

	public String getResult() {
		return Result;
	}

	public String getMessage() {
		return Message;
	}
}
