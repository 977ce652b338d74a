/*
 * List of comments. Each Comment renders as the user name, a full-width colon, then the text,
 * which is what FreshCommentList's rows show.
 */
package com.raltetix.news.yixingrb.data;

import java.util.ArrayList;

/** 文章的评论列表 */
public class CommentList extends ArrayList<CommentList.Comment> {

	public static class Comment {
		private String UserName;
		private String Detail;

		@Override
		public String toString() {
			return UserName + "：" + Detail;
		}
	}
}
