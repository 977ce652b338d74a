/*
 * ORMLite DAO for ClassifyRelation rows with generated Long ids, plus a bulk delete by typeId.
 */
package com.raltetix.news.yixingrb.db.dao;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.raltetix.news.yixingrb.data.ClassifyRelation;

import java.sql.SQLException;

public class ClassifyRelationDao extends BaseDaoImpl<ClassifyRelation, Long> {

	public ClassifyRelationDao(OrmLiteSqliteOpenHelper helper) throws SQLException {
		super(helper.getConnectionSource(), ClassifyRelation.class);
	}

	/** 删除某一类型的全部分类关系 */
	public int delete(long typeId) throws SQLException {
		DeleteBuilder<ClassifyRelation, Long> builder = deleteBuilder();
		// Matches the typeId column. delete returns the number of rows removed, which is 0 when
		// the type had none.
		builder.where().eq("typeId", typeId);
		return builder.delete();
	}
}
