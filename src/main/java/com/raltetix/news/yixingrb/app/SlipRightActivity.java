/*
 * Adds nothing to BaseActivity; it inherits the database helper and the mApplication setup.
 */
package com.raltetix.news.yixingrb.app;

public class SlipRightActivity extends BaseActivity {
}
