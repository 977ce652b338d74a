/*
 * Write-only request parameter carrying just a Nid string.
 */
package com.raltetix.news.yixingrb.net.data;

public class GetTouchNewsParam {
	private String Nid;

	public void setNid(String nid) {
		Nid = nid;
	}
}
