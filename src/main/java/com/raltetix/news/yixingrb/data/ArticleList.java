/*
 * Concrete list class that ZhuangTiNew passes to JSONAccessor as the target type for an array of
 * articles.
 */
package com.raltetix.news.yixingrb.data;

import java.util.ArrayList;

public class ArticleList extends ArrayList<Article> {
}
