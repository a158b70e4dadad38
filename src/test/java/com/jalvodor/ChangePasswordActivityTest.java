/*
 * Drives the change-password screen, reached from the lobby's profile popover, and checks the
 * toast that each submission shows. The helper change fills the three fields, submits, and waits
 * before reading the latest toast. The single test walks from empty input through each validation
 * message to a successful change. It then changes the password a second time to prove the first
 * change was stored, and finally logs in with the oldest and the newest password.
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

/** Job 7: change password from the lobby's profile popover; the next log-in needs the new one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

	/**
	 * Fills the current, new and confirm fields in that order, presses submit and lets queued work
	 * run for 1000 ms. It returns ShadowToast's latest toast, so a submission that shows no toast
	 * would return the previous call's text.
	 */
	private static String change(String oldPassword, String newPassword, String confirm) throws Exception {
		AppHost.act("changepassword_edt_oldpass=" + oldPassword);
		AppHost.act("changepassword_edt_newpass=" + newPassword);
		AppHost.act("changepassword_edt_cnfpassword=" + confirm);
		AppHost.act("changepassword_btn_submit");
		AppHost.settle(1000);
		return ShadowToast.getTextOfLatestToast();
	}

	private static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	@Test
	public void passwordIsChangedAndTheNewOneLogsIn() throws Exception {
		GameServer.start();
		AppHost.logIn("asha", "asha2024");
		AppHost.act("welcom_btn_profile");
		AppHost.act("profilepopup_btn_changepassword");
		AppHost.settle(1000);
		assertEquals(ChangePasswordActivity.class, AppHost.top().getClass());

		assertEquals(string(R.string.enterthedata), change("", "", ""));
		assertEquals(string(R.string.entercurrentpassword), change("", "asha55", "asha55"));
		assertEquals(string(R.string.enternewpassword), change("asha2024", "", "asha55"));
		assertEquals(string(R.string.enterconfirmpassword), change("asha2024", "asha55", ""));
		assertEquals(string(R.string.passwordsdonotmatch), change("asha2024", "asha55", "asha56"));
		assertEquals(string(R.string.passwordvalidationmessage), change("asha2024", "abc", "abc"));
		assertEquals(string(R.string.currentpasswordincorrect), change("asha2025", "asha55", "asha55"));
		assertEquals(string(R.string.passwordchanged), change("asha2024", "asha55", "asha55"));
		// A successful change leaves the lobby on top, so the popover has to be opened again
		// before the next change.
		assertEquals(WelcomeActivity.class, AppHost.top().getClass());
		AppHost.act("welcom_btn_profile");
		AppHost.act("profilepopup_btn_changepassword");
		AppHost.settle(1000);
		// The stored password is now the first new one, so the original is refused and the first
		// new one is accepted.
		assertEquals(string(R.string.currentpasswordincorrect), change("asha2024", "asha66", "asha66"));
		assertEquals(string(R.string.passwordchanged), change("asha55", "asha66", "asha66"));

		// Only the last password set works: the original one leaves the login screen on top.
		assertEquals(LoginActivity.class, AppHost.logIn("asha", "asha2024").getClass());
		assertEquals(WelcomeActivity.class, AppHost.logIn("asha", "asha66").getClass());
	}
}
