/*
 * Checks the lobby: what it shows after a log-in, its list rows, popovers, refresh and logout, and
 * what it does on a fresh start with a saved login. Static flags in WelcomeActivity and Const are
 * reset before each test because the screen reads them. The second test builds the saved state by
 * hand through DataAccessManager, then opens the lobby directly instead of going through the login
 * screen.
 */
package com.jalvodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.Const;
import com.belrivia.rummy.reusables.Encryption;
import com.jalvodor.host.AppHost;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.GameServer;

/** Job 5: the lobby. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	@Before
	public void setUp() throws Exception {
		GameServer.start();
		// a new process of the app
		WelcomeActivity.chek13and21loadurl = false;
		WelcomeActivity.checkleaveAndLossGame = false;
		Const.islogout = false;
	}

	@Test
	public void lobbyShowsThePlayerAndItsControlsAct() throws Exception {
		AppHost.logIn("demo", "demo123");
		assertEquals(WelcomeActivity.class, AppHost.top().getClass());
		assertEquals("demo", AppHost.text("welcome_txt_name"));
		// The points label must match column 29 of the stored login row.
		assertEquals(DataAccessManager.getLoginData().get(0).get(29), AppHost.text("welcome_tv_points"));
		assertEquals(R.drawable.avtar1, shadowOf(((ImageView) AppHost.view("welcom_btn_avtar")).getDrawable()).getCreatedFromResId());

		assertEquals(3, ((ListView) AppHost.view("welcome_list")).getAdapter().getCount());
		// List row 0 sends a web page outside the app, and row 1 opens a dialog that its OK button
		// closes.
		AppHost.act("list:welcome_list:0");
		AppHost.settle(500);
		assertEquals("http://www.cardgame.example/HowToPlay.aspx", AppHost.outsideIntent.getDataString());
		AppHost.act("list:welcome_list:1");
		AppHost.settle(500);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		AppHost.act("ok_btn_aboutus");
		assertTrue(!ShadowDialog.getLatestDialog().isShowing());

		// Each popover button must show its popover on one tap and hide it on the next.
		for (String[] popover : new String[][] { { "welcom_btn_profile", "profilepopup_rel_popover" }, { "welcom_btn_settings", "settingspopup_rel_popover" } }) {
			AppHost.act(popover[0]);
			assertEquals(View.VISIBLE, AppHost.view(popover[1]).getVisibility());
			AppHost.act(popover[0]);
			assertEquals(View.GONE, AppHost.view(popover[1]).getVisibility());
		}

		// Refresh fetches the balance from the server and writes it to both the label and the
		// stored row.
		AppHost.act("welcome_btn_refresh");
		AppHost.settle(1500);
		assertEquals("10000", AppHost.text("welcome_tv_points"));
		assertEquals("10000", DataAccessManager.getLoginData().get(0).get(29));

		AppHost.act("welcome_btn_logout");
		AppHost.settle(1000);
		assertEquals(LoginActivity.class, AppHost.top().getClass());
		assertTrue(Const.islogout);
	}

	@Test
	public void savedLoginLogsInAgainAndASavedDisconnectOffersTheTable() throws Exception {
		// Launching first gives a top screen to pass as the context the stored values are saved
		// through.
		AppHost.launch();
		JSONObject player = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), "UTF-8")).getJSONArray("players").getJSONObject(0);
		// The balance is stored as "1" so a later value other than "1" proves the lobby logged in
		// again and refreshed the row.
		DataAccessManager.insertLoginData(player.put("PracticeChipsBalance", "1"), new org.json.JSONArray());
		DataAccessManager.saveUserName(AppHost.top(), "demo");
		// The password is stored as the app encrypts it, with line breaks removed.
		DataAccessManager.savePassword(AppHost.top(), Encryption.Encrypt(AppHost.top(), "demo123").replaceAll("\n", ""));
		DataAccessManager.saveIsFirstTime(AppHost.top(), "false");
		DataAccessManager.setSPValueByKey(AppHost.top(), "isDisconnected", "true");

		// Opening the lobby directly, with saved credentials and the disconnect flag set, stands
		// in for a restart of the app.
		AppHost.open(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
		AppHost.settle(2000);
		assertTrue(!DataAccessManager.getLoginData().get(0).get(29).equals("1"));

		// The saved disconnect makes the lobby offer a table re-join dialog.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("Table Re-join", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtheading)).getText().toString());
		// Declining the re-join writes "false" back to the disconnect flag.
		AppHost.act("leavetable_btn_no");
		assertEquals("false", DataAccessManager.getSPValueByKey(AppHost.top(), "isDisconnected"));
	}
}
