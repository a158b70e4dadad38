/*
 * Checks the lobby's quick-play buttons through AppHost: each one fetches a table from the game
 * server, fills the shared Const fields with its settings and port, and opens the help popup,
 * which in turn leads to the game table. Each test logs in as demo first, after clearing a static
 * lobby flag. The page helper tells which help image is showing by the drawable resource behind
 * it, so page steps can be checked without reading text.
 */
package com.jalvodor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.belrivia.rummy.game.Rummy;
import com.belrivia.rummy.reusables.Const;
import com.jalvodor.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/** Job 6: quick play from the lobby finds a table, then the help pages lead to the game table. */
@RunWith(RobolectricTestRunner.class)
public class QuickPlayTest {

	@Before
	public void setUp() throws Exception {
		GameServer.start();
		// Clears the static flag before every log-in so each test meets the lobby with it false.
		WelcomeActivity.chek13and21loadurl = false;
		AppHost.logIn("demo", "demo123");
	}

	/**
	 * Returns the drawable resource id the help container's background was created from, which
	 * identifies the current help page.
	 */
	private static int page() {
		return shadowOf(AppHost.view("practice13cards_lin").getBackground()).getCreatedFromResId();
	}

	@Test
	public void thirteenCardsHelpPagesStepThenSkipOpensTheTable() throws Exception {
		AppHost.act("welcome_iv_cash");
		AppHost.settle(1500);
		assertEquals(HelpPopup.class, AppHost.top().getClass());
		assertEquals(true, AppHost.top().getIntent().getBooleanExtra("is13Card", false));
		assertEquals("Chips", Const.finalItem.getString("RakeTypeName"));
		assertEquals("6", Const.finalItem.getString("MaximumPlayer"));
		assertEquals(4530, Const.currentSocketPort);

		// Whatever page the 13-card popup opens on, four Previous presses are expected to land on
		// page one.
		for (int i = 0; i < 4; i++) {
			AppHost.act("helppopup_btn_previous");
		}
		assertEquals(R.drawable.card_thirteen_help_one, page());
		AppHost.act("helppopup_btn_next");
		assertEquals(R.drawable.card_thirteen_help_two, page());
		AppHost.act("helppopup_btn_previous");
		assertEquals(R.drawable.card_thirteen_help_one, page());

		// Skip opens the table straight from the first page.
		AppHost.act("helppopup_btn_skip");
		AppHost.settle(1000);
		assertEquals(Rummy.class, AppHost.top().getClass());
	}

	@Test
	public void twentyOneCardsLastHelpPageOpensTheTable() throws Exception {
		AppHost.act("welcom_btn_21");
		AppHost.settle(1500);
		assertEquals(false, AppHost.top().getIntent().getBooleanExtra("is13Card", true));
		assertEquals("true", Const.finalItem.getString("Is21Cards"));
		assertEquals(4532, Const.currentSocketPort);

		for (int i = 0; i < 4; i++) {
			AppHost.act("helppopup_btn_next");
		}
		// After four Next presses the 21-card popup shows its fourth page; one more Next opens the
		// table instead of showing a further page.
		assertEquals(R.drawable.card_twentyone_help_four, page());
		AppHost.act("helppopup_btn_next");
		AppHost.settle(1000);
		assertEquals(Rummy.class, AppHost.top().getClass());
	}

	@Test
	public void helpClosedOnAPageThenTwentyOneCardsStartsItsOwnGame() throws Exception {
		AppHost.act("welcome_iv_cash");
		AppHost.settle(1500);
		AppHost.act("helppopup_btn_next");
		AppHost.act("help_btn_close");
		AppHost.settle(500);
		assertEquals(WelcomeActivity.class, AppHost.top().getClass());

		AppHost.act("welcom_btn_21");
		AppHost.settle(1500);
		assertEquals(false, AppHost.top().getIntent().getBooleanExtra("is13Card", true));
		// After the 13-card help was closed, the 21-card popup is expected to open on its fifth
		// page.
		assertEquals(R.drawable.card_twentyone_help_five, page());
		// The starting chips are the table's point value times 200 times 10; a point value of
		// "0.5" would give 1000.
		int limit = (int) (Float.parseFloat(Const.finalItem.getString("PointValue")) * 200 * 10);
		assertEquals(String.valueOf(limit), Const.jsonInitGData.getString("TotalChips"));
	}
}
