/*
 * Write-only request parameters holding a Nid and a TypeId, both as strings.
 */
package com.raltetix.news.yixingrb.net.data;

public class ClassifyParam {
	private String Nid;
	private String TypeId;

	public void setNid(String nid) {
		Nid = nid;
	}

	public void setTypeId(String typeId) {
		TypeId = typeId;
	}
}
