/*
 * ORMLite table of news categories, keyed by an Id that the caller supplies rather than the
 * database generating it.
 */
package com.raltetix.news.yixingrb.data;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** 新闻分类 */
@DatabaseTable
public class ClassifyInfo {
	@DatabaseField(id = true)
	private long Id;
	@DatabaseField
	private String Name;
}
