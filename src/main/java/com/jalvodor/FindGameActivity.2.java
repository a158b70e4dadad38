package com.jalvodor;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;
import com.jalvodor.ui.MySeekBar;
import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.Const;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives server responses for the game search screen, stores returned tables or favourites
 * locally and opens the matching table or game screen.
 */
public class FindGameActivity extends SmartSuperActivity implements
		CommunicationHandler.CommunicationHandlerCallBack {

	/**
	 * Compared case-insensitively against "pool", "deal" and "Point". It must be non-null before a
	 * FindOrCreateGame or GetListOfTable? response arrives.
	 */
	String gameType;
	MySeekBar seekMovement;
	boolean checkWithCashServer = false;
	boolean checkCashServer21 = false;
	boolean isTrue = false;
	String noOfPlayers = "";
	String noofDealRadio = "";
	String gameTypeRadio = "";
	String sixPlayerMaxPointValue = "";
	String sixPlayerMinPointValue = "";
	String twoPlayerMaxPointValue = "";
	String twoPlayerMinPointValue = "";
	/**
	 * Slider position as text. It stays "0" until set and is always parsed with ".0" appended.
	 */
	String sliderValue = "0";


	/**
	 * Static, so the value is shared by every instance and outlives this activity. It is forwarded
	 * to HelpPopup as "is13Card".
	 */
	public static boolean is13card = true;
	boolean check13cardload=false;


	@Override
	public void successCBwithMethod(String response, String method) throws JSONException {

			// Routing depends only on flags. With checkWithCashServer false, check13cardload picks
			// the practice 13-card branch over the practice 21-card one. With it true,
			// checkCashServer21 false picks cash 13-card, and true picks cash 21-card. Each branch
			// matches method names case-insensitively and ignores any other name.
			if(!checkWithCashServer){

				if(check13cardload){
					// practice, 13 cards
					if (method.equalsIgnoreCase("SetFavourite")) {
						Log.e("MESSAGE RESPONSE ::", response);
						JSONObject jsonObject = new JSONObject(response);
						JSONObject jFavList = jsonObject
								.getJSONObject("SetFavouriteResult");
						// getString throws JSONException when a key is missing, and that exception
						// leaves this callback.
						if (jFavList.getString("Status").toString()
								.equalsIgnoreCase("Success")) {

							Const.isCheckedFav = false;

							// Favourites are wiped and then refilled from the server list. An
							// empty FavouriteTableList leaves none stored, and a bad entry partway
							// through keeps only the rows inserted before it.
							DataAccessManager.deleteFavouritesData();

							JSONArray jArray = jsonObject
									.getJSONObject("SetFavouriteResult")
									.getJSONArray("FavouriteTableList");
							for (int i = 0; i < jArray.length(); i++) {

								DataAccessManager.insertFavData(jArray
										.getJSONObject(i));
							}

						}

					} else if (method.equalsIgnoreCase("FindOrCreateGame")) {

						Log.e("MESSAGE RESPONSE FINDGAME::", response);
						createJsonObject13(response);
						// isTrue is one-shot: the max-value step runs only when it was set
						// beforehand, and the flag is cleared at once.
						if (isTrue) {
							maxValuePrepare();
							isTrue = false;
						}
						Intent startGame = null;

						// Pool and deal open HelpPopup without the is13Card extra and leave
						// isDisconnected alone. Only the remaining type builds the initial
						// practice object and stores isDisconnected as "false". A null gameType
						// throws here.
						if (gameType.equalsIgnoreCase("pool")) {
							startGame = new Intent(FindGameActivity.this,
									HelpPopup.class);

						} else if (gameType.equalsIgnoreCase("deal")) {
							startGame = new Intent(FindGameActivity.this,
									HelpPopup.class);

						} else {

							createInitialJsonObjectpractice();

							DataAccessManager.setSPValueByKey(
									getApplicationContext(),
									"isDisconnected", "false");
							startGame = new Intent(FindGameActivity.this,
									HelpPopup.class);
							startGame.putExtra("is13Card", is13card);

						}
						startActivity(startGame);
						allBooleanValueReset();
						allBooleanValueFalse();
						finish();

					} else if (method.equalsIgnoreCase("GetLobbyMinMaxValue?")) {

						Log.e("MESSAGE RESPONSE MINMAX::", response);
						JSONObject jFavList = new JSONObject(response);

						if (jFavList.getString("Status").toString()
								.equalsIgnoreCase("Success")) {

							sixPlayerMaxPointValue = jFavList.getString(
									"SixPlayerMaxPointValue").toString();
							sixPlayerMinPointValue = jFavList.getString(
									"SixPlayerMinPointValue").toString();

							twoPlayerMaxPointValue = jFavList.getString(
									"TwoPlayerMaxPointValue").toString();
							twoPlayerMinPointValue = jFavList.getString(
									"TwoPlayerMinPointValue").toString();

							// Seek bar changes are posted to the UI thread because views may only
							// be changed there.
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									if (noOfPlayers
											.equalsIgnoreCase("2")) {

										// Max is set before progress so the new progress is not
										// clamped by the previous max. Values are parsed as floats
										// and truncated, e.g. "500.75" gives 500. A player count
										// other than "2" or "6" leaves the bar unchanged.
										seekMovement
												.setMax((int) Float
														.parseFloat(twoPlayerMaxPointValue));
										seekMovement
												.setProgress((int) Float
														.parseFloat(twoPlayerMinPointValue));

									} else if (noOfPlayers
											.equalsIgnoreCase("6")) {

										seekMovement
												.setMax((int) Float
														.parseFloat(sixPlayerMaxPointValue));
										seekMovement
												.setProgress((int) Float
														.parseFloat(sixPlayerMinPointValue));

									}
								}
							});

						}
					} else if (method.equalsIgnoreCase("GetListOfTable?")) {

						if (!response.equals(null)) {
							JSONObject jTableResponse = new JSONObject(response);
							// Unlike the other status checks, this comparison is case-sensitive:
							// only "Success" exactly passes. A missing "Status" key throws
							// JSONException out of this callback.
							if (jTableResponse.get("Status").equals("Success")) {
								JSONArray jTableArray = jTableResponse
										.getJSONArray("TableList");
								if (jTableArray.length() != 0) {

									if (gameType.equalsIgnoreCase("Point")) {
										DataAccessManager.deletePracticePointData();
										// The point value is stored as the slider text plus ".0",
										// e.g. "25.0", together with the player count.
										DataAccessManager.insertPracticePointData(
												jTableArray, noOfPlayers,( sliderValue + ".0"));

										Intent intentPracticePoint = new Intent(
												FindGameActivity.this,
												PracticeTablePoint.class);

										// sliderValue gets ".0" appended before parsing, so "25"
										// becomes 25.0f. A value that already has a decimal point,
										// such as "2.5", becomes "2.5.0", fails to parse and
										// leaves 0.
										float fltSliderVal = 0;
										try {
											fltSliderVal = Float.parseFloat(sliderValue+".0");
										} catch (Exception e) {
										}
										intentPracticePoint.putExtra("pointValue",
												fltSliderVal);

										// finish() comes before startActivity() here.
										// overridePendingTransition must follow startActivity to
										// apply to this switch, and 0 means no exit animation.
										finish();
										startActivity(intentPracticePoint);
										overridePendingTransition(R.anim.activityanim, 0);
									}
								} else {

									if (gameType.equalsIgnoreCase("Pool")) {
										DataAccessManager.deletePracticePoolData();

										DataAccessManager.insertPracticePoolData(jTableArray);

										Intent practicePool = new Intent(
												FindGameActivity.this,
												PracticeTablePool.class);
										float fltSliderVal = 0;
										try {
											fltSliderVal = Float.parseFloat(sliderValue+".0");
										} catch (Exception e) {
										}
										practicePool.putExtra("pointValue",
												fltSliderVal);
										practicePool.putExtra("gameTypeRadio",
												gameTypeRadio);
										practicePool.putExtra("NoofPlayers",
												noOfPlayers);

										finish();
										startActivity(practicePool);
										overridePendingTransition(R.anim.activityanim, 0);
									} else if (gameType.equalsIgnoreCase("Deal")) {
										DataAccessManager.deletePracticeDealData();

										DataAccessManager.insertPracticeDealData(jTableArray);

										Intent practiceDeal = new Intent(
												FindGameActivity.this,
												PracticeTableDeal.class);

										float fltSliderVal = 0;
										try {
											fltSliderVal = Float.parseFloat(sliderValue+".0");
										} catch (Exception e) {
										}
										practiceDeal.putExtra("pointValue",
												fltSliderVal);
										practiceDeal.putExtra("noofDealRadio",
												noofDealRadio);
										finish();
										startActivity(practiceDeal);
										overridePendingTransition(R.anim.activityanim, 0);
									}

								}
							} else {
								// Shown only when Status is not "Success". An empty TableList
								// never reaches this message.
								ting(getString(R.string.nogamesavailable));

							}

						}
					}

					check13cardload=true;
				}

				else{
					// practice, 21 cards
					if (method.equalsIgnoreCase("SetFavourite")) {
						Log.e("MESSAGE RESPONSE ::", response);
						JSONObject jsonObject = new JSONObject(response);
						JSONObject jFavList = jsonObject
								.getJSONObject("SetFavouriteResult");
						if (jFavList.getString("Status").toString()
								.equalsIgnoreCase("Success")) {

							Const.isCheckedFav = false;

							DataAccessManager.deleteFavouritesData();

							JSONArray jArray = jsonObject
									.getJSONObject("SetFavouriteResult")
									.getJSONArray("FavouriteTableList");
							for (int i = 0; i < jArray.length(); i++) {

								DataAccessManager.insertFavData(jArray
										.getJSONObject(i));
							}

						}

					} else if (method.equalsIgnoreCase("FindOrCreateGame")) {

						Log.e("MESSAGE RESPONSE FINDGAME::", response);
						createJsonObject21(response);
						if (isTrue) {
							maxValuePrepare();
							isTrue = false;
						}

						createInitialJsonObjectpractice();

						DataAccessManager.setSPValueByKey(
								getApplicationContext(),
								"isDisconnected", "false");
						Intent startGame = new Intent(FindGameActivity.this,
								HelpPopup.class);
						startGame.putExtra("is13Card", is13card);
						startActivity(startGame);
						allBooleanValueReset();
						allBooleanValueFalse();
						finish();

					} else if (method.equalsIgnoreCase("GetLobbyMinMaxValue?")) {

						Log.e("MESSAGE RESPONSE MINMAX::", response);
						JSONObject jFavList = new JSONObject(response);

						if (jFavList.getString("Status").toString()
								.equalsIgnoreCase("Success")) {

							sixPlayerMaxPointValue = jFavList.getString(
									"SixPlayerMaxPointValue").toString();
							sixPlayerMinPointValue = jFavList.getString(
									"SixPlayerMinPointValue").toString();

							twoPlayerMaxPointValue = jFavList.getString(
									"TwoPlayerMaxPointValue").toString();
							twoPlayerMinPointValue = jFavList.getString(
									"TwoPlayerMinPointValue").toString();

							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									if (noOfPlayers
											.equalsIgnoreCase("2")) {

										seekMovement
												.setMax((int) Float
														.parseFloat(twoPlayerMaxPointValue));
										seekMovement
												.setProgress((int) Float
														.parseFloat(twoPlayerMinPointValue));

									} else if (noOfPlayers
											.equalsIgnoreCase("6")) {

										seekMovement
												.setMax((int) Float
														.parseFloat(sixPlayerMaxPointValue));
										seekMovement
												.setProgress((int) Float
														.parseFloat(sixPlayerMinPointValue));

									}
								}
							});

						}
					} else if (method.equalsIgnoreCase("GetListOfTable?")) {
						JSONObject jTableResponse = new JSONObject(response);
						if (jTableResponse.getString("Status").equals("Success")) {
							// Stored 21-card point tables are cleared on any Success. An empty
							// TableList therefore empties the store and only shows a toast. Unlike
							// the 13-card point path, no slider value is stored with the rows.
							DataAccessManager.deletePractice21Point();

							JSONArray jTableArray = jTableResponse
									.getJSONArray("TableList");
							if (jTableArray.length() != 0) {
								DataAccessManager.insertPractice21PointData(
										jTableResponse.getJSONArray("TableList"),
										noOfPlayers);

								Intent intentPracticePoint = new Intent(
										FindGameActivity.this,
										PracticeTablePoint21Cards.class);

								float fltSliderVal = 0;
								try {
									fltSliderVal = Float.parseFloat(sliderValue+".0");
								} catch (Exception e) {
								}
								intentPracticePoint.putExtra("pointValue",
										fltSliderVal);
								finish();
								startActivity(intentPracticePoint);
								overridePendingTransition(R.anim.activityanim, 0);
							} else {
								Toast.makeText(FindGameActivity.this, getString(R.string.nogamesavailable),
										Toast.LENGTH_SHORT).show();
							}
						}
					}
					System.out.println("response of success "+response);
				}

			}
			
			else if(!checkCashServer21){
				// cash, 13 cards
				if (method.equalsIgnoreCase("SetFavourite")) {
					Log.e("MESSAGE RESPONSE ::", response);
					JSONObject jsonObject = new JSONObject(response);
					JSONObject jFavList = jsonObject
							.getJSONObject("SetFavouriteResult");
					if (jFavList.getString("Status").toString()
							.equalsIgnoreCase("Success")) {

						Const.isCheckedFav = false;

						DataAccessManager.deleteFavouritesData();

						JSONArray jArray = jsonObject
								.getJSONObject("SetFavouriteResult")
								.getJSONArray("FavouriteTableList");
						for (int i = 0; i < jArray.length(); i++) {

							DataAccessManager.insertFavData(jArray
									.getJSONObject(i));
						}

					}

				} else if (method.equalsIgnoreCase("FindOrCreateGame")) {

					Log.e("MESSAGE RESPONSE FINDGAME::", response);
					
					// Cash games use maxValuePrepareCash and createInitialJsonObjectCash in place
					// of the practice helpers. Otherwise the order matches the practice branch.
					createJsonObjectCash13(response);
					if (isTrue) {
						maxValuePrepareCash();
						isTrue = false;
					}
					Intent startGame = null;
					
					if (gameType.equalsIgnoreCase("pool")) {
						startGame = new Intent(FindGameActivity.this,
								HelpPopup.class);

					} else if (gameType.equalsIgnoreCase("deal")) {
						startGame = new Intent(FindGameActivity.this,
								HelpPopup.class);

					} else {

						createInitialJsonObjectCash();

						DataAccessManager.setSPValueByKey(
								getApplicationContext(),
								"isDisconnected", "false");

						 startGame = new Intent(FindGameActivity.this,
								HelpPopup.class);
						startGame.putExtra("is13Card", is13card);

					}
					startActivity(startGame);
					allBooleanValueReset();
					allBooleanValueFalse();
					finish();

				} else if (method.equalsIgnoreCase("GetLobbyMinMaxValue?")) {

					Log.e("MESSAGE RESPONSE MINMAX::", response);
					JSONObject jFavList = new JSONObject(response);

					if (jFavList.getString("Status").toString()
							.equalsIgnoreCase("Success")) {

						sixPlayerMaxPointValue = jFavList.getString(
								"SixPlayerMaxPointValue").toString();
						sixPlayerMinPointValue = jFavList.getString(
								"SixPlayerMinPointValue").toString();

						twoPlayerMaxPointValue = jFavList.getString(
								"TwoPlayerMaxPointValue").toString();
						twoPlayerMinPointValue = jFavList.getString(
								"TwoPlayerMinPointValue").toString();

						System.out.println("value@@@@@=="+twoPlayerMaxPointValue);

						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								if (!noOfPlayers
										.equalsIgnoreCase("2")) {
									noOfPlayers
											.equalsIgnoreCase("6");
								}
							}
						});

					}
				} else if (method.equalsIgnoreCase("GetListOfTable?")) {

					if (!response.equals(null)) {
						JSONObject jTableResponse = new JSONObject(response);
						if (jTableResponse.get("Status").equals("Success")) {
							JSONArray jTableArray = jTableResponse
									.getJSONArray("TableList");
							if (jTableArray.length() != 0) {

								if (gameType.equalsIgnoreCase("Point")) {
									DataAccessManager.deleteCashPointData();
									DataAccessManager.insertCashPointData(jTableArray,
											noOfPlayers,( sliderValue + ".0"));

									Intent intentPracticePoint = new Intent(
											FindGameActivity.this,
											CashTablePoint.class);
									
									float fltSliderVal = 0;
									try {
										fltSliderVal = Float.parseFloat(sliderValue+".0");
									} catch (Exception e) {
									}
									intentPracticePoint.putExtra("pointValue",
											fltSliderVal);

									finish();
									startActivity(intentPracticePoint);
									overridePendingTransition(R.anim.activityanim, 0);
								} else if (gameType.equalsIgnoreCase("Pool")) {
									DataAccessManager.deleteCashPoolData();

									DataAccessManager.insertCashPoolData(jTableArray);

									Intent practicePool = new Intent(
											FindGameActivity.this,
											CashTablePool.class);
									float fltSliderVal = 0;
									try {
										fltSliderVal = Float.parseFloat(sliderValue+".0");
									} catch (Exception e) {
									}
									practicePool.putExtra("pointValue",
											fltSliderVal);
									practicePool.putExtra("gameTypeRadio",
											gameTypeRadio);
									practicePool.putExtra("NoofPlayers",
											noOfPlayers);

									finish();
									startActivity(practicePool);
									overridePendingTransition(R.anim.activityanim, 0);
								} else if (gameType.equalsIgnoreCase("Deal")) {
									
									DataAccessManager.deleteCashDealData();

									DataAccessManager.insertCashDealData(jTableArray);

									Intent practiceDeal = new Intent(
											FindGameActivity.this,
											CashTableDeal.class);

									float fltSliderVal = 0;
									try {
										fltSliderVal = Float.parseFloat(sliderValue+".0");
									} catch (Exception e) {
									}
									practiceDeal.putExtra("pointValue",
											fltSliderVal);
									practiceDeal.putExtra("noofDealRadio",
											noofDealRadio);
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

				checkWithCashServer = true;
			}
			
			else{
				// cash, 21 cards
				if (method.equalsIgnoreCase("SetFavourite")) {
					Log.e("MESSAGE RESPONSE ::", response);
					JSONObject jsonObject = new JSONObject(response);
					JSONObject jFavList = jsonObject
							.getJSONObject("SetFavouriteResult");
					if (jFavList.getString("Status").toString()
							.equalsIgnoreCase("Success")) {

						Const.isCheckedFav = false;

						DataAccessManager.deleteFavouritesData();

						JSONArray jArray = jsonObject
								.getJSONObject("SetFavouriteResult")
								.getJSONArray("FavouriteTableList");
						for (int i = 0; i < jArray.length(); i++) {

							DataAccessManager.insertFavData(jArray
									.getJSONObject(i));
						}

					}

				} else if (method.equalsIgnoreCase("FindOrCreateGame")) {

					Log.e("MESSAGE RESPONSE FINDGAME::", response);
					
					createJsonObject21Cash(response);
					if (isTrue) {
						maxValuePrepareCash();
						isTrue = false;
					}

					createInitialJsonObjectCash();

					DataAccessManager.setSPValueByKey(
							getApplicationContext(),
							"isDisconnected", "false");
					Intent startGame = new Intent(FindGameActivity.this,
							HelpPopup.class);
					startGame.putExtra("is13Card", is13card);
					startActivity(startGame);
					allBooleanValueReset();
					allBooleanValueFalse();
					finish();

				} else if (method.equalsIgnoreCase("GetLobbyMinMaxValue?")) {

					Log.e("MESSAGE RESPONSE MINMAX::", response);
					JSONObject jFavList = new JSONObject(response);

					if (jFavList.getString("Status").toString()
							.equalsIgnoreCase("Success")) {

						sixPlayerMaxPointValue = jFavList.getString(
								"SixPlayerMaxPointValue").toString();
						sixPlayerMinPointValue = jFavList.getString(
								"SixPlayerMinPointValue").toString();

						twoPlayerMaxPointValue = jFavList.getString(
								"TwoPlayerMaxPointValue").toString();
						twoPlayerMinPointValue = jFavList.getString(
								"TwoPlayerMinPointValue").toString();

						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								if (!noOfPlayers
										.equalsIgnoreCase("2")) {
									noOfPlayers
											.equalsIgnoreCase("6");
								}
							}
						});

					}
				} else if (method.equalsIgnoreCase("GetListOfTable?")) {
					JSONObject jTableResponse = new JSONObject(response);
					if (jTableResponse.getString("Status").equals("Success")) {
						DataAccessManager.deleteCash21Point();

						JSONArray jTableArray = jTableResponse
								.getJSONArray("TableList");
						if (jTableArray.length() != 0) {
							DataAccessManager.insertCash21PointData(
									jTableResponse.getJSONArray("TableList"),
									noOfPlayers);

							Intent intentPracticePoint = new Intent(
									FindGameActivity.this,
									CashTablePoint21Cards.class);
							
							float fltSliderVal = 0;
							try {
								fltSliderVal = Float.parseFloat(sliderValue+".0");
							} catch (Exception e) {
							}
							intentPracticePoint.putExtra("pointValue",
									fltSliderVal);
							finish();
							startActivity(intentPracticePoint);
							overridePendingTransition(R.anim.activityanim, 0);
						} else {
							Toast.makeText(FindGameActivity.this, getString(R.string.nogamesavailable),
									Toast.LENGTH_SHORT).show();
						}
					}
				}
				System.out.println("response of success "+response);
			}
	}

	/**
	 * Failures are ignored: no message is shown and no flag changes.
	 */
	@Override
	public void failureCBwithMethod(Exception e, String method) {
	}


	
}
