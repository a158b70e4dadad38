/*
 * Lets a player pick a stake and a player count for a 21-card point rummy cash game, then find a
 * game, save the choice as a favourite, or browse tables. On creation it reads the login data and
 * intent extras, asks the server for stake limits, and attaches the listeners. Every request goes
 * through one CommunicationHandler, and each reply comes back to successCBwithMethod, which
 * branches on the method name. Limit replies set the slider range, SetFavourite replies replace
 * the stored favourites, FindOrCreateGame replies pick a table and open the buy-in popup, and
 * GetListOfTable replies store tables and open the table list. The fields sliderValue and
 * noOfPlayers hold the current choice and are read by every request.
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

public class CashStake21CardsActivity extends Activity implements CommunicationHandler.CommunicationHandlerCallBack {

	TextView txtStakes, txtPlayers, tvNoOfCards;
	SeekBar seekBar;

	CheckBox chkFav;
	Button btnPlay, btnClose, cashstake_btn_search;
	/**
	 * Slider progress as integer text. It starts at "0", so Play shows a warning until the slider
	 * holds a positive value.
	 */
	String sliderValue = "0";
	/**
	 * Mirrors the text of txtPlayers and only ever holds "2" or "6".
	 */
	String noOfPlayers = "2";

	Intent intent;

	CommunicationHandler handler;
	List<List<String>> loginData;

	List<List<String>> gametypeData;
	List<List<String>> favrioutetypeData;
	List<List<String>> favTableData;
	/**
	 * Set in initComponents from gameTypeName. It stays empty if gameTypeName is neither Loose nor
	 * Strict.
	 */
	String favIdString = "";
	/**
	 * Fixed to "Cash" in initComponents. It is the rummy type sent for the limits and is matched
	 * against column 5 of saved favourites.
	 */
	String gameIdString = "";
	String gameTypeName;// Strict or Loose
	String gameType;// e.g. 21Cards

	/**
	 * Stake limits from the server, kept as text. They stay empty until the limits reply arrives,
	 * and are parsed as float and cut to int for the slider.
	 */
	String sixPlayerMaxPointValue = "";
	String sixPlayerMinPointValue = "";
	String twoPlayerMaxPointValue = "";
	String twoPlayerMinPointValue = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initComponents must run before prepareView, because prepareView reads gameType and the
		// views it looks up.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cashstake);
		initComponents();
		prepareView();
		setActionListener();
	}

	private void initComponents() {
		// The "gametype" and "gameTypeName" extras are dereferenced below, so the starting intent
		// has to supply both.
		intent = getIntent();
		gameIdString = "Cash";
		loginData = DataAccessManager.getLoginData();

		gameType = intent.getStringExtra("gametype");
		gameTypeName = intent.getStringExtra("gameTypeName");

		txtStakes = (TextView) findViewById(R.id.cashstake_txt_stakes);
		txtStakes.setText("Stakes : \u20b90 0");
		seekBar = (SeekBar) findViewById(R.id.cashstake_seek_stake);
		chkFav = (CheckBox) findViewById(R.id.cashstake_chk_fav);
		txtPlayers = (TextView) findViewById(R.id.cashstake_txt_players);
		btnPlay = (Button) findViewById(R.id.cashstake_btn_play);
		btnClose = (Button) findViewById(R.id.cashstake_btn_close);
		tvNoOfCards = (TextView) findViewById(R.id.cashstake_tv_noofcards);

		cashstake_btn_search = (Button) findViewById(R.id.cashstake_btn_search);

		// For example, gameTypeName "loose" shows "21 Cards/Point Loose" and selects the favourite
		// type "21 Card Points Loose".
		if (gameTypeName.equalsIgnoreCase("Loose")) {
			tvNoOfCards.setText("21 Cards/Point Loose");
			favIdString = "21 Card Points Loose";
		} else if (gameTypeName.equalsIgnoreCase("Strict")) {
			tvNoOfCards.setText("21 Cards/Point Strict");
			favIdString = "21 Card Points Strict";
		}

		txtStakes.setText("Stakes : \u20B9 0");
	}

	private void prepareView() {
		txtPlayers.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				R.drawable.player_selection, 0);

		// The activity is both the context and the callback. setCallback is called again after
		// each request below.
		handler = new CommunicationHandler(CashStake21CardsActivity.this, this);
		handler.setCallback(this);

		// Asks for "Point" game limits in the "Cash" category. The reply is handled in the
		// GetLobbyMinMaxValue? branch.
		callWebserviceForMinMax("Point", gameIdString);

		// The stake label and slider are made visible only when gametype is "21Cards", ignoring
		// case.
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
				// The label shows the raw progress without a currency sign. sliderValue keeps the
				// same integer as text.
				txtStakes.setText("Stakes : " + progress);
				sliderValue = "" + progress;
			}

		});

		txtPlayers.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Toggles between 2 and 6. Any other label text leaves both the label and
				// noOfPlayers unchanged.
				if (txtPlayers.getText().toString().equals("2")) {
					txtPlayers.setText("6");
					noOfPlayers = "6";
				} else if (txtPlayers.getText().toString().equals("6")) {
					txtPlayers.setText("2");
					noOfPlayers = "2";
				}
				// The stake range follows the player count, once the server has sent it.
				if (!twoPlayerMinPointValue.equals("")) {
					// For example, a six-player max of "50.0" becomes a slider max of 50.
					seekBar.setMax((int) (Float.parseFloat(noOfPlayers.equals("6") ? sixPlayerMaxPointValue : twoPlayerMaxPointValue)));
					seekBar.setProgress((int) (Float.parseFloat(noOfPlayers.equals("6") ? sixPlayerMinPointValue : twoPlayerMinPointValue)));
				}
			}
		});

		chkFav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {

				// Const.isCheckedFav is a shared flag that blocks a second SetFavourite request
				// while one is sent. Its SetFavourite reply or failure clears it again.
				if (isChecked && !Const.isCheckedFav) {

					// Ids come from the first column of the first row of the favourite-type and
					// "Cash" game-type lookups. The player id is column 25 of the first login row.
					favrioutetypeData = DataAccessManager
							.getFavurioteTypeData(favIdString);
					gametypeData = DataAccessManager.getGameTypeData("Cash");
					String playerId = loginData.get(0).get(25);
					String gameTypeId = gametypeData.get(0).get(0);
					String favTypeId = favrioutetypeData.get(0).get(0);
					String noOfPlayer = noOfPlayers;
					String pointValue = sliderValue;
					// The minimum entry is 80 times the point value, so a stake of 5 gives "400".
					String minimumEntry = "" + (Integer.parseInt(sliderValue))
							* 80;
					String entryFee = "";
					String noOfDeal = "";
					try {
						// At most five favourites are allowed. At five or more, a toast is shown
						// and the checkbox background is set to match its state.
						if (DataAccessManager.getFavListData().size() >= 5) {
							Toast.makeText(CashStake21CardsActivity.this,
									"No more space", Toast.LENGTH_SHORT).show();
							if (chkFav.isChecked()) {
								chkFav.setBackgroundResource(R.drawable.favourite_on);
							} else {
								chkFav.setBackgroundResource(R.drawable.favourite_off);
							}

						} else {
							// A duplicate needs the same favourite type (column 3), game id
							// (column 5) and player count (column 9). A match breaks the loop with
							// isExists true, and an empty list gives false.
							boolean isExists = true;

							favTableData = DataAccessManager.getFavListData();

							if (favTableData.size() > 0) {
								for (int i = 0; i < favTableData.size(); i++) {
									if (favTableData.get(i).get(3).toString()
											.equalsIgnoreCase(favTypeId)
											&& favTableData.get(i).get(5)
													.equalsIgnoreCase(
															gameIdString)
											&& favTableData.get(i).get(9)
													.equalsIgnoreCase(
															noOfPlayers)) {

										Toast.makeText(
												CashStake21CardsActivity.this,
												"This table already exist...",
												Toast.LENGTH_SHORT).show();

										isExists = true;
										break;
									} else {
										isExists = false;
									}
								}
							} else {
								isExists = false;
							}

							if (!isExists) {

								// The flag is raised before the request, so that a quick recheck
								// cannot send a second one.
								Const.isCheckedFav = true;
								handler.CallWSForSetFavourite(playerId,
										gameTypeId, favTypeId, noOfPlayer,
										pointValue, minimumEntry, entryFee,
										noOfDeal);
								handler.setCallback(CashStake21CardsActivity.this);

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
				gametypeData = DataAccessManager.getGameTypeData("Cash");

				String playerId = loginData.get(0).get(25);
				String gameTypeId = gametypeData.get(0).get(0);
				String favTypeId = favrioutetypeData.get(0).get(0);
				String noOfPlayer = noOfPlayers;
				String pointValue = sliderValue;
				String minimumEntry = "" + (Integer.parseInt(sliderValue)) * 80;
				String entryFee = "0";
				// Both the favourite game id and the entry fee are "0" for a plain search.
				String playerFavouriteGameId = "0";

				try {
					// A slider value of 0 only shows the toast, and no request is sent.
					if (Integer.parseInt(sliderValue) <= 0) {
						Toast.makeText(CashStake21CardsActivity.this,
								"Please select point value", Toast.LENGTH_SHORT)
								.show();
					} else {
						handler.CallWSForFindGame(playerFavouriteGameId,
								gameTypeId, favTypeId, noOfPlayer, pointValue,
								minimumEntry, entryFee, playerId);
						handler.setCallback(CashStake21CardsActivity.this);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});

		cashstake_btn_search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Requests the cash tables for gameTypeName. The reply is handled in the
					// GetListOfTable? branch.
					handler.CallWSForGet21Table("Cash", gameTypeName, true);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	@Override
	public void successCBwithMethod(String response, String method)
			throws JSONException {

		// Method names are compared ignoring case, and two of them include a trailing "?".
		if (method.equalsIgnoreCase("SetFavourite")) {

			// A failed request also arrives here first, with no response.
			Const.isCheckedFav = false;

			Log.e("MESSAGE RESPONSE ::", response);

			JSONObject jsonObject = new JSONObject(response);
			if (jsonObject.getJSONObject("SetFavouriteResult")
					.getString("Status").toString()
					.equalsIgnoreCase("Success")) {

				// On success the stored favourites are wiped and replaced by the full list in the
				// reply, so the local store matches the server's list.
				DataAccessManager.deleteFavouritesData();

				JSONArray jArray = jsonObject.getJSONObject(
						"SetFavouriteResult").getJSONArray("FavouriteTableList");
				for (int i = 0; i < jArray.length(); i++) {
					DataAccessManager.insertFavData(jArray.getJSONObject(i));
				}

			}

		} else if (method.equalsIgnoreCase("FindOrCreateGame")) {
			Log.e("MESSAGE RESPONSE FINDGAME::", response);

			createJsonObject(response);
			// With no table in the reply the buy-in screen has nothing to show.
			if (Const.finalItem == null) {
				return;
			}

			Intent startGame = new Intent(CashStake21CardsActivity.this,
					InitialPopUpCash.class);
			// Position 0 and the From tag are passed to InitialPopUpCash. IsPointGame is true when
			// gameType contains "21Cards".
			startGame.putExtra("Position", 0);
			startGame.putExtra("From", "CashStake21CardsActivity");

			if (gameType.contains("21Cards")) {
				startGame.putExtra("IsPointGame", true);
			} else {
				startGame.putExtra("IsPointGame", false);
			}
			startActivity(startGame);

		} else if (method.equalsIgnoreCase("GetLobbyMinMaxValue?")) {
			Log.e("MESSAGE RESPONSE MINMAX::", response);

			JSONObject jsonObject = new JSONObject(response);
			// Here Status sits at the top level, whereas in the SetFavourite reply it sits inside
			// SetFavouriteResult.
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

				// The slider is updated through runOnUiThread, so the view changes run on the UI
				// thread whatever thread delivers the callback.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// Limits follow the player count at the time of the response. Toggling
						// players later applies the other pair.
						if (noOfPlayers.equalsIgnoreCase("2")) {

							seekBar.setMax((int) (Float
									.parseFloat(twoPlayerMaxPointValue)));
							seekBar.setProgress((int) (Float
									.parseFloat(twoPlayerMinPointValue)));

						} else if (noOfPlayers.equalsIgnoreCase("6")) {

							seekBar.setMax((int) (Float
									.parseFloat(sixPlayerMaxPointValue)));
							seekBar.setProgress((int) (Float
									.parseFloat(sixPlayerMinPointValue)));
						}

					}
				});

			}

		} else if (method.equalsIgnoreCase("GetListOfTable?")) {
			JSONObject jsonObject = new JSONObject(response);
			if (jsonObject.getString("Status").equals("Success")) {
				// Stored cash 21-card point tables are cleared before the size check, so an empty
				// TableList leaves the store empty.
				DataAccessManager.deleteCash21Point();

				if (jsonObject.getJSONArray("TableList").length() == 0) {
					Toast.makeText(CashStake21CardsActivity.this,
							getString(R.string.nogamesavailable),
							Toast.LENGTH_SHORT).show();
				} else {
					// Tables are stored with the player count chosen when the reply arrives.
					DataAccessManager.insertCash21PointData(
							jsonObject.getJSONArray("TableList"), noOfPlayers);

					Intent intentPracticePoint = new Intent(
							CashStake21CardsActivity.this,
							CashTablePoint21Cards.class);
					float fltSliderVal = 0;

					try {

						// Appending ".0" turns "5" into "5.0", which gives 5.0f. Text that does
						// not parse gives 0.
						fltSliderVal = Float
								.parseFloat(sliderValue + ".0");

					} catch (Exception e) {
						fltSliderVal = 0;
					}

					intentPracticePoint.putExtra("pointValue", fltSliderVal);
					// Finishing first takes this screen off the back stack before the table list
					// opens.
					finish();
					startActivity(intentPracticePoint);
					overridePendingTransition(R.anim.activityanim, 0);

				}

			}

		}
		// Every reply is printed, whichever branch handled it.
		System.out.println("response of success " + response);
	}

	@Override
	public void failureCBwithMethod(Exception e, String method) {
		// Failures are only logged here, and no screen state changes.
		Log.e("Failure Response ", e.toString());
	}

	/**
	 * Sends the limits request and registers this activity again as the callback. A JSONException
	 * is only printed.
	 */
	public void callWebserviceForMinMax(String gameType, String rummytype) {
		try {

			handler.CallWSForGetMinMax(gameType, rummytype);
			handler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	// Picks a table that already has players and a free seat; otherwise a
	// table with a free seat; otherwise the last full table seen.
	public void createJsonObject(String result) {
		// createJsonObject stores its choice in the shared Const.finalItem, which the
		// FindOrCreateGame branch then reads.
		JSONArray jarray = null;
		boolean freeTableFound = false;
		try {
			jarray = new JSONObject(result)
					.getJSONObject("FindOrCreateGameResult").getJSONArray(
							"PlayerGame");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Reset first, so a reply with an empty PlayerGame array leaves it null and the caller
		// returns early.
		Const.finalItem = null;
		for (int i = 0; i < jarray.length(); i++) {
			JSONObject item;

			try {
				item = jarray.getJSONObject(i);

				// Tracing tables of 6/6, 0/2 and 1/2 seated: the full table is kept, then 0/2
				// replaces it and sets freeTableFound, then 1/2 is taken and the loop stops.
				if (Integer.parseInt(item.get("Sitting").toString()) < Integer
						.parseInt(item.get("MaximumPlayer").toString())
						&& Integer.parseInt(item.get("Sitting").toString()) >= 1) {

					item.get("TableId").toString();
					Const.finalItem = item;
					break;

				} else if (Integer.parseInt(item.get("Sitting").toString()) < Integer
						.parseInt(item.get("MaximumPlayer").toString())) {

					item.get("TableId").toString();
					Const.finalItem = item;
					// Once freeTableFound is set, a later full table can no longer replace a free one. A
					// later empty table with a free seat still can, so the last such table wins.
					freeTableFound = true;
					continue;

				} else if (!freeTableFound) {

					item.get("TableId").toString();
					Const.finalItem = item;
					continue;
				}

			} catch (JSONException e) {
				// A bad entry is printed and skipped, and the loop goes on to the next table.
				e.printStackTrace();
			}

		}

	}
}
