package com.jalvodor;

import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.reusables.Const;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the table-join payload in the static Const.jsonInitGData, either from a FindOrCreateGame
 * response or from the row at position in one of the Const table lists. It is also the callback
 * target for CommunicationHandler.
 */
public class FindGameActivityInPractice extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack {

	List<List<String>> loginData;
	CommunicationHandler communicationHandler;
	/**
	 * Index into Const.arrayCashPoint or Const.arrayPracticePoint21Cards. It must be in range
	 * before any builder that reads those lists runs.
	 */
	int position;
	/**
	 * Static, so every instance shares it. It is sent as TotalChips by the list-based builders.
	 */
	static int maximum;
	/**
	 * Picks a table from FindOrCreateGameResult.PlayerGame and builds Const.jsonInitGData from it.
	 * The rest of the payload needs a table to have been picked.
	 */
	public void createJsonObjectCash13(String result) {

		JSONArray jarray = null;
		try {
			JSONObject jobj = new JSONObject(result);
			jarray = jobj.getJSONObject("FindOrCreateGameResult").getJSONArray(
					"PlayerGame");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		boolean m = false;
		// Cleared first so a selection from an earlier call is not kept when this response selects
		// nothing.
		Const.finalItem = null;
		JSONObject finalItem = null;
		// Selection order: the first table with 1 <= Sitting < MaximumPlayer wins at once. Failing
		// that, the last table with free seats and Sitting below 1 wins. A full table is taken
		// only while no table with free seats has been seen. For Sitting/Max of 6/6, 0/6, 0/6 the
		// third entry is chosen. For 6/6, 0/6, 2/6 the third also wins, through the break.
		for (int i = 0; i < jarray.length(); i++) {
			try {
				JSONObject item = jarray.getJSONObject(i);
				if ((Integer.parseInt(item.get("Sitting").toString()) < Integer
						.parseInt(item.get("MaximumPlayer").toString()))
						&& (Integer.parseInt(item.get("Sitting").toString()) >= 1)) {
					// The value is discarded. The call still matters, because org.json's get
					// throws JSONException for a missing key, so an entry without TableId is never
					// selected and the loop moves on.
					item.get("TableId").toString();
					Const.finalItem = item;
					finalItem = item;
					break;
				} else if ((Integer.parseInt(item.get("Sitting").toString()) < Integer
						.parseInt(item.get("MaximumPlayer").toString()))) {
					item.get("TableId").toString();
					Const.finalItem = item;
					finalItem = item;
					m = true;
				} else {
					if (!m) {
						item.get("TableId").toString();
						Const.finalItem = item;
						finalItem = item;
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Row 0 of loginData is read by column: 25 player id, 42 user name, 32 practice chip
		// balance, 2 avatar id.
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(32);

		// Defaults to 1 when column 2 is absent or not an integer. Any exception from the lookup
		// or the parse is swallowed.
		int avtarId = 1;
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {

		}
		// Const.jsonInitGData is replaced before filling. A JSONException partway leaves a partly
		// filled object in place.
		try {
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
			// The cast binds before the multiply, so MinEntry is truncated first: "12.7" gives 12,
			// then 120.
			Const.jsonInitGData.put("TotalChips", ""
					+ (int) Float.parseFloat(finalItem.get("MinEntry")
							.toString()) * 10);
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
			Const.jsonInitGData.put("GameTypeName", finalItem.get(
					"GameTypeName").toString());
			Const.jsonInitGData.put("IsCashGame", true);
			Const.jsonInitGData.put("MaxExtraTime", finalItem.get(
					"MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer", finalItem.get(
					"MaximumPlayer").toString());
			Const.jsonInitGData.put("MinEntry", finalItem.get("MinEntry")
					.toString());
			Const.jsonInitGData.put("MinimumPlayer", finalItem.get(
					"MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", finalItem.get("MoveTime")
					.toString());
			Const.jsonInitGData.put("NumberOfDeal", finalItem.get("NumberOfDeal")
					.toString());
			Const.jsonInitGData.put("NumberOfDecks", finalItem.get("NumberOfDecks")
					.toString());
			Const.jsonInitGData.put("PointValue", finalItem.get("PointValue")
					.toString());
			Const.jsonInitGData.put("Prize", finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage", finalItem.get(
					"RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType", finalItem.get("RakeType")
					.toString());
			Const.jsonInitGData.put("TableNName", finalItem.get("TableName")
					.toString());
			Const.jsonInitGData.put("Variant", finalItem.get("Variant")
					.toString());
			// Only a case-insensitive "true" gives true. Any other text gives false.
			Const.jsonInitGData.put("Is21Cards", (finalItem.get("Is21Cards")
					.toString().equalsIgnoreCase("true")) ? true : false);
			// With org.json, putting null removes the key, so PrivateTableId is absent from the
			// serialized payload.
			Const.jsonInitGData.put("PrivateTableId", null);
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "
					+ jsonStrInitGData);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * If CallWSForGetMinMax throws JSONException, setCallback is skipped and the exception is only
	 * printed.
	 */
	public void callWebserviceForMinMaxCash(String type, String rummtytype) {
		try {
			communicationHandler.CallWSForGetMinMax(type, rummtytype);
			
			// Set after the request is started, so this activity receives the result.
			communicationHandler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
			
	}

	/**
	 * Same table selection as createJsonObjectCash13, but it only sets Const.finalItem and builds
	 * no payload.
	 */
	public void createJsonObject21Cash(String result) {

		JSONArray jarray = null;
		try {
			JSONObject jobj = new JSONObject(result);
			jarray = jobj.getJSONObject("FindOrCreateGameResult").getJSONArray(
					"PlayerGame");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		boolean m = false;
		// Reset so a response that selects nothing leaves Const.finalItem null, not a stale table.
		Const.finalItem = null;
		for (int i = 0; i < jarray.length(); i++) {

			try {
				JSONObject item = jarray.getJSONObject(i);
				if ((Integer.parseInt(item.get("Sitting").toString()) < Integer
						.parseInt(item.get("MaximumPlayer").toString()))
						&& (Integer.parseInt(item.get("Sitting").toString()) >= 1)) {
					item.get("TableId").toString();
					Const.finalItem = item;
					break;
				} else if ((Integer.parseInt(item.get("Sitting").toString()) < Integer
						.parseInt(item.get("MaximumPlayer").toString()))) {
					item.get("TableId").toString();
					Const.finalItem = item;
					m = true;
				} else {
					if (!m) {
						item.get("TableId").toString();
						Const.finalItem = item;
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

	}

	

	/**
	 * Builds the payload from Const.arrayCashPoint at position, with TotalChips taken from
	 * maximum.
	 */
	public void createJsonObjectCashPoint() {

		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(32);
		
		int avtarId = 1;
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
			
		}
		try {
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
			// RummyType comes from getRackTypeName, while RummyPlayType comes from getRakeType.
			Const.jsonInitGData.put("RummyType", Const.arrayCashPoint.get(position)
					.getRackTypeName());
			// The static maximum is used as is, with no scaling. The response-based builder
			// instead derives it from MinEntry times 10.
			Const.jsonInitGData.put("TotalChips", "" + maximum);
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.arrayCashPoint.get(
					position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId",
					"00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", Const.arrayCashPoint.get(position)
					.getGameId());
			Const.jsonInitGData.put("TableId", Const.arrayCashPoint.get(position)
					.getTableId());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName", Const.arrayCashPoint.get(position)
					.getTableName());
			Const.jsonInitGData.put("EntryFee", Const.arrayCashPoint.get(position)
					.getEntryFee());
			Const.jsonInitGData.put("ExtraTime", Const.arrayCashPoint.get(position)
					.getExtratime());
			Const.jsonInitGData
					.put("GameType", Const.arrayCashPoint.get(position).getGameType());
			Const.jsonInitGData.put("GameTypeName", Const.arrayCashPoint.get(
					position).getGameTypename());
			Const.jsonInitGData.put("IsCashGame", true);
			Const.jsonInitGData.put("MaxExtraTime", Const.arrayCashPoint.get(position)
					.getMaxExtratime());
			Const.jsonInitGData.put("MaximumPlayer", Const.arrayCashPoint.get(
					position).getMaxPlayers());
			Const.jsonInitGData.put("MinEntry", Const.arrayCashPoint.get(position)
					.getMinEntry());
			Const.jsonInitGData.put("MinimumPlayer", Const.arrayCashPoint.get(
					position).getMinPlayer());
			Const.jsonInitGData.put("MoveTime", Const.arrayCashPoint.get(position)
					.getMoveTime());
			Const.jsonInitGData.put("NumberOfDeal", Const.arrayCashPoint.get(position)
					.getNoofDeal());
			Const.jsonInitGData.put("NumberOfDecks", Const.arrayCashPoint.get(
					position).getNoofDeck());
			Const.jsonInitGData.put("PointValue", Const.arrayCashPoint.get(position)
					.getPointValue());
			Const.jsonInitGData.put("Prize", Const.arrayCashPoint.get(position)
					.getPrize());
			Const.jsonInitGData.put("RakePercentage", Const.arrayCashPoint.get(
					position).getRackPercentage());
			Const.jsonInitGData.put("RummyPlayType", Const.arrayCashPoint.get(position)
					.getRakeType());
			Const.jsonInitGData.put("TableNName", Const.arrayCashPoint.get(position)
					.getTableName());
			Const.jsonInitGData.put("Variant", Const.arrayCashPoint.get(position)
					.getVarient());
			// getIs21Cards must be non-null. Only a case-insensitive "true" maps to true.
			Const.jsonInitGData.put("Is21Cards", (Const.arrayCashPoint
					.get(position).getIs21Cards().equalsIgnoreCase("true")) ? true
					: false);
			// Unlike the response-based builder, the list row supplies PrivateTableId here.
			Const.jsonInitGData.put("PrivateTableId",
					Const.arrayCashPoint.get(position).getPrivateTableId());
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "
					+ jsonStrInitGData);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds the payload from Const.arrayPracticePoint21Cards at position. It is the only builder
	 * here that sends IsCashGame false.
	 */
	public void createJsonObject21CardsPractice() {

		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		// Reads the chip balance from column 29, where the other builders read column 32.
		String practiceChipBalance = loginData.get(0).get(29);
		
		int avtarId = 1;
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
			
		}
		try {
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
			Const.jsonInitGData.put("RummyType", Const.arrayPracticePoint21Cards.get(position)
					.getRackTypeName());
			Const.jsonInitGData.put("TotalChips", "" + maximum);
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.arrayPracticePoint21Cards.get(
					position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId",
					"00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", Const.arrayPracticePoint21Cards.get(position)
					.getGameId());
			Const.jsonInitGData.put("TableId", Const.arrayPracticePoint21Cards.get(position)
					.getTableId());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName", Const.arrayPracticePoint21Cards.get(position)
					.getTableName());
			Const.jsonInitGData.put("EntryFee", Const.arrayPracticePoint21Cards.get(position)
					.getEntryFee());
			Const.jsonInitGData.put("ExtraTime", Const.arrayPracticePoint21Cards.get(position)
					.getExtratime());
			Const.jsonInitGData
					.put("GameType", Const.arrayPracticePoint21Cards.get(position).getGameType());
			Const.jsonInitGData.put("GameTypeName", Const.arrayPracticePoint21Cards.get(
					position).getGameTypename());
			// Set false here, while every other builder in this class sends true.
			Const.jsonInitGData.put("IsCashGame", false);
			Const.jsonInitGData.put("MaxExtraTime", Const.arrayPracticePoint21Cards.get(position)
					.getMaxExtratime());
			Const.jsonInitGData.put("MaximumPlayer", Const.arrayPracticePoint21Cards.get(
					position).getMaxPlayers());
			Const.jsonInitGData.put("MinEntry", Const.arrayPracticePoint21Cards.get(position)
					.getMinEntry());
			Const.jsonInitGData.put("MinimumPlayer", Const.arrayPracticePoint21Cards.get(
					position).getMinPlayer());
			Const.jsonInitGData.put("MoveTime", Const.arrayPracticePoint21Cards.get(position)
					.getMoveTime());
			Const.jsonInitGData.put("NumberOfDeal", Const.arrayPracticePoint21Cards.get(position)
					.getNoofDeal());
			Const.jsonInitGData.put("NumberOfDecks", Const.arrayPracticePoint21Cards.get(
					position).getNoofDeck());
			Const.jsonInitGData.put("PointValue", Const.arrayPracticePoint21Cards.get(position)
					.getPointValue());
			Const.jsonInitGData.put("Prize", Const.arrayPracticePoint21Cards.get(position)
					.getPrize());
			Const.jsonInitGData.put("RakePercentage", Const.arrayPracticePoint21Cards.get(
					position).getRackPercentage());
			Const.jsonInitGData.put("RummyPlayType", Const.arrayPracticePoint21Cards.get(position)
					.getRackTypeName());
			Const.jsonInitGData.put("TableNName", Const.arrayPracticePoint21Cards.get(position)
					.getTableName());
			Const.jsonInitGData.put("Variant", Const.arrayPracticePoint21Cards.get(position)
					.getVarient());
			Const.jsonInitGData.put("Is21Cards", (Const.arrayPracticePoint21Cards
					.get(position).getIs21Cards().equalsIgnoreCase("true")) ? true
					: false);
			Const.jsonInitGData.put("PrivateTableId",
					Const.arrayPracticePoint21Cards.get(position).getPrivateTableId());
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "
					+ jsonStrInitGData);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Reads the same list and fields as createJsonObject21CardsPractice. It differs in taking the
	 * balance from column 32 and sending IsCashGame true.
	 */
	public void createJsonObject21Cards() {
		
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(32);
		
		int avtarId = 1;
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
			
		}
		try {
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
			Const.jsonInitGData.put("RummyType", Const.arrayPracticePoint21Cards.get(position)
					.getRackTypeName());
			Const.jsonInitGData.put("TotalChips", "" + maximum);
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.arrayPracticePoint21Cards.get(
					position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId",
					"00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", Const.arrayPracticePoint21Cards.get(position)
					.getGameId());
			Const.jsonInitGData.put("TableId", Const.arrayPracticePoint21Cards.get(position)
					.getTableId());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName", Const.arrayPracticePoint21Cards.get(position)
					.getTableName());
			Const.jsonInitGData.put("EntryFee", Const.arrayPracticePoint21Cards.get(position)
					.getEntryFee());
			Const.jsonInitGData.put("ExtraTime", Const.arrayPracticePoint21Cards.get(position)
					.getExtratime());
			Const.jsonInitGData
					.put("GameType", Const.arrayPracticePoint21Cards.get(position).getGameType());
			Const.jsonInitGData.put("GameTypeName", Const.arrayPracticePoint21Cards.get(
					position).getGameTypename());
			// Sent as true even though the source list is arrayPracticePoint21Cards.
			Const.jsonInitGData.put("IsCashGame", true);
			Const.jsonInitGData.put("MaxExtraTime", Const.arrayPracticePoint21Cards.get(position)
					.getMaxExtratime());
			Const.jsonInitGData.put("MaximumPlayer", Const.arrayPracticePoint21Cards.get(
					position).getMaxPlayers());
			Const.jsonInitGData.put("MinEntry", Const.arrayPracticePoint21Cards.get(position)
					.getMinEntry());
			Const.jsonInitGData.put("MinimumPlayer", Const.arrayPracticePoint21Cards.get(
					position).getMinPlayer());
			Const.jsonInitGData.put("MoveTime", Const.arrayPracticePoint21Cards.get(position)
					.getMoveTime());
			Const.jsonInitGData.put("NumberOfDeal", Const.arrayPracticePoint21Cards.get(position)
					.getNoofDeal());
			Const.jsonInitGData.put("NumberOfDecks", Const.arrayPracticePoint21Cards.get(
					position).getNoofDeck());
			Const.jsonInitGData.put("PointValue", Const.arrayPracticePoint21Cards.get(position)
					.getPointValue());
			Const.jsonInitGData.put("Prize", Const.arrayPracticePoint21Cards.get(position)
					.getPrize());
			Const.jsonInitGData.put("RakePercentage", Const.arrayPracticePoint21Cards.get(
					position).getRackPercentage());
			Const.jsonInitGData.put("RummyPlayType", Const.arrayPracticePoint21Cards.get(position)
					.getRackTypeName());
			Const.jsonInitGData.put("TableNName", Const.arrayPracticePoint21Cards.get(position)
					.getTableName());
			Const.jsonInitGData.put("Variant", Const.arrayPracticePoint21Cards.get(position)
					.getVarient());
			Const.jsonInitGData.put("Is21Cards", (Const.arrayPracticePoint21Cards
					.get(position).getIs21Cards().equalsIgnoreCase("true")) ? true
					: false);
			Const.jsonInitGData.put("PrivateTableId",
					Const.arrayPracticePoint21Cards.get(position).getPrivateTableId());
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "
					+ jsonStrInitGData);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	

}
