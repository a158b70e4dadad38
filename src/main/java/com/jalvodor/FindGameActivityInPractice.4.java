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
 * Sends find-game and min/max requests for practice and cash rummy and receives their results as
 * the callback. It turns a chosen table into Const.jsonInitGData.
 */
public class FindGameActivityInPractice extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack{

	/**
	 * Static, so the value is shared by all instances and survives this activity.
	 */
	public static boolean is13card = true;
	String From;
	CommunicationHandler communicationHandler;
	List<List<String>> favrioutetypeData;
	String gameType;
	List<List<String>> gametypeData;
	CommunicationHandler handler;
	List<List<String>> loginData;
	boolean checkCashDeal = false;
	boolean isClickfalse =false;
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

	Boolean
	checkPricticeOn = true,
	checkPointOn = true,
	checkPoolOn = true,
	checkPoolOn101 = true,
	checkPoolOn102 = true,
	checkDealOn6 = true,
	checkDealOn2 = true,
	checkdealOn = true;
	boolean checkPlayBtnCash = false;
	boolean checkplayBtn = true;
	boolean otherOptionCheck = false;
	Boolean checkthreenCardOn = true;
	boolean 
	checkPracticeBtn = false,
	check13CardBtn = false,
	check21CardBtn = false,
	checkPointBtn = false,
	checkPoolBtn = false,
	checkPool101Btn = false,
	checkPool102Btn = false,
	checkDealBtn = false,
	checkDeal2Btn = false,
	selectOption = false,
	checkDeal6Btn = false,
	checkPlayerBtn = false,
	checkPlayer2Btn = false,
	checkPlayer6Btn = false,
	checkSeekBar = false,
	cashPool102 = false,
	isTrue = false,
	checkCash21Btn = false,
	isPointGame21 = false,
	checkPlay = false,
	checkCashBtn = false,
	checkCashPlay = false;
	String
	noOfPlayers = "",
	sixPlayerMinPointValue = "",
	twoPlayerMinPointValue = "",
	favIdString = "",
	gameIdString = "",
	sliderValue = "0";

