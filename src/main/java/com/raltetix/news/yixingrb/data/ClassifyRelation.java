/*
 * ORMLite row linking a category to a typeId and a parentId, with a generated primary key.
 */
package com.raltetix.news.yixingrb.data;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** 分类与类型（及上级）的关系 */
@DatabaseTable
public class ClassifyRelation {
	@DatabaseField(generatedId = true)
	private long id;
	/**
	 * The foreign field stores only the ClassifyInfo id; a loaded classify has its other fields
	 * unset unless refreshed.
	 */
	@DatabaseField(foreign = true)
	private ClassifyInfo classify;
	@DatabaseField
	private long typeId;
	@DatabaseField
	private long parentId;

	/**
	 * ORMLite needs a no-argument constructor to build rows read from the database.
	 */
	ClassifyRelation() {
	}

	public ClassifyRelation(ClassifyInfo classify, long typeId, long parentId) {
		this.classify = classify;
		this.typeId = typeId;
		this.parentId = parentId;
	}
}
