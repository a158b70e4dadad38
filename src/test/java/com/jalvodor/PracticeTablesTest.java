/*
 * Walks practice games from the card choice through the stake screen to a table. Before each test
 * the server starts, a data-set player logs in and the practice card choice is opened. Tests cover
 * the point list and its buy-in popup, pool, deal and 21-card play, an empty deal list, and saving
 * a favourite after a duplicate. Results come from the top screen, view texts, the latest toasts,
 * and the tables and game data kept in Const.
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

/** Job 11: practice tables, from the card choice to the game table. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTablesTest {

	@Before
	public void setUp() throws Exception {
		GameServer.start();
		AppHost.logIn("demo", "demo123");
		AppHost.act("start:PracticeCardsActivity");
		AppHost.settle(500);
		AppHost.settle(500);
	}

	@Test
	public void pointTableOfTheListIsBoughtIntoThenHelpOpensTheTable() throws Exception {
		AppHost.act("practicecards_btn_13cards");
		AppHost.settle(500);
		AppHost.act("practice13cards_btn_point");
		AppHost.settle(500);
		AppHost.settle(1500);
		assertEquals(PracticeStake13CardsActivity.class, AppHost.top().getClass());
		// The stake slider offers steps 0 to 10; step 5 is set below before the favourite is
		// saved.
		assertEquals(10, ((SeekBar) AppHost.view("practicestake_seek_stake")).getMax());
		AppHost.act("practicestake_txt_players");
		assertEquals("6", AppHost.text("practicestake_txt_players"));
		((SeekBar) AppHost.view("practicestake_seek_stake")).setProgress(5);
		AppHost.act("practicestake_chk_fav");
		AppHost.settle(1000);
		assertEquals("13 Card Points Rummy", DataAccessManager.getFavListData().get(0).get(2));

		AppHost.act("practicestake_btn_search");
		AppHost.settle(1500);
		assertEquals(PracticeTablePoint.class, AppHost.top().getClass());
		ListView list = (ListView) AppHost.view("practicetablepoint_list");
		// The point list shows two tables; the first row's name is kept so it can be compared with
		// the buy-in popup.
		assertEquals(2, list.getAdapter().getCount());
		String tableName = AppHost.text("listitempoint_tv_name");

		AppHost.act("listitempoint_btn_actionjoin");
		AppHost.settle(1000);
		assertEquals(InitialPopUp.class, AppHost.top().getClass());
		assertEquals(tableName, AppHost.text("txt_initial_tablename"));
		// 900000 is above the player's credit and is refused with the credit message. After 100 is
		// typed and the maximum and other options are toggled, 100 is refused as above the maximum
		// this table allows.
		AppHost.act("initial_rbtn_other");
		AppHost.act("edt_initial_other=900000");
		AppHost.act("initial_btn_submit");
		assertEquals("You do not have enough credit", ShadowToast.getTextOfLatestToast());
		AppHost.act("edt_initial_other=100");
		AppHost.act("initial_rbtn_maximum");
		AppHost.act("initial_rbtn_other");
		AppHost.act("initial_btn_submit");
		assertEquals("Your entered amount is more than maximum allowed", ShadowToast.getTextOfLatestToast());
		// Choosing the maximum buy-in is accepted and opens the help screen with the 13-card extra
		// set.
		AppHost.act("initial_rbtn_maximum");
		AppHost.act("initial_btn_submit");
		AppHost.settle(1000);
		assertEquals(HelpPopup.class, AppHost.top().getClass());
		assertEquals(true, AppHost.top().getIntent().getBooleanExtra("is13Card", false));
		AppHost.act("helppopup_btn_skip");
		AppHost.settle(1000);
		assertEquals(Rummy.class, AppHost.top().getClass());
		// Skipping help opens the game at the first practice point table, the one joined from the
		// list.
		assertEquals(Const.arrayPracticePoint.get(0).getTableId(), Const.jsonInitGData.getString("TableId"));
	}

	@Test
	public void poolPlayFindsATableAndOpensHelp() throws Exception {
		AppHost.act("practicecards_btn_13cards");
		AppHost.settle(500);
		AppHost.act("practice13cards_btn_pool");
		AppHost.settle(500);
		AppHost.settle(1500);
		// Tapping rb_practice2 before play gives the pool table whose game type 201 is asserted
		// below.
		AppHost.act("rb_practice2");
		AppHost.act("practicestake_btn_play");
		AppHost.settle(1500);
		assertEquals(HelpPopup.class, AppHost.top().getClass());
		assertEquals("201", Const.finalItem.getString("GameType"));
	}

	@Test
	public void twentyOneCardsPlayFindsATableForTheBuyIn() throws Exception {
		AppHost.act("practicecards_btn_21cards");
		AppHost.settle(500);
		AppHost.act("practice21cards_btn_strict");
		AppHost.settle(500);
		AppHost.settle(1500);
		assertEquals(PracticeStake21CardsActivity.class, AppHost.top().getClass());
		AppHost.act("practicestake_btn_play");
		AppHost.settle(1500);
		assertEquals(InitialPopUp.class, AppHost.top().getClass());
		// The 21-card search finds a two-player table and opens the buy-in popup. Submitting the
		// default amount opens the next screen without the 13-card extra, and records socket port
		// 4532 in Const.
		assertEquals("2", Const.finalItem.getString("MaximumPlayer"));
		AppHost.act("initial_btn_submit");
		AppHost.settle(1000);
		assertEquals(false, AppHost.top().getIntent().getBooleanExtra("is13Card", true));
		assertEquals(4532, Const.currentSocketPort);
	}

	@Test
	public void emptyDealListStartsAtTheFirstPage() throws Exception {
		AppHost.act("practicecards_btn_13cards");
		AppHost.settle(500);
		AppHost.act("practice13cards_btn_deal");
		AppHost.settle(2000);
		((SeekBar) AppHost.view("practicestake_seek_stake")).setProgress(0);
		AppHost.act("practicestake_btn_search");
		AppHost.settle(1500);
		assertEquals(PracticeTableDeal.class, AppHost.top().getClass());
		assertEquals("Showing 1 to 0 of 0", AppHost.text("practicetabledeal_tv_games"));
	}

	@Test
	public void sixDealPlayFindsASixPlayerTable() throws Exception {
		AppHost.act("practicecards_btn_13cards");
		AppHost.settle(500);
		AppHost.act("practice13cards_btn_deal");
		AppHost.settle(500);
		AppHost.settle(1500);
		AppHost.act("rb_practice2");
		AppHost.act("practicestake_btn_play");
		AppHost.settle(1500);
		assertEquals(HelpPopup.class, AppHost.top().getClass());
		assertEquals("6", Const.finalItem.getString("MaximumPlayer"));
	}

	@Test
	public void twentyOneCardsFavouriteAfterADuplicateIsSaved() throws Exception {
		AppHost.act("practicecards_btn_21cards");
		AppHost.settle(500);
		AppHost.act("practice21cards_btn_loose");
		AppHost.settle(500);
		AppHost.settle(1500);
		// The count is taken before saving, so the later checks are relative to whatever is
		// already stored.
		int saved = DataAccessManager.getFavListData().size();
		AppHost.act("practicestake_chk_fav");
		AppHost.settle(1000);
		// The box is tapped off and on again, and saving the same choice a second time is refused
		// with the duplicate toast. After another toggle and a change of player count, a second
		// favourite is added, giving saved + 2.
		AppHost.act("practicestake_chk_fav");
		AppHost.act("practicestake_chk_fav");
		assertEquals("This table already exist...", ShadowToast.getTextOfLatestToast());
		AppHost.act("practicestake_chk_fav");
		AppHost.act("practicestake_txt_players");
		AppHost.act("practicestake_chk_fav");
		AppHost.settle(1000);
		assertEquals(saved + 2, DataAccessManager.getFavListData().size());

		AppHost.act("practicestake_btn_close");
		AppHost.settle(500);
		AppHost.act("start:Favourites");
		AppHost.settle(500);
		// The two new favourites fill the last two slots and are removed from the end, so the
		// lower slot number stays valid after the first removal.
		AppHost.act("favourites_btn_close" + (saved + 2));
		AppHost.settle(1500);
		AppHost.act("favourites_btn_close" + (saved + 1));
		AppHost.settle(1500);
		assertEquals(saved, DataAccessManager.getFavListData().size());
	}
}
