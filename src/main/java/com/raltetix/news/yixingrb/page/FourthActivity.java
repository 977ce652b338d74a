/*
 * Empty activity that adds no behaviour to android.app.Activity.
 */
package com.raltetix.news.yixingrb.page;

import android.app.Activity;

public class FourthActivity extends Activity {
}
