/*
 * Checks tournament browsing through AppHost: a stake is chosen on one screen, matching
 * tournaments are listed on the next, and each row's action button reflects its state. The row
 * helper inflates a row from the list's adapter and finds a child by id name, and background reads
 * which drawable that row's button shows. Joining and withdrawing toggle the button after a server
 * round trip, and a started tournament leads through the help popup to a seated game.
 */
package com.jalvodor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belrivia.rummy.game.Rummy;
import com.belrivia.rummy.reusables.Const;
import com.jalvodor.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/** Job 14: tournaments, joined and withdrawn while registration is open, and a seat when one starts. */
@RunWith(RobolectricTestRunner.class)
public class TournamentTest {

	/**
	 * Asks the adapter for a fresh row view on every call, so values are read again after each
	 * action and clicks go to that row's own listeners.
	 */
	private static View row(int position, String idName) {
		ListView list = (ListView) AppHost.view("tournamenttable_list");
		return list.getAdapter().getView(position, null, list).findViewById(AppHost.top().getResources().getIdentifier(idName, "id", AppHost.top().getPackageName()));
	}

	/**
	 * Identifies the action button's state by the drawable resource its background was created
	 * from.
	 */
	private static int background(int position) {
		return shadowOf(row(position, "listitemtournamenttable_btn_action").getBackground()).getCreatedFromResId();
	}

	@Test
	public void tournamentsAreJoinedWithdrawnAndSeated() throws Exception {
		GameServer.start();
		AppHost.logIn("kiran", "kiran77");
		// The coming-soon screen is opened by name, and its OK button closes it back to the lobby.
		AppHost.act("start:TournaamentCommingSoonActivity");
		AppHost.settle(500);
		AppHost.act("okfinish");
		AppHost.settle(500);
		assertEquals(WelcomeActivity.class, AppHost.top().getClass());

		AppHost.act("start:TournamentActivity");
		AppHost.settle(1500);
		// The stake bar reaches 500; at its full value the search finds the three listed
		// tournaments.
		assertEquals(500, ((SeekBar) AppHost.view("tournament_seek_stake")).getMax());
		((SeekBar) AppHost.view("tournament_seek_stake")).setProgress(500);
		AppHost.act("tournament_btn_found");
		AppHost.settle(1500);
		assertEquals(TournamentTableActivity.class, AppHost.top().getClass());
		assertEquals("Weekly Cup", ((TextView) row(0, "listitemtournamenttable_tv_name")).getText().toString());
		// The start text must be a two-digit day, a month word and a four-digit year, followed by
		// a comma.
		assertEquals(true, ((TextView) row(0, "listitemtournamenttable_tv_starts_reg")).getText().toString().matches("\\d\\d \\w+ \\d{4}, .*"));
		// Row 0 is open for registration, row 1 has a sheet button, and row 2 offers no action at
		// all.
		assertEquals(R.drawable.join_btn3, background(0));
		assertEquals(R.drawable.tacksheet_btn, background(1));
		assertEquals(View.GONE, row(2, "listitemtournamenttable_btn_action").getVisibility());

		// Join and withdraw swap the button's drawable each time the server answers.
		row(0, "listitemtournamenttable_btn_action").performClick();
		AppHost.settle(1500);
		assertEquals(R.drawable.withdraw_btn, background(0));
		row(0, "listitemtournamenttable_btn_action").performClick();
		AppHost.settle(1500);
		assertEquals(R.drawable.join_btn3, background(0));

		// Row 1's button seats the player: the help popup, then the table on the tournament's own
		// port and table id.
		row(1, "listitemtournamenttable_btn_action").performClick();
		AppHost.settle(1500);
		assertEquals(HelpPopup.class, AppHost.top().getClass());
		AppHost.act("helppopup_btn_skip");
		AppHost.settle(1000);
		assertEquals(Rummy.class, AppHost.top().getClass());
		assertEquals(4531, Const.currentSocketPort);
		assertEquals(201, Const.jsonTournamentData.getInt("TournamentTableId"));
	}

	@Test
	public void noTournamentUpToTheStakeStartsAtTheFirstPage() throws Exception {
		GameServer.start();
		AppHost.logIn("kiran", "kiran77");
		AppHost.act("start:TournamentActivity");
		AppHost.settle(1500);
		((SeekBar) AppHost.view("tournament_seek_stake")).setProgress(10);
		// A stake of 10 finds no tournaments, yet the table screen still opens.
		AppHost.act("tournament_btn_found");
		AppHost.settle(1500);
		assertEquals(TournamentTableActivity.class, AppHost.top().getClass());
		// With no rows the paging label reads "Showing 1 to 0 of 0".
		assertEquals("Showing 1 to 0 of 0", AppHost.text("tournamenttablepoint_tv_games"));
	}
}
