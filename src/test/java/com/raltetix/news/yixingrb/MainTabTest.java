/*
 * Checks the main tab screen. It tests which hosted activity is current at start for an anonymous
 * user and for a logged-in one, and how the bottom buttons switch it and move the orange label
 * highlight. It also checks that the first back press only warns. It relies on the RealTabs
 * shadows so that the TabHost starts real tab activities.
 */
package com.raltetix.news.yixingrb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.TextView;

import com.raltetix.news.yixingrb.page.FirsttabActivity;
import com.raltetix.news.yixingrb.page.FiveActivity;
import com.raltetix.news.yixingrb.page.SecondtabActivity;
import com.raltetix.news.yixingrb.page.TransactionMainTabAct;
import com.raltetix.news.yixingrb.test.ReTaoChengAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MainTabTest extends AppTestCase {

	private static int color(TransactionMainTabAct activity, int textView) {
		return ((TextView) activity.findViewById(textView)).getCurrentTextColor();
	}

	@Test
	public void bottomButtonsSwitchTabsAndTheHighlight() {
		TransactionMainTabAct activity = Robolectric.buildActivity(TransactionMainTabAct.class).setup().get();
		int orange = activity.getColor(R.color.orange);
		// Without a login the first tab shown is SecondtabActivity.
		assertTrue(activity.getLocalActivityManager().getCurrentActivity() instanceof SecondtabActivity);
		assertEquals(orange, color(activity, R.id.transaction_main_tab0_tv));

		activity.findViewById(R.id.main_tab1).performClick();
		assertTrue(activity.getLocalActivityManager().getCurrentActivity() instanceof FirsttabActivity);
		assertEquals(orange, color(activity, R.id.transaction_main_tab1_tv));
		// Switching also takes the orange off the previous tab's label.
		assertFalse(orange == color(activity, R.id.transaction_main_tab0_tv));

		activity.findViewById(R.id.main_tabv).performClick();
		assertTrue(activity.getLocalActivityManager().getCurrentActivity() instanceof FiveActivity);
		assertEquals(orange, color(activity, R.id.transaction_main_tv5));
		assertFalse(orange == color(activity, R.id.transaction_main_tab1_tv));
	}

	@Test
	public void aLoggedInUserStartsOnTheShopTab() {
		((AheadNews2Application) RuntimeEnvironment.getApplication()).isLogin = true;
		// isLogin is set before the screen is built, because the screen picks its first tab during
		// setup.
		TransactionMainTabAct activity = Robolectric.buildActivity(TransactionMainTabAct.class).setup().get();
		assertTrue(activity.getLocalActivityManager().getCurrentActivity() instanceof ReTaoChengAct);
		assertEquals(activity.getColor(R.color.orange), color(activity, R.id.transaction_main_tab3_tv));
	}

	@Test
	public void theFirstBackPressOnlyWarns() {
		TransactionMainTabAct activity = Robolectric.buildActivity(TransactionMainTabAct.class).setup().get();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(activity.getString(R.string.warn_exit_msg), ShadowToast.getTextOfLatestToast());
		// After one press the screen shows the exit warning and stays open.
		assertFalse(activity.isFinishing());
	}
}
