/*
 * Write-only request body with an int NewspaperIdx and an int Type.
 */
package com.raltetix.news.yixingrb.newparam;

public class UpdateDateParam {
	private int NewspaperIdx;
	private int Type;

	public void setNewspaperIdx(int newspaperIdx) {
		NewspaperIdx = newspaperIdx;
	}

	public void setType(int type) {
		Type = type;
	}
}
