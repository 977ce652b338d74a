/*
 * PraiseParam fields plus a ShareType string.
 */
package com.raltetix.news.yixingrb.newparam;

public class ShareParam extends PraiseParam {
	private String ShareType;

	public void setShareType(String shareType) {
		ShareType = shareType;
	}
}
