package com.jalvodor;

import android.widget.TextView;
import com.jalvodor.ui.MySeekBar;
import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.reusables.Const;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the initial game data sent when joining a practice or private table. It also maps the
 * chip balance to a seek bar step and stake label.
 */
public class FindGameActivityInPractice extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack {

	// Variable Declaration
	int chepValue = 0;
	/**
	 * Holds either a seek bar step or a stake amount, depending on which progress method ran last.
	 */
	String sliderValue = "0";
	List<List<String>> loginData;
	TextView txtStakes;
	int position;
	MySeekBar seekMovement;
	/**
	 * Keeps the seek bar step last set by the progress methods, always an index from 0 to 9.
	 */
	int seekBarChangeChecck;
	static int maximum;

	/**
	 * Create the initial game data JSON object for a private table
	 */
	public void createJsonObjectPrivateTable() {

		// Parameters
		String playerId = loginData.get(0).get(25);
		// Unlike the avatar id, these reads are not guarded. loginData must have a first row with
		// at least 43 entries.
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(29);
		int avtarId = 1;
		try {
			// A failed parse leaves the avatar id at 1. Because any Exception is caught, this
			// covers a missing index, a null or a non-numeric entry.
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception ex) {
		}

		JSONObject obj;
		try {
			obj = new JSONObject();
			// Published to the shared field before any put. If a later put throws,
			// Const.jsonInitGData still holds this partly filled object, and the log below prints
			// it.
			Const.jsonInitGData = obj;
			obj.put("PlayerId", playerId);
			obj.put("PlayerUserName", userName);
			obj.put("PlayerPractiseChips", practiceChipBalance);
			obj.put("IsPlaying", true);
			obj.put("IsWatching", false);
			obj.put("IsConnected", true);
			obj.put("IsReconnected", false);
			obj.put("IsDisconnected", false);
			obj.put("IsDropped", false);
			obj.put("CurrentGameScore", "0");
			obj.put("CurrentGamePoint", "0");
			// position must be a valid index into Const.arrayPrivateTable. Every field below is
			// read from that same entry.
			obj.put("RummyType", Const.arrayPrivateTable.get(position).getRackTypeName());
			// Taken from the static maximum, so it reflects the last value set on any instance. It
			// is sent as a string, e.g. 5000 becomes "5000".
			obj.put("TotalChips", "" + maximum);
			obj.put("MaxPlayingPlayer", Const.arrayPrivateTable.get(position).getMaxPlayers());
			obj.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			obj.put("GameId", Const.arrayPrivateTable.get(position).getGameId());
			obj.put("TableId", Const.arrayPrivateTable.get(position).getTableId());
			obj.put("AvatarId", avtarId);

			obj.put("tableName", Const.arrayPrivateTable.get(position).getTableName());
			obj.put("EntryFee", Const.arrayPrivateTable.get(position).getEntryFee());
			obj.put("ExtraTime", Const.arrayPrivateTable.get(position).getExtratime());
			obj.put("GameType", Const.arrayPrivateTable.get(position).getGameType());
			obj.put("GameTypeName", Const.arrayPrivateTable.get(position).getGameTypename());
			obj.put("IsCashGame", false);
			obj.put("MaxExtraTime", Const.arrayPrivateTable.get(position).getMaxExtratime());
			obj.put("MaximumPlayer", Const.arrayPrivateTable.get(position).getMaxPlayers());
			obj.put("MinEntry", Const.arrayPrivateTable.get(position).getMinEntry());
			obj.put("MinimumPlayer", Const.arrayPrivateTable.get(position).getMinPlayer());
			obj.put("MoveTime", Const.arrayPrivateTable.get(position).getMoveTime());
			obj.put("NumberOfDeal", Const.arrayPrivateTable.get(position).getNoofDeal());
			obj.put("NumberOfDecks", Const.arrayPrivateTable.get(position).getNoofDeck());
			obj.put("PointValue", Const.arrayPrivateTable.get(position).getPointValue());
			obj.put("Prize", Const.arrayPrivateTable.get(position).getPrize());
			obj.put("RakePercentage", Const.arrayPrivateTable.get(position).getRackPercentage());
			obj.put("RummyPlayType", Const.arrayPrivateTable.get(position).getRackTypeName());
			obj.put("TableNName", Const.arrayPrivateTable.get(position).getTableName());
			obj.put("Variant", Const.arrayPrivateTable.get(position).getVarient());
			// Only the text "true", in any letter case, gives true. Every other value gives false.
			obj.put("Is21Cards", Const.arrayPrivateTable.get(position).getIs21Cards().equalsIgnoreCase("true"));
			obj.put("PrivateTableId", Const.arrayPrivateTable.get(position).getPrivateTableId());

		} catch (JSONException e) {
			// The method carries on after a put failure, and the log below still runs on whatever
			// was stored.
			e.printStackTrace();
		}
		
		// Print the JSON data
		String jsonStrInitGData = Const.jsonInitGData.toString();
		// Prints the whole object, including user name and chip balance, to standard output.
		System.out.println("Initial game data >>>>>>>>:: " + jsonStrInitGData);
	}

