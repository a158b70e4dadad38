package com.jalvodor;
import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.reusables.Const;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the start-of-game payload shared through Const.jsonInitGData. Each builder reads one
 * table row at position from a different list and overwrites the whole object.
 */
public class FindGameActivity extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack {

	/**
	 * Index into whichever table list the chosen builder reads. It must be set before a builder
	 * runs, and it is not range-checked here.
	 */
	int position;
	/**
	 * Only row 0 is read. Columns 2, 25, 29, 32 and 42 must be present.
	 */
	List<List<String>> loginData;
	static int maximum;

	/**
	 * Builds the payload for a cash table from Const.arrayCashPoint. loginData and position must
	 * be set first, or the lookups throw outside the try.
	 */
	public void createJsonObjectCashPoint() {

		String PlayerId;
		String PlayerUserName;
		String PlayerPractiseChips;
		int PlayerPictureId;

		String tableName;
		String entryFee;
		String extratime;
		String gametype;
		String gametypename;
		String maxExtratime;
		String maximumPlayer;
		String minEntry;
		String minimumPlayer;
		String moveTime;
		String noofDeal;
		String noofDeck;
		String pointValue;
		String prize;
		String rackPercentage;
		String rummyplaytype;
		String tableNName;
		String varient;
		String isCashGame;
		String is21Cards;
		String privateTableId;

		// Row 0 of loginData is read by fixed column, so the row needs at least 43 entries. A
		// shorter row makes get throw, and that is not caught here. Cash builders read chips from
		// column 32, and the practice and private-table builders read them from column 29.
		PlayerId = loginData.get(0).get(25);
		PlayerUserName = loginData.get(0).get(42);
		PlayerPractiseChips = loginData.get(0).get(32);
		// Any failure while reading column 2 falls back to avatar 1. That covers a non-numeric
		// value and an index out of range, because the catch takes every Exception. For example,
		// "7" gives 7 and "abc" gives 1.
		try {
			PlayerPictureId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
			PlayerPictureId = 1;
		}

		try {
			// The shared static is replaced before any key is put. If a put fails part way,
			// anything reading Const.jsonInitGData afterwards sees a partly filled object, not the
			// previous payload.
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", PlayerId);
			Const.jsonInitGData.put("PlayerUserName", PlayerUserName);
			Const.jsonInitGData.put("PlayerPractiseChips",
					PlayerPractiseChips);
			// The status flags and scores are fixed literals. Every payload starts the player as
			// playing, connected, not watching and not dropped, with "0" score and "0" points.
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			// position must be a valid index into Const.arrayCashPoint, and an out-of-range value
			// is not handled here. Every field repeats the get(position) lookup, so a change to
			// the list during this call would mix fields from different rows.
			Const.jsonInitGData.put("RummyType", Const.arrayCashPoint.get(
					position).getRackTypeName());
			// maximum is static, so every instance and all four builders send the same value. It
			// goes out as a decimal string: 500 becomes "500".
			Const.jsonInitGData.put("TotalChips", "" + maximum);
			// MaxPlayingPlayer and MaximumPlayer both carry getMaxPlayers(). Likewise, tableName
			// and TableNName both carry getTableName(). Keep each pair in sync when changing where
			// the value comes from.
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.arrayCashPoint
					.get(position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId",
					"00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData
					.put("GameId", Const.arrayCashPoint.get(position).getGameId());
			Const.jsonInitGData
					.put("TableId", Const.arrayCashPoint.get(position).getTableId());
			Const.jsonInitGData.put("AvatarId", PlayerPictureId);

			tableName = Const.arrayCashPoint.get(position)
					.getTableName();
			entryFee = Const.arrayCashPoint.get(position).getEntryFee();
			extratime = Const.arrayCashPoint.get(position).getExtratime();
			gametype = Const.arrayCashPoint.get(position).getGameType();
			gametypename = Const.arrayCashPoint.get(position)
					.getGameTypename();
			maxExtratime = Const.arrayCashPoint.get(position)
					.getMaxExtratime();
			maximumPlayer = Const.arrayCashPoint.get(position)
					.getMaxPlayers();
			minEntry = Const.arrayCashPoint.get(position).getMinEntry();
			minimumPlayer = Const.arrayCashPoint.get(position)
					.getMinPlayer();
			moveTime = Const.arrayCashPoint.get(position).getMoveTime();
			noofDeal = Const.arrayCashPoint.get(position).getNoofDeal();
			noofDeck = Const.arrayCashPoint.get(position).getNoofDeck();
			pointValue = Const.arrayCashPoint.get(position)
					.getPointValue();
			prize = Const.arrayCashPoint.get(position).getPrize();
			rackPercentage = Const.arrayCashPoint.get(position)
					.getRackPercentage();
			// RummyPlayType comes from getRakeType in this builder, while the other three builders
			// take it from getRackTypeName.
			rummyplaytype = Const.arrayCashPoint.get(position)
					.getRakeType();
			tableNName = Const.arrayCashPoint.get(position)
					.getTableName();
			varient = Const.arrayCashPoint.get(position).getVarient();
			// Fixed literal rather than a field of the table row, so IsCashGame never depends on
			// the list contents.
			isCashGame = "true";
			is21Cards = Const.arrayCashPoint.get(position).getIs21Cards();
			privateTableId = Const.arrayCashPoint.get(position)
					.getPrivateTableId();

			Const.jsonInitGData.put("tableName", tableName);
			Const.jsonInitGData.put("EntryFee", entryFee);
			Const.jsonInitGData.put("ExtraTime", extratime);
			Const.jsonInitGData.put("GameType", gametype);
			Const.jsonInitGData.put("GameTypeName", gametypename);
			// isCashGame is a fixed literal, so this builder always puts true. The string test
			// only turns it into a JSON boolean.
			Const.jsonInitGData.put("IsCashGame",
					isCashGame.equalsIgnoreCase("true") ? true : false);
			Const.jsonInitGData.put("MaxExtraTime", maxExtratime);
			Const.jsonInitGData.put("MaximumPlayer", maximumPlayer);
			Const.jsonInitGData.put("MinEntry", minEntry);
			Const.jsonInitGData.put("MinimumPlayer", minimumPlayer);
			Const.jsonInitGData.put("MoveTime", moveTime);
			Const.jsonInitGData.put("NumberOfDeal", noofDeal);
			Const.jsonInitGData.put("NumberOfDecks", noofDeck);
			Const.jsonInitGData.put("PointValue", pointValue);
			Const.jsonInitGData.put("Prize", prize);
			Const.jsonInitGData.put("RakePercentage", rackPercentage);
			Const.jsonInitGData.put("RummyPlayType", rummyplaytype);
			Const.jsonInitGData.put("TableNName", tableNName);
			Const.jsonInitGData.put("Variant", varient);
			// Only a case-insensitive match of "true" gives true: "TRUE" gives true, while "yes"
			// or "1" give false. A null from getIs21Cards would throw NullPointerException, which
			// the JSONException handler does not catch.
			Const.jsonInitGData.put("Is21Cards",
					is21Cards.equalsIgnoreCase("true") ? true : false);
			Const.jsonInitGData.put("PrivateTableId", privateTableId);

			// Serialised here only for the log line. The payload itself stays in
			// Const.jsonInitGData.
			String strInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: " + strInitGData);

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds the payload from Const.arrayPracticePoint21Cards with IsCashGame false and chips from
	 * column 29. RummyType and RummyPlayType both come from getRackTypeName.
	 */
	public void createJsonObject21CardsPractice() {

		String PlayerId;
		String PlayerUserName;
		String PlayerPractiseChips;
		int PlayerPictureId;

		String tableName;
		String entryFee;
		String extratime;
		String gametype;
		String gametypename;
		String maxExtratime;
		String maximumPlayer;
		String minEntry;
		String minimumPlayer;
		String moveTime;
		String noofDeal;
		String noofDeck;
		String pointValue;
		String prize;
		String rackPercentage;
		String rummyplaytype;
		String tableNName;
		String varient;
		String isCashGame;
		String is21Cards;
		String privateTableId;

		PlayerId = loginData.get(0).get(25);
		PlayerUserName = loginData.get(0).get(42);
		PlayerPractiseChips = loginData.get(0).get(29);
		try {
			PlayerPictureId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
			PlayerPictureId = 1;
		}

		try {

			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", PlayerId);
			Const.jsonInitGData.put("PlayerUserName", PlayerUserName);
			Const.jsonInitGData.put("PlayerPractiseChips",
					PlayerPractiseChips);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			// position must be a valid index into Const.arrayPracticePoint21Cards, and an
			// out-of-range value is not handled here.
			Const.jsonInitGData.put("RummyType",
					Const.arrayPracticePoint21Cards.get(position)
							.getRackTypeName());
			Const.jsonInitGData.put("TotalChips", "" + maximum);
			Const.jsonInitGData.put("MaxPlayingPlayer",
					Const.arrayPracticePoint21Cards
							.get(position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId",
					"00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId",
					Const.arrayPracticePoint21Cards.get(position).getGameId());
			Const.jsonInitGData.put("TableId", Const.arrayPracticePoint21Cards
					.get(position).getTableId());
			Const.jsonInitGData.put("AvatarId", PlayerPictureId);

			tableName = Const.arrayPracticePoint21Cards.get(position)
					.getTableName();
			entryFee = Const.arrayPracticePoint21Cards.get(position)
					.getEntryFee();
			extratime = Const.arrayPracticePoint21Cards.get(position)
					.getExtratime();
			gametype = Const.arrayPracticePoint21Cards.get(position)
					.getGameType();
			gametypename = Const.arrayPracticePoint21Cards.get(position)
					.getGameTypename();
			maxExtratime = Const.arrayPracticePoint21Cards.get(position)
					.getMaxExtratime();
			maximumPlayer = Const.arrayPracticePoint21Cards.get(position)
					.getMaxPlayers();
			minEntry = Const.arrayPracticePoint21Cards.get(position)
					.getMinEntry();
			minimumPlayer = Const.arrayPracticePoint21Cards.get(position)
					.getMinPlayer();
			moveTime = Const.arrayPracticePoint21Cards.get(position)
					.getMoveTime();
			noofDeal = Const.arrayPracticePoint21Cards.get(position)
					.getNoofDeal();
			noofDeck = Const.arrayPracticePoint21Cards.get(position)
					.getNoofDeck();
			pointValue = Const.arrayPracticePoint21Cards.get(position)
					.getPointValue();
			prize = Const.arrayPracticePoint21Cards.get(position).getPrize();
			rackPercentage = Const.arrayPracticePoint21Cards.get(position)
					.getRackPercentage();
			rummyplaytype = Const.arrayPracticePoint21Cards.get(position)
					.getRackTypeName();
			tableNName = Const.arrayPracticePoint21Cards.get(position)
					.getTableName();
			varient = Const.arrayPracticePoint21Cards.get(position)
					.getVarient();
			// Fixed literal, so this builder always sends IsCashGame false whatever the row holds.
			isCashGame = "false";
			is21Cards = Const.arrayPracticePoint21Cards.get(position)
					.getIs21Cards();
			privateTableId = Const.arrayPracticePoint21Cards.get(position)
					.getPrivateTableId();

			Const.jsonInitGData.put("tableName", tableName);
			Const.jsonInitGData.put("EntryFee", entryFee);
			Const.jsonInitGData.put("ExtraTime", extratime);
			Const.jsonInitGData.put("GameType", gametype);
			Const.jsonInitGData.put("GameTypeName", gametypename);
			Const.jsonInitGData.put("IsCashGame",
					isCashGame.equalsIgnoreCase("true") ? true : false);
			Const.jsonInitGData.put("MaxExtraTime", maxExtratime);
			Const.jsonInitGData.put("MaximumPlayer", maximumPlayer);
			Const.jsonInitGData.put("MinEntry", minEntry);
			Const.jsonInitGData.put("MinimumPlayer", minimumPlayer);
			Const.jsonInitGData.put("MoveTime", moveTime);
			Const.jsonInitGData.put("NumberOfDeal", noofDeal);
			Const.jsonInitGData.put("NumberOfDecks", noofDeck);
			Const.jsonInitGData.put("PointValue", pointValue);
			Const.jsonInitGData.put("Prize", prize);
			Const.jsonInitGData.put("RakePercentage", rackPercentage);
			Const.jsonInitGData.put("RummyPlayType", rummyplaytype);
			Const.jsonInitGData.put("TableNName", tableNName);
			Const.jsonInitGData.put("Variant", varient);
			Const.jsonInitGData.put("Is21Cards",
					is21Cards.equalsIgnoreCase("true") ? true : false);
			Const.jsonInitGData.put("PrivateTableId", privateTableId);

			String strInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: " + strInitGData);

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds the payload from the same practice 21-card list as createJsonObject21CardsPractice,
	 * with IsCashGame true and chips from column 32.
	 */
	public void createJsonObject21Cards() {

		String PlayerId;
		String PlayerUserName;
		String PlayerPractiseChips;
		int PlayerPictureId;

		String tableName;
		String entryFee;
		String extratime;
		String gametype;
		String gametypename;
		String maxExtratime;
		String maximumPlayer;
		String minEntry;
		String minimumPlayer;
		String moveTime;
		String noofDeal;
		String noofDeck;
		String pointValue;
		String prize;
		String rackPercentage;
		String rummyplaytype;
		String tableNName;
		String varient;
		String isCashGame;
		String is21Cards;
		String privateTableId;

		PlayerId = loginData.get(0).get(25);
		PlayerUserName = loginData.get(0).get(42);
		PlayerPractiseChips = loginData.get(0).get(32);
		try {
			PlayerPictureId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
			PlayerPictureId = 1;
		}

		try {

			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", PlayerId);
			Const.jsonInitGData.put("PlayerUserName", PlayerUserName);
			Const.jsonInitGData.put("PlayerPractiseChips",
					PlayerPractiseChips);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType",
					Const.arrayPracticePoint21Cards.get(position)
							.getRackTypeName());
			Const.jsonInitGData.put("TotalChips", "" + maximum);
			Const.jsonInitGData.put("MaxPlayingPlayer",
					Const.arrayPracticePoint21Cards
							.get(position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId",
					"00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId",
					Const.arrayPracticePoint21Cards.get(position).getGameId());
			Const.jsonInitGData.put("TableId", Const.arrayPracticePoint21Cards
					.get(position).getTableId());
			Const.jsonInitGData.put("AvatarId", PlayerPictureId);

			tableName = Const.arrayPracticePoint21Cards.get(position)
					.getTableName();
			entryFee = Const.arrayPracticePoint21Cards.get(position)
					.getEntryFee();
			extratime = Const.arrayPracticePoint21Cards.get(position)
					.getExtratime();
			gametype = Const.arrayPracticePoint21Cards.get(position)
					.getGameType();
			gametypename = Const.arrayPracticePoint21Cards.get(position)
					.getGameTypename();
			maxExtratime = Const.arrayPracticePoint21Cards.get(position)
					.getMaxExtratime();
			maximumPlayer = Const.arrayPracticePoint21Cards.get(position)
					.getMaxPlayers();
			minEntry = Const.arrayPracticePoint21Cards.get(position)
					.getMinEntry();
			minimumPlayer = Const.arrayPracticePoint21Cards.get(position)
					.getMinPlayer();
			moveTime = Const.arrayPracticePoint21Cards.get(position)
					.getMoveTime();
			noofDeal = Const.arrayPracticePoint21Cards.get(position)
					.getNoofDeal();
			noofDeck = Const.arrayPracticePoint21Cards.get(position)
					.getNoofDeck();
			pointValue = Const.arrayPracticePoint21Cards.get(position)
					.getPointValue();
			prize = Const.arrayPracticePoint21Cards.get(position).getPrize();
			rackPercentage = Const.arrayPracticePoint21Cards.get(position)
					.getRackPercentage();
			rummyplaytype = Const.arrayPracticePoint21Cards.get(position)
					.getRackTypeName();
			tableNName = Const.arrayPracticePoint21Cards.get(position)
					.getTableName();
			varient = Const.arrayPracticePoint21Cards.get(position)
					.getVarient();
			// This builder reads the same Const.arrayPracticePoint21Cards list as
			// createJsonObject21CardsPractice. The two payloads differ only in this flag and in
			// the chips column read from loginData (32 here, 29 there).
			isCashGame = "true";
			is21Cards = Const.arrayPracticePoint21Cards.get(position)
					.getIs21Cards();
			privateTableId = Const.arrayPracticePoint21Cards.get(position)
					.getPrivateTableId();

			Const.jsonInitGData.put("tableName", tableName);
			Const.jsonInitGData.put("EntryFee", entryFee);
			Const.jsonInitGData.put("ExtraTime", extratime);
			Const.jsonInitGData.put("GameType", gametype);
			Const.jsonInitGData.put("GameTypeName", gametypename);
			Const.jsonInitGData.put("IsCashGame",
					isCashGame.equalsIgnoreCase("true") ? true : false);
			Const.jsonInitGData.put("MaxExtraTime", maxExtratime);
			Const.jsonInitGData.put("MaximumPlayer", maximumPlayer);
			Const.jsonInitGData.put("MinEntry", minEntry);
			Const.jsonInitGData.put("MinimumPlayer", minimumPlayer);
			Const.jsonInitGData.put("MoveTime", moveTime);
			Const.jsonInitGData.put("NumberOfDeal", noofDeal);
			Const.jsonInitGData.put("NumberOfDecks", noofDeck);
			Const.jsonInitGData.put("PointValue", pointValue);
			Const.jsonInitGData.put("Prize", prize);
			Const.jsonInitGData.put("RakePercentage", rackPercentage);
			Const.jsonInitGData.put("RummyPlayType", rummyplaytype);
			Const.jsonInitGData.put("TableNName", tableNName);
			Const.jsonInitGData.put("Variant", varient);
			Const.jsonInitGData.put("Is21Cards",
					is21Cards.equalsIgnoreCase("true") ? true : false);
			Const.jsonInitGData.put("PrivateTableId", privateTableId);

			String strInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: " + strInitGData);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the payload from Const.arrayPrivateTable with IsCashGame false and chips from column
	 * 29. Unlike the other builders, this one logs even after a failed put.
	 */
	public void createJsonObjectPrivateTable() {

		String PlayerId;
		String PlayerUserName;
		String PlayerPractiseChips;
		int PlayerPictureId;

		String tableName;
		String entryFee;
		String extratime;
		String gametype;
		String gametypename;
		String maxExtratime;
		String maximumPlayer;
		String minEntry;
		String minimumPlayer;
		String moveTime;
		String noofDeal;
		String noofDeck;
		String pointValue;
		String prize;
		String rackPercentage;
		String rummyplaytype;
		String tableNName;
		String varient;
		String isCashGame;
		String is21Cards;
		String privateTableId;

		PlayerId = loginData.get(0).get(25);
		PlayerUserName = loginData.get(0).get(42);
		PlayerPractiseChips = loginData.get(0).get(29);
		try {
			PlayerPictureId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
			PlayerPictureId = 1;
		}

		try {

			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", PlayerId);
			Const.jsonInitGData.put("PlayerUserName", PlayerUserName);
			Const.jsonInitGData.put("PlayerPractiseChips",
					PlayerPractiseChips);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			// position must be a valid index into Const.arrayPrivateTable, and an out-of-range
			// value is not handled here.
			Const.jsonInitGData.put("RummyType", Const.arrayPrivateTable.get(
					position).getRackTypeName());
			Const.jsonInitGData.put("TotalChips", "" + maximum);
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.arrayPrivateTable
					.get(position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId",
					"00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", Const.arrayPrivateTable.get(position)
					.getGameId());
			Const.jsonInitGData
					.put("TableId", Const.arrayPrivateTable.get(position).getTableId());
			Const.jsonInitGData.put("AvatarId", PlayerPictureId);

			tableName = Const.arrayPrivateTable.get(position)
					.getTableName();
			entryFee = Const.arrayPrivateTable.get(position).getEntryFee();
			extratime = Const.arrayPrivateTable.get(position).getExtratime();
			gametype = Const.arrayPrivateTable.get(position).getGameType();
			gametypename = Const.arrayPrivateTable.get(position)
					.getGameTypename();
			maxExtratime = Const.arrayPrivateTable.get(position)
					.getMaxExtratime();
			maximumPlayer = Const.arrayPrivateTable.get(position)
					.getMaxPlayers();
			minEntry = Const.arrayPrivateTable.get(position).getMinEntry();
			minimumPlayer = Const.arrayPrivateTable.get(position)
					.getMinPlayer();
			moveTime = Const.arrayPrivateTable.get(position).getMoveTime();
			noofDeal = Const.arrayPrivateTable.get(position).getNoofDeal();
			noofDeck = Const.arrayPrivateTable.get(position).getNoofDeck();
			pointValue = Const.arrayPrivateTable.get(position)
					.getPointValue();
			prize = Const.arrayPrivateTable.get(position).getPrize();
			rackPercentage = Const.arrayPrivateTable.get(position)
					.getRackPercentage();
			rummyplaytype = Const.arrayPrivateTable.get(position)
					.getRackTypeName();
			tableNName = Const.arrayPrivateTable.get(position)
					.getTableName();
			varient = Const.arrayPrivateTable.get(position).getVarient();
			// Fixed literal, so private-table payloads always send IsCashGame false.
			isCashGame = "false";
			is21Cards = Const.arrayPrivateTable.get(position).getIs21Cards();
			privateTableId = Const.arrayPrivateTable.get(position)
					.getPrivateTableId();

			Const.jsonInitGData.put("tableName", tableName);
			Const.jsonInitGData.put("EntryFee", entryFee);
			Const.jsonInitGData.put("ExtraTime", extratime);
			Const.jsonInitGData.put("GameType", gametype);
			Const.jsonInitGData.put("GameTypeName", gametypename);
			Const.jsonInitGData.put("IsCashGame",
					isCashGame.equalsIgnoreCase("true") ? true : false);
			Const.jsonInitGData.put("MaxExtraTime", maxExtratime);
			Const.jsonInitGData.put("MaximumPlayer", maximumPlayer);
			Const.jsonInitGData.put("MinEntry", minEntry);
			Const.jsonInitGData.put("MinimumPlayer", minimumPlayer);
			Const.jsonInitGData.put("MoveTime", moveTime);
			Const.jsonInitGData.put("NumberOfDeal", noofDeal);
			Const.jsonInitGData.put("NumberOfDecks", noofDeck);
			Const.jsonInitGData.put("PointValue", pointValue);
			Const.jsonInitGData.put("Prize", prize);
			Const.jsonInitGData.put("RakePercentage", rackPercentage);
			Const.jsonInitGData.put("RummyPlayType", rummyplaytype);
			Const.jsonInitGData.put("TableNName", tableNName);
			Const.jsonInitGData.put("Variant", varient);
			Const.jsonInitGData.put("Is21Cards",
					is21Cards.equalsIgnoreCase("true") ? true : false);
			Const.jsonInitGData.put("PrivateTableId", privateTableId);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Printed outside the try, so after a JSONException this still logs whatever keys were put
		// before the failure. The other three builders log only when every put succeeded.
		String strInitGData = Const.jsonInitGData.toString();
		System.out.println("Initial game data >>>>>>>>:: " + strInitGData);
	}

}
