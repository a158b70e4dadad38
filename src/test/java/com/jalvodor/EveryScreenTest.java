/*
 * Opens every activity in the app's manifest under Robolectric and records each throwable, failing
 * if any screen cannot run through its lifecycle. First, storeRows fills the local store from the
 * server's data file, adds built tables and a tournament row, and seeds the static game objects in
 * Const that screens read when created. For each screen, intent supplies the extras it expects,
 * chosen by the class's simple name. Uncaught exceptions on other threads land in the same failure
 * list as those thrown during setup.
 */
package com.jalvodor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.Const;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.GameServer;

/** Opens every activity of the manifest in turn, with the extras and stored rows it needs. */
@RunWith(RobolectricTestRunner.class)
public class EveryScreenTest {

	/** A lobby table as the game server lists it. */
	static JSONObject table(String id, String pointValue, String maximumPlayer, String gameType, String numberOfDeal) throws Exception {
		// Each listed key gets the string "1", so a screen reading any of them finds a value. The
		// put calls below add the identifying and stake fields, with EntryFee equal to PointValue
		// and MinEntry fixed at 80.
		JSONObject table = new JSONObject();
		for (String key : "GameNo GameNumber GameTypeName IsPracticeGame JoinStatus NumberOfDecks PrintedJoker Prize RakeAmount RakeName RakePercentage RakeType RakeTypeName RakeValue Sitting TablePlayers TableStatus GameId ExtraTime MaxExtraTime MoveTime Variant MinimumPlayer Is21Cards PrivateTableId".split(" ")) {
			table.put(key, "1");
		}
		return table.put("TableId", id).put("TableName", "Table " + id).put("PointValue", pointValue).put("EntryFee", pointValue).put("MinEntry", "80")
				.put("MaximumPlayer", maximumPlayer).put("GameType", gameType).put("NumberOfDeal", numberOfDeal);
	}

