/*
 * Logs in through the login screen, first with a wrong password and then with the right one. It
 * checks the toast, the result code, the shared user info and the application's isLogin flag.
 */
package com.raltetix.news.yixingrb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.raltetix.news.yixingrb.app.LoginActivity;
import com.raltetix.news.yixingrb.common.AppContents;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestCase {

	@Test
	public void wrongPasswordIsRefusedAndTheRightOneStartsASession() throws Exception {
		LoginActivity refused = login("reader", "wrong").get();
		// A refused login shows a toast, keeps the screen open and leaves the session empty.
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(refused.isFinishing());
		assertEquals("", AppContents.getUserInfo().getSessionId());

		LoginActivity accepted = login("reader", "secret").get();
		waitFor(accepted::isFinishing);
		// Success finishes the screen with RESULT_OK and fills in the user's id, name and a
		// non-empty session.
		assertEquals(Activity.RESULT_OK, shadowOf(accepted).getResultCode());
		assertEquals("reader", AppContents.getUserInfo().getUserName());
		assertEquals(1, AppContents.getUserInfo().getUserId());
		assertFalse(AppContents.getUserInfo().getSessionId().isEmpty());
		assertTrue(((AheadNews2Application) RuntimeEnvironment.getApplication()).isLogin);
	}
}
