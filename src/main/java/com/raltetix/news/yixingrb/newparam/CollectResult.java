/*
 * Response with PraiseJsonResult's boolean Result and Message and nothing more.
 */
package com.raltetix.news.yixingrb.newparam;

import com.raltetix.news.yixingrb.result.PraiseJsonResult;

public class CollectResult extends PraiseJsonResult {
}
