/*
 * Empty activity with nothing beyond what android.app.Activity provides.
 */
package com.raltetix.news.yixingrb.page;

import android.app.Activity;

public class FiveActivity extends Activity {
}
