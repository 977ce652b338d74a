/*
 * Topic screen. A non-selectable header shows the "title" extra, and LoadSubjectTask posts a
 * SubjectId map to Settings.SUBJECTLIST_URL in the background. On success the returned ArticleList
 * is kept in mArticles and its titles fill the list in the same order. Tapping a row opens
 * WebNewsActivity with the matching Article.
 */
package com.raltetix.news.yixingrb.page;

import android.app.ListActivity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.raltetix.news.yixingrb.app.WebNewsActivity;
import com.raltetix.news.yixingrb.common.Settings;
import com.raltetix.news.yixingrb.data.Article;
import com.raltetix.news.yixingrb.data.ArticleList;
import com.totyu.lib.communication.http.JSONAccessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 专题新闻：专题标题和专题中的文章 */
public class ZhuangTiNew extends ListActivity {
	private ArticleList mArticles;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView title = new TextView(this);
		title.setTextSize(20);
		title.setText(getIntent().getStringExtra("title"));
		// The header is added before any adapter is set. Passing false for isSelectable keeps it
		// from being clicked.
		getListView().addHeaderView(title, null, false);
		// A missing SubjectId extra requests subject 0.
		new LoadSubjectTask().execute(getIntent().getIntExtra("SubjectId", 0));
	}

	private class LoadSubjectTask extends AsyncTask<Integer, Void, ArticleList> {
		@Override
		protected ArticleList doInBackground(Integer... params) {
			Map<String, Integer> param = new HashMap<String, Integer>();
			param.put("SubjectId", params[0]);
			return new JSONAccessor(ZhuangTiNew.this, 2).execute(Settings.SUBJECTLIST_URL, param, ArticleList.class);
		}

		@Override
		protected void onPostExecute(ArticleList result) {
			if (result != null) {
				// mArticles stays null until a successful load. Until then there is no adapter, so
				// there are no article rows to tap.
				mArticles = result;
				List<String> titles = new ArrayList<String>();
				for (Article article : result) {
					titles.add(article.getTitle());
				}
				setListAdapter(new ArrayAdapter<String>(ZhuangTiNew.this, android.R.layout.simple_list_item_1, titles));
			}
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// 与启动页打开推送文章的方式相同
		Intent intent = new Intent(this, WebNewsActivity.class);
		intent.putExtra("INTENT_COLUMN_NAME", "");
		intent.putExtra("INTENT_COLUMN_ID", 0L);
		intent.putExtra("EXTRA_MODULE_ID", -1);
		// Click positions count the header row, so the header count is subtracted. Tapping the
		// first article gives position 1, and 1 minus 1 header gives index 0.
		intent.putExtra("NEWS_DATA_LIST", mArticles.get(position - l.getHeaderViewsCount()));
		startActivity(intent);
	}
}
