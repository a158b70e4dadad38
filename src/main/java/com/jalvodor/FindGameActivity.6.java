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

public class FindGameActivity extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack {
    List<List<String>> loginData;

    /**
     * This is static and overwritten by the maxValuePrepare methods. It holds whichever branch ran
     * last, across all instances.
     */
    public static boolean is13card = true;
    public boolean isPointGame = true;
    /**
     * This is static, so it is shared by every instance. The createJson methods read it for
     * TotalChips, which means maxValuePrepare or maxValuePrepareCash must run first.
     */
    static int maximum;
    MySeekBar seekMovement;
    TextView txtStakes;
    int position;
    String From;
    CommunicationHandler communicationHandler;
    TextView  tvNoOfCards;
    boolean isPointGame21=false;

    String stackValueString = "";

    public void maxValuePrepare() {
        if (From.equalsIgnoreCase("PracticeTablePoint")) {
            is13card=true;
            float f1 = Float.parseFloat(Const.arrayPracticePoint.get(position).getPointValue());
            // Truncation happens after multiplying. For example, point value 0.5 and MinEntry 80
            // give 40.
            maximum = (int) (Float.parseFloat(Const.arrayPracticePoint.get(position).getMinEntry()) * f1);
        }

        else if (From.equalsIgnoreCase("PrivateTableJoinActivity")) {
            // The point value is truncated before multiplying. For example, 2.5 gives 2 * 800 =
            // 1600, and any value below 1 gives 0.
            maximum = ((int) Float.parseFloat(Const.arrayPrivateTable.get(position).getPointValue()) * 800);
        }
        else if (From.equalsIgnoreCase("PracticeTablePoint21Cards")) {
            is13card=false;
            float f1 = Float.parseFloat(Const.arrayPracticePoint21Cards.get(position).getPointValue());
            maximum = (int) (Float.parseFloat(Const.arrayPracticePoint21Cards.get(position).getMinEntry()) * f1);
        }
        else if(From.equalsIgnoreCase("PracticeStake13CardsActivity")){
            is13card=true;
            try {
                if(isPointGame)
                    maximum= (int)(Float.parseFloat(Const.finalItem.get("PointValue").toString())*Float.parseFloat(Const.jsonInitGData.getString("MinEntry").toString()));
                else
                    maximum=0;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The flag is cleared after one use, so a second call without setting isPointGame
            // again yields a maximum of 0. It is cleared even when the JSON read above failed.
            isPointGame=false;
        }
        else if(From.equalsIgnoreCase("PracticeStake21CardsActivity")){
            is13card=false;
            try {
                if(isPointGame21)
                    maximum= (int)(Float.parseFloat(Const.finalItem.get("PointValue").toString())*200*10);
                else
                    maximum=0;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // isPointGame21 is cleared after one use, so a repeat call gives 0 unless the flag is
            // set again.
            isPointGame21=false;
        }
    }

    public void maxValuePrepareCash() {
        if (From.equalsIgnoreCase("CashTablePoint")) {
            is13card=true;
            float f1 = Float.parseFloat(Const.arrayCashPoint.get(position).getPointValue());
            // Worked example: point value 1.5 gives 1.5 * 80 * 10 = 1200.
            maximum = (int) (f1 * 80 * 10);
        }

        else if(From.equalsIgnoreCase("CashStake21CardsActivity")){
            is13card=false;
            try {
                if(isPointGame)
                    maximum= (int)(Float.parseFloat(Const.finalItem.get("PointValue").toString())*200*10);
                else
                    maximum=0;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // isPointGame is cleared after one use here, so a repeat call gives 0 unless the flag
            // is set again.
            isPointGame=false;
        }
        else if (From.equalsIgnoreCase("CashTablePoint21Cards")) {
            is13card=false;
            float f1 = Float.parseFloat(Const.arrayPracticePoint21Cards.get(position).getPointValue());
            // Worked example: point value 0.25 gives 0.25 * 200 * 10 = 500.
            maximum = (int) (f1 * 200 * 10);
        }
        else if(From.equalsIgnoreCase("CashStake13CardsActivity")){
            // Unlike the 21-card stake branch, this branch leaves isPointGame as it is, so
            // repeated calls keep recomputing the same maximum.
            is13card=true;
            try {
                if(isPointGame)
                    maximum= (int)(Float.parseFloat(Const.finalItem.get("PointValue").toString())*80*10);
                else
                    maximum=0;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Const.finalItem must already be set and maximum prepared. Row 0 of loginData must hold
     * columns up to index 42, or the lookup throws.
     */
    public void createJsonforPlayNowPractice21and13() {
        int avtarId;
        String chipBalance;
        String unm;
        String pid = loginData.get(0).get(25);
        unm = loginData.get(0).get(42);

        // Practice builds put column 29 under PlayerPractiseChips, while the cash builders put
        // column 32 under the same key.
        chipBalance = loginData.get(0).get(29);
        // Any failure to read the avatar, including a missing column or a non-numeric value, falls
        // back to avatar 1.
        try {
            avtarId = Integer.parseInt(loginData.get(0).get(2));
        } catch (Exception e) {
            avtarId = 1;
        }
        try {
            // This replaces the shared object entirely, so values read from it earlier, such as
            // MinEntry in maxValuePrepare, come from the previous build.
            Const.jsonInitGData = new JSONObject();
            Const.jsonInitGData.put("PlayerId", pid);
            Const.jsonInitGData.put("PlayerUserName", unm);
            Const.jsonInitGData.put("PlayerPractiseChips", chipBalance);
            Const.jsonInitGData.put("IsPlaying", true);
            Const.jsonInitGData.put("IsWatching", false);
            Const.jsonInitGData.put("IsConnected", true);
            Const.jsonInitGData.put("IsReconnected", false);
            Const.jsonInitGData.put("IsDisconnected", false);
            Const.jsonInitGData.put("IsDropped", false);
            Const.jsonInitGData.put("CurrentGameScore", "0");
            Const.jsonInitGData.put("CurrentGamePoint", "0");
            Const.jsonInitGData.put("RummyType", Const.finalItem.get("RakeTypeName").toString());
            // TotalChips is taken from the static maximum as text, so it reflects the last prepare
            // call.
            Const.jsonInitGData.put("TotalChips", maximum + "");
            Const.jsonInitGData.put("MaxPlayingPlayer", Const.finalItem.get("MaximumPlayer").toString());
            Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
            Const.jsonInitGData.put("GameId", Const.finalItem.get("GameId").toString());
            Const.jsonInitGData.put("TableId", Const.finalItem.get("TableId").toString());
            Const.jsonInitGData.put("AvatarId", avtarId);
            Const.jsonInitGData.put("tableName", Const.finalItem.get("TableName").toString());
            Const.jsonInitGData.put("EntryFee", Const.finalItem.get("EntryFee").toString());
            Const.jsonInitGData.put("ExtraTime", Const.finalItem.get("ExtraTime").toString());
            Const.jsonInitGData.put("GameType", Const.finalItem.get("GameType").toString());
            Const.jsonInitGData.put("GameTypeName", Const.finalItem.get("GameTypeName").toString());
            Const.jsonInitGData.put("IsCashGame", false);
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
            // Any text other than "true" (in any case) gives false.
            Const.jsonInitGData.put("Is21Cards", Const.finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));
            // With org.json, putting null removes the key, so PrivateTableId is absent from the
            // serialized output.
            Const.jsonInitGData.put("PrivateTableId", null);
            String jsonStrInitGData = Const.jsonInitGData.toString();
            System.out.println("Initial game data >>>>>>>>:: " + jsonStrInitGData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This mirrors the practice builder but sets IsCashGame true and reads the chip balance from
     * column 32.
     */
    public void createJsonForPlayNowCash21and13() {
        int avtarId;
        String chipBalance;
        String unm;
        String pid = loginData.get(0).get(25);
        unm = loginData.get(0).get(42);
        chipBalance = loginData.get(0).get(32);
        try {
            avtarId = Integer.parseInt(loginData.get(0).get(2));
        } catch (Exception e) {
            avtarId = 1;
        }
        try {
            Const.jsonInitGData = new JSONObject();
            Const.jsonInitGData.put("PlayerId", pid);
            Const.jsonInitGData.put("PlayerUserName", unm);
            // The key keeps its practice name even though the value comes from the cash column.
            Const.jsonInitGData.put("PlayerPractiseChips", chipBalance);
            Const.jsonInitGData.put("IsPlaying", true);
            Const.jsonInitGData.put("IsWatching", false);
            Const.jsonInitGData.put("IsConnected", true);
            Const.jsonInitGData.put("IsReconnected", false);
            Const.jsonInitGData.put("IsDisconnected", false);
            Const.jsonInitGData.put("IsDropped", false);
            Const.jsonInitGData.put("CurrentGameScore", "0");
            Const.jsonInitGData.put("CurrentGamePoint", "0");
            Const.jsonInitGData.put("RummyType", Const.finalItem.get("RakeTypeName").toString());
            Const.jsonInitGData.put("TotalChips", maximum + "");
            Const.jsonInitGData.put("MaxPlayingPlayer", Const.finalItem.get("MaximumPlayer").toString());
            Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
            Const.jsonInitGData.put("GameId", Const.finalItem.get("GameId").toString());
            Const.jsonInitGData.put("TableId", Const.finalItem.get("TableId").toString());
            Const.jsonInitGData.put("AvatarId", avtarId);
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
            System.out.println("Initial game data >>>>>>>>:: " + jsonStrInitGData);
        }  catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This parses the FindOrCreateGameResult reply, picks one table into Const.finalItem, and
     * builds the initial game JSON from it with IsCashGame set to true.
     */
    public void createJsonObject13(String response) {
        JSONArray jArrayPlayerGame=null;
        try {
            JSONObject jobectPG = new JSONObject(response);
            JSONObject jsonobjectFirst = jobectPG.getJSONObject("FindOrCreateGameResult");
            jArrayPlayerGame = jsonobjectFirst.getJSONArray("PlayerGame");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        JSONObject jsonObject = null;
        JSONObject finalItem = null;
        boolean m = false;
        // This is cleared first, so a response with no tables leaves both Const.finalItem and the
        // local finalItem null.
        Const.finalItem = null;
        // Prefer a partly filled table, then any table with a free seat, else the first table
        for (int i=0;i<jArrayPlayerGame.length();i++) {
            try {
                jsonObject =jArrayPlayerGame.getJSONObject(i);
                // A non-numeric Sitting or MaximumPlayer throws NumberFormatException, which the
                // JSONException handler below does not catch.
                if (Integer.parseInt(jsonObject.get("Sitting").toString()) < Integer.parseInt(jsonObject.get("MaximumPlayer").toString()) && Integer.parseInt(jsonObject.get("Sitting").toString()) >= 1) {
                    jsonObject.get("TableId").toString();
                    Const.finalItem = jsonObject;
                    finalItem = jsonObject;
                    break;
                }
                else if (Integer.parseInt(jsonObject.get("Sitting").toString()) < Integer.parseInt(jsonObject.get("MaximumPlayer").toString())) {
                    jsonObject.get("TableId").toString();
                    Const.finalItem = jsonObject;
                    finalItem = jsonObject;
                    m = true;
                }
                else if (m == false) {
                    jsonObject.get("TableId").toString();
                    Const.finalItem = jsonObject;
                    finalItem = jsonObject;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        int avtarId;
        String chipBalance;
        String unm;
        String pid = loginData.get(0).get(25);
        unm = loginData.get(0).get(42);
        // This uses the same chip column as the cash builder.
        chipBalance = loginData.get(0).get(32);
        try {
            avtarId = Integer.parseInt(loginData.get(0).get(2));
        } catch (Exception e) {
            avtarId = 1;
        }
        try {
            Const.jsonInitGData = new JSONObject();
            Const.jsonInitGData.put("PlayerId", pid);
            Const.jsonInitGData.put("PlayerUserName", unm);
            Const.jsonInitGData.put("PlayerPractiseChips", chipBalance);
            Const.jsonInitGData.put("IsPlaying", true);
            Const.jsonInitGData.put("IsWatching", false);
            Const.jsonInitGData.put("IsConnected", true);
            Const.jsonInitGData.put("IsReconnected", false);
            Const.jsonInitGData.put("IsDisconnected", false);
            Const.jsonInitGData.put("IsDropped", false);
            Const.jsonInitGData.put("CurrentGameScore", "0");
            Const.jsonInitGData.put("CurrentGamePoint", "0");
            Const.jsonInitGData.put("RummyType", finalItem.get("RakeTypeName").toString());
            // TotalChips is ten times the truncated MinEntry. For example, MinEntry "80.5" gives
            // "800".
            Const.jsonInitGData.put("TotalChips", ((int) Float.parseFloat(finalItem.get("MinEntry").toString())) * 10 + "");
            Const.jsonInitGData.put("MaxPlayingPlayer", finalItem.get("MaximumPlayer").toString());
            Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
            Const.jsonInitGData.put("GameId", finalItem.get("GameId").toString());
            Const.jsonInitGData.put("TableId", finalItem.get("TableId").toString());
            Const.jsonInitGData.put("AvatarId", avtarId);
            Const.jsonInitGData.put("tableName", finalItem.get("TableName").toString());
            Const.jsonInitGData.put("EntryFee", finalItem.get("EntryFee").toString());
            Const.jsonInitGData.put("ExtraTime", finalItem.get("ExtraTime").toString());
            Const.jsonInitGData.put("GameType", finalItem.get("GameType").toString());
            Const.jsonInitGData.put("GameTypeName", finalItem.get("GameTypeName").toString());
            // This is always true here, whatever table was chosen.
            Const.jsonInitGData.put("IsCashGame", true);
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
            Const.jsonInitGData.put("Is21Cards", finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));
            Const.jsonInitGData.put("PrivateTableId", null);
            String jsonStrInitGData = Const.jsonInitGData.toString();
            System.out.println("Initial game data >>>>>>>>:: " + jsonStrInitGData);
        }  catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * gameType must be non-null. Pool and deal reset the stake label to "₹ : 0", while the point
     * branch leaves its current text.
     */
    private void prepareView13() {
        if (gameType.equalsIgnoreCase("pool")) {
            txtStakes.setVisibility(View.VISIBLE);
            seekMovement.setVisibility(View.VISIBLE);
            txtStakes.setText("₹ : 0");
            stackValueString = "₹";
            tvNoOfCards.setText("13 Cards/Pool");
            favIdString = "13 Card 101 Pool";
            callWebserviceForMinMax("Pool", gameIdString);
        } else if (gameType.equalsIgnoreCase("deal")) {
            txtStakes.setVisibility(View.VISIBLE);
            seekMovement.setVisibility(View.VISIBLE);
            txtStakes.setText("₹ : 0");
            stackValueString = "₹";
            tvNoOfCards.setText("13 Cards/Deal");
            // The deal branch does not set favIdString, so it keeps any earlier value.
            callWebserviceForMinMax("Deal", gameIdString);
        } else {
            txtStakes.setVisibility(View.VISIBLE);
            seekMovement.setVisibility(View.VISIBLE);
            stackValueString = "₹";
            tvNoOfCards.setText("13 Cards/Point");
            favIdString = "13 Card Points Rummy";
            callWebserviceForMinMax("Point", gameIdString);
        }
    }

    String favIdString = "";
    String gameIdString = "";
    /**
     * Each call makes a new CommunicationHandler with this activity as its callback. The practice
     * view path does not create one.
     */
    public void prepareViewCash13() {
        communicationHandler = new CommunicationHandler(this, this);
        if (gameType.equalsIgnoreCase("pool")) {
            txtStakes.setVisibility(View.VISIBLE);
            seekMovement.setVisibility(View.VISIBLE);
            // Unlike the practice view, the cash view does not reset the stake label or
            // stackValueString.
            tvNoOfCards.setText("13 Cards/Pool");
            callWebserviceForMinMaxCash("Pool", gameIdString);
        } else if (gameType.equalsIgnoreCase("deal")) {
            txtStakes.setVisibility(View.VISIBLE);
            seekMovement.setVisibility(View.VISIBLE);
            tvNoOfCards.setText("13 Cards/Deal");
            callWebserviceForMinMaxCash("Deal", gameIdString);
        } else {
            txtStakes.setVisibility(View.VISIBLE);
            seekMovement.setVisibility(View.VISIBLE);
            favIdString = "13 Card Points Rummy";
            // The point branch here does not set the card label, so tvNoOfCards keeps its previous
            // text.
            callWebserviceForMinMaxCash("Point", gameIdString);
        }
    }

    String gameType;
}
