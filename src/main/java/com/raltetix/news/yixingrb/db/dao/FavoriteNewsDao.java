/*
 * Stores favourite articles locally. Each FavoriteNews row keeps the article's id, the whole
 * Article serialized into one column, and a module id.
 */
package com.raltetix.news.yixingrb.db.dao;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.raltetix.news.yixingrb.data.Article;

import java.sql.SQLException;

/** 本地收藏的新闻 */
public class FavoriteNewsDao extends BaseDaoImpl<FavoriteNewsDao.FavoriteNews, Long> {

	@DatabaseTable
	public static class FavoriteNews {
		@DatabaseField(id = true)
		long id;
		/**
		 * The Article is stored as Java-serialized bytes, so its fields cannot be queried and
		 * reading depends on Article's serialVersionUID.
		 */
		@DatabaseField(dataType = DataType.SERIALIZABLE)
		Article article;
		@DatabaseField
		int moduleId;
	}

	public FavoriteNewsDao(OrmLiteSqliteOpenHelper helper) throws SQLException {
		super(helper.getConnectionSource(), FavoriteNews.class);
	}

	public void create(Article article, int moduleId) throws SQLException {
		FavoriteNews news = new FavoriteNews();
		news.id = article.getId();
		news.article = article;
		news.moduleId = moduleId;
		// createOrUpdate keyed by article id means saving the same article twice replaces the row,
		// so the newer moduleId wins.
		createOrUpdate(news);
	}

	public void delete(long id) throws SQLException {
		deleteById(id);
	}

	public boolean isExists(long id) throws SQLException {
		return idExists(id);
	}
}
