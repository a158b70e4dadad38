/*
 * Walks the cash-table screens through AppHost after each test logs in and opens the card choice.
 * It follows 13-card point and 21-card flows from the stake screen to the table list, the buy-in
 * popup and the game table. It also covers an empty list, a six-player deal search and saving and
 * deleting favourites. AppHost.settle waits for the screen to catch up after each step.
 */
package com.jalvodor;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.SeekBar;

import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.game.Rummy;
import com.belrivia.rummy.reusables.Const;
import com.jalvodor.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.GameServer;

/** Job 12: cash tables, from the card choice to the game table; the buy-in comes from real money. */
@RunWith(RobolectricTestRunner.class)
public class CashTablesTest {

	@Before
	public void setUp() throws Exception {
		GameServer.start();
		AppHost.logIn("demo", "demo123");
		// A "start:" action opens the named activity directly.
		AppHost.act("start:CashCardsActivity");
		AppHost.settle(500);
	}

	@Test
	public void pointTableOfTheListIsBoughtIntoWithRealMoney() throws Exception {
		AppHost.act("cashcards_btn_13cards");
		AppHost.settle(500);
		AppHost.act("cash13cards_btn_point");
		AppHost.settle(500);
		AppHost.settle(1500);
		assertEquals(CashStake13CardsActivity.class, AppHost.top().getClass());
		((SeekBar) AppHost.view("cashstake_seek_stake")).setProgress(10);
		AppHost.act("cashstake_btn_search");
		AppHost.settle(1500);
		assertEquals(CashTablePoint.class, AppHost.top().getClass());
		// The stake set at 10 lists three point tables.
		assertEquals(3, ((ListView) AppHost.view("cashtablepoint_list")).getAdapter().getCount());

		AppHost.act("listitempoint_btn_actionjoin");
		AppHost.settle(1000);
		assertEquals(InitialPopUpCash.class, AppHost.top().getClass());
		AppHost.act("initial_btn_submit");
		// Submitting with no amount entered is refused for lack of credit.
		assertEquals("You do not have enough credit", ShadowToast.getTextOfLatestToast());
		// The 200 typed under "other" must survive switching between the radio buttons; submitting
		// on "maximum" keeps the popup open.
		AppHost.act("initial_rbtn_other");
		AppHost.act("edt_initial_other=200");
		AppHost.act("initial_rbtn_maximum");
		AppHost.act("initial_rbtn_other");
		AppHost.act("initial_rbtn_maximum");
		AppHost.act("initial_btn_submit");
		AppHost.settle(1000);
		assertEquals(InitialPopUpCash.class, AppHost.top().getClass());
		// Going back to "other" with the earlier 200 lets the buy-in through to HelpPopup.
		AppHost.act("initial_rbtn_other");
		AppHost.act("initial_btn_submit");
		AppHost.settle(1000);
		assertEquals(HelpPopup.class, AppHost.top().getClass());
		AppHost.act("helppopup_btn_skip");
		AppHost.settle(1000);
		assertEquals(Rummy.class, AppHost.top().getClass());
		// The joined table is the first entry of the listed point tables.
		assertEquals(Const.arrayCashPoint.get(0).getTableId(), Const.jsonInitGData.getString("TableId"));
	}

	@Test
	public void twentyOneCardsTableOfTheListIsBoughtInto() throws Exception {
		AppHost.act("cashcards_btn_21cards");
		AppHost.settle(500);
		AppHost.act("cash21cards_btn_loose");
		AppHost.settle(500);
		AppHost.settle(1500);
		assertEquals(CashStake21CardsActivity.class, AppHost.top().getClass());
		AppHost.act("cashstake_btn_search");
		AppHost.settle(1500);
		assertEquals(CashTablePoint21Cards.class, AppHost.top().getClass());
		AppHost.act("listitempoint_btn_actionjoin");
		AppHost.settle(1000);
		assertEquals(InitialPopUpCash.class, AppHost.top().getClass());
		AppHost.act("initial_rbtn_other");
		AppHost.act("edt_initial_other=200");
		AppHost.act("initial_btn_submit");
		AppHost.settle(1000);
		// The extra's default is true, so false here means the 21-card flow set it explicitly.
		assertEquals(false, AppHost.top().getIntent().getBooleanExtra("is13Card", true));
	}

	@Test
	public void emptyPointListStartsAtTheFirstPage() throws Exception {
		AppHost.act("cashcards_btn_13cards");
		AppHost.settle(500);
		AppHost.act("cash13cards_btn_point");
		AppHost.settle(2000);
		((SeekBar) AppHost.view("cashstake_seek_stake")).setProgress(0);
		AppHost.act("cashstake_btn_search");
		AppHost.settle(1500);
		assertEquals(CashTablePoint.class, AppHost.top().getClass());
		// With no tables, the range text starts at 1 even though the end is 0.
		assertEquals("Showing 1 to 0 of 0", AppHost.text("cashtablepoint_tv_games"));
	}

	@Test
	public void sixDealPlayFindsASixPlayerTable() throws Exception {
		AppHost.act("cashcards_btn_13cards");
		AppHost.settle(500);
		AppHost.act("cash13cards_btn_deal");
		AppHost.settle(500);
		AppHost.settle(1500);
		AppHost.act("rb_practice2");
		AppHost.act("cashstake_btn_play");
		AppHost.settle(1500);
		assertEquals(HelpPopup.class, AppHost.top().getClass());
		// Choosing rb_practice2 before play leads to a table with MaximumPlayer "6".
		assertEquals("6", Const.finalItem.getString("MaximumPlayer"));
	}

	@Test
	public void twentyOneCardsFavouriteAfterADuplicateIsSaved() throws Exception {
		AppHost.act("cashcards_btn_21cards");
		AppHost.settle(500);
		AppHost.act("cash21cards_btn_loose");
		AppHost.settle(500);
		AppHost.settle(1500);
		int saved = DataAccessManager.getFavListData().size();
		// First tap saves a favourite; the next two taps re-save the same table and are refused as
		// a duplicate.
		AppHost.act("cashstake_chk_fav");
		AppHost.settle(1000);
		AppHost.act("cashstake_chk_fav");
		AppHost.act("cashstake_chk_fav");
		assertEquals("This table already exist...", ShadowToast.getTextOfLatestToast());
		AppHost.act("cashstake_chk_fav");
		// Changing the player choice before checking again makes a different table, so the total
		// grows by two.
		AppHost.act("cashstake_txt_players");
		AppHost.act("cashstake_chk_fav");
		AppHost.settle(1000);
		assertEquals(saved + 2, DataAccessManager.getFavListData().size());

		AppHost.act("cashstake_btn_close");
		AppHost.settle(500);
		AppHost.act("start:Favourites");
		AppHost.settle(500);
		// The close buttons are numbered by list position, so this removes the two newest
		// favourites, last first, and leaves the original count.
		AppHost.act("favourites_btn_close" + (saved + 2));
		AppHost.settle(1500);
		AppHost.act("favourites_btn_close" + (saved + 1));
		AppHost.settle(1500);
		assertEquals(saved, DataAccessManager.getFavListData().size());
	}
}
