package com.jalvodor;
import android.widget.Toast;
import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.Const;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds find-game requests from the chosen options and fills the shared initial game data from
 * the table picked in the reply.
 */
public class FindGameActivity extends SmartSuperActivity implements
		CommunicationHandler.CommunicationHandlerCallBack {

	/** Handler */
	CommunicationHandler communicationHandler;
	boolean checkCashDeal = false;
	boolean isClickfalse = false;
	public boolean isPointGame = true;

	boolean checkPrepareCash21Player2 = false;
	boolean checkPrepareCash21Player6 = false;
	boolean checkGameTypeInCash = false;
	boolean checkCashSeekBar = true;
	boolean chech2DealCash = false;
	boolean chech6DealCash = false;
	boolean checkPoolGameInCash = false;
	boolean checkWithCashServer = false;
	boolean checkCashServer21 = false;
	boolean checkloadCash13 = false;
	boolean check13cardload = false;
	boolean checkWithCash = false;
	boolean checkSeekBarWithCash = true;
	boolean cashPool101 = false;
	public static boolean is13card = true;
	Boolean checkPricticeOn = true;

	Boolean checkPointOn = true;
	Boolean checkPoolOn = true;
	Boolean checkPoolOn101 = true;
	Boolean checkPoolOn102 = true;
	Boolean checkDealOn6 = true;
	Boolean checkDealOn2 = true;
	Boolean checkdealOn = true;

	boolean checkPlayBtnCash = false;
	boolean checkplayBtn = false;
	boolean otherOptionCheck = false;

	Boolean checkthreenCardOn = true;

	boolean checkPracticeBtn = false;
	boolean check13CardBtn = false;
	boolean check21CardBtn = false;
	boolean checkPointBtn = false;
	boolean checkPoolBtn = false;
	boolean checkPool101Btn = false;
	boolean checkPool102Btn = false;
	boolean checkDealBtn = false;
	boolean checkDeal2Btn = false;
	boolean selectOption = false;
	boolean checkDeal6Btn = false;
	boolean checkPlayerBtn = false;
	boolean checkPlayer2Btn = false;
	boolean checkPlayer6Btn = false;
	boolean checkSeekBar = false;
	boolean cashPool102 = false;
	boolean isTrue = false;
	boolean checkCash21Btn = false;
	boolean isPointGame21 = false;
	boolean checkPlay = false;
	boolean checkCashBtn = false;
	boolean checkCashPlay = false;

	String noOfPlayers = "";
	String sixPlayerMinPointValue = "";
	String twoPlayerMinPointValue = "";

	String favIdString = "";
	String gameIdString = "";
	/**
	 * Default "0" makes the cash guards refuse to send until a value is chosen.
	 */
	String sliderValue = "0";

	List<List<String>> favrioutetypeData;
	List<List<String>> gametypeData;

	List<List<String>> loginData;
	String From;
	String gameType;

	CommunicationHandler handler;

	public void createJsonObject21(String response) {

		JSONArray jarray = null;
		try {
			JSONObject jobj = new JSONObject(response);
			jarray = jobj.getJSONObject("FindOrCreateGameResult").getJSONArray(
					"PlayerGame");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		JSONObject finalItem = null;
		boolean m = false;

		// Const.finalItem is static and is cleared first so a table from an earlier response
		// cannot survive when this one yields none.
		Const.finalItem = null;

		// Prefer a partly filled table, else the last table with a free seat,
		// else the first table seen
		for (int i = 0; i < jarray.length(); i++) {
			// The pick is not simply the first table. A table with 1 or more seated and a free
			// seat wins at once. Otherwise the last empty table is kept, and a full table is kept
			// only while no free table has been seen. For Sitting/MaximumPlayer rows 6/6, 0/6, 0/6
			// the third is chosen; for 6/6, 6/6 the second; for 6/6, 0/6, 3/6 the third.
			try {
				JSONObject item = jarray.getJSONObject(i);
				if ((Integer.parseInt(item.get("Sitting").toString()) < Integer
						.parseInt(item.get("MaximumPlayer").toString()) && Integer
						.parseInt(item.get("Sitting").toString()) >= 1)) {
					// The value is discarded, but get throws when TableId is absent, so such an
					// item is skipped by the catch and is never chosen.
					item.get("TableId").toString();
					Const.finalItem = item;
					finalItem = item;
					break;

				} else if (Integer.parseInt(item.get("Sitting").toString()) < Integer
						.parseInt(item.get("MaximumPlayer").toString())) {
					item.get("TableId").toString();
					Const.finalItem = item;
					finalItem = item;
					m = true;

				} else if (!m) {
					item.get("TableId").toString();
					finalItem = item;
					Const.finalItem = item;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// The first row of loginData is read by column position. Column 25 is also the player id
		// sent by every find-game call below.
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(29);
		int avtarId;
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));

		} catch (Exception e) {
			// A non-integer avatar column falls back to avatar 1.
			avtarId = 1;

		}

		try {
			// A fresh object replaces the shared one on every call. If any later get throws, the
			// keys written so far stay in Const.jsonInitGData.
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", playerId);
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips", practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType", finalItem.get("RakeTypeName")
					.toString());

			try {
				// MinEntry is truncated toward zero, so "250.75" gives "250". A missing or
				// non-numeric value gives "0".
				Const.jsonInitGData.put("TotalChips", ""
						+ ((int) Float.parseFloat(finalItem.get("MinEntry")
								.toString())));
			} catch (Exception e) {
				Const.jsonInitGData.put("TotalChips", "0");
			}

			// MaximumPlayer is written under two keys, and TableName likewise under tableName and
			// TableNName. Both spellings are kept as they stand.
			Const.jsonInitGData.put("MaxPlayingPlayer", finalItem.get(
					"MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId",
					"00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", finalItem.get("GameId")
					.toString());
			Const.jsonInitGData.put("TableId", finalItem.get("TableId")
					.toString());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName", finalItem.get("TableName")
					.toString());

			Const.jsonInitGData.put("EntryFee", finalItem.get("EntryFee")
					.toString());
			Const.jsonInitGData.put("ExtraTime", finalItem.get("ExtraTime")
					.toString());
			Const.jsonInitGData.put("GameType", finalItem.get("GameType")
					.toString());

			Const.jsonInitGData.put("GameTypeName", finalItem.get("GameTypeName").toString());

			// This builder always marks the game as non-cash.
			Const.jsonInitGData.put("IsCashGame", false);

			Const.jsonInitGData.put("MaxExtraTime", finalItem.get("MaxExtraTime")
					.toString());

			Const.jsonInitGData.put("MaximumPlayer", finalItem.get(
					"MaximumPlayer").toString());

			Const.jsonInitGData.put("MinEntry", finalItem.get("MinEntry")
					.toString());
			Const.jsonInitGData.put("MinimumPlayer", finalItem.get(
					"MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", finalItem.get("MoveTime")
					.toString());
			Const.jsonInitGData.put("NumberOfDeal", finalItem.get(
					"NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", finalItem
					.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue", finalItem.get("PointValue")
					.toString());


			Const.jsonInitGData.put("Prize", finalItem.get("Prize")
					.toString());

			Const.jsonInitGData.put("RakePercentage", finalItem.get(
					"RakePercentage").toString());

			Const.jsonInitGData.put("RummyPlayType", finalItem.get("RakeType")
					.toString());

			Const.jsonInitGData.put("TableNName", finalItem.get("TableName")
					.toString());

			Const.jsonInitGData.put("Variant", finalItem.get("Variant")
					.toString());

			// Only a case-insensitive "true" gives true. Any other text gives false.
			Const.jsonInitGData.put("Is21Cards", finalItem.get("Is21Cards")
					.toString().equalsIgnoreCase("true"));

			// With org.json, putting null removes the key, so PrivateTableId never appears in the
			// written object.
			Const.jsonInitGData.put("PrivateTableId", null);

			String jsonStrInitGData = Const.jsonInitGData.toString();

			System.out.println("Initial game data >>>>>>>>:: "
					+ jsonStrInitGData);

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	public void playerValue13() {
		String playerId = "";
		String playerFavouriteGameId = "";
		String gameTypeId = "";
		String favTypeId = "";
		String noOfPlayer = "";
		String pointValue = "";
		String minimumEntry = "";
		String entryFee = "";

		// Only the first column of the first row of each lookup is used as the id.
		favrioutetypeData = DataAccessManager.getFavurioteTypeData(favIdString);
		gametypeData = DataAccessManager.getGameTypeData(gameIdString);

		if (gameType.equalsIgnoreCase("pool")) {
			playerId = loginData.get(0).get(25);
			gameTypeId = gametypeData.get(0).get(0);

			favTypeId = favrioutetypeData.get(0).get(0);
			noOfPlayer = noOfPlayers;
			pointValue = "0";
			minimumEntry = "0";
			// entryFee stays "" unless noOfPlayers is exactly "2" or "6". Both branches use the
			// same slider value.
			if (noOfPlayers.equalsIgnoreCase("2")) {
				entryFee = sliderValue;
			} else if (noOfPlayers.equalsIgnoreCase("6")) {
				entryFee = sliderValue;
			}

			playerFavouriteGameId = "0";

		} else if (gameType.equalsIgnoreCase("deal")) {
			playerId = loginData.get(0).get(25);
			gameTypeId = gametypeData.get(0).get(0);
			favTypeId = favrioutetypeData.get(0).get(0);
			noOfPlayer = noOfPlayers;
			pointValue = "0";
			minimumEntry = "0";

			if (noOfPlayers.equalsIgnoreCase("2")) {
				entryFee = sliderValue;
			} else if (noOfPlayers.equalsIgnoreCase("6")) {
				entryFee = sliderValue;
			}

			playerFavouriteGameId = "0";

		} else {
			playerId = loginData.get(0).get(25);
			gameTypeId = gametypeData.get(0).get(0);
			favTypeId = favrioutetypeData.get(0).get(0);
			noOfPlayer = noOfPlayers;
			pointValue = sliderValue;
			// sliderValue must hold an integer here. Slider "5" gives minimumEntry "400".
			int points = Integer.parseInt(sliderValue);
			int minPointValue = points * 80;
			minimumEntry = minPointValue + "";

			// Point games send the precomputed per-table-size value as entry fee, not the slider.
			if (noOfPlayers.equalsIgnoreCase("2")) {
				entryFee = twoPlayerMinPointValue;
			} else if (noOfPlayers.equalsIgnoreCase("6")) {
				entryFee = sixPlayerMinPointValue;
			}

			playerFavouriteGameId = "0";

		}

		try {
			communicationHandler.CallWSForFindGame(playerFavouriteGameId,
					gameTypeId, favTypeId, noOfPlayer, pointValue,
					minimumEntry, entryFee, playerId);
			communicationHandler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void playerValueCash13() {

		String playerId = "";
		String playerFavouriteGameId = "";
		String gameTypeId = "";
		String favTypeId = "";
		String noOfPlayer = "";
		String pointValue = "";
		String minimumEntry = "";
		String entryFee = "";

		favrioutetypeData = DataAccessManager.getFavurioteTypeData(favIdString);
		gametypeData = DataAccessManager.getGameTypeData(gameIdString);

		if (gameType.equalsIgnoreCase("pool")) {
			playerId = loginData.get(0).get(25);
			gameTypeId = gametypeData.get(0).get(0);

			favTypeId = favrioutetypeData.get(0).get(0);
			noOfPlayer = noOfPlayers;
			pointValue = "0";
			minimumEntry = "0";
			if (noOfPlayers.equalsIgnoreCase("2")) {

				entryFee = sliderValue;

			} else if (noOfPlayers.equalsIgnoreCase("6")) {

				entryFee = sliderValue;

			}

			playerFavouriteGameId = "0";

		} else if (gameType.equalsIgnoreCase("deal")) {
			playerId = loginData.get(0).get(25);
			gameTypeId = gametypeData.get(0).get(0);
			favTypeId = favrioutetypeData.get(0).get(0);
			noOfPlayer = noOfPlayers;
			pointValue = "0";
			minimumEntry = "0";

			if (noOfPlayers.equalsIgnoreCase("2")) {

				entryFee = sliderValue;

			} else if (noOfPlayers.equalsIgnoreCase("6")) {
				entryFee = sliderValue;

			}

			playerFavouriteGameId = "0";

		} else {
			playerId = loginData.get(0).get(25);
			gameTypeId = gametypeData.get(0).get(0);
			favTypeId = favrioutetypeData.get(0).get(0);
			noOfPlayer = noOfPlayers;
			pointValue = sliderValue;
			// Float parsing allows fractional stakes. The result keeps float formatting, so "0.5"
			// gives minimumEntry "40.0".
			float points = Float.parseFloat(sliderValue);
			float minPointValue = points * 80;
			minimumEntry = minPointValue + "";

			if (noOfPlayers.equalsIgnoreCase("2")) {

				entryFee = twoPlayerMinPointValue;

			} else if (noOfPlayers.equalsIgnoreCase("6")) {

				entryFee = sixPlayerMinPointValue;

			}

			playerFavouriteGameId = "0";

		}

		try {
			// This guard covers pool and deal as well, where sliderValue is the entry fee. With
			// the default "0" no request is sent.
			if (Float.parseFloat(sliderValue) <= 0) {

				Toast.makeText(this, "Please select point value",
						Toast.LENGTH_SHORT).show();
			} else {

				communicationHandler.CallWSForFindGame(playerFavouriteGameId,
						gameTypeId, favTypeId, noOfPlayer, pointValue,
						minimumEntry, entryFee, playerId);
				communicationHandler.setCallback(this);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	public void playerValueCash21() {

		String playerId = "";
		String playerFavouriteGameId = "";
		String gameTypeId = "";
		String favTypeId = "";
		String noOfPlayer = "";
		String pointValue = "";
		String minimumEntry = "";
		String entryFee = "";

		favrioutetypeData = DataAccessManager.getFavurioteTypeData(favIdString);
		gametypeData = DataAccessManager.getGameTypeData(gameIdString);

		playerId = loginData.get(0).get(25);
		gameTypeId = gametypeData.get(0).get(0);
		favTypeId = favrioutetypeData.get(0).get(0);
		noOfPlayer = noOfPlayers;
		pointValue = sliderValue;
		// The multiplier is 200 here rather than 80, so "0.25" gives minimumEntry "50.0".
		float points = Float.parseFloat(sliderValue);
		float minPointValue = points * 200;
		minimumEntry = minPointValue + "";
		playerFavouriteGameId = "0";
		entryFee = "0";

		try {
			if (Float.parseFloat(sliderValue) <= 0) {


				Toast.makeText(this, "Please select point value",
						Toast.LENGTH_SHORT).show();
			} else {

				// Requests from this method go through handler, not communicationHandler.
				handler.CallWSForFindGame(playerFavouriteGameId, gameTypeId,
						favTypeId, noOfPlayer, pointValue, minimumEntry,
						entryFee, playerId);
				handler.setCallback(this);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	public void playerValue21() {
		String playerId = "";
		String playerFavouriteGameId = "";
		String gameTypeId = "";
		String favTypeId = "";
		String noOfPlayer = "";
		String pointValue = "";
		String minimumEntry = "";
		String entryFee = "";

		favrioutetypeData = DataAccessManager.getFavurioteTypeData(favIdString);
		gametypeData = DataAccessManager.getGameTypeData(gameIdString);

		playerId = loginData.get(0).get(25);
		gameTypeId = gametypeData.get(0).get(0);

		favTypeId = favrioutetypeData.get(0).get(0);
		noOfPlayer = noOfPlayers;
		pointValue = sliderValue;
		// Same 80 multiplier as the 13-card point game. Entry fee is always "0" for this path.
		int points = Integer.parseInt(sliderValue);
		int minPointValue = points * 80;
		minimumEntry = minPointValue + "";

		entryFee = "0";

		playerFavouriteGameId = "0";

		try {
			handler.CallWSForFindGame(playerFavouriteGameId, gameTypeId,
					favTypeId, noOfPlayer, pointValue, minimumEntry, entryFee,
					playerId);
			handler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Requests the min/max range and registers this activity for the reply.
	 */
	public void callWebserviceForMinMax21cachValue(String gameType,
			String rummytype) {

		try {

			handler.CallWSForGetMinMax(gameType, rummytype);
			handler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	public void callWebserviceForMinMax21Value(String gameType, String rummytype) {

		try {

			handler.CallWSForGetMinMax(gameType, rummytype);
			handler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Only the on/off flags are cleared. Button and cash flags keep their values.
	 */
	public void allBooleanValueFalse() {
		checkPointOn = false;
		checkPricticeOn = false;
		checkthreenCardOn = false;
		checkPoolOn = false;
		checkPoolOn101 = false;
		checkPoolOn102 = false;
		checkDealOn6 = false;
		checkDealOn2 = false;
		checkdealOn = false;
	}

	/**
	 * Some flags are set false and later true, and only the last assignment counts. checkPointOn
	 * through checkdealOn, checkthreenCardOn, checkSeekBarWithCash and isPointGame end true.
	 * checkCashSeekBar ends false, unlike its initial value.
	 */
	public void allBooleanValueReset() {

		checkPointOn = false;
		checkPricticeOn = false;
		checkthreenCardOn = false;
		checkPoolOn = false;
		checkPoolOn101 = false;
		checkPoolOn102 = false;
		checkDealOn2 = false;
		checkDealOn6 = false;
		checkGameTypeInCash = false;
		checkdealOn = false;
		checkGameTypeInCash = false;
		checkCashDeal = false;
		isClickfalse = false;

		checkPool101Btn = false;
		isPointGame = true;
		checkloadCash13 = false;
		cashPool101 = false;

		checkPrepareCash21Player2 = false;
		checkPrepareCash21Player6 = false;
		checkGameTypeInCash = false;
		checkCashSeekBar = false;
		chech2DealCash = false;
		chech6DealCash = false;
		checkPoolGameInCash = false;
		checkWithCashServer = false;
		checkCashServer21 = false;
		checkloadCash13 = false;
		check13cardload = false;
		checkPoolGameInCash = false;
		checkWithCash = false;
		checkSeekBarWithCash = true;
		// is13card is static, so this reset reaches every instance.
		is13card = true;
		cashPool101 = false;

		checkPricticeOn = true;
		checkPointOn = true;
		checkPoolOn = true;
		checkPoolOn101 = true;
		checkPoolOn102 = true;
		checkDealOn6 = true;
		checkDealOn2 = true;
		checkdealOn = true;

		checkPlayBtnCash=false;
		checkplayBtn=false;
		otherOptionCheck=false;
		checkthreenCardOn = true;

		checkPracticeBtn = false;
		check13CardBtn = false;
		check21CardBtn = false;
		checkPointBtn = false;
		checkPoolBtn = false;
		checkPool101Btn = false;
		checkPool102Btn = false;
		checkDealBtn = false;
		checkDeal2Btn = false;
		selectOption  = false;
		checkDeal6Btn = false;
		checkPlayerBtn = false;
		checkPlayer2Btn = false;
		checkPlayer6Btn = false;
		checkSeekBar = false;
		cashPool102 = false;
		isTrue = false;
		checkCash21Btn = false;
		isPointGame21 = false;
		checkPlay = false;
		checkCashBtn = false;
		checkCashPlay = false;
	}

	/**
	 * Only the table-point and private-table routes record lastDisconnectedGmType. The stake
	 * routes leave the previously stored value, and an unmatched From does nothing.
	 */
	public void createInitialJsonObjectpractice() {

		if (From.equalsIgnoreCase("PracticeTablePoint")) {
			DataAccessManager.setSPValueByKey(getApplicationContext(),
					"lastDisconnectedGmType", "PracticeTablePoint");
			createJsonObject();
		} else if (From.equalsIgnoreCase("PrivateTableJoinActivity")) {
			DataAccessManager.setSPValueByKey(getApplicationContext(),
					"lastDisconnectedGmType", "PrivateTableJoinActivity");
			createJsonObjectPrivateTable();
		} else if (From.equalsIgnoreCase("PracticeTablePoint21Cards")) {
			DataAccessManager.setSPValueByKey(getApplicationContext(),
					"lastDisconnectedGmType", "PracticeTablePoint21Cards");
			createJsonObject21CardsPractice();
		} else if (From.equalsIgnoreCase("PracticeStake21CardsActivity")) {
			createJsonforPlayNowPractice21and13();

		} else if (From.equalsIgnoreCase("PracticeStake13CardsActivity")) {
			createJsonforPlayNowPractice21and13();
		}

	}

	/**
	 * Only the two table-point routes record lastDisconnectedGmType.
	 */
	public void createInitialJsonObjectCash() {

		if (From.equalsIgnoreCase("CashTablePoint")) {
			DataAccessManager.setSPValueByKey(getApplicationContext(),
					"lastDisconnectedGmType", "CashTablePoint");
			createJsonObjectCashPoint();
		} else if (From.equalsIgnoreCase("CashTablePoint21Cards")) {
			DataAccessManager.setSPValueByKey(getApplicationContext(),
					"lastDisconnectedGmType", "CashTablePoint21Cards");
			createJsonObject21Cards();
		} else if (From.equalsIgnoreCase("CashStake21CardsActivity")) {
			createJsonForPlayNowCash21and13();

		} else if (From.equalsIgnoreCase("CashStake13CardsActivity")) {
			createJsonForPlayNowCash21and13();
		}

	}
}
