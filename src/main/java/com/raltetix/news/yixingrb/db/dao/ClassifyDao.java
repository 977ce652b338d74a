/*
 * ORMLite DAO for ClassifyInfo keyed by Long, built on the helper's connection source; every query
 * comes from BaseDaoImpl.
 */
package com.raltetix.news.yixingrb.db.dao;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.raltetix.news.yixingrb.data.ClassifyInfo;

import java.sql.SQLException;

public class ClassifyDao extends BaseDaoImpl<ClassifyInfo, Long> {

	public ClassifyDao(OrmLiteSqliteOpenHelper helper) throws SQLException {
		super(helper.getConnectionSource(), ClassifyInfo.class);
	}
}