		/**
		 * Parses a find-or-create reply, chooses one table and fills Const.finalItem and
		 * Const.jsonInitGData for a practice game.
		 */
		public void createJsonObject21(String result){

			JSONArray jarray = null;
			try {
				JSONObject jobj = new JSONObject(result);
				jarray = jobj.getJSONObject("FindOrCreateGameResult").getJSONArray("PlayerGame");
				
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			// A reply that fails to parse, or has no FindOrCreateGameResult.PlayerGame array,
			// leaves no table chosen and builds no game data.
			if (jarray == null) {
				return;
			}

		boolean m=false;
		// Cleared before the search so a table picked by an earlier search is not reused when this
		// result has no match.
		Const.finalItem = null;
		JSONObject finalItem=null;

		// Prefer a table that already has players and a free seat; otherwise fall back
		// to a table with a free seat, or failing that a full one.
		for (int i = 0; i < jarray.length(); i++) {
			try {

					JSONObject item = jarray.getJSONObject(i);
					if(Integer.parseInt(item.get("Sitting").toString())<Integer.parseInt(item.get("MaximumPlayer").toString())&&(Integer.parseInt(item.get("Sitting").toString())>=1)){
						// get throws JSONException when TableId is absent, so an item without one
						// is skipped and never stored.
						item.get("TableId").toString();
						Const.finalItem = item;
						finalItem = item;
						break;
					}
					else if(Integer.parseInt(item.get("Sitting").toString())<Integer.parseInt(item.get("MaximumPlayer").toString())){
						item.get("TableId").toString();
						Const.finalItem = item;
						finalItem = item;
						m=true;
					} else if (!m) {
						item.get("TableId").toString();
						Const.finalItem = item;
						finalItem = item;
					}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(29);
		int AvtarId=1;
		// AvatarId falls back to 1 when the stored value is not a whole number.
		try{
			AvtarId=Integer.parseInt(loginData.get(0).get(2));
		}catch(Exception e){

		}
		
		// A missing field throws at its put and skips the rest. Const.jsonInitGData then keeps
		// only the keys set before it.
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
			Const.jsonInitGData.put("RummyType", finalItem.get("RakeTypeName").toString());
			try{
				// MinEntry is parsed as a float and cut to an int, so "80.0" becomes "80". Text
				// that does not parse sends "0".
				Const.jsonInitGData.put("TotalChips", ""+(int)Float.parseFloat(finalItem.get("MinEntry").toString()));
			}catch(Exception e){
				Const.jsonInitGData.put("TotalChips", "0");
			}
			Const.jsonInitGData.put("MaxPlayingPlayer", finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", finalItem.get("GameId").toString());
			Const.jsonInitGData.put("TableId", finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", AvtarId);
			Const.jsonInitGData.put("tableName", finalItem.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime", finalItem.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType", finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName", finalItem.get("GameTypeName").toString());
			// This builder always marks the game as practice, not cash.
			Const.jsonInitGData.put("IsCashGame", false);
			Const.jsonInitGData.put("MaxExtraTime", finalItem.get("MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer", finalItem.get("MaximumPlayer").toString());	
			Const.jsonInitGData.put("MinEntry", finalItem.get("MinEntry").toString());
			Const.jsonInitGData.put("MinimumPlayer", finalItem.get("MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", finalItem.get("MoveTime").toString());
			Const.jsonInitGData.put("NumberOfDeal", finalItem.get("NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", finalItem.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue", finalItem.get("PointValue").toString());
			Const.jsonInitGData.put("Prize", finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage", finalItem.get("RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType", finalItem.get("RakeType").toString());
			Const.jsonInitGData.put("TableNName", finalItem.get("TableName").toString());
			Const.jsonInitGData.put("Variant", finalItem.get("Variant").toString());
			// Only "true", in any letter case, counts as a 21-card table. Any other text gives
			// false.
			Const.jsonInitGData.put("Is21Cards", (finalItem.get("Is21Cards").toString().equalsIgnoreCase("true")?true:false));
			Const.jsonInitGData.put("PrivateTableId", null);

			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: " + jsonStrInitGData);

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Builds a 13-card practice find-game request from the selected game type, player count and
	 * slider value.
	 */
	public void playerValue13(){

		String entryFee = "";
		favrioutetypeData=DataAccessManager.getFavurioteTypeData(favIdString);
		gametypeData=DataAccessManager.getGameTypeData(gameIdString);
		String userId, gameId, dealGameId, nCard, pointValue, minimumEntry, favId;
		
		if(gameType.equalsIgnoreCase("pool")){
			userId=loginData.get(0).get(25); 
			gameId=gametypeData.get(0).get(0); 
			dealGameId=favrioutetypeData.get(0).get(0); 
			// Pool and deal requests send point value and minimum entry as "0" and put the slider
			// value in the entry fee. Only 2 or 6 players set it; any other count sends "".
			nCard = noOfPlayers; 
			pointValue = "0";
			minimumEntry = "0";

			if(noOfPlayers.equalsIgnoreCase("2")){
				entryFee = sliderValue;
			}else if(noOfPlayers.equalsIgnoreCase("6")){
				entryFee = sliderValue;
			}
			favId = "0"; 
		}
		else if(gameType.equalsIgnoreCase("deal")){
			userId=loginData.get(0).get(25); 
			gameId=gametypeData.get(0).get(0); 
			dealGameId=favrioutetypeData.get(0).get(0); 
			nCard = noOfPlayers; 
			pointValue = "0";
			minimumEntry = "0";

			if(noOfPlayers.equalsIgnoreCase("2")){
				entryFee = sliderValue;
			}else if(noOfPlayers.equalsIgnoreCase("6")){
				entryFee = sliderValue;
			}
			favId = "0"; 
		}
		else{
			userId=loginData.get(0).get(25);
			gameId=gametypeData.get(0).get(0);
			dealGameId=favrioutetypeData.get(0).get(0);
			nCard = noOfPlayers;
			pointValue = sliderValue;
			// sliderValue must hold a whole number here, since Integer.parseInt runs before the
			// zero check below. A slider of 5 gives a minimum entry of "400".
			minimumEntry = ""+Integer.parseInt(sliderValue)*80;

			if(noOfPlayers.equalsIgnoreCase("2")){
				entryFee = pointValue;
			}else if(noOfPlayers.equalsIgnoreCase("6")){
				String sixPlayerMinPointValue = this.sixPlayerMinPointValue;
				entryFee = pointValue;
			}
			favId="0";
		}

		try {
			// sliderValue starts at "0", so no request goes out until a positive point value is
			// chosen. The user gets a toast instead.
			if(Float.parseFloat(sliderValue)<=0)
			{
				Toast.makeText(this,"Please select point value",Toast.LENGTH_SHORT ).show();	
			}
			else{
				communicationHandler.CallWSForFindGame(favId, gameId, dealGameId, nCard, pointValue, minimumEntry, entryFee, userId);
				communicationHandler.setCallback(this);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Cash variant of playerValue13. The point-game minimum entry and entry fee are worked out
	 * differently.
	 */
	public void playerValueCash13(){
		
		String entryFee = "";
		favrioutetypeData=DataAccessManager.getFavurioteTypeData(favIdString);
		gametypeData=DataAccessManager.getGameTypeData(gameIdString);
		String userId, gameId, dealGameId, nCard, pointValue, minimumEntry, favId;

		if(gameType.equalsIgnoreCase("pool")){
			userId=loginData.get(0).get(25); 
			gameId=gametypeData.get(0).get(0); 
			dealGameId=favrioutetypeData.get(0).get(0); 
			nCard = noOfPlayers; 
			pointValue = "0";
			minimumEntry = "0";

			if(noOfPlayers.equalsIgnoreCase("2")){
				entryFee = sliderValue;
			}else if(noOfPlayers.equalsIgnoreCase("6")){
				entryFee = sliderValue;
			}
			favId = "0";
		}
		else if(gameType.equalsIgnoreCase("deal")){
			userId=loginData.get(0).get(25); 
			gameId=gametypeData.get(0).get(0); 
			dealGameId=favrioutetypeData.get(0).get(0); 
			nCard = noOfPlayers; 
			pointValue = "0";
			minimumEntry = "0";

			if(noOfPlayers.equalsIgnoreCase("2")){
				entryFee = sliderValue;
			}else if(noOfPlayers.equalsIgnoreCase("6")){
				entryFee = sliderValue;
			}
			favId = "0";
		}
		else{
			userId=loginData.get(0).get(25);
			gameId=gametypeData.get(0).get(0);
			dealGameId=favrioutetypeData.get(0).get(0);
			nCard = noOfPlayers;
			pointValue = sliderValue;
			// Float arithmetic keeps a decimal part in the string, so "2.5" gives "200.0".
			minimumEntry = ""+Float.parseFloat(sliderValue)*80.0F;

			if(noOfPlayers.equalsIgnoreCase("2")){
				// In cash point games the entry fee comes from the stored two- or six-player
				// minimum, not from the slider.
				entryFee = twoPlayerMinPointValue;
			}else if(noOfPlayers.equalsIgnoreCase("6")){
				entryFee = sixPlayerMinPointValue;
			}
			favId="0";
		}

		try {
			if(Float.parseFloat(sliderValue)<=0)
			{
				Toast.makeText(this,"Please select point value",Toast.LENGTH_SHORT ).show();	
			}
			else{
				communicationHandler.CallWSForFindGame(favId, gameId, dealGameId, nCard, pointValue, minimumEntry, entryFee, userId);
				communicationHandler.setCallback(this);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Requests a cash 21-card game through handler rather than communicationHandler. The entry fee
	 * is always "0".
	 */
	public void playerValueCash21(){
		favrioutetypeData=DataAccessManager.getFavurioteTypeData(favIdString);
		gametypeData=DataAccessManager.getGameTypeData(gameIdString);

		String userId=loginData.get(0).get(25);
		String gameId=gametypeData.get(0).get(0);
		String dealGameId=favrioutetypeData.get(0).get(0);
		String nCard = noOfPlayers;
		String pointValue = sliderValue;
		// Cash 21-card minimum entry is 200 times the point value, so 0.5 gives "100.0".
		String minimumEntry = ""+Float.parseFloat(sliderValue)*200.0F;
		String entryFee = "0";
		String favId="0";
		
		try {
			if(Float.parseFloat(sliderValue)<=0)
			{
				Toast.makeText(this,"Please select point value",Toast.LENGTH_SHORT ).show();	
			}
			else{
				handler.CallWSForFindGame(favId, gameId, dealGameId, nCard, pointValue, minimumEntry, entryFee, userId);
				handler.setCallback(this);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Practice 21-card request. It matches playerValueCash21 except that the slider value is
	 * parsed as an int.
	 */
	public void playerValue21(){

		favrioutetypeData=DataAccessManager.getFavurioteTypeData(favIdString);
		gametypeData=DataAccessManager.getGameTypeData(gameIdString);

						String userId=loginData.get(0).get(25);
						String gameId=gametypeData.get(0).get(0);
						String dealGameId=favrioutetypeData.get(0).get(0);
						String nCard = noOfPlayers;
						String pointValue = sliderValue;
						// A slider of 2 gives "400". A non-integer slider throws here, before the
						// zero check runs.
						String minimumEntry = ""+Integer.parseInt(sliderValue)*200;
						String entryFee = "0";
						String favId="0";

						try {
							if(Float.parseFloat(sliderValue)<=0)
							{
								Toast.makeText(this,"Please select point value",Toast.LENGTH_SHORT ).show();	
							}
							else{
								handler.CallWSForFindGame(favId, gameId, dealGameId, nCard, pointValue, minimumEntry, entryFee, userId);
								handler.setCallback(this);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

	}
	
	/**
	 * Requests the min/max range for the given game and rummy type. The reply comes back through
	 * this activity's callback.
	 */
	public void callWebserviceForMinMax21cachValue(String gameType,String rummytype) {

		try {
			handler.CallWSForGetMinMax(gameType, rummytype);
			handler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void callWebserviceForMinMax21Value(String gameType,String rummytype) {

		try {
			handler.CallWSForGetMinMax(gameType, rummytype);
			handler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Clears only the On flags. The button, cash and selection flags keep their values.
	 */
	public void allBooleanValueFalse(){
		checkPointOn = false;
		checkPricticeOn = false ;
		checkthreenCardOn = false;
		checkPoolOn = false;
		checkPoolOn101 = false;
		checkPoolOn102 = false;
		checkDealOn2 = false;
		checkDealOn6 = false;
		checkdealOn = false;
	}
		public void allBooleanValueReset(){
			// Several flags are set false here and set again further down, and the later
			// assignment wins. The On flags end true, like their field defaults. checkplayBtn and
			// checkCashSeekBar end false, unlike their starting values.
			checkPointOn = false;
			checkPricticeOn = false ;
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
			isPointGame =true;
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
			
			// is13card is static, so this reset also applies to every other instance of this
			// class.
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
			checkPlayBtnCash = false;
			checkplayBtn = false;
			otherOptionCheck = false ;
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
			selectOption = false;
			checkDeal6Btn = false;
			checkPlayerBtn = false;
			checkPlayer2Btn = false;
			checkPlayer6Btn = false;
			checkSeekBar = false;
			cashPool102 = false;
			isTrue =false;
			checkCash21Btn = false;
			isPointGame21 = false;
			checkPlay = false;
			checkCashBtn = false;
			checkCashPlay = false;
		}
	public void createInitialJsonObjectpractice(){

		// From must be non-null. A value matching no branch builds nothing and stores nothing.
		if(From.equalsIgnoreCase("PracticeTablePoint")){

			// The game type is stored before the data is built, under the key
			// lastDisconnectedGmType. The stake paths below do not store it.
			DataAccessManager.setSPValueByKey(getApplicationContext(), "lastDisconnectedGmType", "PracticeTablePoint");
			createJsonObject();

		}else if(From.equalsIgnoreCase("PrivateTableJoinActivity")){ 

			DataAccessManager.setSPValueByKey(getApplicationContext(), "lastDisconnectedGmType", "PrivateTableJoinActivity");
			createJsonObjectPrivateTable();

		}else if(From.equalsIgnoreCase("PracticeTablePoint21Cards")){

			DataAccessManager.setSPValueByKey(getApplicationContext(), "lastDisconnectedGmType", "PracticeTablePoint21Cards");
			createJsonObject21CardsPractice();

		}else if(From.equalsIgnoreCase("PracticeStake21CardsActivity")){			

			createJsonforPlayNowPractice21and13();	
		}else if(From.equalsIgnoreCase("PracticeStake13CardsActivity")){			

			createJsonforPlayNowPractice21and13();	
		}

	}
	
	public void createInitialJsonObjectCash(){

		// From must be non-null, and an unmatched value does nothing. Only the table-point paths
		// record lastDisconnectedGmType.
		if(From.equalsIgnoreCase("CashTablePoint")){
			DataAccessManager.setSPValueByKey(getApplicationContext(), "lastDisconnectedGmType", "CashTablePoint");
			createJsonObjectCashPoint();

		}else if(From.equalsIgnoreCase("CashTablePoint21Cards")){
			DataAccessManager.setSPValueByKey(getApplicationContext(), "lastDisconnectedGmType", "CashTablePoint21Cards");
			createJsonObject21Cards();

		}else if(From.equalsIgnoreCase("CashStake21CardsActivity")){	
			createJsonForPlayNowCash21and13();		
		}else if(From.equalsIgnoreCase("CashStake13CardsActivity")){	
			createJsonForPlayNowCash21and13();	
		}

	}

	
}