	/**
	 * Create the initial game data JSON object for a practice table
	 */
	public void createJsonObject() {

		// Parameters
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(29);
		int avtarId = 1;
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception ex) {
		}

		JSONObject obj;
		try {
			obj = new JSONObject();
			// Published before filling, as in the private table version. A failing put leaves a
			// partial object in the shared field.
			Const.jsonInitGData = obj;
			obj.put("PlayerId", playerId);
			obj.put("PlayerUserName", userName);
			obj.put("PlayerPractiseChips", practiceChipBalance);
			obj.put("IsPlaying", true);
			obj.put("IsWatching", false);
			obj.put("IsConnected", true);
			obj.put("IsReconnected", false);
			obj.put("IsDisconnected", false);
			obj.put("IsDropped", false);
			obj.put("CurrentGameScore", "0");
			obj.put("CurrentGamePoint", "0");
			// Same fields as the private table version, but read from Const.arrayPracticePoint.
			// position must be a valid index into that list.
			obj.put("RummyType", Const.arrayPracticePoint.get(position).getRackTypeName());
			obj.put("TotalChips", "" + maximum);
			obj.put("MaxPlayingPlayer", Const.arrayPracticePoint.get(position).getMaxPlayers());
			obj.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			obj.put("GameId", Const.arrayPracticePoint.get(position).getGameId());
			obj.put("TableId", Const.arrayPracticePoint.get(position).getTableId());
			obj.put("AvatarId", avtarId);

			obj.put("tableName", Const.arrayPracticePoint.get(position).getTableName());
			obj.put("EntryFee", Const.arrayPracticePoint.get(position).getEntryFee());
			obj.put("ExtraTime", Const.arrayPracticePoint.get(position).getExtratime());
			obj.put("GameType", Const.arrayPracticePoint.get(position).getGameType());
			obj.put("GameTypeName", Const.arrayPracticePoint.get(position).getGameTypename());
			obj.put("IsCashGame", false);
			obj.put("MaxExtraTime", Const.arrayPracticePoint.get(position).getMaxExtratime());
			obj.put("MaximumPlayer", Const.arrayPracticePoint.get(position).getMaxPlayers());
			obj.put("MinEntry", Const.arrayPracticePoint.get(position).getMinEntry());
			obj.put("MinimumPlayer", Const.arrayPracticePoint.get(position).getMinPlayer());
			obj.put("MoveTime", Const.arrayPracticePoint.get(position).getMoveTime());
			obj.put("NumberOfDeal", Const.arrayPracticePoint.get(position).getNoofDeal());
			obj.put("NumberOfDecks", Const.arrayPracticePoint.get(position).getNoofDeck());
			obj.put("PointValue", Const.arrayPracticePoint.get(position).getPointValue());
			obj.put("Prize", Const.arrayPracticePoint.get(position).getPrize());
			obj.put("RakePercentage", Const.arrayPracticePoint.get(position).getRackPercentage());
			obj.put("RummyPlayType", Const.arrayPracticePoint.get(position).getRackTypeName());
			obj.put("TableNName", Const.arrayPracticePoint.get(position).getTableName());
			obj.put("Variant", Const.arrayPracticePoint.get(position).getVarient());
			obj.put("Is21Cards", Const.arrayPracticePoint.get(position).getIs21Cards().equalsIgnoreCase("true"));
			obj.put("PrivateTableId", Const.arrayPracticePoint.get(position).getPrivateTableId());

		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// Print the JSON data
		String jsonStrInitGData = Const.jsonInitGData.toString();
		System.out.println("Initial game data >>>>>>>>:: " + jsonStrInitGData);
	}

	/**
	 * Set the seekbar position and stake text from the chip value for pool and
	 * deal practice games
	 */
	public void poolAnddealPracticeProgress() {
		// Below 250 chips only the label changes. The seek bar, seekBarChangeChecck and
		// sliderValue keep whatever an earlier call left in them.
		if (chepValue < 250) {

			txtStakes.setText("0");
		} else if (chepValue >= 250 && chepValue < 15000) {

			// In this method sliderValue keeps the step index (1 to 9), not the stake shown in
			// txtStakes. The 13 and 21 card methods overwrite it with the stake amount.
			sliderValue = Integer.toString((1));
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("250");
		} else if (chepValue >= 15000 && chepValue < 25000) {

			sliderValue = Integer.toString(2);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("1000");
		} else if (chepValue >= 25000 && chepValue < 40000) {

			sliderValue = Integer.toString(3);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("2500");
		}

		else if (chepValue >= 40000 && chepValue < 55000) {

			sliderValue = Integer.toString(4);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("3500");
		} else if (chepValue >= 55000 && chepValue < 75000) {

			sliderValue = Integer.toString(5);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("5000");
		} else if (chepValue >= 75000 && chepValue < 95000) {
			sliderValue = Integer.toString(6);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("7500");
		} else if (chepValue >= 95000 && chepValue < 115000) {

			sliderValue = Integer.toString(7);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText(" 10000");
		} else if (chepValue >= 115000 && chepValue < 150000) {

			sliderValue = Integer.toString(8);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("15000");
		} else if (chepValue >= 150000) {

			sliderValue = Integer.toString(9);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("20000");
		}
	}

