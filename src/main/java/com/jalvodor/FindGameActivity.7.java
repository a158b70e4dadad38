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

/**
 * Activity that turns find-or-create game responses into a selected table and initial game data,
 * and maps cash value to a stake step on the seek bar.
 */
public class FindGameActivity extends SmartSuperActivity   implements CommunicationHandler.CommunicationHandlerCallBack{

	CommunicationHandler communicationHandler;

	List<List<String>> loginData;

	String gameType;
	String gameIdString="";

	MySeekBar seekMovement;
	/**
	 * Holds the last step set on seekMovement, from 1 to 9.
	 */
	int seekBarChangeChecck;

	TextView txtStakes;
	int lengthprogress;
	/**
	 * Step as a string. It stays "0" until cashValue reaches the first band.
	 */
	String sliderValue="0";

	/**
	 * Created in prepareViewCash21, separate from communicationHandler.
	 */
	CommunicationHandler handler;
	/**
	 * Read by both slider methods to choose the stake band.
	 */
	float cashValue;

	/**
	 * Parses a FindOrCreateGameResult response, picks a table into Const.finalItem and builds
	 * Const.jsonInitGData for a cash game from it and the first login row.
	 */
	public void createJsonObjectCash(String response){
		JSONObject jobj;
		JSONArray jarray = null;
		try {
			jobj = new JSONObject(response);
			jarray = jobj.getJSONObject("FindOrCreateGameResult").getJSONArray("PlayerGame");
		} catch (JSONException e1) {

			e1.printStackTrace();
		}
		boolean flag = false;

		// Pick a partly filled table first, then an empty one, else a full one
		Const.finalItem=null;
		// The first table with at least one player and a free seat ends the scan. Otherwise the
		// last table with Sitting below MaximumPlayer wins. A full table is only held until such a
		// table appears. For example, with [full A, empty B, empty C] the choice is C, and with
		// [full A, full B] it is B.
		for(int i = 0; i<jarray.length(); i++){
			try {
				JSONObject item = jarray.getJSONObject(i);
				if (Integer.parseInt(item.get("Sitting").toString()) < Integer.parseInt(item.get("MaximumPlayer").toString()) && (Integer.parseInt(item.get("Sitting").toString()) >= 1)) {
					// The result is discarded, but get throws JSONException when TableId is
					// absent. That skips the assignment below, so an item without TableId is never
					// picked.
					item.get("TableId").toString();
					Const.finalItem = item;
					break;
				}
				if(Integer.parseInt(item.get("Sitting").toString()) < Integer.parseInt(item.get("MaximumPlayer").toString())){
					item.get("TableId").toString();
					Const.finalItem = item;
					flag = true;
				}else if (!flag) {
					item.get("TableId").toString();
					Const.finalItem = item;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}


		// These are fixed positions in the first login row, so the row layout must keep them.
		String PlayerId = loginData.get(0).get(25);
		String PlayerUserName = loginData.get(0).get(42);
		String PlayerPractiseChips = loginData.get(0).get(32);


		int AvatarId = 1;
		// If the first login row is too short or its value is not an integer, AvatarId stays 1
		// because every Exception is swallowed.
		try {
			String AvatarIdStr = loginData.get(0).get(2);
			AvatarId = Integer.parseInt(AvatarIdStr);
		}catch (Exception e){}




		try {

			// A fresh object replaces any earlier init data, so no key from a previous table
			// carries over.
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", PlayerId);
			Const.jsonInitGData.put("PlayerUserName", PlayerUserName);
			Const.jsonInitGData.put("PlayerPractiseChips", PlayerPractiseChips);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");

			
			Const.jsonInitGData.put("RummyType", Const.finalItem.get("RakeTypeName").toString());
			// The cast applies before the multiply, so MinEntry is truncated first. For example,
			// "12.75" gives 12, then 120, stored as the string "120".
			Const.jsonInitGData.put("TotalChips", ((int)(Float.parseFloat(Const.finalItem.get("MinEntry").toString()))*10)+"");
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.finalItem.get("MaximumPlayer").toString());
			// Sent as an all-zero GUID string.
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", Const.finalItem.get("GameId").toString());
			// Read from the same item that passed the TableId check during selection.
			Const.jsonInitGData.put("TableId", Const.finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", AvatarId);
			Const.jsonInitGData.put("tableName", Const.finalItem.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", Const.finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime", Const.finalItem.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType", Const.finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName", Const.finalItem.get("GameTypeName").toString());
			Const.jsonInitGData.put("IsCashGame", true);
			Const.jsonInitGData.put("MaxExtraTime", Const.finalItem.get("MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer", Const.finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("MinEntry", Const.finalItem.get("MinEntry").toString());
			Const.jsonInitGData.put("MinimumPlayer", Const.finalItem.get("MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", Const.finalItem.get("MoveTime").toString());
			Const.jsonInitGData.put("NumberOfDeal", Const.finalItem.get("NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", Const.finalItem.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue", Const.finalItem.get("PointValue").toString());
			Const.jsonInitGData.put("Prize", Const.finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage", Const.finalItem.get("RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType", Const.finalItem.get("RakeType").toString());
			Const.jsonInitGData.put("TableNName", Const.finalItem.get("TableName").toString());
			Const.jsonInitGData.put("Variant", Const.finalItem.get("Variant").toString());
			// Any value other than a case-insensitive "true" is stored as false.
			Const.jsonInitGData.put("Is21Cards", Const.finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));

			// With org.json, putting null removes the key, so PrivateTableId is absent from the
			// serialized payload.
			Const.jsonInitGData.put("PrivateTableId", null);

			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+jsonStrInitGData);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the same selection and payload as createJsonObjectCash, so a change to one usually
	 * belongs in the other.
	 */
	public  void createJsonObjectCash13(String response) {
		JSONObject jobj;
		JSONArray jarray = null;
		try {
			jobj = new JSONObject(response);
			jarray = jobj.getJSONObject("FindOrCreateGameResult").getJSONArray("PlayerGame");

		} catch (JSONException e1) {

			e1.printStackTrace();
		}
		boolean flag = false;
        // Pick a partly filled table first, then an empty one, else a full one
        Const.finalItem=null;
        // Same tie-breaking as createJsonObjectCash: a part-filled table ends the scan, otherwise
        // the last table with a free seat, else the last full one.
        for(int i = 0; i<jarray.length(); i++){
            try {
                JSONObject item = jarray.getJSONObject(i);

                if(Integer.parseInt(item.get("Sitting").toString()) < Integer.parseInt(item.get("MaximumPlayer").toString()) && (Integer.parseInt(item.get("Sitting").toString()) >= 1) )
                {
                    item.get("TableId").toString();
                    Const.finalItem = item;
                    break;
                }

                if(Integer.parseInt(item.get("Sitting").toString()) < Integer.parseInt(item.get("MaximumPlayer").toString())){
                    item.get("TableId").toString();
                    Const.finalItem = item;
                    flag = true;
                }else if(!flag){
                    item.get("TableId").toString();
                    Const.finalItem = item;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String PlayerId = loginData.get(0).get(25);
        String PlayerUserName = loginData.get(0).get(42);
        String PlayerPractiseChips = loginData.get(0).get(32);

        // Defaults to 1 when the first login row cannot supply an integer.
        int AvatarId = 1;
        try {
            String AvatarIdStr=loginData.get(0).get(2);
            AvatarId = Integer.parseInt(AvatarIdStr);
        }catch (Exception e){}



        try {

            Const.jsonInitGData = new JSONObject();
            Const.jsonInitGData.put("PlayerId", PlayerId);
            Const.jsonInitGData.put("PlayerUserName", PlayerUserName);
            Const.jsonInitGData.put("PlayerPractiseChips", PlayerPractiseChips);
            Const.jsonInitGData.put("IsPlaying", true);
            Const.jsonInitGData.put("IsWatching", false);
            Const.jsonInitGData.put("IsConnected", true);
            Const.jsonInitGData.put("IsReconnected", false);
            Const.jsonInitGData.put("IsDisconnected", false);
            Const.jsonInitGData.put("IsDropped", false);
            Const.jsonInitGData.put("CurrentGameScore", "0");
            Const.jsonInitGData.put("CurrentGamePoint", "0");

            Const.jsonInitGData.put("RummyType", Const.finalItem.get("RakeTypeName").toString());
            // Truncates MinEntry before multiplying by 10, the same as createJsonObjectCash.
            Const.jsonInitGData.put("TotalChips", ((int)(Float.parseFloat(Const.finalItem.get("MinEntry").toString()))*10)+"");
            Const.jsonInitGData.put("MaxPlayingPlayer", Const.finalItem.get("MaximumPlayer").toString());
            Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
            Const.jsonInitGData.put("GameId", Const.finalItem.get("GameId").toString());
            Const.jsonInitGData.put("TableId", Const.finalItem.get("TableId").toString());
            Const.jsonInitGData.put("AvatarId", AvatarId);
            Const.jsonInitGData.put("tableName", Const.finalItem.get("TableName").toString());
            Const.jsonInitGData.put("EntryFee", Const.finalItem.get("EntryFee").toString());
            Const.jsonInitGData.put("ExtraTime", Const.finalItem.get("ExtraTime").toString());
            Const.jsonInitGData.put("GameType", Const.finalItem.get("GameType").toString());
            Const.jsonInitGData.put("GameTypeName", Const.finalItem.get("GameTypeName").toString());
            Const.jsonInitGData.put("IsCashGame", true);
            Const.jsonInitGData.put("MaxExtraTime", Const.finalItem.get("MaxExtraTime").toString());
            Const.jsonInitGData.put("MaximumPlayer", Const.finalItem.get("MaximumPlayer").toString());
            Const.jsonInitGData.put("MinEntry", Const.finalItem.get("MinEntry").toString());
            Const.jsonInitGData.put("MinimumPlayer", Const.finalItem.get("MinimumPlayer").toString());
            Const.jsonInitGData.put("MoveTime", Const.finalItem.get("MoveTime").toString());
            Const.jsonInitGData.put("NumberOfDeal", Const.finalItem.get("NumberOfDeal").toString());
            Const.jsonInitGData.put("NumberOfDecks", Const.finalItem.get("NumberOfDecks").toString());
            Const.jsonInitGData.put("PointValue", Const.finalItem.get("PointValue").toString());
            Const.jsonInitGData.put("Prize", Const.finalItem.get("Prize").toString());
            Const.jsonInitGData.put("RakePercentage", Const.finalItem.get("RakePercentage").toString());
            Const.jsonInitGData.put("RummyPlayType", Const.finalItem.get("RakeType").toString());
            Const.jsonInitGData.put("TableNName", Const.finalItem.get("TableName").toString());
            Const.jsonInitGData.put("Variant", Const.finalItem.get("Variant").toString());
            Const.jsonInitGData.put("Is21Cards", Const.finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));

            Const.jsonInitGData.put("PrivateTableId", null);

            String jsonStrInitGData = Const.jsonInitGData.toString();
            System.out.println("Initial game data >>>>>>>>:: "+jsonStrInitGData);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

	/**
	 * If CallWSForGetMinMax throws JSONException, the callback is not registered and the error is
	 * only printed.
	 */
	public void callWebserviceForMinMaxCash(String gameType,String rummytype) {
		try {

			communicationHandler.CallWSForGetMinMax(gameType,rummytype);
			communicationHandler.setCallback(this);
		} catch (JSONException e) {

			e.printStackTrace();
		}
	}
	
	public void prepareViewCash21(){
		
		// This assigns the handler field, not communicationHandler, so the min/max cash call above
		// uses a different instance.
		handler=new CommunicationHandler(FindGameActivity.this, this);
		handler.setCallback(this);
		callWebserviceForMinMax21cachValue("Point",gameIdString);
		// gameType must be non-null here. Any value other than a case-insensitive "21Cards" leaves
		// the stake views as they were.
		if (gameType.equalsIgnoreCase("21Cards")) {
			txtStakes.setVisibility(View.VISIBLE);
			seekMovement.setVisibility(View.VISIBLE);
			
		}

	}
	
	/**
	 * This runs only the table selection into Const.finalItem. It does not build
	 * Const.jsonInitGData.
	 */
	public void createJsonObject21Cash(String response){
		JSONObject jobj;
		JSONArray jarray = null;
		try {
			jobj = new JSONObject(response);
			jarray = jobj.getJSONObject("FindOrCreateGameResult").getJSONArray("PlayerGame");

		} catch (JSONException e1) {

			e1.printStackTrace();
		}
		boolean flag = false;

		// Pick a partly filled table first, then an empty one, else a full one
		Const.finalItem=null;
		// Same tie-breaking as createJsonObjectCash, which decides the table later read from
		// Const.finalItem.
		for(int i = 0; i<jarray.length(); i++){
			try {
				JSONObject item = jarray.getJSONObject(i);

				if(Integer.parseInt(item.get("Sitting").toString()) < Integer.parseInt(item.get("MaximumPlayer").toString()) && (Integer.parseInt(item.get("Sitting").toString()) >= 1) )
				{
					item.get("TableId").toString();
					Const.finalItem = item;
					break;
				}
				
				if(Integer.parseInt(item.get("Sitting").toString()) < Integer.parseInt(item.get("MaximumPlayer").toString())){
					item.get("TableId").toString();
					Const.finalItem = item;
					flag = true;
				}else if(!flag){
					item.get("TableId").toString();
					Const.finalItem = item;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

   	public void cashProgressBarChangerSetMaxValue(){
   		 
   		
   		// lengthprogress is only logged here and does not affect the chosen step.
   		System.out.println("valuuof l =="+lengthprogress);
		
		// Bands are closed below and open above. For example, cashValue 8 falls in the step 2
		// band, and 500 gives step 4 with "₹:5.0". Below 4 only the label changes, so the slider
		// and sliderValue keep their last values. A negative cashValue matches no branch and
		// changes nothing.
		if(cashValue>=0 && cashValue<4){
			txtStakes.setText("₹:0.0");
		}
		else if (cashValue>=4 &&   cashValue<8){
			sliderValue=Integer.toString(1);
			// seekBarChangeChecck mirrors sliderValue as an int, so both must change together.
			seekBarChangeChecck=Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:0.05");
		}
		
		else if (cashValue>=8 && cashValue<80){
			sliderValue=Integer.toString(2);
			seekBarChangeChecck=Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:0.1");
		}
		
		else if (cashValue>=80 &&  cashValue<400){
			sliderValue=Integer.toString(3);
			seekBarChangeChecck=Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:1.0");
		}
		else if (cashValue>=400 &&  cashValue<800){
			sliderValue=Integer.toString(4);
			seekBarChangeChecck=Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:5.0");
		}
		else if (cashValue>=800 &&  cashValue<1200){
			sliderValue=Integer.toString(5);
			seekBarChangeChecck=Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:10.0");
		}
		
		else if (cashValue>=1200 && cashValue<1600){
			sliderValue=Integer.toString(6);
			seekBarChangeChecck=Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:15.0");
		}
		
		
		else if (cashValue>=1600 && cashValue<2400){
			sliderValue=Integer.toString(7);
			seekBarChangeChecck=Integer.parseInt(sliderValue);

			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹: 20.0");
		}
		

		else if (cashValue>=2400 && cashValue<3200){
			sliderValue=Integer.toString(8);
			seekBarChangeChecck=Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:30.0");
		}
		
		
		else if (cashValue>=3200){
			sliderValue=Integer.toString(9);
			seekBarChangeChecck=Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:40.0");
		}
	}
   	
   	public void cashProgressBarChangerSetMaxValue21(){
		
   		System.out.println("valuuof l =="+lengthprogress);
		
		// Same nine steps and labels as cashProgressBarChangerSetMaxValue, on wider bands. For
		// example, 500 gives step 3 with "₹:1.0", and 8000 or more gives step 9. Below 10 only the
		// label changes.
		if(cashValue>=0 && cashValue<10){
			txtStakes.setText("₹:0.0");
		}
		else if (cashValue>=10 &&   cashValue<20){
			sliderValue=Integer.toString(1);
			seekBarChangeChecck=Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:0.05");
		}
		
		else if (cashValue>=20 && cashValue<200){
			// Step 2 covers the widest band here, from 20 up to but not including 200.
			sliderValue=Integer.toString(2);
			seekBarChangeChecck=Integer.parseInt(sliderValue);
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:0.1");
		}
		
		else if (cashValue>=200 &&  cashValue<1000){
			sliderValue=Integer.toString(3);
			seekBarChangeChecck=Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:1.0");
		}
		else if (cashValue>=1000 &&  cashValue<2000){
			sliderValue=Integer.toString(4);
			seekBarChangeChecck=Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:5.0");
		}
		else if (cashValue>=2000 &&  cashValue<3000){
			sliderValue=Integer.toString(5);
			seekBarChangeChecck=Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:10.0");
		}
		
		else if (cashValue>=3000 && cashValue<4000){
			sliderValue=Integer.toString(6);
			seekBarChangeChecck=Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:15.0");
		}
		
		
		else if (cashValue>=4000 && cashValue<6000){
			sliderValue=Integer.toString(7);
			seekBarChangeChecck=Integer.parseInt(sliderValue);

			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹: 20.0");
			// Repeats the assignment made above, so the value is unchanged.
			seekBarChangeChecck=Integer.parseInt(sliderValue);
		}
		

		else if (cashValue>=6000 && cashValue<8000){
			sliderValue=Integer.toString(8);
			seekBarChangeChecck=Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:30.0");
		}
		
		
		else if (cashValue>=8000){
			sliderValue=Integer.toString(9);
			seekBarChangeChecck=Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:40.0");
		}
	}


}
