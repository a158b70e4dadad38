/*
 * Lets the user choose a stake on a slider and then opens the tournament table screen filtered by
 * that point value. On creation it looks up the view widgets, asks the server for the lobby
 * minimum and maximum for "Point"/"deal" games, and registers the listeners. A successful reply
 * sets the slider's range and starting position on the UI thread. The slider listener keeps the
 * label and sliderValue in step. The Found button turns sliderValue into the float extra
 * "pointValue" for the next screen.
 */
package com.jalvodor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.reusables.Const;

import org.json.JSONException;
import org.json.JSONObject;

public class TournamentActivity extends Activity implements CommunicationHandler.CommunicationHandlerCallBack {

	Button btnFound, btnClose;
	LinearLayout linMain;
	SeekBar seekBar;
	/**
	 * Holds the slider's progress as a whole-number string; it stays "10" until onProgressChanged
	 * first runs.
	 */
	String sliderValue = "10";
	CommunicationHandler communicationHandler;
	TextView txtStakes;
	/**
	 * Both bounds are filled only from a successful min/max reply and stay empty otherwise.
	 */
	String tournamentMaxPointValue = "";
	String tournamentMinPointValue = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tournament);

		initComponents();
		prepareView();
		setActionListener();

	}

	/**
	 * this method is used to initialize the components
	 */
	private void initComponents() {
		Const.currentSocketPort = 4531;
		communicationHandler = new CommunicationHandler(this, TournamentActivity.this);

		btnFound = (Button) findViewById(R.id.tournament_btn_found);
		btnClose = (Button) findViewById(R.id.tournament_btn_close);
		linMain = (LinearLayout) findViewById(R.id.tournament_lin_main);
		txtStakes = (TextView) findViewById(R.id.tournament_txt_stakes);
		txtStakes.setText("Stakes : 0");
		seekBar = (SeekBar) findViewById(R.id.tournament_seek_stake);

	}

	/**
	 * this method is used to prepare the view
	 */
	private void prepareView() {
		// The reply arrives in successCBwithMethod under the method name "GetLobbyMinMaxValue?".
		callWebserviceForMinMax("Point", "deal");
	}

	/**
	 * this method is used to make all the listeners here
	 */
	private void setActionListener() {

		btnClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		btnFound.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent tournamentTableIntent = new Intent(TournamentActivity.this, TournamentTableActivity.class);
				float fltSliderVal = 0;
				try {
					// Appending ".0" turns an integer progress such as "25" into 25.0; if parsing
					// fails the value stays 0.
					fltSliderVal = Float.parseFloat(sliderValue + ".0");
				} catch (Exception e) {
				}
				tournamentTableIntent.putExtra("pointValue", fltSliderVal);
				// Finishing first means this screen is not kept beneath the table screen.
				finish();
				startActivity(tournamentTableIntent);
				overridePendingTransition(R.anim.activityanim, 0);
			}
		});

		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Runs for every progress change, including ones set in code, so the label and the
				// value passed on never drift apart.
				txtStakes.setText("Stakes : " + progress);
				sliderValue = "" + progress;
			}
		});
	}

	public void callWebserviceForMinMax(String gametype, String rummytype) {

		try {
			communicationHandler.CallWSForGetMinMax(gametype, rummytype);
			communicationHandler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void successCBwithMethod(String objResponse, String method) throws JSONException {

		// Only the min/max reply is handled here; other method names are ignored.
		if (method.equalsIgnoreCase("GetLobbyMinMaxValue?")) {
			Log.e("MESSAGE RESPONSE MINMAX::", objResponse);
			JSONObject jObj = new JSONObject(objResponse);

			if (jObj.getString("Status").toString().equalsIgnoreCase("Success")) {
				tournamentMaxPointValue = jObj.getString("TournamentMaxPointValue").toString();
				tournamentMinPointValue = jObj.getString("TournamentMinPointValue").toString();
				// The slider is changed only through runOnUiThread, so the reply may arrive on any
				// thread.
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						// Both values are parsed as floats and truncated, so "50.75" gives a max
						// of 50. Max is set before progress because SeekBar clamps progress to the
						// current max.
						seekBar.setMax((int) Float.parseFloat(tournamentMaxPointValue));
						seekBar.setProgress((int) Float.parseFloat(tournamentMinPointValue));
					}

				});
			}
		}

	}

	@Override
	public void failureCBwithMethod(Exception ex, String method) {

	}
}
