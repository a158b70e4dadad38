/*
 * Exercises the find-a-game screens and the favourites after the server starts and a data-set
 * player logs in before each test. Tests tap option views by id name and read their checked state
 * through CheckableImageView. Results are judged from the screen on top and the game data left in
 * Const.finalItem or Const.jsonInitGData. Favourite counts are checked both in the local store and
 * on the server. Two helpers open the cash-aware screen directly and tap a sequence of ids,
 * waiting longer after the taps that search or open screens.
 */
package com.jalvodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;

import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.Const;
import com.jalvodor.host.AppHost;
import com.jalvodor.ui.CheckableImageView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameServer;

/** Job 10: find a game from the lobby, and the favourites. */
@RunWith(RobolectricTestRunner.class)
public class FindGameTest {

	@Before
	public void setUp() throws Exception {
		GameServer.start();
		AppHost.logIn("kiran", "kiran77");
	}

	/**
	 * Casts the view found by id name, so it throws if that view is not a CheckableImageView.
	 */
	private static boolean checked(String idName) {
		return ((CheckableImageView) AppHost.view(idName)).isChecked();
	}

	@Test
	public void findAGameSwitchesItsOptionsAndPlays() throws Exception {
		AppHost.act("welcom_btn_favourite");
		AppHost.settle(1000);
		assertEquals(FindGameActivityInPractice.class, AppHost.top().getClass());
		AppHost.act("cardImg21");
		// The two card-count choices act as a pair: checking one clears the other.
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
		// The play button leaves the chosen table in Const.finalItem; six players and the Point
		// type match the options tapped above.
		assertEquals("6", Const.finalItem.getString("MaximumPlayer"));
		assertEquals("Point", Const.finalItem.getString("GameTypeName"));
	}

	@Test
	public void favouritesShowDeleteAndPlay() throws Exception {
		// Saves one favourite from the point stake screen and one from the deal stake screen,
		// closing each so that the next round starts from the card choice again.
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
		// The count is two only if neither save was refused as a duplicate.
		assertEquals(2, DataAccessManager.getFavListData().size());

		AppHost.act("start:Favourites");
		AppHost.settle(500);
		assertEquals("13 / 2", AppHost.text("favourites_tv_cardstype1"));
		// Closing the first favourite removes it from the local store and from the server's list
		// for id 103. The list is redrawn, so slot 1 now holds the remaining favourite, whose text
		// happens to match.
		AppHost.act("favourites_btn_close1");
		AppHost.settle(1500);
		assertEquals(1, DataAccessManager.getFavListData().size());
		assertEquals(1, GameServer.favourites("103").size());
		assertEquals("13 / 2", AppHost.text("favourites_tv_cardstype1"));

		// Playing the remaining favourite, the deal one, leaves Deal as the game type in
		// Const.jsonInitGData.
		AppHost.act("favourites_lin_1");
		AppHost.settle(1500);
		assertEquals(HelpPopup.class, AppHost.top().getClass());
		assertEquals("Deal", Const.jsonInitGData.getString("GameTypeName"));
	}

