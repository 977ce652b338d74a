/*
 * Adds NewspaperGroupIdx, and an int overload of setTypeIndex that stores the decimal string, so 7
 * becomes "7".
 */
package com.raltetix.news.yixingrb.newparam;

public class PraiseParam extends CollectJsonParam {
	private int NewspaperGroupIdx;

	public void setTypeIndex(int typeIndex) {
		setTypeIndex(String.valueOf(typeIndex));
	}

	public void setNewspaperGroupIdx(int newspaperGroupIdx) {
		NewspaperGroupIdx = newspaperGroupIdx;
	}
}
