/*
 * Tests private tables after the server starts, a data-set player logs in and the private table
 * screen opens. The helper create picks a date and time through the platform pickers, checks that
 * the stake must be raised before moving on, and returns the code shown on the code screen. Tests
 * then join by that code from the code screen and by a typed code. They also create a table
 * through the invitation screen and check the date pick across a screen rebuild.
 */
package com.jalvodor;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.SeekBar;

import com.belrivia.rummy.game.Rummy;
import com.belrivia.rummy.reusables.Const;
import com.jalvodor.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.GameServer;

/** Job 13: private tables, made with a date, time and stake, and joined by their code. */
@RunWith(RobolectricTestRunner.class)
public class PrivateTableTest {

	@Before
	public void setUp() throws Exception {
		GameServer.start();
		AppHost.logIn("demo", "demo123");
		AppHost.act("welcom_btn_privatetable");
		AppHost.settle(500);
	}

	/** Makes a table from the create screen and returns its code. */
	private static String create() throws Exception {
		AppHost.act("privatetable_btn_create");
		AppHost.settle(500);
		AppHost.act("privatetablecreate_btn_date");
		AppHost.settle(300);
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months start at 0, so the month passed here shows as 01 in the button's
		// day/month/year text.
		date.updateDate(2030, 0, 9);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.act("privatetablecreate_btn_time");
		AppHost.settle(300);
		TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
		// Minutes are not padded, so 18 and 5 show as "18:5".
		time.updateTime(18, 5);
		time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.settle(300);
		assertEquals("09/01/2030", AppHost.text("privatetablecreate_btn_date"));
		assertEquals("18:5", AppHost.text("privatetablecreate_btn_time"));

		// Next is refused while the slider is at its starting value; step 5 is enough to go on.
		AppHost.act("privatetablecreate_btn_next");
		assertEquals("Insufficient point value", ShadowToast.getTextOfLatestToast());
		((SeekBar) AppHost.view("privatetablecreate_seek_stake")).setProgress(5);
		AppHost.act("privatetablecreate_btn_next");
		AppHost.settle(1500);
		assertEquals(PrivateTableCreateCode.class, AppHost.top().getClass());
		assertEquals("Private table created for 09/01/2030 18:5", ShadowToast.getTextOfLatestToast());
		return AppHost.text("privatetablecreatecode_edt_code");
	}

	@Test
	public void createdTableIsJoinedFromItsCodeScreen() throws Exception {
		assertEquals(true, create().matches("[0-9]+"));
		// The static flag on InitialPopUp is cleared before joining, and the 13-card extra checked
		// after the popup is still true.
		InitialPopUp.is13card = false;
		AppHost.act("private_table_startgame");
		AppHost.settle(1500);
		assertEquals(InitialPopUp.class, AppHost.top().getClass());
		// The buy-in range of 40 to 400 is 80 to 800 times the 0.5 stake.
		assertEquals("0.5", AppHost.text("txt_initial_pointvalue"));
		assertEquals("400", AppHost.text("txt_initial_maximumallowed"));
		assertEquals("40", AppHost.text("txt_initial_minimumrequired"));
		AppHost.act("initial_btn_submit");
		AppHost.settle(1000);
		assertEquals(true, AppHost.top().getIntent().getBooleanExtra("is13Card", false));
		AppHost.act("helppopup_btn_skip");
		AppHost.settle(1000);
		assertEquals(Rummy.class, AppHost.top().getClass());
		// The game opens at the first stored private table.
		assertEquals(Const.arrayPrivateTable.get(0).getTableId(), Const.jsonInitGData.getString("TableId"));
	}

	@Test
	public void typedCodeJoinsAndAWrongOrEmptyCodeShowsItsText() throws Exception {
		String code = create();
		AppHost.act("privatetablecreatecode_btn_close");
		AppHost.settle(500);
		AppHost.act("start:PrivateTableActivity");
		AppHost.settle(500);
		AppHost.act("privatetable_btn_join");
		AppHost.settle(500);
		assertEquals(PrivateTableJoinActivity.class, AppHost.top().getClass());

		// Each pair holds a typed code and the toast it should give: empty, not numeric, and a
		// number no table uses.
		String[][] tries = { { "", "Please enter token id" }, { "ab12", "Please enter valid token id" }, { "999999", "No private table has this code" } };
		for (String[] attempt : tries) {
			AppHost.act("privatetablejoin_edt_tokenid=" + attempt[0]);
			AppHost.act("privatetablejoin_btn_join");
			AppHost.settle(1000);
			assertEquals(attempt[1], ShadowToast.getTextOfLatestToast());
		}
		AppHost.act("privatetablejoin_edt_tokenid=" + code);
		AppHost.act("privatetablejoin_btn_join");
		AppHost.settle(1500);
		assertEquals(InitialPopUp.class, AppHost.top().getClass());
		// The popup names the joined table "Private" followed by its code.
		assertEquals("Private " + code, AppHost.text("txt_initial_tablename"));
	}

	@Test
	public void submitWithInvitationsMakesATable() throws Exception {
		// Opens the invitation screen directly with a start time, date, six players and a stake
		// value as extras.
		AppHost.open(new Intent(RuntimeEnvironment.getApplication(), PrivateTableSubmit.class).putExtra("startTime", "18:05").putExtra("startDate", "09/01/2030")
				.putExtra("noOfPlayers", "6").putExtra("progressValue", "0.5"));
		AppHost.act("privatetablesubmit_btn_create");
		// Create is refused with no address and with the same address twice; two different
		// addresses make a table with a numeric code.
		assertEquals("Please enter atleast one email id", ShadowToast.getTextOfLatestToast());
		AppHost.act("privatetablesubmit_edt_useremail1=asha@cardgame.example");
		AppHost.act("privatetablesubmit_edt_useremail2=asha@cardgame.example");
		AppHost.act("privatetablesubmit_btn_create");
		assertEquals("Please Enter different email address", ShadowToast.getTextOfLatestToast());
		AppHost.act("privatetablesubmit_edt_useremail2=kiran@cardgame.example");
		AppHost.act("privatetablesubmit_btn_create");
		AppHost.settle(1500);
		assertEquals(PrivateTableCreateCode.class, AppHost.top().getClass());
		assertEquals(true, AppHost.text("privatetablecreatecode_edt_code").matches("[0-9]+"));
	}

	@Test
	public void dateIsPickedAgainBeforeTheLastPickAndKeptOnRotation() throws Exception {
		AppHost.act("privatetable_btn_create");
		AppHost.settle(500);
		// Two picks in turn, the second earlier than the first; the field shows the second pick,
		// so an earlier date can replace a later one.
		for (int[] day : new int[][] { { 2030, 0, 9 }, { 2029, 5, 1 } }) {
			AppHost.act("privatetablecreate_btn_date");
			AppHost.settle(300);
			DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
			date.updateDate(day[0], day[1], day[2]);
			date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			AppHost.settle(300);
		}
		assertEquals("01/06/2029", AppHost.text("privatetablecreate_btn_date"));

		AppHost.act("privatetablecreate_btn_date");
		AppHost.settle(300);
		// Rebuilding the top screen while its date picker is open creates a new activity; the
		// picker found afterwards must still update the new screen's date field.
		AppHost.screens.get(AppHost.screens.size() - 1).recreate();
		AppHost.settle(300);
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Month 6 is the seventh month, so the field shows 07.
		date.updateDate(2029, 6, 2);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.settle(300);
		assertEquals("02/07/2029", AppHost.text("privatetablecreate_btn_date"));
	}
}