	static void storeRows() throws Exception {
		// The relative path resolves against the working directory, so the test must run from the
		// project root or the read throws.
		JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), "UTF-8"));
		JSONObject master = data.getJSONObject("master");
		DataAccessManager.insertCountry(master.getJSONArray("countryMasterEntity"));
		DataAccessManager.insertState(master.getJSONArray("stateMasterEntity"));
		DataAccessManager.insertCity(master.getJSONArray("cityMasterEntity"));
		DataAccessManager.insertFavouriteType(master.getJSONArray("favouriteType"));
		DataAccessManager.insertGameType(master.getJSONArray("gameType"));
		DataAccessManager.insertPriorityType(master.getJSONArray("priorityType"));
		// Only the first player of the data file is stored as the logged-in user, together with
		// the quick links.
		DataAccessManager.insertLoginData(data.getJSONArray("players").getJSONObject(0), data.getJSONArray("quicklinks"));
		DataAccessManager.insertFavData(new JSONObject().put("CreatedDate", "").put("EntryFee", "0").put("FavouriteGame", "13 Card Points Rummy").put("FavouriteGameId", "1")
				.put("GameCreatedDate", "").put("GameType", "Chips").put("GameTypeId", "8").put("MinEntry", "80").put("NoOfDeal", "0").put("NoOfPlayer", "6")
				.put("PlayerFavouriteGameId", "31").put("PlayerId", "101").put("PointValue", "2"));
		// Two tables, with point values 2 and 5, serve as every practice and cash list; the same
		// array is stored in all eight lists below.
		JSONArray tables = new JSONArray().put(table("1", "2", "6", "101", "2")).put(table("2", "5", "6", "101", "2"));
		DataAccessManager.insertPracticePointData(tables, "6", "");
		DataAccessManager.insertPracticePoolData(tables);
		DataAccessManager.insertPracticeDealData(tables);
		DataAccessManager.insertCashPointData(tables, "6", "");
		DataAccessManager.insertCashPoolData(tables);
		DataAccessManager.insertCashDealData(tables);
		DataAccessManager.insertPractice21PointData(tables, "6");
		DataAccessManager.insertCash21PointData(tables, "6");
		DataAccessManager.insertTournamentLobby(new JSONArray().put(new JSONObject().put("CreatedBy", "").put("CreatedDate", "").put("EntryFee", "10").put("GameTypeId", "8")
				.put("IsJoined", "0").put("JoinStatus", "").put("MaxPlayer", "6").put("MaximumPlayer", "6").put("MinimumPlayer", "2").put("PersonPerTable", "6")
				.put("Prize", "100").put("RegistrationEndDate", "2099-01-02T10:00:00").put("RegistrationStartDate", "2020-01-01T10:00:00")
				.put("TournamentId", "7").put("TournamentName", "Weekly").put("TournamentStartDate", "2099-01-03T10:00:00")));
		// Screens that open straight into a table read these statics rather than an intent, and
		// each static gets its own new copy of table 1.
		Const.finalItem = table("1", "2", "6", "101", "2");
		Const.jsonInitGData = table("1", "2", "6", "101", "2");
		Const.jsonTournamentData = table("1", "2", "6", "101", "2");
	}

	/** The extras each screen is opened with by the screen before it. */
	static Intent intent(String name) {
		Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
		// The simple class name picks the extras. For example, com.jalvodor.PracticeTablePoint
		// becomes PracticeTablePoint, which matches the table pattern and gets a point value of
		// 100, game type 101, six players and two deals. Screens matching no case open with no
		// extras.
		String screen = name.substring(name.lastIndexOf('.') + 1);
		if (screen.matches("(Practice|Cash)Stake13CardsActivity")) {
			intent.putExtra("gametype", "point");
		} else if (screen.matches("(Practice|Cash)Stake21CardsActivity")) {
			intent.putExtra("gametype", "21Cards").putExtra("gameTypeName", "Loose");
		} else if (screen.matches("(Practice|Cash)Table.*|TournamentTableActivity")) {
			intent.putExtra("pointValue", 100f).putExtra("gameTypeRadio", "101").putExtra("NoofPlayers", "6").putExtra("noofDealRadio", "2");
		} else if (screen.equals("InitialPopUp")) {
			intent.putExtra("From", "PracticeStake13CardsActivity").putExtra("IsPointGame", true);
		} else if (screen.equals("InitialPopUpCash")) {
			intent.putExtra("From", "CashStake13CardsActivity").putExtra("IsPointGame", true);
		} else if (screen.equals("PrivateTableSubmit")) {
			intent.putExtra("startTime", "18:30").putExtra("startDate", "20/12/2026").putExtra("noOfPlayers", "6").putExtra("progressValue", "50");
		} else if (screen.equals("PrivateTableCreateCode")) {
			intent.putExtra("mobileTokenId", "123456").putExtra("privateTableId", "1");
		} else if (screen.equals("FindGameActivityInPractice")) {
			intent.putExtra("chepValue", 5000);
		}
		return intent;
	}

	@Test
	public void everyRegisteredScreenOpens() throws Exception {
		GameServer.start();
		storeRows();
		final List<String> failures = new ArrayList<String>();
		// Threads started by a screen can throw after setup returns; sending those errors to the
		// failure list makes them fail the test as well.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable e) {
				e.printStackTrace();
				failures.add(thread.getName() + ": " + e);
			}
		});
		// GET_ACTIVITIES fills the activities array from the manifest of the app under test.
		ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
				.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
		for (ActivityInfo info : activities) {
			try {
				// Builds each activity with its extras and takes it through creation to a visible,
				// resumed state. The main looper is then idled so posted work runs before the
				// pause, stop and destroy steps.
				ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent(info.name)).setup();
				shadowOf(Looper.getMainLooper()).idle();
				controller.pause().stop().destroy();
			} catch (Throwable e) {
				e.printStackTrace();
				failures.add(info.name + ": " + e);
			}
		}
		// The pause gives work on other threads time to report through the handler before the list
		// is read.
		Thread.sleep(500);
		// The count pins the manifest to 44 activities, so adding or removing a screen fails here
		// until this number is changed.
		assertEquals(44, activities.length);
		// Comparing the list's text with "[]" puts every recorded failure into the assertion
		// message.
		assertEquals("[]", failures.toString());
	}
}
