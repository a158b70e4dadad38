package com.jalvodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.Const;
import com.jalvodor.host.AppHost;
import com.jalvodor.ui.CheckableImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/** Job 10: find a game from the lobby, and the favourites. */
@RunWith(RobolectricTestRunner.class)
public class FindGameTest {

	@Before
	public void setUp() throws Exception {
		GameServer.start();
		AppHost.logIn("kiran", "kiran77");
	}

	private static boolean checked(String idName) {
		return ((CheckableImageView) AppHost.view(idName)).isChecked();
	}

	@Test
	public void findAGameSwitchesItsOptionsAndPlays() throws Exception {
		AppHost.act("welcom_btn_favourite");
		AppHost.settle(1000);
		assertEquals(FindGameActivityInPractice.class, AppHost.top().getClass());
		AppHost.act("cardImg21");
		assertTrue(checked("cardImg21") && !checked("cardImg13"));
		AppHost.act("cardImg13");
		assertTrue(checked("cardImg13") && !checked("cardImg21"));
		AppHost.act("pointImg");
		AppHost.act("playerImg6");
		AppHost.settle(1000);
		assertTrue(checked("playerImg6") && !checked("playerImg2"));
		AppHost.act("practicestake_btn_play1");
		AppHost.settle(1500);
		assertEquals(HelpPopup.class, AppHost.top().getClass());
		assertEquals("6", Const.finalItem.getString("MaximumPlayer"));
		assertEquals("Point", Const.finalItem.getString("GameTypeName"));
	}

	@Test
	public void favouritesShowDeleteAndPlay() throws Exception {
		for (String game : new String[] { "practice13cards_btn_point", "practice13cards_btn_deal" }) {
			AppHost.act("start:PracticeCardsActivity");
			AppHost.settle(500);
			AppHost.act("practicecards_btn_13cards");
			AppHost.settle(500);
			AppHost.act(game);
			AppHost.settle(500);
			AppHost.settle(1500);
			AppHost.act("practicestake_chk_fav");
			AppHost.settle(1000);
			AppHost.act("practicestake_btn_close");
			AppHost.settle(500);
		}
		assertEquals(2, DataAccessManager.getFavListData().size());

		AppHost.act("start:Favourites");
		AppHost.settle(500);
		assertEquals("13 / 2", AppHost.text("favourites_tv_cardstype1"));
		AppHost.act("favourites_btn_close1");
		AppHost.settle(1500);
		assertEquals(1, DataAccessManager.getFavListData().size());
		assertEquals(1, GameServer.favourites("103").size());
		assertEquals("13 / 2", AppHost.text("favourites_tv_cardstype1"));

		AppHost.act("favourites_lin_1");
		AppHost.settle(1500);
		assertEquals(HelpPopup.class, AppHost.top().getClass());
		assertEquals("Deal", Const.jsonInitGData.getString("GameTypeName"));
	}
}
