/*
 * Checks login from the launch screen against the server. A valid user and password open the lobby
 * and store the player's row, while an empty field or a wrong password shows its own message and
 * stores nothing. The helper logIn fills both fields, presses login and waits 2000 ms before
 * returning the latest toast.
 */
package com.jalvodor;

import static org.junit.Assert.assertEquals;

import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.jalvodor.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.GameServer;

/** Job 2: a player of the server's data set logs in from the login screen and reaches the lobby. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	@Before
	public void setUp() throws Exception {
		GameServer.start();
		AppHost.launch();
	}

	private static String logIn(String userName, String password) throws Exception {
		AppHost.act("login_edt_username=" + userName);
		AppHost.act("login_edt_password=" + password);
		AppHost.act("login_btn_login");
		AppHost.settle(2000);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void playerLogsInAndTheLobbyOpens() throws Exception {
		logIn("demo", "demo123");

		assertEquals(WelcomeActivity.class, AppHost.top().getClass());
		// The stored login row is read by column position: index 42 holds the user name and index
		// 25 holds the id 101 for this player.
		assertEquals("demo", DataAccessManager.getLoginData().get(0).get(42));
		assertEquals("101", DataAccessManager.getLoginData().get(0).get(25));
		assertEquals("demo", DataAccessManager.getUserName(AppHost.top()));
	}

	@Test
	public void emptyFieldsAndAWrongPasswordShowTheirTexts() throws Exception {
		assertEquals(string(R.string.enterusername), logIn("", "demo123"));
		assertEquals(string(R.string.enterpassword), logIn("demo", ""));
		assertEquals(string(R.string.invaliddetails), logIn("demo", "wrong"));
		assertEquals(LoginActivity.class, AppHost.top().getClass());
		// None of the three refused attempts stores a login row.
		assertEquals(0, DataAccessManager.getLoginData().size());
	}

	private static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}
}
