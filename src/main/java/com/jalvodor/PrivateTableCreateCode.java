/*
 * Shows the table token received from PrivateTableCreateActivity, lets the user copy it, counts
 * ten minutes down on screen, and joins the table through CommunicationHandler when the start
 * button is pressed. initComponents reads the intent extras and the login data before
 * setActionListener wires the buttons, which rely on mobileTokenId and playerId being set. A
 * successful JoinPrivateTable? reply is parsed into a single PrivateTableLobby that is stored in
 * the shared Const.arrayPrivateTable list, and then InitialPopUp is started. A reply with any
 * other status is shown as a toast.
 */
package com.jalvodor;

import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivia.rummy.bean.PrivateTableLobby;
import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.Const;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivateTableCreateCode extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack{
    Button btnCopyToClipboard, btnClose;
    EditText edtCode;
    TextView tvTimer;
    CountDownTimer countDown;
    List<List<String>> listLogin;

    CommunicationHandler communicationHandler;
    Intent intent;
    /**
     * mobileTokenId is shown in edtCode, copied by the clipboard button and sent as the join key.
     */
    String mobileTokenId,playerId;
    String privateTableId;
    Button private_table_startgame;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privatetablecreatecode);
        initComponents();
        prepareView();
        setActionListener();
    }

    // initialization of components
    @SuppressWarnings("deprecation")
    private void initComponents() {
        intent = getIntent();
        btnCopyToClipboard = (Button) findViewById(R.id.privatetablecreatecode_btn_copy);
        mobileTokenId = intent.getStringExtra("mobileTokenId");
        privateTableId = intent.getStringExtra("privateTableId");
        listLogin = DataAccessManager.getLoginData();
        // Uses the same row 0, column 25 of the login data as the create screen, and throws here
        // if the login list is empty.
        playerId = listLogin.get(0).get(25);
        communicationHandler = new CommunicationHandler(this, this);
        communicationHandler.setCallback(this);
        edtCode = (EditText) findViewById(R.id.privatetablecreatecode_edt_code);
        edtCode.setText(mobileTokenId);
        tvTimer = (TextView) findViewById(R.id.privatetablecreatecode_tv_timer);
        btnClose = (Button) findViewById(R.id.privatetablecreatecode_btn_close);
        private_table_startgame=(Button) findViewById(R.id.private_table_startgame);

        // ten-minute countdown, ticking every second
        countDown = new CountDownTimer(600000, 1000) {
            // millisUntilFinished is cut to whole seconds before formatting: 599000 becomes 599
            // and shows "09:59".
            public void onTick(long millisUntilFinished) {
                tvTimer.setText("Time Remaining : "
                        + timeCalculate(millisUntilFinished / 1000));
            }

            // Nothing happens when the timer ends. The label keeps its last tick text and the
            // buttons stay active.
            public void onFinish() {

            }
        }.start();

    }

    // preparing the view
    private void prepareView() {
    }


    // implementing click listener
    private void setActionListener() {
        btnClose.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        btnCopyToClipboard.setOnClickListener(new View.OnClickListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {

                // Below Honeycomb only the older android.text.ClipboardManager with setText is
                // available; later versions take a ClipData with a label.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                    clipboard.setText(mobileTokenId);
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                    ClipData clip = ClipData
                            .newPlainText("Copied Text", mobileTokenId);
                    clipboard.setPrimaryClip(clip);
                }
                // The confirmation runs after either branch.
                ting("Text copied to clipboard");

            }
        });

        private_table_startgame.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    // The result comes back through successCBwithMethod. A JSONException while
                    // building the request is only printed.
                    communicationHandler.CallWSForJoinTable(playerId,mobileTokenId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Worked examples: 600 gives 0 days, 0 hours, 10 minutes and 0 seconds, so "10:00". For 3725,
     * hours is 1 and minutes is 62 - 60 = 2, which gives "02:05", so the hours are taken out of
     * the minutes but never printed. From 86400 upward a "1 day " or "N days " prefix is added.
     */
    public String timeCalculate(long ttime) {
        long days = 0;
        long hours = 0;
        long minutes = 0;
        long seconds = 0;
        String restT, daysT = "";

        // Math.round on a long widens it to float and returns an int. For counts up to the timer's
        // 600 the value is unchanged.
        days = (long) Math.round(ttime) / 86400;
        // Each larger unit is subtracted, so hours is the count within a day and minutes the count
        // within an hour.
        hours = ((long) Math.round(ttime) / 3600) - (24 * days);
        minutes = ((long) Math.round(ttime) / 60) - (24 * 60 * days) - (60 * hours);
        seconds = (long) Math.round(ttime) % 60;

        if (days == 1) {
            daysT = String.format("%d day ", days);
        }
        if (days > 1) {
            daysT = String.format("%d days ", days);
        }

        restT = String.format("%02d:%02d", minutes, seconds);

        return daysT + restT;
    }

    @Override
    public void successCBwithMethod(String onSuccessResponse, String method) throws JSONException {

        if (onSuccessResponse != null) {
            // The tag is compared exactly, including the trailing question mark, so only a reply
            // tagged that way is handled.
            if (method.equals("JoinPrivateTable?")) {
                final JSONObject jsonObject = new JSONObject(onSuccessResponse);
                // Status is compared ignoring case here, unlike the create screen, which needs
                // exactly "Success".
                if (jsonObject.getString("Status").equalsIgnoreCase("Success")) {
                    JSONObject object = jsonObject.getJSONObject("PrivateTableLobby");
                    // The list is cleared first, so after the add it holds only this table, at
                    // index 0, which is the Position passed to InitialPopUp.
                    Const.arrayPrivateTable.clear();
                    PrivateTableLobby privatetbl = new PrivateTableLobby();
                    // Each getString throws JSONException if its key is missing. Since the clear
                    // has already run, such a reply leaves the shared list empty.
                    privatetbl.setEntryFee(object.getString("EntryFee"));
                    privatetbl.setExtratime(object.getString("ExtraTime"));
                    privatetbl.setGameNo(object.getString("GameNo"));
                    privatetbl.setGameId(object.getString("GameId"));
                    privatetbl.setGameNumber(object.getString("GameNumber"));
                    privatetbl.setGameType(object.getString("GameType"));
                    privatetbl.setGameTypename(object.getString("GameTypeName"));
                    privatetbl.setIs21Cards(object.getString("Is21Cards"));
                    privatetbl.setIspracticegame(object.getString("IsPracticeGame"));
                    privatetbl.setJoinstatus(object.getString("JoinStatus"));
                    privatetbl.setMaxExtratime(object.getString("MaxExtraTime"));
                    privatetbl.setMaxPlayers(object.getString("MaximumPlayer"));
                    privatetbl.setMinEntry(object.getString("MinEntry"));
                    privatetbl.setMinPlayer(object.getString("MinimumPlayer"));
                    privatetbl.setMoveTime(object.getString("MoveTime"));
                    privatetbl.setNoofDeal(object.getString("NumberOfDeal"));
                    privatetbl.setNoofDeck(object.getString("NumberOfDecks"));
                    privatetbl.setPointValue(object.getString("PointValue"));
                    privatetbl.setPrintedJocker(object.getString("PrintedJoker"));
                    privatetbl.setPrivateTableId(object.getString("PrivateTableId"));
                    privatetbl.setPrize(object.getString("Prize"));
                    privatetbl.setRackAmount(object.getString("RakeAmount"));
                    privatetbl.setRakeName(object.getString("RakeName"));
                    privatetbl.setRackPercentage(object.getString("RakePercentage"));
                    privatetbl.setRakeType(object.getString("RakeType"));
                    privatetbl.setRackTypeName(object.getString("RakeTypeName"));
                    privatetbl.setRackvalue(object.getString("RakeValue"));
                    privatetbl.setSitting(object.getString("Sitting"));
                    privatetbl.setTableId(object.getString("TableId"));
                    privatetbl.setTableName(object.getString("TableName"));
                    privatetbl.setTablePlayers(object.getString("TablePlayers"));
                    privatetbl.setTableStatus(object.getString("TableStatus"));
                    privatetbl.setVarient(object.getString("Variant"));
                    Const.arrayPrivateTable.add(privatetbl);

                    // The From extra names PrivateTableJoinActivity. This activity is not
                    // finished, so it stays on the back stack with its timer still running.
                    Intent startGame = new Intent(this, InitialPopUp.class);
                    startGame.putExtra("Position", 0);
                    startGame.putExtra("From", "PrivateTableJoinActivity");
                   startActivity(startGame);
                } else {
                    // The toast is posted through runOnUiThread and shows the raw Status value
                    // from the reply.
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                Toast.makeText(PrivateTableCreateCode.this, jsonObject.getString("Status").toString(), Toast.LENGTH_SHORT).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });

                }

            }
        }
    }

    @Override
    public void failureCBwithMethod(Exception e, String method) {
        // The same "Fail" toast appears whatever the method or exception.
        Toast.makeText(PrivateTableCreateCode.this, "Fail", Toast.LENGTH_SHORT).show();
    }
}
