/*
 * Screen for choosing a 21-card point game on chips: the user picks 2 or 6 players and a point
 * value on a seek bar, then can save it as a favourite, find or create a game, or search the table
 * list. On creation it asks the server for the stake range, and each button sends its own request
 * through one shared CommunicationHandler. Every reply comes back through successCBwithMethod,
 * which picks its branch by method name and then updates local data, the seek bar or the next
 * screen. The stake range fields stay empty until the min/max reply arrives, and the player toggle
 * checks for that before using them.
 */
package com.jalvodor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.Const;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PracticeStake21CardsActivity extends Activity implements
		CommunicationHandler.CommunicationHandlerCallBack {

	/** GUI Elements */

	TextView txtPlayers, txtStakes, tvNoOfCards;
	SeekBar seekBar;
	Button btnPlay, btnClose,practicestake_btn_search;

	/** Selection state */

	String sliderValue = "0";
	/**
	 * Kept in step with the text of txtPlayers, which the toggle switches between "2" and "6";
	 * sent with every request and used when storing table lists.
	 */
	String noOfPlayers = "2";
	/**
	 * Left empty unless gameTypeName is "Loose" or "Strict"; it selects the favourite type row
	 * read when saving a favourite.
	 */
	String favIdString = "";
	String gameIdString = "";
	String gameType,gameTypeName;
	/**
	 * Numeric strings from the min/max reply, parsed as float and truncated to int for the seek
	 * bar; empty until that reply succeeds.
	 */
	String sixPlayerMaxPointValue = "", sixPlayerMinPointValue = "";
	String twoPlayerMaxPointValue = "", twoPlayerMinPointValue = "";

	/** Favorite */

	CheckBox chkFav;

	Intent intent;
	List<List<String>> loginData;
	List<List<String>> favrioutetypeData;
	List<List<String>> gametypeData;
	List<List<String>> favTableData;

	CommunicationHandler handler;

	/** Method to set up the screen */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// initComponents must run first because prepareView and setActionListener use the views
		// and intent extras it reads.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.practicestake);
		initComponents();
		prepareView();
		setActionListener();

	}

	/** Method to Initiate all the View Components */
	private void initComponents() {

		intent = getIntent();
		gameIdString = "Chips";
		loginData = DataAccessManager.getLoginData();
		gameType = intent.getStringExtra("gametype");
		gameTypeName =intent.getStringExtra("gameTypeName");
		txtStakes = (TextView) findViewById(R.id.practicestake_txt_stakes);
		seekBar = (SeekBar) findViewById(R.id.practicestake_seek_stake);
		chkFav = (CheckBox) findViewById(R.id.practicestake_chk_fav);
		txtPlayers = (TextView) findViewById(R.id.practicestake_txt_players);
		btnPlay = (Button) findViewById(R.id.practicestake_btn_play);
		btnClose = (Button) findViewById(R.id.practicestake_btn_close);
		tvNoOfCards=(TextView) findViewById(R.id.practicestake_tv_noofcards);
		practicestake_btn_search=(Button) findViewById(R.id.practicestake_btn_search);
		// gameTypeName comes straight from the intent extra, so the screen expects the caller to
		// supply it.
		if(gameTypeName.equalsIgnoreCase("Loose")){
			tvNoOfCards.setText("21 Cards/Point Loose");
			favIdString = "21 Card Points Loose";
		}
		else if(gameTypeName.equalsIgnoreCase("Strict")){
			tvNoOfCards.setText("21 Cards/Point Strict");
			favIdString = "21 Card Points Strict";
		}
		txtStakes.setText("Stakes : \u20b9 0");
	}

	/** Method to set the View Components Display */
	private void prepareView() {

		txtPlayers.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				R.drawable.player_selection, 0);

		handler = new CommunicationHandler(this, this);
		handler.setCallback(this);
		// The stake range is requested as soon as the handler exists, so the seek bar can be
		// adjusted when the reply arrives.
		callWebserviceForMinMax("Point", gameIdString);

		// The stake label and seek bar are made visible only when the gametype extra is "21Cards",
		// ignoring case.
		if (gameType.equalsIgnoreCase("21Cards")) {
			txtStakes.setVisibility(View.VISIBLE);
			seekBar.setVisibility(View.VISIBLE);
		}

	}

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

				// The slider position is kept as text in sliderValue, which becomes the point
				// value for every request; for example, progress 5 shows "Stakes : 5" and sets
				// sliderValue to "5".
				txtStakes.setText("Stakes : " + progress);
				sliderValue = progress + "";

			}
		});

		txtPlayers.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Any label text other than "2" or "6" leaves the player count unchanged. For
				// example, tapping when it shows "2" sets six players, and a six-player max of
				// "50.0" then becomes a seek bar max of 50.
				if (txtPlayers.getText().toString().equals("2")) {
					txtPlayers.setText("6");
					noOfPlayers = "6";
				} else if (txtPlayers.getText().toString().equals("6")) {
					txtPlayers.setText("2");
					noOfPlayers = "2";
				}
				// The stake range follows the player count, once the server has sent it.
				if (!twoPlayerMinPointValue.equals("")) {
					seekBar.setMax((int) Float.parseFloat(noOfPlayers.equals("6") ? sixPlayerMaxPointValue : twoPlayerMaxPointValue));
					seekBar.setProgress((int) Float.parseFloat(noOfPlayers.equals("6") ? sixPlayerMinPointValue : twoPlayerMinPointValue));
				}

			}
		});

		chkFav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {

				// Const.isCheckedFav blocks a second favourite request while one is sent, until
				// its SetFavourite reply or failure resets it. Unchecking the box sends nothing.
				if (isChecked && !Const.isCheckedFav) {
					favrioutetypeData = DataAccessManager
							.getFavurioteTypeData(favIdString);
					gametypeData = DataAccessManager
							.getGameTypeData(gameIdString);

					// Column 25 of the first login row is used as the player id, and column 0 of
					// the first lookup row gives each type id.
					String playerId = loginData.get(0).get(25);
					String gameTypeId = gametypeData.get(0).get(0);
					String favTypeId = favrioutetypeData.get(0).get(0);
					String noOfPlayer = noOfPlayers;
					String pointValue = sliderValue;
					String entryFee = "";
					// Minimum entry is 80 times the point value
					String minimumEntry = Integer.parseInt(sliderValue) * 80
							+ "";
					String noOfDeal = "";
					try {

						// At most five favourites are allowed; the count comes from the local
						// favourite list, not from the server.
						if (DataAccessManager.getFavListData().size() >= 5) {
							Toast.makeText(PracticeStake21CardsActivity.this,
									"No more space", Toast.LENGTH_SHORT)
									.show();
							if (chkFav.isChecked())
								chkFav.setBackgroundResource(R.drawable.favourite_on);
							else
								chkFav.setBackgroundResource(R.drawable.favourite_off);
						} else {

							boolean isExists = false;
							favTableData = DataAccessManager.getFavListData();
							if (favTableData.size() > 0) {
								for (int i = 0; i < favTableData.size(); i++) {
									// A favourite counts as a duplicate when columns 3, 5 and 9
									// match the favourite type, the game id and the player count,
									// ignoring case; the point value is not compared, so a second
									// stake for the same table type is rejected.
									if (favTableData.get(i).get(3).toString()
											.equalsIgnoreCase(favTypeId)
											&& favTableData.get(i).get(5)
													.equalsIgnoreCase(
															gameIdString)
											&& favTableData.get(i).get(9)
													.equalsIgnoreCase(
															noOfPlayers)) {
										Toast.makeText(
												PracticeStake21CardsActivity.this,
												"This table already exist...",
												Toast.LENGTH_SHORT).show();
										isExists = true;
										break;
									}
								}
							}
							if (!isExists) {
								Const.isCheckedFav = true;
								// The handler callback is set again after each call, the same
								// pattern used for every request on this screen.
								handler.CallWSForSetFavourite(playerId,
										gameTypeId, favTypeId, noOfPlayer,
										pointValue, minimumEntry, entryFee,
										noOfDeal);
								handler.setCallback(PracticeStake21CardsActivity.this);
							}
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}

			}
		});

		btnPlay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				favrioutetypeData = DataAccessManager
						.getFavurioteTypeData(favIdString);
				gametypeData = DataAccessManager.getGameTypeData(gameIdString);

				String playerId = loginData.get(0).get(25);
				String gameTypeId = gametypeData.get(0).get(0);
				// Play sends zero for the favourite type, entry fee and favourite game id, so the
				// search is not tied to a saved favourite; the minimum entry is still 80 times the
				// stake.
				String favTypeId = "0";
				String noOfPlayer = noOfPlayers;
				String pointValue = sliderValue;
				String entryFee = "0";
				String minimumEntry = Integer.parseInt(sliderValue) * 80 + "";
				String playerFavouriteGameId = "0";
				try {
					handler.CallWSForFindGame(playerFavouriteGameId,
							gameTypeId, favTypeId, noOfPlayer, pointValue,
							minimumEntry, entryFee, playerId);
					handler.setCallback(PracticeStake21CardsActivity.this);
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
		practicestake_btn_search.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					// The reply to this search is handled in the "GetListOfTable?" branch below.
					handler.CallWSForGet21Table("Chips",gameTypeName,true);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

		btnClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PracticeStake21CardsActivity.this.finish();

			}
		});

	}

	@Override
	public void successCBwithMethod(String response, String methodName)
			throws JSONException {

		// Method names are matched ignoring case, and the names with a trailing "?" must match
		// what the handler reports.
		if (methodName.equalsIgnoreCase("SetFavourite")) {
			// A failed request also arrives here first, with no response.
			Const.isCheckedFav = false;
			Log.e("MESSAGE RESPONSE ::", response);
			JSONObject jsonObject = new JSONObject(response);
			JSONArray jArray;
			if (jsonObject.getJSONObject("SetFavouriteResult").getString(
					"Status").toString().equalsIgnoreCase("Success")) {
				// On success the local favourites are replaced completely: they are deleted first,
				// then rebuilt from the server's FavouriteTableList.
				DataAccessManager.deleteFavouritesData();
				jArray = jsonObject.getJSONObject("SetFavouriteResult")
						.getJSONArray("FavouriteTableList");

				for (int i = 0; i < jArray.length(); i++) {

					DataAccessManager.insertFavData(jArray.getJSONObject(i));
				}
			}

		} else if (methodName.equalsIgnoreCase("FindOrCreateGame")) {

			Log.e("MESSAGE RESPONSE FINDGAME::", response);
			createJsonObject(response);
			// With no table in the reply the buy-in screen has nothing to show.
			if (Const.finalItem == null) {
				return;
			}

			// Position 0 and the From tag tell InitialPopUp where it was opened from; IsPointGame
			// is true when gameType contains "21Cards".
			Intent startGame = new Intent(PracticeStake21CardsActivity.this,
					InitialPopUp.class);
			startGame.putExtra("Position", 0);
			startGame.putExtra("From", "PracticeStake21CardsActivity");
			if (gameType.contains("21Cards"))
				startGame.putExtra("IsPointGame", true);
			else
				startGame.putExtra("IsPointGame", false);
			startActivity(startGame);

		} else if (methodName.equalsIgnoreCase("GetLobbyMinMaxValue?")) {

			Log.e("MESSAGE RESPONSE MINMAX::", response);
			JSONObject jsonObject = new JSONObject(response);
			if (jsonObject.getString("Status").toString()
					.equalsIgnoreCase("Success")) {

				sixPlayerMaxPointValue = jsonObject.getString(
						"SixPlayerMaxPointValue").toString();
				sixPlayerMinPointValue = jsonObject.getString(
						"SixPlayerMinPointValue").toString();
				twoPlayerMaxPointValue = jsonObject.getString(
						"TwoPlayerMaxPointValue").toString();
				twoPlayerMinPointValue = jsonObject.getString(
						"TwoPlayerMinPointValue").toString();

				// The range fields are set here, but the seek bar changes are posted with
				// runOnUiThread, since views should only be changed on the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (noOfPlayers.equalsIgnoreCase("2")) {
							seekBar.setMax((int) Float
									.parseFloat(twoPlayerMaxPointValue));
							seekBar.setProgress((int) Float
									.parseFloat(twoPlayerMinPointValue));
						} else if (noOfPlayers.equalsIgnoreCase("6")) {
							seekBar.setMax((int) Float
									.parseFloat(sixPlayerMaxPointValue));
							seekBar.setProgress((int) Float
									.parseFloat(sixPlayerMinPointValue));

						}
					}
				});

			}
		}
		else if(methodName.equalsIgnoreCase("GetListOfTable?"))
		{
			JSONObject object=new JSONObject(response);
			if (object.getString("Status").equals("Success")) {
				// Stored practice tables are cleared on every successful reply, even when the new
				// list is empty.
				DataAccessManager.deletePractice21Point();
				if(object.getJSONArray("TableList").length()!=0)
				{
					DataAccessManager.insertPractice21PointData(object.getJSONArray("TableList"), noOfPlayers);
					Intent intentPracticePoint=new Intent(PracticeStake21CardsActivity.this, PracticeTablePoint21Cards.class);
					float fltSliderVal=0;
					try
					{
					// Appending ".0" turns a slider value such as "5" into "5.0", which gives
					// 5.0f; if parsing fails, 0 is passed.
					fltSliderVal=Float.parseFloat(sliderValue +"" +".0");
					}
					catch(Exception ex){}
					intentPracticePoint.putExtra("pointValue", fltSliderVal);
					// finish is called before the table list opens, so Back does not return to
					// this screen.
					finish();
					startActivity(intentPracticePoint);
					overridePendingTransition(R.anim.activityanim, 0);
				}
				else
					Toast.makeText(PracticeStake21CardsActivity.this, getString(R.string.nogamesavailable), Toast.LENGTH_SHORT).show();
			}
		}

		System.out.println("response of success " + response);
	}

	@Override
	public void failureCBwithMethod(Exception ex, String method) {

		// Failures are only logged; the SetFavourite flag is reset in the success callback.
		Log.e("Failure Response ", ex.toString());

	}

	/**
	 * Sends the min/max request for the given game kind and id; its reply fills the four range
	 * fields.
	 */
	public void callWebserviceForMinMax(String gametype, String gameIdString) {
		try {
			handler.CallWSForGetMinMax(gametype, gameIdString);
			handler.setCallback(PracticeStake21CardsActivity.this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Picks the table to join: the first partly filled table that still has a
	 * free seat, else the last table with a free seat, else the last table.
	 */
	public void createJsonObject(String response) {
		JSONArray jarray = null;
		try {
			JSONObject jobject = new JSONObject(response);
			jarray = jobject.getJSONObject("FindOrCreateGameResult")
					.getJSONArray("PlayerGame");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Clearing the result first means a table from an earlier search is never reused; it stays
		// null when PlayerGame is empty.
		Const.finalItem = null;
		boolean freeTableFound = false;
		// Trace with Sitting/MaximumPlayer pairs 0/6, 6/6, 2/6: the first item is kept and sets
		// freeTableFound, the full second item is skipped, and 2/6 is partly filled, so it is
		// chosen and the method returns. With only 6/6 and 6/6, the last full table is kept.
		for (int i = 0; i < jarray.length(); i++) {
			try {
				JSONObject item = jarray.getJSONObject(i);
				if ((Integer.parseInt(item.get("Sitting").toString()) < Integer
						.parseInt(item.get("MaximumPlayer").toString()))
						&& (Integer.parseInt(item.get("Sitting").toString()) >= 1)) {
					// With org.json, get throws when TableId is missing, so that item is skipped
					// before it can be assigned.
					item.get("TableId").toString();
					Const.finalItem = item;
					return;
				} else if (Integer.parseInt(item.get("Sitting").toString()) < Integer
						.parseInt(item.get("MaximumPlayer").toString())) {
					item.get("TableId").toString();
					Const.finalItem = item;
					// Setting freeTableFound keeps later full tables from replacing an empty table
					// that has a free seat; a later empty table still replaces it.
					freeTableFound = true;
				} else if (!freeTableFound) {
					item.get("TableId").toString();
					Const.finalItem = item;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

	}

}
