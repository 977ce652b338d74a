/*
 * Shows an article's comments as plain text rows. onCreate reads the article id from the "Id"
 * extra and starts a background fetch, and the fetched list becomes the list adapter.
 */
package com.raltetix.news.yixingrb.app;

import android.app.ListActivity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.raltetix.news.yixingrb.common.Settings;
import com.raltetix.news.yixingrb.data.CommentList;
import com.totyu.lib.communication.http.JSONAccessor;

/** 文章的评论列表 */
public class FreshCommentList extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing "Id" extra passes -1, which is still appended to the request URL.
		new LoadCommentsTask().execute(getIntent().getIntExtra("Id", -1));
	}

	private class LoadCommentsTask extends AsyncTask<Integer, Void, CommentList> {
		@Override
		protected CommentList doInBackground(Integer... params) {
			// The id is appended directly to Settings.ARTICLE_COMMENTS_GET with no separator added
			// here.
			return new JSONAccessor(FreshCommentList.this, 2).execute(Settings.ARTICLE_COMMENTS_GET + params[0], null,
					CommentList.class);
		}

		@Override
		protected void onPostExecute(CommentList result) {
			// A null result leaves the list without an adapter, so the screen stays empty. Each
			// row shows Comment.toString().
			if (result != null) {
				setListAdapter(new ArrayAdapter<CommentList.Comment>(FreshCommentList.this,
						android.R.layout.simple_list_item_1, result));
			}
		}
	}
}
