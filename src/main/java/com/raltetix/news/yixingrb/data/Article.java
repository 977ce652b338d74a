/*
 * Serializable article record with read-only getters. FavoriteNewsDao stores whole instances in
 * one serialized column, and ZhuangTiNew passes them in intents.
 */
package com.raltetix.news.yixingrb.data;

import java.io.Serializable;

/** 文章，字段名与服务器 JSON 一致 */
public class Article implements Serializable {
	/**
	 * The fixed serialVersionUID keeps rows serialized by FavoriteNewsDao readable after
	 * compatible field changes. Changing it makes stored favourites fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private long Id;
	private String Title;
	private String Description;
	private String ImgSrc;
	private String Url;
	private int Type;
	private String TypeValue;
	private int ZambiaCount;
	private int CommentCount;

	public long getId() {
		return Id;
	}

	public String getTitle() {
		return Title;
	}

	public String getDescription() {
		return Description;
	}

	public String getImgSrc() {
		return ImgSrc;
	}

	public String getUrl() {
		return Url;
	}

	public int getType() {
		return Type;
	}

	public String getTypeValue() {
		return TypeValue;
	}

	public int getZambiaCount() {
		return ZambiaCount;
	}

	public int getCommentCount() {
		return CommentCount;
	}
}
