/*
 * SQLite helper for news.db at schema version 1. On first creation it builds tables for
 * categories, category relations, saved info entries and favourite news. BaseActivity obtains it
 * through OrmLiteBaseActivity.
 */
package com.raltetix.news.yixingrb.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.raltetix.news.yixingrb.data.ClassifyInfo;
import com.raltetix.news.yixingrb.data.ClassifyRelation;
import com.raltetix.news.yixingrb.data.SquareInfo;
import com.raltetix.news.yixingrb.db.dao.FavoriteNewsDao;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

	public DatabaseHelper(Context context) {
		super(context, "news.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			TableUtils.createTable(connectionSource, ClassifyInfo.class);
			TableUtils.createTable(connectionSource, ClassifyRelation.class);
			TableUtils.createTable(connectionSource, SquareInfo.class);
			TableUtils.createTable(connectionSource, FavoriteNewsDao.FavoriteNews.class);
		} catch (SQLException e) {
			// Wrapping the exception in a RuntimeException makes a failed table creation abort the
			// database open instead of returning silently.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
	}
}
