/*
 * ORMLite DAO for SquareInfo keyed by its String Idx, built on the helper's connection source.
 */
package com.raltetix.news.yixingrb.db.dao;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.raltetix.news.yixingrb.data.SquareInfo;

import java.sql.SQLException;

public class FavoriteInfoDao extends BaseDaoImpl<SquareInfo, String> {

	public FavoriteInfoDao(OrmLiteSqliteOpenHelper helper) throws SQLException {
		super(helper.getConnectionSource(), SquareInfo.class);
	}
}
