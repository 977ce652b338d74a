/*
 * Write-only bean of user-action details that ActionTask sends as the request body. It has only
 * setters, so its values are read by whatever serializes it.
 */
package com.raltetix.news.yixingrb.net.data;

/** 用户行为统计 */
public class ActionParam {
	/**
	 * Uidx is the only numeric field; every other value, including ArticleIdx and IsImage, is held
	 * as a string.
	 */
	private long Uidx;
	private String GPS;
	private String TokenId;
	private String ActionType;
	private String ArticleIdx;
	private String IsImage;
	private String Title;
	private String IP;
	private String ModelIdx;
	private String TableIdx;

	public void setUidx(long uidx) {
		Uidx = uidx;
	}

	public void setGPS(String gps) {
		GPS = gps;
	}

	public void setTokenId(String tokenId) {
		TokenId = tokenId;
	}

	public void setActionType(String actionType) {
		ActionType = actionType;
	}

	public void setArticleIdx(String articleIdx) {
		ArticleIdx = articleIdx;
	}

	public void setIsImage(String isImage) {
		IsImage = isImage;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setIP(String ip) {
		IP = ip;
	}

	public void setModelIdx(String modelIdx) {
		ModelIdx = modelIdx;
	}

	public void setTableIdx(String tableIdx) {
		TableIdx = tableIdx;
	}
}
