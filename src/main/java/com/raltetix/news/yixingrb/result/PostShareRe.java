/*
 * Share post response carrying only the inherited Result and Message.
 */
package com.raltetix.news.yixingrb.result;

public class PostShareRe extends PraiseJsonResult {
}