	/** Opens the find-a-game screen by name with the player's cash, as a device's shell can. */
	private static void openFindGame(float cashValue) throws Exception {
		// The cash value sets which stake steps the slider can reach; the slider test passes 5000
		// to open the higher steps.
		AppHost.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), FindGameActivity.class.getName()).putExtra("cashValue", cashValue));
		AppHost.settle(500);
	}

	private static void tap(String... ids) throws Exception {
		for (String id : ids) {
			AppHost.act(id);
			// Taps on player, deal and stake-button ids wait 1500 ms and every other tap waits 200
			// ms. For example, playerImg2 waits 1500 ms and cardImg13 waits 200 ms.
			AppHost.settle(id.startsWith("player") || id.startsWith("dealImg") || id.startsWith("practicestake_btn") ? 1500 : 200);
		}
	}

	@Test
	public void practiceAfterCashOr21CardsPlays13Cards() throws Exception {
		// Each row is a set of earlier choices. After any of them, choosing practice, 13 cards,
		// point and two players must still give a 13-card table with the Chips rake type.
		for (String[] before : new String[][] { { "cashImg" }, { "cashImg", "cardImg13", "pointImg" }, { "practiceImg", "cardImg21", "looseImg" } }) {
			openFindGame(0);
			tap(before);
			tap("practiceImg", "cardImg13", "pointImg", "playerImg2", "practicestake_btn_play1");
			assertEquals(HelpPopup.class, AppHost.top().getClass());
			assertEquals("false", Const.finalItem.getString("Is21Cards"));
			assertEquals("Chips", Const.finalItem.getString("RakeTypeName"));
		}
	}

	@Test
	public void stakeSliderSetsTheStakeItShows() throws Exception {
		SeekBar stake;
		// practice 13 cards, once the cash point bands let the slider reach step 4
		openFindGame(5000);
		tap("cashImg", "cardImg13", "pointImg", "practiceImg", "cardImg13", "pointImg", "playerImg2");
		stake = (SeekBar) AppHost.view("practicestake_seek");
		stake.setProgress(4);
		// sliderValue holds the step number itself as a string, not the stake shown for that step.
		assertEquals("4", ((FindGameActivity) AppHost.top()).sliderValue);

		// cash 21 cards at step 3 plays at 1.0
		openFindGame(5000);
		tap("cashImg", "cardImg21", "looseImg", "playerImg2");
		stake = (SeekBar) AppHost.view("practicestake_seek");
		stake.setProgress(3);
		// Setting the progress directly calls the seek bar's listener, so the label updates
		// without any tap.
		assertEquals("₹:1.0", AppHost.text("practicestake_text"));
		tap("practicestake_btn_play1");
		assertEquals(HelpPopup.class, AppHost.top().getClass());
		assertTrue(Const.jsonInitGData.getBoolean("IsCashGame"));

		// cash 21 cards after a practice 13-card choice takes the cash stakes
		openFindGame(5000);
		tap("practiceImg", "cardImg13", "cashImg", "cardImg21", "looseImg", "playerImg2");
		stake = (SeekBar) AppHost.view("practicestake_seek");
		stake.setProgress(5);
		assertEquals("₹:10.0", AppHost.text("practicestake_text"));

		// cash best of 6 deals reaches the steps the player's cash allows
		openFindGame(5000);
		tap("cashImg", "cardImg13", "dealImg", "dealImg6");
		stake = (SeekBar) AppHost.view("practicestake_seek");
		stake.setProgress(5);
		assertEquals("₹:200", AppHost.text("practicestake_text"));

		// cash 21 cards after a cash point choice, with cash in the band of step 7
		openFindGame(5000);
		tap("cashImg", "cardImg13", "pointImg", "cashImg", "cardImg21");
		// Unlike the cases above, the stake is read without moving the slider, and this label has
		// a space after the colon.
		assertEquals("₹: 20.0", AppHost.text("practicestake_text"));
	}

	@Test
	public void thirteenCardsAfterALoosePickPlaysThirteenCards() throws Exception {
		AppHost.act("welcom_btn_favourite");
		AppHost.settle(1000);
		// No waits separate these taps; picking 21 cards and loose first must not leave the
		// 21-card flag set once 13 cards and point are chosen.
		AppHost.act("cardImg21");
		AppHost.act("looseImg");
		AppHost.act("cardImg13");
		AppHost.act("pointImg");
		AppHost.act("playerImg2");
		AppHost.settle(1000);
		AppHost.act("practicestake_btn_play1");
		AppHost.settle(1500);
		assertEquals(HelpPopup.class, AppHost.top().getClass());
		assertEquals("false", Const.finalItem.getString("Is21Cards"));
	}

	@Test
	public void leavingFindAGameEndsItsHintArrows() throws Exception {
		AppHost.act("welcom_btn_favourite");
		AppHost.settle(1000);
		FindGameActivityInPractice findGame = (FindGameActivityInPractice) AppHost.top();
		AppHost.act("cardImg13");
		AppHost.act("back");
		AppHost.settle(500);
		assertTrue(findGame.isDestroyed());
		// The arrow counter is read after the screen is destroyed. Idling the main looper for 400
		// ms must leave it unchanged, so no posted arrow step keeps running on the dead screen.
		int arrow = findGame.moveArrawUpAndDown;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertEquals(arrow, findGame.moveArrawUpAndDown);
	}

	@Test
	public void pointFavouriteBuysIntoItsOwnTable() throws Exception {
		AppHost.act("start:PracticeCardsActivity");
		AppHost.settle(500);
		AppHost.act("practicecards_btn_13cards");
		AppHost.settle(500);
		AppHost.act("practice13cards_btn_point");
		AppHost.settle(1500);
		// The favourite is saved between two taps on the player count. It keeps the count left by
		// the first tap, while play uses the count after the second tap; the asserts expect six
		// for the favourite and two for play.
		AppHost.act("practicestake_txt_players");
		AppHost.act("practicestake_chk_fav");
		AppHost.settle(1000);
		AppHost.act("practicestake_txt_players");
		AppHost.act("practicestake_btn_play");
		AppHost.settle(1500);
		assertEquals("2", Const.finalItem.getString("MaximumPlayer"));
		AppHost.act("initial_btn_cancle");
		AppHost.settle(500);
		AppHost.act("practicestake_btn_close");
		AppHost.settle(500);

		// The newest favourite sits in the last slot, whose number equals the list's size.
		int slot = DataAccessManager.getFavListData().size();
		AppHost.act("start:Favourites");
		AppHost.settle(500);
		AppHost.act("favourites_lin_" + slot);
		AppHost.settle(1500);
		assertEquals(InitialPopUp.class, AppHost.top().getClass());
		assertEquals("6", Const.finalItem.getString("MaximumPlayer"));
		AppHost.act("initial_btn_cancle");
		AppHost.settle(500);
		// Closing that slot deletes the favourite, so the list shrinks by one.
		AppHost.act("favourites_btn_close" + slot);
		AppHost.settle(1500);
		assertEquals(slot - 1, DataAccessManager.getFavListData().size());
	}
}
