package com.jalvodor;

import android.view.View;
import android.widget.TextView;

import com.jalvodor.ui.MySeekBar;
import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.reusables.Const;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Builds the initial game data for practice and cash tables and chooses stake limits.
public class FindGameActivityInPractice extends SmartSuperActivity implements
		CommunicationHandler.CommunicationHandlerCallBack {

	public boolean isPointGame = true;
	boolean isPointGame21 = false;
	TextView tvNoOfCards;
	TextView txtStakes;
	static int maximum;
	String From;
	int position;
	String favIdString = "";
	String gameIdString = "";
	List<List<String>> loginData;

	String gameType;
	public static boolean is13card = true;
	MySeekBar seekMovement;

	/**
	 * Builds Const.jsonInitGData for a practice table from login row 0 and the table in
	 * Const.finalItem, so both must be set before the call. IsCashGame is false and the chip
	 * balance comes from column 29.
	 */
	public void createJsonforPlayNowPractice21and13(){
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(29);
		int avtarId =1;
		try{
			// Falls back to avatar 1 when the column is missing or is not an integer, because any
			// exception is swallowed.
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		}catch(Exception e){		
		}
		
		try{
			// A fresh object replaces the shared one before it is filled. A missing key in
			// Const.finalItem throws partway and leaves only the fields put before it.
			Const.jsonInitGData= new JSONObject();
			
			Const.jsonInitGData.put("PlayerId", playerId );
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips",practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType", Const.finalItem.get("RakeTypeName").toString());
			// Uses the static maximum from the last maxValuePrepare or maxValuePrepareCash call,
			// so one of those must run first for the chosen table.
			Const.jsonInitGData.put("TotalChips", ""+maximum);
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", Const.finalItem.get("GameId").toString());
			
			Const.jsonInitGData.put("TableId", Const.finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName",Const.finalItem.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", Const.finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime",  Const.finalItem.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType", Const.finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName", Const.finalItem.get("GameTypeName").toString());
			Const.jsonInitGData.put("IsCashGame",false);
			Const.jsonInitGData.put("MaxExtraTime", Const.finalItem.get("MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer", Const.finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("MinEntry", Const.finalItem.get("MinEntry").toString());
			Const.jsonInitGData.put("MinimumPlayer", Const.finalItem.get("MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", Const.finalItem.get("MoveTime").toString());
			Const.jsonInitGData.put("NumberOfDeal", Const.finalItem.get("NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", Const.finalItem.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue",  Const.finalItem.get("PointValue").toString());
			Const.jsonInitGData.put("Prize", Const.finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage", Const.finalItem.get("RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType", Const.finalItem.get("RakeType").toString());
			Const.jsonInitGData.put("TableNName", Const.finalItem.get("TableName").toString());
			Const.jsonInitGData.put("Variant",Const.finalItem.get("Variant").toString());
			// Only the text "true", in any case, becomes true. Every other value, including "1",
			// becomes false.
			Const.jsonInitGData.put("Is21Cards", Const.finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));
			// org.json removes a key when it is put with null, so PrivateTableId never appears in
			// the serialized payload.
			Const.jsonInitGData.put("PrivateTableId", null);
			
			String json = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+json);
			
		}catch(JSONException e){
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Builds the same payload as the practice builder, except that IsCashGame is true and
	 * PlayerPractiseChips is read from login column 32.
	 */
	public void createJsonForPlayNowCash21and13(){
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(32);
		
		int avtarId =1;
		try{
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		}catch(Exception e){		
		}
		
		try{
			Const.jsonInitGData= new JSONObject();
			
			Const.jsonInitGData.put("PlayerId", playerId );
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips",practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType", Const.finalItem.get("RakeTypeName").toString());
			Const.jsonInitGData.put("TotalChips", ""+maximum);
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", Const.finalItem.get("GameId").toString());
			
			Const.jsonInitGData.put("TableId", Const.finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName",Const.finalItem.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", Const.finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime",  Const.finalItem.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType", Const.finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName", Const.finalItem.get("GameTypeName").toString());
			Const.jsonInitGData.put("IsCashGame",true);
			Const.jsonInitGData.put("MaxExtraTime", Const.finalItem.get("MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer", Const.finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("MinEntry", Const.finalItem.get("MinEntry").toString());
			Const.jsonInitGData.put("MinimumPlayer", Const.finalItem.get("MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", Const.finalItem.get("MoveTime").toString());
			Const.jsonInitGData.put("NumberOfDeal", Const.finalItem.get("NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", Const.finalItem.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue",  Const.finalItem.get("PointValue").toString());
			Const.jsonInitGData.put("Prize", Const.finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage", Const.finalItem.get("RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType", Const.finalItem.get("RakeType").toString());
			Const.jsonInitGData.put("TableNName", Const.finalItem.get("TableName").toString());
			Const.jsonInitGData.put("Variant",Const.finalItem.get("Variant").toString());
			Const.jsonInitGData.put("Is21Cards", Const.finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));
			Const.jsonInitGData.put("PrivateTableId", null);
			
			String json = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+json);
			
		}catch(JSONException e){
			e.printStackTrace();
		}
	}

	
	/**
	 * Sets the static maximum and is13card from From and position. A From value that matches no
	 * branch leaves both unchanged, and the private-table branch never changes is13card.
	 */
	public void maxValuePrepare() {
		if (From.equalsIgnoreCase("PracticeTablePoint")) {
			is13card = true;
			float pointValue = Float.parseFloat(Const.arrayPracticePoint.get(
					position).getPointValue());
			float minEntry = Float.parseFloat(Const.arrayPracticePoint.get(
					position).getMinEntry());
			// The product is truncated toward zero, so point value 0.5 with MinEntry 80 gives 40.
			maximum = (int) (pointValue * minEntry);

		} else if (From.equalsIgnoreCase("PrivateTableJoinActivity")) {
			// The cast truncates the point value before it is scaled, so "2.5" gives 2 * 800 =
			// 1600 and any value below 1 gives 0.
			maximum = (int) Float.parseFloat(Const.arrayPrivateTable.get(
					position).getPointValue()) * 800;

		} else if (From.equalsIgnoreCase("PracticeTablePoint21Cards")) {
			is13card = false;
			float pointValue = Float.parseFloat(Const.arrayPracticePoint21Cards
					.get(position).getPointValue());
			float minEntry = Float.parseFloat(Const.arrayPracticePoint21Cards
					.get(position).getMinEntry());
			maximum = (int) (pointValue * minEntry);
		} 
		else if (From.equalsIgnoreCase("PracticeStake13CardsActivity")) {
			is13card = true;
			try {
				if (isPointGame) {
					// Reads MinEntry back from Const.jsonInitGData, so a createJson method must
					// have run first. If that object lacks MinEntry, getString throws, the catch
					// logs it, and maximum keeps its previous value.
					maximum=(int)(Float.parseFloat(Const.finalItem.get("PointValue").toString())*Float.parseFloat(Const.jsonInitGData.getString("MinEntry").toString()));
				} else {
					maximum = 0;
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Resets the flag, so a second call for the same table gives maximum 0 unless
			// isPointGame is set to true again.
			isPointGame = false;
		} else if (From.equalsIgnoreCase("PracticeStake21CardsActivity")) {
			is13card = false;
			try {

				if (isPointGame21) {
					float pointValue = Float.parseFloat(Const.finalItem.get("PointValue").toString());
					float minEntry = 200f;
					// A fixed entry of 200 is scaled by 10, so point value 0.5 gives 0.5 * 200 *
					// 10 = 1000.
					maximum = (int) (pointValue * minEntry * 10);
				} else {
					maximum = 0;
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Resets isPointGame21 after one use, like the 13-card branch does for isPointGame.
			isPointGame21 = false;
		}
		
	}
	
	/**
	 * Cash counterpart of maxValuePrepare. A From value that matches no branch likewise leaves
	 * maximum and is13card unchanged.
	 */
	public void maxValuePrepareCash() {
		if (From.equalsIgnoreCase("CashTablePoint")) {
			is13card = true;
			float pointValue = Float.parseFloat(Const.arrayCashPoint.get(
					position).getPointValue());
			float minEntry = 80f;
			// A fixed entry of 80 is scaled by 10, so point value 0.25 gives 0.25 * 80 * 10 = 200.
			maximum = (int) (pointValue * minEntry * 10);
		} else if (From.equalsIgnoreCase("CashStake21CardsActivity")) {
			is13card = false;
			try {
				if (isPointGame) {
					float pointValue = Float.parseFloat(Const.finalItem
							.get("PointValue").toString());

					float minEntry = 200f;
					maximum = (int) (pointValue * minEntry * 10);
				} else {
					maximum = 0;
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Resets the flag after one use. The CashStake13CardsActivity branch below reads
			// isPointGame without resetting it.
			isPointGame = false;
		} else if (From.equalsIgnoreCase("CashTablePoint21Cards")) {
			is13card = false;
			float pointValue = Float.parseFloat(Const.arrayPracticePoint21Cards
					.get(position).getPointValue());
			float minEntry = 200f;
			maximum = (int) (pointValue * minEntry * 10);
		} else if (From.equalsIgnoreCase("CashStake13CardsActivity")) {
			is13card = true;
			try {
				if (isPointGame) {
					float pointValue = Float.parseFloat(Const.finalItem
							.get("PointValue").toString());
					float minEntry = 80f;
					maximum = (int) (pointValue * minEntry * 10);
				} else {
					maximum = 0;
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Parses a FindOrCreateGameResult response, picks a table into Const.finalItem and builds
	 * Const.jsonInitGData from it. PlayerGame must hold at least one entry, because every field
	 * below is read from the chosen one.
	 */
	public void createJsonObject13(String response) {

		JSONArray jarray = null;
		try {

			JSONObject jobj = new JSONObject(response);

			jarray = jobj.getJSONObject("FindOrCreateGameResult")
					.getJSONArray("PlayerGame");

		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		JSONObject jobj;
		boolean m = false;

		// Cleared first so that Const.finalItem reflects only this response.
		Const.finalItem = null;
		JSONObject finalItem = null;
		// Prefer a table that already has players and a free seat; otherwise the
		// last table with a free seat, otherwise the last table seen.
		for (int i = 0; i < jarray.length(); i++) {
			try {
				jobj = jarray.getJSONObject(i);

				if (Integer.parseInt(jobj.get("Sitting").toString()) < Integer
						.parseInt(jobj.get("MaximumPlayer").toString())
						&& Integer.parseInt(jobj.get("Sitting").toString()) >= 1) {
					// The value is discarded, but get throws for an entry without TableId, so the
					// catch skips that entry before it can be chosen.
					jobj.get("TableId").toString();
					Const.finalItem = jobj;
					finalItem = jobj;
					break;
				} else if (Integer.parseInt(jobj.get("Sitting")
						.toString()) < Integer.parseInt(jobj.get(
						"MaximumPlayer").toString())) {

					jobj.get("TableId").toString();
					Const.finalItem = jobj;
					finalItem = jobj;
					m = true;
				} else {
					// Once a table with a free seat has been chosen, later full tables cannot
					// replace it.
					if (!m) {
						jobj.get("TableId").toString();
						Const.finalItem = jobj;
						finalItem = jobj;
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(32);
		
		int avtarId =1;
		try{
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		}catch(Exception e){		
		}
		
		try{
			Const.jsonInitGData= new JSONObject();
			
			Const.jsonInitGData.put("PlayerId", playerId );
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips",practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType", finalItem.get("RakeTypeName").toString());
			
			// The cast binds to the parsed float before the multiplication, so MinEntry "80.5"
			// gives 80 * 10 = 800 chips. Unlike the play-now builders, this does not use maximum.
			Const.jsonInitGData.put("TotalChips", ""+(int)Float.parseFloat(finalItem.get("MinEntry").toString())*10);
			Const.jsonInitGData.put("MaxPlayingPlayer", finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", finalItem.get("GameId").toString());
			
			Const.jsonInitGData.put("TableId", finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName",finalItem.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime",  finalItem.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType", finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName", finalItem.get("GameTypeName").toString());
			Const.jsonInitGData.put("IsCashGame",true);
			Const.jsonInitGData.put("MaxExtraTime", finalItem.get("MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer", finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("MinEntry", finalItem.get("MinEntry").toString());
			Const.jsonInitGData.put("MinimumPlayer", finalItem.get("MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", finalItem.get("MoveTime").toString());
			Const.jsonInitGData.put("NumberOfDeal", finalItem.get("NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", finalItem.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue",  finalItem.get("PointValue").toString());
			Const.jsonInitGData.put("Prize", finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage", finalItem.get("RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType", finalItem.get("RakeType").toString());
			Const.jsonInitGData.put("TableNName", finalItem.get("TableName").toString());
			Const.jsonInitGData.put("Variant",finalItem.get("Variant").toString());
			Const.jsonInitGData.put("Is21Cards", finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));
			Const.jsonInitGData.put("PrivateTableId", null);
			
			String json = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+json);
			
		}catch(JSONException e){
			e.printStackTrace();
		}
	}

	/**
	 * Shows the stakes text and the seek bar for every game type and requests limits for the
	 * matching type name. Only the deal and point branches set the card label, and only the point
	 * branch sets favIdString.
	 */
	private void prepareView13() {
		if (gameType.equalsIgnoreCase("pool")) {
			txtStakes.setVisibility(View.VISIBLE);
			seekMovement.setVisibility(View.VISIBLE);
			callWebserviceForMinMax("Pool",
					gameIdString);
		} else if (gameType.equalsIgnoreCase("deal")) {
			txtStakes.setVisibility(View.VISIBLE);
			seekMovement.setVisibility(View.VISIBLE);
			tvNoOfCards.setText("13 Cards/Deal");
			callWebserviceForMinMax("Deal",
					gameIdString);
		} else {

			txtStakes.setVisibility(View.VISIBLE);
			seekMovement.setVisibility(View.VISIBLE);
			tvNoOfCards.setText("13 Cards/Point");
			favIdString = "13 Card Points Rummy";
			callWebserviceForMinMax(
					"Point",
					gameIdString);

		}
	}	

	/**
	 * Uses the same table selection and payload as createJsonObject13, including IsCashGame true
	 * and TotalChips derived from MinEntry.
	 */
	public void createJsonObjectCash(String response) {

		JSONArray jarray = null;
		try {

			JSONObject jobj = new JSONObject(response);

			jarray = jobj.getJSONObject("FindOrCreateGameResult")
					.getJSONArray("PlayerGame");

		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		JSONObject jobj;
		boolean m = false;

		Const.finalItem = null;
		JSONObject finalItem = null;
		// Prefer a table that already has players and a free seat; otherwise the
		// last table with a free seat, otherwise the last table seen.
		for (int i = 0; i < jarray.length(); i++) {
			try {
				jobj = jarray.getJSONObject(i);

				if (Integer.parseInt(jobj.get("Sitting").toString()) < Integer
						.parseInt(jobj.get("MaximumPlayer").toString())
						&& Integer.parseInt(jobj.get("Sitting").toString()) >= 1) {
					jobj.get("TableId").toString();
					Const.finalItem = jobj;
					finalItem = jobj;
					break;
				} else if (Integer.parseInt(jobj.get("Sitting")
						.toString()) < Integer.parseInt(jobj.get(
						"MaximumPlayer").toString())) {

					jobj.get("TableId").toString();
					Const.finalItem = jobj;
					finalItem = jobj;
					m = true;
				} else {
					if (!m) {
						jobj.get("TableId").toString();
						Const.finalItem = jobj;
						finalItem = jobj;
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(32);
		
		int avtarId =1;
		try{
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		}catch(Exception e){		
		}
		
		try{
			Const.jsonInitGData= new JSONObject();
			
			Const.jsonInitGData.put("PlayerId", playerId );
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips",practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType", finalItem.get("RakeTypeName").toString());
			
			Const.jsonInitGData.put("TotalChips", ""+(int)Float.parseFloat(finalItem.get("MinEntry").toString())*10);
			Const.jsonInitGData.put("MaxPlayingPlayer", finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", finalItem.get("GameId").toString());
			
			Const.jsonInitGData.put("TableId", finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName",finalItem.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime",  finalItem.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType", finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName", finalItem.get("GameTypeName").toString());
			Const.jsonInitGData.put("IsCashGame",true);
			Const.jsonInitGData.put("MaxExtraTime", finalItem.get("MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer", finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("MinEntry", finalItem.get("MinEntry").toString());
			Const.jsonInitGData.put("MinimumPlayer", finalItem.get("MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", finalItem.get("MoveTime").toString());
			Const.jsonInitGData.put("NumberOfDeal", finalItem.get("NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", finalItem.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue",  finalItem.get("PointValue").toString());
			Const.jsonInitGData.put("Prize", finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage", finalItem.get("RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType", finalItem.get("RakeType").toString());
			Const.jsonInitGData.put("TableNName", finalItem.get("TableName").toString());
			Const.jsonInitGData.put("Variant",finalItem.get("Variant").toString());
			Const.jsonInitGData.put("Is21Cards", finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));
			Const.jsonInitGData.put("PrivateTableId", null);
			
			String json = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+json);
			
		}catch(JSONException e){
			e.printStackTrace();
		}
	}

}
