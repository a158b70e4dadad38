/*
 * Opens the forgot-password screen from the login screen and checks the toast for an empty name, a
 * name the server does not know, and a known name. The helper submit types the name, presses
 * submit and waits 1500 ms before reading the latest toast. A refused name keeps the screen open,
 * while a known name returns to the login screen.
 */
package com.jalvodor;

import static org.junit.Assert.assertEquals;

import com.jalvodor.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.GameServer;

/** Job 4: forgot password from the login screen, for an unknown and a known name. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

	private static String submit(String userName) throws Exception {
		AppHost.act("forgotpassword_edt_username=" + userName);
		AppHost.act("forgotpassword_btn_submit");
		AppHost.settle(1500);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void knownNameGetsThePasswordSentAndAnUnknownOneIsRefused() throws Exception {
		GameServer.start();
		AppHost.launch();
		AppHost.act("login_btn_forgotpassword");
		AppHost.settle(1000);

		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enterusername), submit(""));
		assertEquals("Invalid username", submit("nobody"));
		assertEquals(ForgotPasswordActivity.class, AppHost.top().getClass());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.passwordsent), submit("asha"));
		assertEquals(LoginActivity.class, AppHost.top().getClass());
	}
}
