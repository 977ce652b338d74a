/*
 * Write-only comment request body. It holds the title and detail text, the user's U_Id and Token,
 * and several identifier strings for the article and the comment's position.
 */
package com.raltetix.news.yixingrb.net.data;

public class NewsCommentParam {
	private String Title;
	private String Detail;
	/**
	 * U_Id is the only non-string field.
	 */
	private int U_Id;
	private String Token;
	private String Nid;
	private String ArticleId;
	private String Idx;
	private String FlowIdx;
	private String FloorIdx;
	private String TypeValue;

	public void setTitle(String title) {
		Title = title;
	}

	public void setDetail(String detail) {
		Detail = detail;
	}

	public void setU_Id(int u_Id) {
		U_Id = u_Id;
	}

	public void setToken(String token) {
		Token = token;
	}

	public void setNid(String nid) {
		Nid = nid;
	}

	public void setArticleId(String articleId) {
		ArticleId = articleId;
	}

	public void setIdx(String idx) {
		Idx = idx;
	}

	public void setFlowIdx(String flowIdx) {
		FlowIdx = flowIdx;
	}

	public void setFloorIdx(String floorIdx) {
		FloorIdx = floorIdx;
	}

	public void setTypeValue(String typeValue) {
		TypeValue = typeValue;
	}
}
