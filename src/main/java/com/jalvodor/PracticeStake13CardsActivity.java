/*
 * Lets the player choose a 13-card practice game of pool, deal or point type, set a stake with a
 * seek bar and a player count, then save it as a favourite, search the table list or find a game
 * to join. On creation the screen asks the server for the stake range, and the reply sets the seek
 * bar bounds for the current player count. Requests go out through one CommunicationHandler, and
 * each reply handled here comes back to successCBwithMethod, which branches on the method name.
 * The form state lives in string fields that the listeners keep in step with the views and that
 * the handlers read when building requests.
 */
package com.jalvodor;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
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
 * Acts as the callback for its own server requests and as the listener for the pool/deal radio
 * group.
 */
public class PracticeStake13CardsActivity extends SmartSuperActivity implements
		CommunicationHandler.CommunicationHandlerCallBack, RadioGroup.OnCheckedChangeListener {

	/**
	 * Game kind from the "gametype" extra, compared case-insensitively with "pool" and "deal"; any
	 * other value is handled as a point game.
	 */
	String gameType;
	TextView txtStakes;
	TextView txtPlayers;
	CheckBox chkFav;
	Button btnPlay;
	Button btnClose;
	Button practicestake_btn_search;

	SeekBar seekBar;
	CommunicationHandler communicationHandler;
	/**
	 * sliderValue holds the seek bar progress as a decimal string, so Integer.parseInt on it
	 * succeeds; noOfPlayers is only ever set to "2" or "6" and drives both the stake range and the
	 * requests.
	 */
	String sliderValue = "0", noOfPlayers = "2";
	/**
	 * favIdString names the favourite type looked up in local data and changes with game type and
	 * radio choice; gameIdString is set to "Chips" in initComponents.
	 */
	String favIdString = "", gameIdString = "";
	/**
	 * Only row 0 of the login data is read, by column index.
	 */
	List<List<String>> loginData;
	List<List<String>> favrioutetypeData;
	List<List<String>> favTableData;
	List<List<String>> gametypeData;

	/**
	 * Server-sent stake bounds, kept as strings and truncated to int when applied; they stay empty
	 * until a successful min/max reply arrives.
	 */
	String sixPlayerMaxPointValue = "", sixPlayerMinPointValue = "";
	String twoPlayerMaxPointValue = "", twoPlayerMinPointValue = "";
	RadioGroup rg_practice_stack;
	TextView tvNoOfCards;
	RadioButton rb_practice1, rb_practice2;
	/**
	 * noofDealRadio ("2" or "6") and gameTypeRadio ("101" or "201") record the radio choice for
	 * deal and pool games and are passed on to the table lists.
	 */
	String noofDealRadio = "";
	String gameTypeRadio = "";
	/**
	 * Label prefix shown before the slider value, "Point" or "EntryFee".
	 */
	String stackValueString = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.practicestake);
		// Views and the handler must exist before prepareView reads them and sends the first
		// request; listeners are attached last.
		initComponents();
		prepareView();
		setActionListener();
	}

	/**
	 * Initialize all Components present here in .xml file
	 */
	private void initComponents() {
		// Cleared on each new screen so a favourite request can be sent from here.
		Const.isCheckedFav = false;
		gameIdString = "Chips";
		loginData = DataAccessManager.getLoginData();
		communicationHandler = new CommunicationHandler(this, this);
		// The caller must supply this extra, since prepareView calls equalsIgnoreCase on it.
		gameType = getIntent().getStringExtra("gametype");
		txtStakes = (TextView) findViewById(R.id.practicestake_txt_stakes);
		txtStakes.setText("Point : 0");
		seekBar = (SeekBar) findViewById(R.id.practicestake_seek_stake);
		chkFav = (CheckBox) findViewById(R.id.practicestake_chk_fav);
		practicestake_btn_search = (Button) findViewById(R.id.practicestake_btn_search);
		txtPlayers = (TextView) findViewById(R.id.practicestake_txt_players);
		btnPlay = (Button) findViewById(R.id.practicestake_btn_play);
		btnClose = (Button) findViewById(R.id.practicestake_btn_close);
		tvNoOfCards = (TextView) findViewById(R.id.practicestake_tv_noofcards);

		rg_practice_stack = (RadioGroup) findViewById(R.id.rg_practice_stack);
		rb_practice1 = (RadioButton) findViewById(R.id.rb_practice1);
		rb_practice2 = (RadioButton) findViewById(R.id.rb_practice2);

	}

	/**
	 * Sets labels, radio texts and defaults per game type, then requests the stake range; the pool
	 * and deal defaults match the texts given to rb_practice1 (101 pool, best of 2 deals).
	 */
	private void prepareView() {

		if (gameType.equalsIgnoreCase("pool")) {
			txtPlayers.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.player_selection, 0);
			txtStakes.setVisibility(View.VISIBLE);
			seekBar.setVisibility(View.VISIBLE);
			rg_practice_stack.setVisibility(View.VISIBLE);
			rb_practice1.setVisibility(View.VISIBLE);
			rb_practice2.setVisibility(View.VISIBLE);
			txtStakes.setText("EntryFee : 0");
			stackValueString = "EntryFee";
			rb_practice1.setText("101");
			rb_practice2.setText("201");
			tvNoOfCards.setText("13 Cards/Pool");
			favIdString = "13 Card 101 Pool";
			gameTypeRadio = "101";
			// The server type name is sent capitalised, while gameType itself may arrive in any
			// case.
			callWebserviceForMinMax("Pool", gameIdString);
		} else if (gameType.equalsIgnoreCase("deal")) {
			txtStakes.setVisibility(View.VISIBLE);
			seekBar.setVisibility(View.VISIBLE);
			txtStakes.setText("EntryFee : 0");
			rg_practice_stack.setVisibility(View.VISIBLE);
			rb_practice1.setVisibility(View.VISIBLE);
			rb_practice2.setVisibility(View.VISIBLE);
			stackValueString = "EntryFee";
			rb_practice1.setText("2 Deal");
			rb_practice2.setText("6 Deal");
			tvNoOfCards.setText("13 Cards/Deal");
			favIdString = "13 Card Best Of 2 Deals";
			noofDealRadio = "2";
			callWebserviceForMinMax("Deal", gameIdString);
		} else {
			txtPlayers.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.player_selection, 0);
			txtStakes.setVisibility(View.VISIBLE);
			seekBar.setVisibility(View.VISIBLE);
			// Point games have no radio choice, so noofDealRadio and gameTypeRadio stay empty.
			rg_practice_stack.setVisibility(View.GONE);
			stackValueString = "Point";
			tvNoOfCards.setText("13 Cards/Point");
			favIdString = "13 Card Points Rummy";
			callWebserviceForMinMax("Point", gameIdString);

		}

	}

	/**
	 * set action listener over all button present
	 * */
	private void setActionListener() {
		rg_practice_stack.setOnCheckedChangeListener(this);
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
				// For example progress 40 in a pool game shows "EntryFee : 40"; sliderValue also
				// follows changes made by setProgress from code.
				txtStakes.setText(stackValueString + " : " + progress);
				sliderValue = "" + progress;
			}
		});

		txtPlayers.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// For deal games the player count is tied to the radio choice, so tapping does
				// nothing.
				if (gameType.equalsIgnoreCase("deal")) {
					System.out.println("In the Deal");
				} else {
					// Toggles between 2 and 6; any other text leaves the count unchanged.
					if (txtPlayers.getText().toString().equals("2")) {
						txtPlayers.setText("6");
						noOfPlayers = "6";
					} else if (txtPlayers.getText().toString().equals("6")) {
						txtPlayers.setText("2");
						noOfPlayers = "2";
					}
					// The stake range follows the player count, once the server has sent it.
					if (!twoPlayerMinPointValue.equals("")) {
						// Max is set before progress so a minimum above the old maximum is not
						// clamped to it.
						seekBar.setMax((int) Float.parseFloat(noOfPlayers.equals("6") ? sixPlayerMaxPointValue : twoPlayerMaxPointValue));
						seekBar.setProgress((int) Float.parseFloat(noOfPlayers.equals("6") ? sixPlayerMinPointValue : twoPlayerMinPointValue));
					}
				}

			}

		});

		chkFav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Unchecking sends nothing; only a check can add a favourite.
				if (isChecked) {
					// This flag is set when the request is sent and cleared by its SetFavourite
					// reply or failure, so further checks do nothing while a request is pending.
					if (!Const.isCheckedFav) {
						// Call To Set Favourite
						favrioutetypeData = DataAccessManager
								.getFavurioteTypeData(favIdString);
						gametypeData = DataAccessManager
								.getGameTypeData(gameIdString);

						String playerId = "";
						String gameTypeId = "";
						String favTypeId = "";
						String noOfPlayer = "";
						String pointValue = "";
						String minimumEntry = "";
						String entryFee = "";
						String noOfDeal = "";
						try {

							if (gameType.equalsIgnoreCase("pool")) {
								// Row 0, column 25 of the login data is sent as the player id, and
								// the first row of each lookup supplies the type ids.
								playerId = loginData.get(0).get(25);
								gameTypeId = gametypeData.get(0).get(0);
								favTypeId = favrioutetypeData.get(0).get(0);
								noOfPlayer = noOfPlayers;
								pointValue = "";
								minimumEntry = "";
								// Pool and deal favourites carry a fixed entry fee of 250 and no
								// point value.
								entryFee = "250";
								noOfDeal = "";

							} else if (gameType.equalsIgnoreCase("deal")) {
								playerId = loginData.get(0).get(25);
								gameTypeId = gametypeData.get(0).get(0);
								favTypeId = favrioutetypeData.get(0).get(0);
								noOfPlayer = noOfPlayers;
								pointValue = "";
								minimumEntry = "";
								entryFee = "250";
								noOfDeal = "";

							} else {
								playerId = loginData.get(0).get(25);
								gameTypeId = gametypeData.get(0).get(0);
								favTypeId = favrioutetypeData.get(0).get(0);
								noOfPlayer = noOfPlayers;
								// Point favourites carry the slider as point value and a minimum
								// entry of 80 times it, e.g. slider 5 gives "400".
								pointValue = sliderValue;
								minimumEntry = "" + Integer.parseInt(sliderValue)
										* 80;
								entryFee = "";
								noOfDeal = "";
							}

							// At most five favourites are kept; at five or more the request is not
							// sent.
							if (DataAccessManager.getFavListData().size() >= 5) {
								Toast.makeText(
										PracticeStake13CardsActivity.this,
										"No more space", Toast.LENGTH_SHORT)
										.show();

								// Redraws the box so its icon matches its checked state.
								if (chkFav.isChecked()) {
									chkFav.setButtonDrawable(R.drawable.favourite_on);
								} else {
									chkFav.setButtonDrawable(R.drawable.favourite_off);
								}
							} else {

								boolean isExists = true;
								favTableData = DataAccessManager
										.getFavListData();

								if (favTableData.size() > 0) {
									for (int i = 0; i < favTableData.size(); i++) {

										// A row is a duplicate when column 3 matches the favourite
										// type id, column 5 the game id and column 9 the player
										// count; a match stops the loop with isExists true,
										// otherwise the last row compared leaves it false.
										if (favTableData.get(i).get(3)
												.toString()
												.equalsIgnoreCase(favTypeId)
												&& favTableData
														.get(i)
														.get(5)
														.equalsIgnoreCase(
																gameIdString)
												&& favTableData
														.get(i)
														.get(9)
														.equalsIgnoreCase(
																noOfPlayers)) {
											Toast.makeText(
													PracticeStake13CardsActivity.this,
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
									Const.isCheckedFav = true;
									communicationHandler
											.CallWSForSetFavourite(playerId,
													gameTypeId, favTypeId,
													noOfPlayer, pointValue,
													minimumEntry, entryFee,
													noOfDeal);
									// Registers this activity for the reply; the same is done
									// after each request sent from this screen.
									communicationHandler
											.setCallback(PracticeStake13CardsActivity.this);
								}
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			}
		});

		// Builds a find-or-create request from the form; its reply is handled under
		// FindOrCreateGame.
		btnPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String playerId = "";
				String gameTypeId = "";
				String favTypeId = "";
				String noOfPlayer = "";
				String pointValue = "";
				String minimumEntry = "";
				String entryFee = "", playerFavouriteGameId = "";
				favrioutetypeData = DataAccessManager
						.getFavurioteTypeData(favIdString);
				gametypeData = DataAccessManager.getGameTypeData(gameIdString);
				try {

					if (gameType.equalsIgnoreCase("pool")) {
						playerId = loginData.get(0).get(25);
						gameTypeId = gametypeData.get(0).get(0);
						favTypeId = favrioutetypeData.get(0).get(0);
						noOfPlayer = noOfPlayers;
						pointValue = "0";
						minimumEntry = "0";
						// Pool and deal send the slider value as entry fee for either player
						// count, with point value and minimum entry of "0".
						if (noOfPlayers.equalsIgnoreCase("2")) {
							entryFee = sliderValue;
						} else if (noOfPlayers.equalsIgnoreCase("6")) {
							entryFee = sliderValue;
						}
						playerFavouriteGameId = "0";
					} else if (gameType.equalsIgnoreCase("deal")) {
						playerId = loginData.get(0).get(25);
						gameTypeId = gametypeData.get(0).get(0);
						favTypeId = favrioutetypeData.get(0).get(0);
						noOfPlayer = noOfPlayers;
						pointValue = "0";
						minimumEntry = "0";
						if (noOfPlayers.equalsIgnoreCase("2")) {
							entryFee = sliderValue;
						} else if (noOfPlayers.equalsIgnoreCase("6")) {
							entryFee = sliderValue;
						}
						playerFavouriteGameId = "0";

					} else {
						playerId = loginData.get(0).get(25);
						gameTypeId = gametypeData.get(0).get(0);
						favTypeId = favrioutetypeData.get(0).get(0);
						noOfPlayer = noOfPlayers;
						// Point games send the slider as point value, 80 times it as minimum
						// entry, and the server minimum for the current player count as entry fee,
						// which is still empty if the min/max reply has not arrived.
						pointValue = sliderValue;
						minimumEntry = "" + Integer.parseInt(sliderValue) * 80;
						if (noOfPlayers.equalsIgnoreCase("2")) {
							entryFee = twoPlayerMinPointValue;
						} else if (noOfPlayers.equalsIgnoreCase("6")) {
							entryFee = sixPlayerMinPointValue;
						}
						// Each branch sends "0" as the favourite game id.
						playerFavouriteGameId = "0";
					}
					// Calling Web service

					communicationHandler.CallWSForFindGame(
							playerFavouriteGameId, gameTypeId, favTypeId,
							noOfPlayer, pointValue, minimumEntry, entryFee,
							playerId);
					communicationHandler
							.setCallback(PracticeStake13CardsActivity.this);

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
		// Asks for the table list for the current game type; the reply is handled under
		// GetListOfTable?.
		practicestake_btn_search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					communicationHandler.CallWSForGetTable("Chips", gameType);
					communicationHandler
							.setCallback(PracticeStake13CardsActivity.this);
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}

	/**
	 * Routes replies by method name, compared case-insensitively; the min/max and table-list names
	 * include a trailing question mark.
	 */
	@Override
	public void successCBwithMethod(String result, String Method)
			throws JSONException {

		if (Method.equalsIgnoreCase("SetFavourite")) {

			// A failed request also arrives here first, with no response.
			Const.isCheckedFav = false;
			Log.e("MESSAGE RESPONSE ::", result);

			// Throws JSONException to the caller if the body is not JSON or lacks
			// SetFavouriteResult or Status.
			JSONObject jsonObject = new JSONObject(result);

			String status = jsonObject.getJSONObject("SetFavouriteResult")
					.getString("Status").toString();

			if (status.equalsIgnoreCase("Success")) {
				// On success the stored favourites are replaced wholesale by the server's list,
				// which is what the five-favourite and duplicate checks read on the next check.
				DataAccessManager.deleteFavouritesData();
				JSONArray jArray = jsonObject.getJSONObject(
						"SetFavouriteResult").getJSONArray("FavouriteTableList");

				for (int i = 0; i < jArray.length(); i++) {
					DataAccessManager.insertFavData(jArray.getJSONObject(i));
				}
			}

		} else if (Method.equalsIgnoreCase("FindOrCreateGame")) {

			Log.e("MESSAGE RESPONSE FINDGAME::", result);
			// Must run first: it fills Const.finalItem and Const.jsonInitGData before the popup
			// starts.
			createJsonObject(result);

			Intent i = null;
			// Pool and deal open HelpPopup; any other type opens InitialPopUp, flagged as a point
			// game only when gameType is "point" in any case.
			if (gameType.equalsIgnoreCase("pool")) {

				i = new Intent(PracticeStake13CardsActivity.this,
						HelpPopup.class);

			} else if (gameType.equalsIgnoreCase("deal")) {
				i = new Intent(PracticeStake13CardsActivity.this,
						HelpPopup.class);
			} else {

				i = new Intent(PracticeStake13CardsActivity.this,
						InitialPopUp.class);
				i.putExtra("Position", 0);
				i.putExtra("From", "PracticeStake13CardsActivity");
				if (gameType.equalsIgnoreCase("point")) {
					i.putExtra("IsPointGame", true);
				} else {
					i.putExtra("IsPointGame", false);

				}
			}
			startActivity(i);
		} else if (Method.equalsIgnoreCase("GetLobbyMinMaxValue?")) {
			Log.e("MESSAGE RESPONSE MINMAX::", result);

			JSONObject jsonObject = new JSONObject(result);

			// Here Status sits at the top level, unlike the SetFavourite reply where it is nested.
			String status = jsonObject.getString("Status").toString();

			if (status.equalsIgnoreCase("Success")) {

				sixPlayerMaxPointValue = jsonObject.getString(
						"SixPlayerMaxPointValue").toString();
				sixPlayerMinPointValue = jsonObject.getString(
						"SixPlayerMinPointValue").toString();
				twoPlayerMaxPointValue = jsonObject.getString(
						"TwoPlayerMaxPointValue").toString();
				twoPlayerMinPointValue = jsonObject.getString(
						"TwoPlayerMinPointValue").toString();

				// View changes are posted to the UI thread; setMax runs before setProgress so a
				// minimum above the bar's current maximum is not clamped, and setProgress fires
				// onProgressChanged when the value changes, updating the label and sliderValue.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (noOfPlayers.equalsIgnoreCase("2")) {
							// Values are parsed as floats and truncated, e.g. "10.75" gives 10.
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

		} else if (Method.equalsIgnoreCase("GetListOfTable?")) {
			if (!result.equals(null)) {
				JSONObject jobj = new JSONObject(result);

				if (jobj.get("Status").equals("Success")) {
					JSONArray jArray = jobj.getJSONArray("TableList");
					if (jArray.length() == 0) {
						// An empty TableList shows a message and stays on this screen.
						ting(getString(R.string.nogamesavailable));
					} else {
						if (gameType.equalsIgnoreCase("Point")) {
							// Each branch replaces the stored table rows for its type, then
							// finishes this screen before opening the table list.
							DataAccessManager.deletePracticePointData();
							DataAccessManager.insertPracticePointData(jArray,
									noOfPlayers, "" + sliderValue + ".0");
							Intent intentPracticePoint = new Intent(
									PracticeStake13CardsActivity.this,
									PracticeTablePoint.class);

							float fltSliderVal = 0;
							try {
								fltSliderVal = Float.parseFloat(""
										+ sliderValue + ".0");
							} catch (Exception e) {
							}
							intentPracticePoint.putExtra("pointValue",
									fltSliderVal);
							finish();
							startActivity(intentPracticePoint);
							overridePendingTransition(R.anim.activityanim, 0);
						} else if (gameType.equalsIgnoreCase("Pool")) {
							DataAccessManager.deletePracticePoolData();
							DataAccessManager.insertPracticePoolData(jArray);
							Intent intentPracticePool = new Intent(
									PracticeStake13CardsActivity.this,
									PracticeTablePool.class);
							float fltSliderVal = 0;
							try {
								fltSliderVal = Float.parseFloat(""
										+ sliderValue + ".0");
							} catch (Exception e) {
							}
							intentPracticePool.putExtra("pointValue",
									fltSliderVal);
							// Pool lists also get the 101/201 choice and the player count.
							intentPracticePool.putExtra("gameTypeRadio",
									gameTypeRadio);
							intentPracticePool.putExtra("NoofPlayers",
									noOfPlayers);
							finish();
							startActivity(intentPracticePool);
							overridePendingTransition(R.anim.activityanim, 0);
						} else if (gameType.equalsIgnoreCase("Deal")) {
							DataAccessManager.deletePracticeDealData();
							DataAccessManager.insertPracticeDealData(jArray);
							Intent intentPracticeDeal = new Intent(
									PracticeStake13CardsActivity.this,
									PracticeTableDeal.class);
							float fltSliderVal = 0;
							try {
								fltSliderVal = Float.parseFloat(""
										+ sliderValue + ".0");
							} catch (Exception e) {
							}
							intentPracticeDeal.putExtra("pointValue",
									fltSliderVal);
							// Deal lists also get the 2/6 deal choice.
							intentPracticeDeal.putExtra("noofDealRadio",
									noofDealRadio);

							finish();
							startActivity(intentPracticeDeal);
							overridePendingTransition(R.anim.activityanim, 0);
						}
					}
				}
			}
		}
	}

	@Override
	public void failureCBwithMethod(Exception e, String Method) {
		// Failures are only printed to standard output.
		System.out.println(e);
		System.out.println(Method);
	}

	/**
	 * Picks one table from FindOrCreateGameResult.PlayerGame and builds the initial game data from
	 * it and the login row, storing both in Const.
	 */
	public void createJsonObject(String data) {

		JSONObject jobj = null;
		JSONArray jarray = null;
		try {
			jobj = new JSONObject(data);

			jarray = jobj.getJSONObject("FindOrCreateGameResult").getJSONArray(
					"PlayerGame");

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Prefer a table that already has players, then any table with a free seat
		boolean freeTableFound = false;
		JSONObject finalItem = null;
		// Cleared first so a choice from an earlier reply is not kept if no item is chosen.
		Const.finalItem = null;

		// The first table with at least one but fewer than MaximumPlayer seated wins at once;
		// failing that the last empty table, and failing that the last full table, e.g.
		// Sitting/Max of 6/6, 0/6, 0/6, 6/6 picks the third.
		for (int i = 0; i < jarray.length(); i++) {
			try {
				JSONObject item = jarray.getJSONObject(i);
				if ((Integer.parseInt(item.get("Sitting").toString())) < (Integer
						.parseInt(item.get("MaximumPlayer").toString()))
						&& (Integer.parseInt(item.get("Sitting").toString()) >= 1)) {

					// get throws JSONException when TableId is missing, so such an item is skipped
					// by the catch before it can be chosen.
					item.get("TableId").toString();
					Const.finalItem = item;
					finalItem = item;
					break;
				} else if ((Integer.parseInt(item.get("Sitting").toString())) < (Integer
						.parseInt(item.get("MaximumPlayer").toString()))) {

					item.get("TableId").toString();
					freeTableFound = true;
					Const.finalItem = item;
					finalItem = item;

				} else {
					if (!freeTableFound) {
						item.get("TableId").toString();
						Const.finalItem = item;
						finalItem = item;
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		// Columns 25, 42 and 29 of the first login row are sent as player id, user name and
		// practice chip balance; column 2 is the avatar id, with 1 kept if it does not parse.
		String playerId = loginData.get(0).get(25);
		String playerUserName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(29);
		int avtarId = 1;

		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
		}

		try {
			// A fresh object replaces any previous Const.jsonInitGData; a missing key below throws
			// JSONException, which ends filling and leaves the object partly built.
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", playerId);
			Const.jsonInitGData.put("PlayerUserName", playerUserName);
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
			try {
				{
					// TotalChips is MinEntry truncated to a whole number, e.g. "80.5" gives "80";
					// any failure stores "0".
					float fmin = Float.parseFloat(finalItem.get("MinEntry")
							.toString());
					int imin = (int) fmin;
					Const.jsonInitGData.put("TotalChips", "" + imin);

				}

			} catch (Exception e) {
				Const.jsonInitGData.put("TotalChips", "" + 0);
			}

			Const.jsonInitGData.put("MaxPlayingPlayer", finalItem.get(
					"MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId",
					"00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", finalItem.get("GameId").toString());

			Const.jsonInitGData.put("TableId", finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName", finalItem.get("TableName")
					.toString());
			Const.jsonInitGData
					.put("EntryFee", finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime", finalItem.get("ExtraTime")
					.toString());
			Const.jsonInitGData
					.put("GameType", finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName", finalItem.get("GameTypeName")
					.toString());
			// Games started from this screen are marked as not cash games.
			Const.jsonInitGData.put("IsCashGame", false);
			Const.jsonInitGData.put("MaxExtraTime", finalItem.get("MaxExtraTime")
					.toString());
			Const.jsonInitGData.put("MaximumPlayer", finalItem.get("MaximumPlayer")
					.toString());
			Const.jsonInitGData.put("MinEntry", finalItem.get("MinEntry").toString());
			Const.jsonInitGData.put("MinimumPlayer", finalItem.get("MinimumPlayer")
					.toString());
			Const.jsonInitGData
					.put("MoveTime", finalItem.get("MoveTime").toString());
			Const.jsonInitGData.put("NumberOfDeal",
					finalItem.get("NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks",
					finalItem.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue", finalItem.get("PointValue")
					.toString());
			Const.jsonInitGData.put("Prize", finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage", finalItem.get("RakePercentage")
					.toString());
			Const.jsonInitGData.put("RummyPlayType", finalItem.get("RakeType")
					.toString());
			Const.jsonInitGData.put("TableNName", finalItem.get("TableName")
					.toString());
			Const.jsonInitGData.put("Variant", finalItem.get("Variant").toString());
			// Stored as a boolean, true only for the text "true" in any case.
			Const.jsonInitGData.put("Is21Cards", finalItem.get("Is21Cards")
					.toString().equalsIgnoreCase("true"));

			// In org.json, putting a null value removes the key, so PrivateTableId is absent from
			// the serialized data.
			Const.jsonInitGData.put("PrivateTableId", null);
			String jsonstr = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: " + jsonstr);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Radio changes update the favourite type and the pool or deal choice; the point branch of
	 * prepareView hides the group, and neither case changes anything for a point game.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.rb_practice1:
			if (gameType.equalsIgnoreCase("pool")) {
				favIdString = "13 Card 101 Pool";
				gameTypeRadio = "101";
			} else if (gameType.equalsIgnoreCase("deal")) {
				favIdString = "13 Card Best Of 2 Deals";
				noofDealRadio = "2";
				// The player count follows the deal count: best of 2 is for 2 players and best of
				// 6 for 6.
				txtPlayers.setText("2");
				noOfPlayers = "2";
			}
			break;
		case R.id.rb_practice2:
			if (gameType.equalsIgnoreCase("pool")) {
				favIdString = "13 Card 201 Pool";
				gameTypeRadio = "201";
			} else if (gameType.equalsIgnoreCase("deal")) {
				favIdString = "13 Card Best Of 6 Deals";
				noofDealRadio = "6";
				txtPlayers.setText("6");
				noOfPlayers = "6";
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Sends the stake range request for the given server type name and rummy type, handled under
	 * GetLobbyMinMaxValue?; a JSONException while building it is only printed, leaving the range
	 * fields empty.
	 */
	public void callWebserviceForMinMax(String gameType, String rummytype) {
		try {
			// Call to get MinMax value
			communicationHandler.CallWSForGetMinMax(gameType, rummytype);
			communicationHandler.setCallback(PracticeStake13CardsActivity.this);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

}
