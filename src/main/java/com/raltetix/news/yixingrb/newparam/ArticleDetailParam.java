/*
 * Request body set once in the constructor: Nid, Token and Id.
 */
package com.raltetix.news.yixingrb.newparam;

public class ArticleDetailParam {
	private long Nid;
	private String Token;
	private int Id;

	public ArticleDetailParam(long nid, String token, int id) {
		Nid = nid;
		Token = token;
		Id = id;
	}
}
