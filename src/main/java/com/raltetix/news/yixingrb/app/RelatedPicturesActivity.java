package com.raltetix.news.yixingrb.app;

import android.app.Activity;

/** 相关图片 */
public class RelatedPicturesActivity extends Activity {
}
