/*
 * Runs a stake-selection screen for 13-card cash rummy, where the intent's "gametype" extra picks
 * a pool, deal or point layout and a seek bar picks the stake. On creation it asks the server for
 * lobby min/max values, and the reply sets the seek bar range for the chosen player count. Buttons
 * send a favourite, find-or-create-game or table-list request through one CommunicationHandler,
 * and each reply returns to successCBwithMethod, which branches on the method name. Fields such as
 * sliderValue, noOfPlayers, favIdString and the radio strings are shared by the listeners and that
 * callback, so each request and each next screen reflect the user's latest choices.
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

public class CashStake13CardsActivity extends SmartSuperActivity implements
		CommunicationHandler.CommunicationHandlerCallBack, RadioGroup.OnCheckedChangeListener {

	SeekBar seekBar;
	TextView txtStakes, txtPlayers, tvNoOfCards;
	CheckBox chkFav;
	Button cashstake_btn_search, btnPlay, btnClose;
	/**
	 * sliderValue holds the seek bar progress as integer text, so later Integer.parseInt calls and
	 * the "+ .0" float parse always succeed; it starts at "0", which the Play button rejects.
	 * gameIdString is fixed to "Cash" and keys the game-type lookup, the min/max request and the
	 * duplicate-favourite check.
	 */
	String sliderValue = "0", noOfPlayers = "2", gameIdString = "", favIdString = "", gameType;
	/**
	 * Each list is a table of string rows from DataAccessManager, read by column index.
	 */
	List<List<String>> loginData, gametypeData, favrioutetypeData, favTableData;
	CommunicationHandler communicationHandler;
	RadioGroup rg_practice_stack;
	RadioButton rb_practice1, rb_practice2;
	/**
	 * These stay empty until a successful min/max reply fills them, and the player-count toggle
	 * tests twoPlayerMinPointValue for that.
	 */
	String sixPlayerMaxPointValue = "", sixPlayerMinPointValue = "", twoPlayerMaxPointValue = "",
			twoPlayerMinPointValue = "";
	/**
	 * noofDealRadio and gameTypeRadio are only read when opening the deal or pool table screen;
	 * stackValueString is the label prefix the seek bar listener writes.
	 */
	String noofDealRadio = "", gameTypeRadio = "", stackValueString = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// initComponents must run before prepareView, which reads gameType and the views and sends
		// a request through the handler created there.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cashstake);
		initComponents();
		prepareView();
		setActionListener();
	}

	private void initComponents() {
		// Reset on every screen creation, so a favourite request still pending from an earlier
		// screen does not block this one.
		Const.isCheckedFav = false;
		gameIdString = "Cash";
		loginData = DataAccessManager.getLoginData();
		communicationHandler = new CommunicationHandler(this, this);
		// Must be present: prepareView and the listeners call equalsIgnoreCase on it, and a null
		// would throw.
		gameType = getIntent().getStringExtra("gametype");
		txtStakes = (TextView) findViewById(R.id.cashstake_txt_stakes);
		txtStakes.setText("Point : 0");
		seekBar = (SeekBar) findViewById(R.id.cashstake_seek_stake);
		chkFav = (CheckBox) findViewById(R.id.cashstake_chk_fav);
		txtPlayers = (TextView) findViewById(R.id.cashstake_txt_players);
		cashstake_btn_search = (Button) findViewById(R.id.cashstake_btn_search);
		btnPlay = (Button) findViewById(R.id.cashstake_btn_play);
		btnClose = (Button) findViewById(R.id.cashstake_btn_close);
		tvNoOfCards = (TextView) findViewById(R.id.cashstake_tv_noofcards);
		tvNoOfCards.setText("13 Cards/Point");
		rg_practice_stack = (RadioGroup) findViewById(R.id.rg_practice_stack);
		rb_practice1 = (RadioButton) findViewById(R.id.rb_practice1);
		rb_practice2 = (RadioButton) findViewById(R.id.rb_practice2);
	}

	private void prepareView() {

		// Any value other than pool or deal, compared without case, gets the point layout, "point"
		// included.
		if (gameType.equalsIgnoreCase("pool")) {
			txtPlayers.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.player_selection, 0);
			txtStakes.setVisibility(View.VISIBLE);
			seekBar.setVisibility(View.VISIBLE);
			rg_practice_stack.setVisibility(View.VISIBLE);
			rb_practice1.setVisibility(View.VISIBLE);
			rb_practice2.setVisibility(View.VISIBLE);
			// The first radio's defaults are set here too, so the favourite and pool type match
			// rb_practice1 before the user touches the group.
			txtStakes.setText("EntryFee : 0");
			stackValueString = "EntryFee";
			rb_practice1.setText("101");
			rb_practice2.setText("201");
			tvNoOfCards.setText("13 Cards/Pool");
			favIdString = "13 Card 101 Pool";
			gameTypeRadio = "101";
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
			txtPlayers.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.player_selection, 0);
			txtStakes.setVisibility(View.VISIBLE);
			seekBar.setVisibility(View.VISIBLE);
			// Point games have no radio choice, so favIdString stays fixed for this screen.
			rg_practice_stack.setVisibility(View.GONE);
			stackValueString = "Point";
			tvNoOfCards.setText("13 Cards/Point");
			favIdString = "13 Card Points Rummy";
			callWebserviceForMinMax("Point", gameIdString);
		}
	}

	private void setActionListener() {
		rg_practice_stack.setOnCheckedChangeListener(this);

		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			// fromUser is not checked, so a setProgress from the min/max reply or the player
			// toggle also updates the label and sliderValue; with a max of 50, a drag to 12 gives
			// "Point : 12" and sliderValue "12".
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				txtStakes.setText(stackValueString + " : " + progress);
				sliderValue = progress + "";
			}
		});

		txtPlayers.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// For deal games the player count changes only through the radio group.
				if (gameType.equalsIgnoreCase("deal"))
					System.out.println("In the Deal");
				else {
					// Only the texts "2" and "6" flip; any other text leaves the count unchanged.
					if (txtPlayers.getText().toString().equals("2")) {
						txtPlayers.setText("6");
						noOfPlayers = "6";
					} else if (txtPlayers.getText().toString().equals("6")) {
						txtPlayers.setText("2");
						noOfPlayers = "2";
					}
					// The stake range follows the player count, once the server has sent it.
					if (!twoPlayerMinPointValue.equals("")) {
						// The server values are decimal text and are cut to int, so "49.99" gives
						// a max of 49; setting progress to the minimum also resets sliderValue
						// through the seek bar listener.
						seekBar.setMax((int) Float.parseFloat(noOfPlayers.equals("6") ? sixPlayerMaxPointValue : twoPlayerMaxPointValue));
						seekBar.setProgress((int) Float.parseFloat(noOfPlayers.equals("6") ? sixPlayerMinPointValue : twoPlayerMinPointValue));
					}
				}
			}
		});

		chkFav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Unchecking the box sends nothing.
				if (isChecked) {
					// This guard lets only one SetFavourite request go out until its reply or
					// failure clears the flag.
					if (!Const.isCheckedFav) {
						// Both lookups run on every check, so they use the favIdString chosen by
						// the radio group at that moment.
						favrioutetypeData = DataAccessManager.getFavurioteTypeData(favIdString);
						gametypeData = DataAccessManager.getGameTypeData(gameIdString);

						String PlayerId = null, GameType = null, GameTypeName = null, NoOfPlayer = null, PointValue = null, MinimumFee = null, MinimumEntry = null, DealId = null;
						try {
							if (gameType.equalsIgnoreCase("pool")) {
								PlayerId = loginData.get(0).get(25);
								GameType = gametypeData.get(0).get(0);
								GameTypeName = favrioutetypeData.get(0).get(0);
								NoOfPlayer = noOfPlayers;
								PointValue = "";
								MinimumFee = "";
								MinimumEntry = "250";
								DealId = "";
							}

							else if (gameType.equalsIgnoreCase("deal")) {
								PlayerId = loginData.get(0).get(25);
								GameType = gametypeData.get(0).get(0);
								GameTypeName = favrioutetypeData.get(0).get(0);
								NoOfPlayer = noOfPlayers;
								PointValue = "";
								MinimumFee = "";
								MinimumEntry = "250";
								DealId = "";
							}

							else {
								// Only the point branch sends a point value and a fee; for example
								// sliderValue "5" gives MinimumFee "400".
								PlayerId = loginData.get(0).get(25);
								GameType = gametypeData.get(0).get(0);
								GameTypeName = favrioutetypeData.get(0).get(0);
								NoOfPlayer = noOfPlayers;
								PointValue = sliderValue;
								MinimumFee = (Integer.parseInt(sliderValue) * 80) + "";
								MinimumEntry = "";
								DealId = "";
							}

							// At most five favourites are allowed. This check runs before the
							// duplicate test. Returning here, or a duplicate, sends no request
							// and leaves Const.isCheckedFav clear.
							if (DataAccessManager.getFavListData().size() >= 5) {
								Toast.makeText(CashStake13CardsActivity.this, "No more space", Toast.LENGTH_SHORT)
										.show();
								if (chkFav.isChecked())
									chkFav.setButtonDrawable(R.drawable.favourite_on);
								else
									chkFav.setButtonDrawable(R.drawable.favourite_off);
								return;
							}

							boolean isTableExist = false;
							favTableData = DataAccessManager.getFavListData();
							// A row counts as a duplicate when its columns 3, 5 and 9 match the
							// game type name, "Cash" and the player count, ignoring case.
							if (favTableData.size() > 0) {
								for (int i = 0; i < favTableData.size(); i++) {
									if (favTableData.get(i).get(3).toString().equalsIgnoreCase(GameTypeName)
											&& favTableData.get(i).get(5).equalsIgnoreCase(gameIdString)
											&& favTableData.get(i).get(9).equalsIgnoreCase(noOfPlayers)) {
										Toast.makeText(CashStake13CardsActivity.this,
												"This table already exist...", Toast.LENGTH_SHORT).show();
										isTableExist = true;
										break;
									} else
										isTableExist = false;
								}
							}
							if (!isTableExist) {
								Const.isCheckedFav = true;
								// The flag is set before the call so a second check during the
								// request is ignored by the guard above.
								communicationHandler.CallWSForSetFavourite(PlayerId, GameType, GameTypeName,
										NoOfPlayer, PointValue, MinimumFee, MinimumEntry, DealId);
								communicationHandler.setCallback(CashStake13CardsActivity.this);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			}
		});

		btnPlay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String PlayerId = null, GameType = null, GameTypeName = null, NoOfPlayer = null, PointValue = null, MinimumFee = null, MaximumFee = "", DealId = null;
				// Both lookups repeat here so the request uses the current favIdString and player
				// count.
				favrioutetypeData = DataAccessManager.getFavurioteTypeData(favIdString);
				gametypeData = DataAccessManager.getGameTypeData(gameIdString);

				if (gameType.equalsIgnoreCase("pool")) {
					PlayerId = loginData.get(0).get(25);
					GameType = gametypeData.get(0).get(0);
					GameTypeName = favrioutetypeData.get(0).get(0);
					NoOfPlayer = noOfPlayers;
					// Pool and deal send zero point value and fee, and pass the slider value as
					// MaximumFee for either player count.
					PointValue = "0";
					MinimumFee = "0";

					if (noOfPlayers.equalsIgnoreCase("2")) {
						MaximumFee = sliderValue;
					} else if (noOfPlayers.equalsIgnoreCase("6")) {
						MaximumFee = sliderValue;
					}

					DealId = "0";
				} else if (gameType.equalsIgnoreCase("deal")) {
					PlayerId = loginData.get(0).get(25);
					GameType = gametypeData.get(0).get(0);
					GameTypeName = favrioutetypeData.get(0).get(0);
					NoOfPlayer = noOfPlayers;
					PointValue = "0";
					MinimumFee = "0";

					if (noOfPlayers.equalsIgnoreCase("2")) {
						MaximumFee = sliderValue;
					} else if (noOfPlayers.equalsIgnoreCase("6")) {
						MaximumFee = sliderValue;
					}
					DealId = "0";
				}

				else {
					PlayerId = loginData.get(0).get(25);
					GameType = gametypeData.get(0).get(0);
					GameTypeName = favrioutetypeData.get(0).get(0);
					NoOfPlayer = noOfPlayers;
					// For point games MaximumFee carries the server minimum for the selected
					// player count, not the slider value.
					PointValue = sliderValue;
					MinimumFee = (Integer.parseInt(sliderValue) * 80) + "";

					if (noOfPlayers.equalsIgnoreCase("2")) {
						MaximumFee = twoPlayerMinPointValue;
					} else if (noOfPlayers.equalsIgnoreCase("6")) {
						MaximumFee = sixPlayerMinPointValue;
					}

					DealId = "0";
				}
				try {
					// A zero slider value stops the request, so nothing is sent until a min/max
					// reply or a drag moves the bar above zero.
					if (Integer.parseInt(sliderValue) <= 0) {
						Toast.makeText(CashStake13CardsActivity.this, "Please select point value", Toast.LENGTH_SHORT)
								.show();
					} else {
						communicationHandler.CallWSForFindGame(DealId, GameType, GameTypeName, NoOfPlayer, PointValue,
								MinimumFee, MaximumFee, PlayerId);
						communicationHandler.setCallback(CashStake13CardsActivity.this);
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
					// The reply arrives under "GetListOfTable?", which stores the tables and opens
					// the matching table screen.
					communicationHandler.CallWSForGetTable("Cash", gameType);
					communicationHandler.setCallback(CashStake13CardsActivity.this);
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
	public void successCBwithMethod(String response, String methodName) throws JSONException {

		// Method names are matched without case and as written, question marks included, so the
		// handler must report exactly these names.
		if (methodName.equalsIgnoreCase("SetFavourite")) {
			// A failed request also arrives here first, with no response. Clearing the flag lets
			// the next add go through.
			Const.isCheckedFav = false;
			Log.e("MESSAGE RESPONSE ::", response);
			JSONObject jsonObject = new JSONObject(response);
			if (jsonObject.getJSONObject("SetFavouriteResult").getString("Status").toString()
					.equalsIgnoreCase("Success")) {
				// On success the local favourites are replaced by the server's list, so they
				// mirror the reply.
				DataAccessManager.deleteFavouritesData();
				// The list is read from the same SetFavouriteResult object whose Status was
				// checked.
				JSONArray jArray = jsonObject.getJSONObject("SetFavouriteResult").getJSONArray("FavouriteTableList");
				for (int i = 0; i < jArray.length(); i++)
					DataAccessManager.insertFavData(jArray.getJSONObject(i));
			}
		} else if (methodName.equalsIgnoreCase("FindOrCreateGame")) {
			Log.e("MESSAGE RESPONSE FINDGAME::", response);
			// Must run before the next screen starts, since it fills Const.jsonInitGData and
			// Const.finalItem for it.
			createJsonObject(response);
			Intent startGame = null;

			// Pool and deal both open HelpPopup; only the remaining game types go to
			// InitialPopUpCash with extras.
			if (gameType.equalsIgnoreCase("pool"))
				startGame = new Intent(this, HelpPopup.class);
			else if (gameType.equalsIgnoreCase("deal"))
				startGame = new Intent(this, HelpPopup.class);
			else {
				startGame = new Intent(this, InitialPopUpCash.class);
				startGame.putExtra("Position", 0);
				startGame.putExtra("From", "CashStake13CardsActivity");
				// In this branch the type is neither pool nor deal, so IsPointGame is false only
				// for a value other than "point".
				if (gameType.equalsIgnoreCase("point"))
					startGame.putExtra("IsPointGame", true);
				else
					startGame.putExtra("IsPointGame", false);
			}
			startActivity(startGame);
		} else if (methodName.equalsIgnoreCase("GetLobbyMinMaxValue?")) {
			Log.e("MESSAGE RESPONSE MINMAX::", response);
			JSONObject jsonObject = new JSONObject(response);
			// On any other status the stored values and the seek bar keep their previous state.
			if (jsonObject.getString("Status").toString().equalsIgnoreCase("Success")) {
				sixPlayerMaxPointValue = jsonObject.getString("SixPlayerMaxPointValue").toString();
				sixPlayerMinPointValue = jsonObject.getString("SixPlayerMinPointValue").toString();
				twoPlayerMaxPointValue = jsonObject.getString("TwoPlayerMaxPointValue").toString();
				twoPlayerMinPointValue = jsonObject.getString("TwoPlayerMinPointValue").toString();

				// runOnUiThread runs the seek bar update on the main thread, at once if already
				// there, and uses whichever player count is selected when it runs.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (noOfPlayers.equalsIgnoreCase("2")) {
							seekBar.setMax((int) Float.parseFloat(twoPlayerMaxPointValue));
							seekBar.setProgress((int) Float.parseFloat(twoPlayerMinPointValue));
						} else if (noOfPlayers.equalsIgnoreCase("6")) {
							seekBar.setMax((int) Float.parseFloat(sixPlayerMaxPointValue));
							seekBar.setProgress((int) Float.parseFloat(sixPlayerMinPointValue));
						}
					}
				});
			}
		}

		else if (methodName.equalsIgnoreCase("GetListOfTable?")) {
			if (!response.equals(null)) {
				JSONObject jsonObject = new JSONObject(response);
				if (jsonObject.get("Status").equals("Success")) {

					JSONArray jArray = jsonObject.getJSONArray("TableList");

					// An empty table list shows the "no games" message and keeps this screen open.
					if (jArray.length() != 0) {

						// Each branch clears the stored table data before inserting the new list,
						// so the next screen sees only this reply.
						if (gameType.equalsIgnoreCase("Point")) {
							DataAccessManager.deleteCashPointData();
							// The point store also gets the player count and the stake as text,
							// for example "5" becomes "5.0".
							DataAccessManager.insertCashPointData(jArray, noOfPlayers, sliderValue + ".0");
							Intent intentPracticePoint = new Intent(this, CashTablePoint.class);
							float fltSliderVal = 0;
							try {
								fltSliderVal = Float.parseFloat(sliderValue + ".0");
							} catch (Exception e) {

							}
							intentPracticePoint.putExtra("pointValue", fltSliderVal);

							// finish comes before startActivity, so back from the table screen
							// does not return here.
							finish();
							startActivity(intentPracticePoint);
							overridePendingTransition(R.anim.activityanim, 0);
						} else if (gameType.equalsIgnoreCase("Pool")) {
							DataAccessManager.deleteCashPoolData();
							DataAccessManager.insertCashPoolData(jArray);
							Intent practicePool = new Intent(this, CashTablePool.class);
							float fltSliderVal = 0;
							try {
								fltSliderVal = Float.parseFloat(sliderValue + ".0");
							} catch (Exception e) {

							}
							practicePool.putExtra("pointValue", fltSliderVal);
							// The pool screen gets the 101 or 201 choice and the player count, so
							// it filters on what was picked here.
							practicePool.putExtra("gameTypeRadio", gameTypeRadio);
							practicePool.putExtra("NoofPlayers", noOfPlayers);
							finish();
							startActivity(practicePool);
							overridePendingTransition(R.anim.activityanim, 0);
						} else if (gameType.equalsIgnoreCase("Deal")) {
							DataAccessManager.deleteCashDealData();
							DataAccessManager.insertCashDealData(jArray);
							Intent practiceDeal = new Intent(this, CashTableDeal.class);
							float fltSliderVal = 0;
							try {
								fltSliderVal = Float.parseFloat(sliderValue + ".0");
							} catch (Exception e) {

							}
							practiceDeal.putExtra("pointValue", fltSliderVal);
							// The deal screen gets the chosen deal count, "2" or "6".
							practiceDeal.putExtra("noofDealRadio", noofDealRadio);
							finish();
							startActivity(practiceDeal);
							overridePendingTransition(R.anim.activityanim, 0);
						}
					} else {
						ting(getString(R.string.nogamesavailable));
					}
				}
			}
		}
	}

	@Override
	public void failureCBwithMethod(Exception e, String methodName) {
		// Only prints; no flag, field or view is changed here.
		System.out.println(e);
		System.out.println(methodName);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.rb_practice1:
			// For pool games the radio changes only the favourite name and pool type; the player
			// count stays as toggled.
			if (gameType.equalsIgnoreCase("pool")) {
				favIdString = "13 Card 101 Pool";
				gameTypeRadio = "101";
			} else if (gameType.equalsIgnoreCase("deal")) {
				favIdString = "13 Card Best Of 2 Deals";
				noofDealRadio = "2";
				// For deal games the player count follows the deal choice.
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
				// The label and noOfPlayers change together so the favourite and find-game
				// requests send the same count the screen shows.
				txtPlayers.setText("6");
				noOfPlayers = "6";
			}
			break;

		default:
			break;
		}

	}

	/**
	 * The gameType parameter hides the field; callers pass "Pool", "Deal" or "Point" with
	 * gameIdString, and the reply arrives as "GetLobbyMinMaxValue?".
	 */
	public void callWebserviceForMinMax(String gameType, String rummytype) {
		try {
			communicationHandler.CallWSForGetMinMax(gameType, rummytype);
			communicationHandler.setCallback(this);
		} catch (JSONException e) {
			// A JSONException is only printed, so the seek bar keeps its layout range and the
			// min/max strings stay empty.
			e.printStackTrace();
		}
	}

	/**
	 * Picks one table from the PlayerGame list and builds Const.jsonInitGData from it and the
	 * login row. A partly filled table wins at once; otherwise the last empty table wins, and a
	 * full table is kept only while no empty one has been seen. For example, [full, empty, empty,
	 * full] picks the second empty table, while an all-full list picks the last one.
	 */
	public void createJsonObject(String response) {
		JSONArray jarray = null;
		try {
			JSONObject jobj = new JSONObject(response);
			jarray = jobj.getJSONObject("FindOrCreateGameResult").getJSONArray("PlayerGame");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JSONObject item, finalItem = null;
		boolean freeTableFound = false;
		// Cleared first so an earlier game's table is not left behind when this reply holds none.
		Const.finalItem = null;
		for (int i = 0; i < jarray.length(); i++) {
			try {
				item = jarray.getJSONObject(i);
				// table with free seats and players already waiting: take it at once
				if ((Integer.parseInt(item.get("Sitting").toString()) < Integer.parseInt(item.get("MaximumPlayer")
						.toString())) && Integer.parseInt(item.get("Sitting").toString()) >= 1) {
					item.get("TableId").toString();
					Const.finalItem = item;
					finalItem = item;
					break;
				}
				// empty table
				else if ((Integer.parseInt(item.get("Sitting").toString()) < Integer.parseInt(item.get("MaximumPlayer")
						.toString()))) {
					item.get("TableId").toString();
					Const.finalItem = item;
					finalItem = item;
					freeTableFound = true;
				}
				// full table, only used while no table with free seats was found
				else if (!freeTableFound) {
					item.get("TableId").toString();
					Const.finalItem = item;
					finalItem = item;
				}

			} catch (JSONException e) {
				// A table whose fields fail to parse as JSON is skipped, and the scan moves on.
				e.printStackTrace();
			}
		}

		String Id = loginData.get(0).get(25);
		String Name = loginData.get(0).get(42);
		String Chips = loginData.get(0).get(32);
		// Stays 1 when the login row's avatar text is not a whole number.
		int avatar = 1;
		try {
			avatar = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
		}

		try {
			// A new object replaces any earlier game data rather than merging into it.
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", Id);
			Const.jsonInitGData.put("PlayerUserName", Name);
			Const.jsonInitGData.put("PlayerPractiseChips", Chips);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType", finalItem.get("RakeTypeName").toString());
			// The cast applies before the multiply, so MinEntry "12.5" gives 12 * 10 = "120".
			Const.jsonInitGData.put("TotalChips",
					(int) Float.parseFloat(finalItem.get("MinEntry").toString()) * 10 + "");
			Const.jsonInitGData.put("MaxPlayingPlayer", finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", finalItem.get("GameId").toString());
			Const.jsonInitGData.put("TableId", finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", avatar);
			Const.jsonInitGData.put("tableName", finalItem.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime", finalItem.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType", finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName", finalItem.get("GameTypeName").toString());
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
			// Only the text "true", in any case, gives true; any other value gives false.
			Const.jsonInitGData.put("Is21Cards", finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));
			Const.jsonInitGData.put("PrivateTableId", null);

			String str = Const.jsonInitGData.toString();
			// A JSONException stops the build part-way, leaving Const.jsonInitGData with only the
			// keys put so far.
			System.out.println("Initial game data >>>>>>>>:: " + str);

		} 
		catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
