/*
 * Walks a new player through sign-up from the login screen, checking the toast each invalid form
 * produces, then logs in with the new account. The signUp helper overwrites all four fields on
 * every call, so each attempt stands alone and the order of the calls shows the order in which the
 * app checks its fields. Server-side refusals are compared against the server's own message text.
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

/** Job 3: sign-up from the login screen, then a log-in with the new name. */
@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {

	/**
	 * Types all four fields, taps Sign up, waits long enough for a server reply and returns the
	 * latest toast, whether it came from local validation or from the server.
	 */
	private static String signUp(String userName, String email, String password, String confirm) throws Exception {
		AppHost.act("signup_edt_username=" + userName);
		AppHost.act("signup_edt_email=" + email);
		AppHost.act("signup_edt_password=" + password);
		AppHost.act("signup_edt_cnfpassword=" + confirm);
		AppHost.act("signup_btn_signup");
		AppHost.settle(1500);
		return ShadowToast.getTextOfLatestToast();
	}

	private static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	@Test
	public void newPlayerSignsUpAndLogsIn() throws Exception {
		GameServer.start();
		AppHost.launch();
		AppHost.act("login_btn_signup");
		AppHost.settle(1000);
		assertEquals(SignupActivity.class, AppHost.top().getClass());

		// Each case leaves exactly one thing wrong, so its toast names the first check that fails:
		// username, email, email format, password, confirmation, then a match.
		assertEquals(string(R.string.enterusername), signUp("", "ravi@cardgame.example", "ravi99", "ravi99"));
		assertEquals(string(R.string.enteremail), signUp("ravi", "", "ravi99", "ravi99"));
		assertEquals(string(R.string.entervalidemail), signUp("ravi", "ravi", "ravi99", "ravi99"));
		assertEquals(string(R.string.enterpassword), signUp("ravi", "ravi@cardgame.example", "", "ravi99"));
		assertEquals(string(R.string.enterconfirmpassword), signUp("ravi", "ravi@cardgame.example", "ravi99", ""));
		assertEquals(string(R.string.passwordsdonotmatch), signUp("ravi", "ravi@cardgame.example", "ravi99", "ravi98"));
		// "abc" is filled in and matches its confirmation, yet fails the app's password rule.
		assertEquals(string(R.string.passwordvalidationmessage), signUp("ravi", "ravi@cardgame.example", "abc", "abc"));
		// These two pass every local check, so the refusal comes from the server, whose "demo"
		// name and email are already taken.
		assertEquals("Username already exists, please try diffrent username", signUp("demo", "ravi@cardgame.example", "ravi99", "ravi99"));
		assertEquals("Email already exists, please try diffrent email address", signUp("ravi", "demo@cardgame.example", "ravi99", "ravi99"));

		// A valid form registers the player and returns to the login screen.
		assertEquals(string(R.string.registrationsuccessful), signUp("ravi", "ravi@cardgame.example", "ravi99", "ravi99"));
		assertEquals(LoginActivity.class, AppHost.top().getClass());

		// The new name and password log straight in to the lobby.
		AppHost.act("login_edt_username=ravi");
		AppHost.act("login_edt_password=ravi99");
		AppHost.act("login_btn_login");
		AppHost.settle(2000);
		assertEquals(WelcomeActivity.class, AppHost.top().getClass());
	}
}
