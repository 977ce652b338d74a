/*
 * An empty Activity subclass that overrides nothing and adds no behavior.
 */
package com.raltetix.news.yixingrb.test;

import android.app.Activity;

public class ReTaoChengAct extends Activity {
}
