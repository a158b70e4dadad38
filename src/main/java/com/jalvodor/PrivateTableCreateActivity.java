/*
 * Lets the user pick a point value with a seek bar and a start date and time, then asks the server
 * through CommunicationHandler to create a six-player private table. onCreate runs initComponents,
 * prepareView and setActionListener in that order, because the listeners and the label changes
 * need the views found in initComponents. The date and time buttons start with the current moment,
 * and the picker callbacks selectedDate and selectedTime overwrite them; the create click sends
 * the button text itself. On a successful CreatePrivateTable reply, the returned token and table
 * id go into static fields and to PrivateTableCreateCode, and this activity closes.
 */
package com.jalvodor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.DtPcker;
import com.belrivia.rummy.reusables.SetDateInterface;
import com.belrivia.rummy.reusables.SetTimeInterface;
import com.belrivia.rummy.reusables.SmartSuperActivity;
import com.belrivia.rummy.reusables.TmPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity For creating private table
 */
public class PrivateTableCreateActivity extends SmartSuperActivity implements SetDateInterface, SetTimeInterface, CommunicationHandler.CommunicationHandlerCallBack {

    /**
     * prepareView shows the practice label and hides the cash label.
     */
    @SuppressWarnings("unused")
    private TextView privateTable_label_practice, privateTable_label_cash;
    Button btnNext, btnClose, btnCreate, btnDate, btnTime;
    DtPcker dtPcker;
    TextView tvStakes, tvNoOfPlayers, tvCash;
    SeekBar seekBar;
    /**
     * date, month and minutes hold the zero-padded parts built in initComponents, while strDate
     * and strTime only record what the pickers returned.
     */
    String strDate, strTime, date, month, minutes, noOfPlayers;
    /**
     * Holds the seek bar progress divided by ten. It stays 0 until the bar moves, and the create
     * click refuses to send while it is 0.
     */
    float progressValue = 0;
    CommunicationHandler communicationHandler;
    TmPicker tmPicker;
    String startDate, startTime, playerId;
    float paisaPerPoint;
    int minAmount;
    /**
     * These fields are static, so the last created table's token and id can still be read from the
     * class after this activity finishes. Each later successful create overwrites them.
     */
    static String mobileTokenId, privateTableId;
    List<List<String>> listLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privatetablecreate);
        initComponents();
        prepareView();
        setActionListener();
    }

    // initialization of components
    private void initComponents() {

        tmPicker = new TmPicker(this);
        dtPcker = new DtPcker(this, 0,
                getSupportFragmentManager());
        tmPicker.setListener(this);
        dtPcker.setListener(this);
        btnDate = (Button) findViewById(R.id.privatetablecreate_btn_date);
        btnTime = (Button) findViewById(R.id.privatetablecreate_btn_time);
        tvStakes = (TextView) findViewById(R.id.privatetablecreate_tv_stakes);

        btnClose = (Button) findViewById(R.id.privatetablecreate_btn_close);
        btnCreate = (Button) findViewById(R.id.privatetablecreate_btn_next);
        seekBar = (SeekBar) findViewById(R.id.privatetablecreate_seek_stake);
        tvNoOfPlayers = (TextView) findViewById(R.id.privatetablecreate_tv_noofplayers);
        tvCash = (TextView) findViewById(R.id.privatetablecreate_tv_cards);
        privateTable_label_practice = (TextView) findViewById(R.id.privateTable_label_practice);
        privateTable_label_cash = (TextView) findViewById(R.id.privateTable_label_cash);
        tvStakes.setText("Point: 0.0");
        // The login rows are fetched once here. The create click reads row 0, column 25, so an
        // empty login list makes that click throw IndexOutOfBoundsException.
        listLogin = DataAccessManager.getLoginData();
        // The handler gets this activity as context and as callback, and setCallback registers it
        // again, so replies reach successCBwithMethod and failureCBwithMethod.
        communicationHandler = new CommunicationHandler(this, this);
        communicationHandler.setCallback(this);

        System.out.println("VALUEplayerId");

        Calendar c = Calendar.getInstance();
        // A day of month below 10 gets a leading zero, so the 5th becomes "05".
        if (c.get(Calendar.DAY_OF_MONTH) < 10)
            date = "0" + c.get(Calendar.DAY_OF_MONTH);
        else
            date = "" + c.get(Calendar.DAY_OF_MONTH);

        // Calendar.MONTH counts from 0, hence the +1; month index 2 becomes "03".
        if ((c.get(Calendar.MONTH) + 1) < 10)
            month = "0" + (c.get(Calendar.MONTH) + 1);
        else
            month = "" + (c.get(Calendar.MONTH) + 1);

        String year = "" + c.get(Calendar.YEAR);
        if (c.get(Calendar.MINUTE) < 10)
            minutes = "0" + c.get(Calendar.MINUTE);
        else
            minutes = "" + c.get(Calendar.MINUTE);

        // The hour is not padded, so 9:05 shows as "9:05", while minutes always have two digits.
        String hour = "" + c.get(Calendar.HOUR_OF_DAY);

        btnDate.setText(date + "/" + month + "/" + year);
        btnTime.setText(hour + ":" + minutes);

    }

    // preparing the view
    private void prepareView() {
        privateTable_label_practice.setVisibility(View.VISIBLE);
        privateTable_label_cash.setVisibility(View.GONE);

    }

    // implementation of click listener
    private void setActionListener() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Each seek step is a tenth of a point: progress 7 gives 0.7 and the label "Point:
                // 0.7".
                progressValue = progress / 10f;
                System.out.println("progress is " + progress + "progress value "
                        + progressValue);
                tvStakes.setText("Point: " + progressValue);

            }
        });

        btnCreate.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("static-access")
            @Override
            public void onClick(View v) {

                // A value of 0 means the bar was never moved or was moved back to the start, so
                // the request is sent only for a positive value.
                if (progressValue > 0.0) {
                    // The date and time buttons' text is sent as shown, whether it is the initial
                    // value from initComponents or a picker result.
                    startTime = btnTime.getText().toString();
                    startDate = btnDate.getText().toString();
                    // Worked example: progress 5 gives 0.5, paisaPerPoint 50.0, and minAmount
                    // 4000, because the int cast applies before the multiplication by 80. They are
                    // sent as "4000" and "50.0".
                    paisaPerPoint = progressValue * 100;
                    minAmount = (int) paisaPerPoint * 80;
                    playerId = listLogin.get(0).get(25);
                    // The table size is fixed at six players for every request.
                    noOfPlayers = "6";
                    try {
                        // The reply arrives later through successCBwithMethod. A JSONException
                        // while building the request is only printed, and the screen stays as it
                        // is.
                        communicationHandler.CallWSForCreatePrivateTable_1(noOfPlayers, startDate,
                                startTime, "" + minAmount, "" + paisaPerPoint, playerId);
                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(PrivateTableCreateActivity.this, "Insufficient point value", Toast.LENGTH_SHORT).show();
                }

            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dtPcker.showDatePicker();
            }
        });
        btnTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tmPicker.showTimePicker();
            }
        });

    }




    @Override
    public void selectedTime(String currentTime) {
        // Called by TmPicker because initComponents registered this activity as its listener. The
        // button text set here is what the create click sends.
        strTime = currentTime;
        btnTime.setText(currentTime);
    }

    @Override
    public void selectedDate(String currentDate) {
        strDate = currentDate;
        btnDate.setText(currentDate);
    }

    @Override
    public void successCBwithMethod(String onSuccessResponse, String method) throws JSONException {
        if (onSuccessResponse != null) {
            if (method.equals("CreatePrivateTable")) {
                JSONObject jsonObject = new JSONObject(onSuccessResponse);
                if (jsonObject.getJSONObject("CreatePrivateTableResult").getString("Status").equals("Success")) {
                    // The server's PrivateTableStatus text is passed to ting before the activity
                    // moves on.
                    ting(jsonObject.getJSONObject("CreatePrivateTableResult").getString("PrivateTableStatus"));
                    mobileTokenId = jsonObject.getJSONObject("CreatePrivateTableResult").getJSONObject("PrivateTableResult").getString("MobileTokenId");
                    privateTableId = jsonObject.getJSONObject("CreatePrivateTableResult").getJSONObject("PrivateTableResult").getString("PrivateTableId");
                    Intent privateTableCreateCodeIntent = new Intent(PrivateTableCreateActivity.this, PrivateTableCreateCode.class);
                    privateTableCreateCodeIntent.putExtra("mobileTokenId", mobileTokenId);
                    privateTableCreateCodeIntent.putExtra("privateTableId", privateTableId);
                    // finish() only marks the activity to close, so the startActivity below still
                    // runs, and this screen is not left on the back stack.
                    finish();
                    startActivity(privateTableCreateCodeIntent);
                    overridePendingTransition(R.anim.activityanim, 0);
                } else {
                    ting("Server error, Please try again later");

                }
            }
        }
    }

    @Override
    public void failureCBwithMethod(Exception e, String method) {
        // Failures are only printed. The user gets no message, and the form stays filled in, so
        // they can press create again.
        System.out.println("Failed " + e);
    }

    /**
     * Compares each pair once (j starts after i), ignoring case, and returns true at the first
     * match. An empty or single-item list returns false, and ["A@x","a@x"] returns true.
     */
    public boolean isSameEmail(ArrayList<String> email) {

        for (int i = 0; i < email.size(); i++) {
            for (int j = i + 1; j < email.size(); j++) {
                if (email.get(i).toString().equalsIgnoreCase(email.get(j).toString())) {
                    return true;
                }
            }
        }
        return false;
    }
}
