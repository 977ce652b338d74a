package com.raltetix.news.yixingrb.app;

/** 最新评论 */
public class ZuiXingComment extends FreshCommentList {
}