	/**
	 * Set the seekbar position, stake text and stake value from the chip value
	 * for the 13 card practice game
	 */
	public void practiceProgressBarChangerSetMaxValue13() {
		if (chepValue < 800) {
			// Below 800 chips the bar is reset to step 0. The pool and deal version instead leaves
			// the bar and sliderValue untouched in its lowest band.
			sliderValue = Integer.toString((0));
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("0");
		} else if (chepValue >= 800 && chepValue < 15000) {
			// Bands are half-open, [low, high), and each upper bound equals the next lower one. So
			// every chip value, including negatives in the first band, matches exactly one branch.
			sliderValue = Integer.toString((1));
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("10");
			toString();
			// Order matters here. The seek bar and seekBarChangeChecck take the step index first,
			// and only then is sliderValue replaced by the stake amount. For example, 20000 chips
			// gives step 2, and sliderValue ends as "50".
			sliderValue = String.valueOf(10);
		} else if (chepValue >= 15000 && chepValue < 25000) {
			sliderValue = Integer.toString(2);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("50");
			toString();
			sliderValue = String.valueOf(50);
		}

		else if (chepValue >= 25000 && chepValue < 40000) {
			sliderValue = Integer.toString(3);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("100");
			toString();
			sliderValue = String.valueOf(100);
		} else if (chepValue >= 40000 && chepValue < 55000) {
			sliderValue = Integer.toString(4);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("150");
			toString();
			sliderValue = String.valueOf(150);
		} else if (chepValue >= 55000 && chepValue < 75000) {
			sliderValue = Integer.toString(5);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("200");
			toString();
			sliderValue = String.valueOf(200);
		} else if (chepValue >= 75000 && chepValue < 95000) {
			sliderValue = Integer.toString(6);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("300");
			toString();
			sliderValue = String.valueOf(300);
		} else if (chepValue >= 95000 && chepValue < 115000) {
			sliderValue = Integer.toString(7);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("500");
			toString();
			sliderValue = String.valueOf(500);
		} else if (chepValue >= 115000 && chepValue < 150000) {
			sliderValue = Integer.toString(8);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("750");
			toString();
			sliderValue = String.valueOf(750);
		} else if (chepValue >= 150000) {
			sliderValue = Integer.toString(9);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("1000");
			toString();
			sliderValue = String.valueOf(1000);
		}
	}

	/**
	 * Set the seekbar position, stake text and stake value from the chip value
	 * for the 21 card practice game
	 */
	public void practiceProgressBarChangerSetMaxValue21() {
		// The 21 card bands start at 2000 chips and widen at the top, e.g. step 9 needs 300000
		// chips against 150000 for 13 cards.
		if (chepValue < 2000) {
			sliderValue = Integer.toString((0));
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("0");
		} else if (chepValue >= 2000 && chepValue < 15000) {
			// Steps 1 to 9 map to the same stakes as the 13 card game (10 up to 1000). Only the
			// chip thresholds differ.
			sliderValue = Integer.toString((1));
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("10");
			toString();
			sliderValue = String.valueOf(10);
		} else if (chepValue >= 15000 && chepValue < 35000) {
			sliderValue = Integer.toString(2);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("50");
			toString();
			sliderValue = String.valueOf(50);
		}

		else if (chepValue >= 35000 && chepValue < 55000) {
			sliderValue = Integer.toString(3);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("100");
			toString();
			sliderValue = String.valueOf(100);
		} else if (chepValue >= 55000 && chepValue < 75000) {
			sliderValue = Integer.toString(4);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("150");
			toString();
			sliderValue = String.valueOf(150);
		} else if (chepValue >= 75000 && chepValue < 95000) {
			sliderValue = Integer.toString(5);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("200");
			toString();
			sliderValue = String.valueOf(200);
		} else if (chepValue >= 95000 && chepValue < 125000) {
			sliderValue = Integer.toString(6);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("300");
			toString();
			sliderValue = String.valueOf(300);
		} else if (chepValue >= 125000 && chepValue < 200000) {
			sliderValue = Integer.toString(7);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("500");
			toString();
			sliderValue = String.valueOf(500);
		} else if (chepValue >= 200000 && chepValue < 300000) {
			sliderValue = Integer.toString(8);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("750");
			toString();
			sliderValue = String.valueOf(750);
		} else if (chepValue >= 300000) {
			sliderValue = Integer.toString(9);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("1000");
			toString();
			sliderValue = String.valueOf(1000);
		}
	}
}
