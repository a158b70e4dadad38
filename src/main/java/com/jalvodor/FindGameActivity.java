/*
 * Runs a lobby screen where the player chooses, in order, cash or practice, 13 or 21 cards, a
 * variant (point, pool or deal, or loose or strict) and a player count, then asks for a matching
 * table and opens the next screen. Each click handler enables the next row of buttons, clears
 * later rows and sets boolean flags. Later clicks, the stake slider, the play button and
 * successCBwithMethod read those flags to choose between practice and cash and between 13 and 21
 * cards. Choosing players requests lobby min/max values, and the play button sends
 * FindOrCreateGame. The response fills the shared Const.finalItem and Const.jsonInitGData, sets
 * the static maximum, resets the flags and closes this screen.
 */
package com.jalvodor;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvodor.ui.CheckableImageView;
import com.jalvodor.ui.MySeekBar;
import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.Const;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deprecation warnings are silenced for the whole class; the slider listener calls
 * Resources.getDrawable(int), which Android has deprecated.
 */
@SuppressWarnings("deprecation")
public class FindGameActivity extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack {

	/**
	 * Chip amount that maxValuePrepare and maxValuePrepareCash derive from the chosen table's
	 * point value, and that the payload builders send as TotalChips. It keeps its last value until
	 * one of those methods assigns it again, and some of their branches assign 0.
	 */
	static int maximum;
	/**
	 * One button per choice: cash or practice, 13 or 21 cards, point, pool or deal, 101 or 201
	 * pool, 2 or 6 deals, loose or strict, and 2 or 6 players. initComponents disables all but the
	 * mode pair, and each click enables the next row.
	 */
	CheckableImageView practiceImg, dealImg, dealImg2, playerImg2,
			strickImg, looseImg, cashImg, dealImg6, playerImg6, cardImg13, cardImg21, poolImg, poolImg101, poolImg102, pointImg;
	/**
	 * btnPlay starts disabled and is enabled by the player and deal-count clicks. Its own handler
	 * disables it again on every press, so one tap sends at most one request.
	 */
	ImageView btnPlay, cashArrawImg;
	/**
	 * Stop flags for the arrow runnables posted by the 13- and 21-card clicks. While PpdInsible is
	 * false the point, pool and deal arrow keeps cycling; while LsInsible is false the loose and
	 * strict arrow keeps alternating. Setting either true makes the next run hide its arrows and
	 * stop reposting itself.
	 */
	boolean PpdInsible = false, LsInsible = false;
	/**
	 * pool_more and deal_more are shown by the pool and deal clicks and hidden by most of the
	 * other clicks; relPopoverPool is hidden by the cash deal click.
	 */
	RelativeLayout relPopoverPool, dealPopoverPool, transperentColor, deal_more, pool_more;
	/**
	 * Index into the Const table lists read by maxValuePrepare, maxValuePrepareCash and the
	 * list-based payload builders. The click handlers here only ever set it to 0.
	 */
	int position;
	/**
	 * The four ...ProgressInCash flags pick the slider's 13-card cash stake table. The listener
	 * tests point, pool, 2-deal and 6-deal in that order and uses the first flag that is false.
	 * The cash point, pool, 2-deal and 6-deal clicks each set their own flag false and the other
	 * three true. With the starting values (point true, the other three false) the pool table is
	 * used.
	 */
	boolean flagOnOfBtnCash, checkBtnOnOff = false,
			check6DealProgressInCash = false,
			check2DealProgressInCash = false,
			checkPointprogressInCash = true,
			checkPoolProgressInCash = false, playerclicklistener = false;
	/**
	 * cashValue is read by the cash stake methods to choose the stake band.
	 */
	float cashChips = 0, cashValue;
	ImageView find_btn_close;
	/**
	 * When true, dealImg takes its cash branch. The cash 13-card click sets it; the practice
	 * point, pool and deal setups and allBooleanValueReset clear it.
	 */
	boolean checkCashDeal = false;
	/**
	 * Player clicks do nothing unless this is true. The point, 101 and 201 pool, 2- and 6-deal,
	 * loose and strict clicks set it, and allBooleanValueReset clears it.
	 */
	boolean isClickfalse = false;
	boolean flagOnOfBtnPractice = false;
	/**
	 * txtStakes shows the stake for the slider position and is moved along the bar to sit near the
	 * thumb. tvNoOfCards shows the variant text set by prepareView13 and prepareViewCash13.
	 */
	TextView txtStakes, tvNoOfCards;
	/**
	 * Stake slider. Its progress is a step index, not an amount; the listener in setActionListener
	 * turns each step into a label and a sliderValue.
	 */
	MySeekBar seekMovement;
	/**
	 * All loaded once in initComponents; leftToRight and rightToleft drive every pointing arrow.
	 */
	Animation animFadeIn, animFadeOut, animIn2, animOut2, leftToRight,
			rightToleft, poolanimIn, poolanimOut;
	/**
	 * loginData is filled from DataAccessManager.getLoginData in the click handlers. The request
	 * and payload code reads its first row by column index (25, 42, 29, 32 and 2).
	 * favrioutetypeData and gametypeData are looked up from favIdString and gameIdString, and the
	 * first cell of their first row is sent as an id.
	 */
	List<List<String>> favTableData, favrioutetypeData, gametypeData, loginData;
	/**
	 * Highest step the slider may reach. The cash band methods set it from cashValue, and the
	 * listener pulls any larger progress back down to it. It starts at 0 and allBooleanValueReset
	 * does not touch it, so a limit set during an earlier cash choice still applies to later
	 * paths.
	 */
	int seekBarChangeChecck;
	// for cash game
	/**
	 * checkCashSeekBar: inside the slider's cash branch, true selects the 21-card stake table and false the
	 * per-variant 13-card tables. The 13-card cash click clears it; the 21-card cash click and the
	 * cash strict click set it.
	 */
	/**
	 * checkSeekBarWithCash: true routes the slider to the cash tables, false to the practice tables. The practice
	 * 13-card and 21-card clicks set it false; the cash and cash point clicks set it true.
	 */
	boolean checkPrepareCash21Player2 = false,
			checkPrepareCash21Player6 = false, checkGameTypeInCash = false,
			checkCashSeekBar = true, chech2DealCash = false,
			chech6DealCash = false, checkPoolGameInCash = false,
			checkWithCashServer = false, checkCashServer21 = false,
			checkloadCash13 = false, check13cardload = false,
			checkWithCash = false, checkSeekBarWithCash = true,
			cashPool101 = false;

	/**
	 * Static flag passed to HelpPopup as the "is13Card" extra. maxValuePrepare and
	 * maxValuePrepareCash set it per table kind, and allBooleanValueReset sets it back to true.
	 */
	public static boolean is13card = true;
	/**
	 * Boxed gates for the practice branches of the variant clicks; the if tests unbox them.
	 * allBooleanValueReset sets all eight true, and allBooleanValueFalse sets them and
	 * checkthreenCardOn false after a game is found.
	 */
	Boolean checkPricticeOn = true, checkPointOn = true, checkPoolOn = true,
			checkPoolOn101 = true, checkPoolOn102 = true, checkDealOn6 = true,
			checkDealOn2 = true, checkdealOn = true;
	/**
	 * checkPlayBtnCash makes the play button send the 21-card cash request instead of the 13-card
	 * one. checkplayBtn and otherOptionCheck must both be true for the practice 13-card request to
	 * be sent.
	 */
	boolean checkPlayBtnCash = false,
			checkplayBtn = false, otherOptionCheck = false;
	/**
	 * Pointing arrows beside each choice row. They are shown and animated to lead to the next pick
	 * and hidden once that row is chosen.
	 */
	ImageView arrawPlayer2Img, arrawPlayImg, arrawStrickImg, arrawLooseImg,
			arrarrowdealImg, arrawPoinImg, arrawImg13Img, arrawImg21Img,
			arrawPlayer6Img, arrowPoolImg, practiceArrawImg;
	/**
	 * Gate for the practice setup in the 13-card click; allBooleanValueReset sets it true and
	 * allBooleanValueFalse sets it false.
	 */
	Boolean checkthreenCardOn = true;
	/**
	 * Step flags that let a practice click act only after the previous row was chosen in practice
	 * mode. For example checkPracticeBtn, set by the practice click, lets the next 13- or 21-card
	 * click run its practice setup, and check21CardBtn lets loose and strict run theirs.
	 */
	boolean checkPracticeBtn = false, check13CardBtn = false,
			check21CardBtn = false, checkPointBtn = false, checkPoolBtn = false,
			checkPool101Btn = false, checkPool102Btn = false,
			checkDealBtn = false, checkDeal2Btn = false, selectOption = false;
	/**
	 * checkPlayerBtn lets the practice 2-player click call prepareView13. cashPool102 sends the
	 * 201 pool click to its cash branch.
	 */
	boolean checkDeal6Btn = false, checkPlayerBtn = false,
			checkPlayer2Btn = false, checkPlayer6Btn = false,
			checkSeekBar = false, cashPool102 = false;
	/**
	 * Set by the point, loose and strict clicks. The FindOrCreateGame response runs
	 * maxValuePrepare or maxValuePrepareCash only while it is true and then clears it, so pool and
	 * deal games skip that step and keep the previous maximum.
	 */
	boolean isTrue = false;
	/**
	 * gameType holds "point", "pool", "deal" or "21Cards" and picks branches in prepareView13, the
	 * request builders and the response handler. From holds a source tag that maxValuePrepare and
	 * the createInitialJsonObject methods match to decide how maximum and the payload are made.
	 */
	String gameType, From;
	/**
	 * Lets the 13-card practice and 21-card cash branches of the max methods compute maximum once;
	 * they set it false afterwards and allBooleanValueReset sets it true again. The 13-card cash
	 * branch also reads it but leaves it set.
	 */
	public boolean isPointGame = true;
	/**
	 * Set only by the practice loose click and cleared by allBooleanValueReset. maxValuePrepare's
	 * 21-card practice branch computes maximum only while it is true, then clears it.
	 */
	boolean isPointGame21 = false;
	Intent intent;
	/** Handler */
	/**
	 * handler is created in prepareView21 and prepareViewCash21, separate from communicationHandler.
	 */
	CommunicationHandler communicationHandler, handler;
	/**
	 * checkCash21Btn sends the 21-card click to its cash branch. checkPlay makes the play button
	 * use the 21-card practice request. checkCashBtn sends the point click to its cash branch.
	 * checkCashPlay makes the play button use the cash requests.
	 */
	boolean checkCash21Btn = false, checkPlay = false,
			checkCashBtn = false, checkCashPlay = false;
	/**
	 * Bound to the main looper, so the arrow runnables posted from the click handlers run on the
	 * UI thread, where they may change view visibility.
	 */
	Handler mUIHandler;
	/**
	 * Set to "2" or "6" by a player or deal-count choice, and empty before that. It picks which
	 * lobby min/max pair sizes the slider and which minimum is sent as the point entry fee.
	 */
	String noOfPlayers = "";
	/**
	 * Passed as extras to the pool and deal table screens. The 2- and 6-deal clicks set
	 * noofDealRadio; the 101 and 201 pool clicks set gameTypeRadio.
	 */
	String noofDealRadio = "", gameTypeRadio = "";
	/**
	 * The four point values come from a successful GetLobbyMinMaxValue response. The practice
	 * branches size the slider from the pair matching noOfPlayers, and the point requests send the
	 * matching minimum as the entry fee. favIdString and gameIdString are the lookup keys for the
	 * favourite-type and game-type ids; gameIdString is "Cash" or "Chips".
	 */
	String sixPlayerMaxPointValue = "", sixPlayerMinPointValue = "",
			twoPlayerMaxPointValue = "", twoPlayerMinPointValue = "", favIdString = "",
			stackValueString = "", gameIdString = "";
	Rect thumbRect;
	String gameTypeName;
	int lengthprogress, lengthprogress1;
	/**
	 * Arrow cycle positions: moveArrawUpAndDown runs 1 to 3 over point, pool and deal,
	 * moveArrawUpAndDown1 runs 1 to 2 over loose and strict, and the prev field records the
	 * direction. They are fields, so a later click resumes from the last position instead of
	 * starting at 1.
	 */
	int moveArrawUpAndDown = 1, moveArrawUpAndDown1 = 1;
	int prevMoveArrawUpAndDown = 0, prevMoveArrawUpAndDown1 = 0;
	Timer arrawMoveUpDownTimer;
	Timer arrawMoveUpDownTimer1;

	String entryFee;
	/**
	 * Stake chosen on the slider, kept as text. In practice it is the step number, such as "4"; in
	 * cash it is the stake itself, such as "0.05" or "250". Most clicks put it back to "0", and
	 * the request builders and the table-screen extras read it.
	 */
	String sliderValue = "0";
	private LinearLayout llProgress;
	private boolean isSubmitClick = false;
	Timer timer = new Timer();

	/**
	 * Builds the screen. initComponents finds views, so it must run after setContentView, and
	 * setActionListener then attaches handlers to the fields initComponents filled.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Full Screen
		super.onCreate(savedInstanceState);
		// Window features must be requested before any content is added, so this stays ahead of
		// setContentView; Android throws if the order is reversed.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.find_game_favorite_act);
		initComponents();
		setActionListener();

	}

	/**
	 * Starts the 21-card practice flow once a player count is chosen. It makes a fresh handler,
	 * asks for the point min/max for gameIdString and shows the stake label and slider. The answer
	 * arrives in successCBwithMethod.
	 */
	private void prepareView21() {
		// Replaced on every call, so the min/max request below and a later playerValue21 use this
		// newest instance.
		handler = new CommunicationHandler(this, this);
		handler.setCallback(this);

		// The answer is handled by the 21-card practice branch of successCBwithMethod, which
		// stores the four values and resizes the slider for the chosen player count.
		callWebserviceForMinMax21Value("Point", gameIdString);
		txtStakes.setText("\u20b9 0.00");
		// gameType is "21Cards" here once loose or strict was picked, so the stake controls show;
		// otherwise they keep their current visibility.
		if (gameType.equalsIgnoreCase("21Cards")) {
			txtStakes.setVisibility(View.VISIBLE);
			seekMovement.setVisibility(View.VISIBLE);

		}

	}

	/**
	 * Single entry point for every response. The outer tests pick one of four routes from flags
	 * the clicks set: practice 13 cards, practice 21 cards, cash 13 cards or cash 21 cards. Inside
	 * each route the method name, compared case-insensitively, selects the favourite update, game
	 * start, min/max load or table list. A JSONException from parsing leaves the method.
	 */
	@Override
	public void successCBwithMethod(String response, String method) throws JSONException {

			// checkWithCashServer is set by the cash point, pool, deal, loose and strict clicks;
			// while it is false the response is treated as practice.
			if(!checkWithCashServer){

				// check13cardload is set by the practice 13-card click; when it is false the
				// practice response is handled as 21-card.
				if(check13cardload){
					// practice, 13 cards
					if (method.equalsIgnoreCase("SetFavourite")) {
						Log.e("MESSAGE RESPONSE ::", response);
						// The favourite result is nested under "SetFavouriteResult", and its
						// "Status" is compared case-insensitively with "Success".
						JSONObject jsonObject = new JSONObject(response);
						JSONObject jFavList = jsonObject
								.getJSONObject("SetFavouriteResult");
						if (jFavList.getString("Status").toString()
								.equalsIgnoreCase("Success")) {

							// Clears the shared favourite-pending flag once the server accepts the
							// change.
							Const.isCheckedFav = false;

							// The stored favourites are dropped and rebuilt from the returned
							// list, so after success the local store holds exactly that list; an
							// empty list leaves it empty.
							DataAccessManager.deleteFavouritesData();

							JSONArray jArray = jsonObject
									.getJSONObject("SetFavouriteResult")
									.getJSONArray("FavouriteTableList");
							// Each entry of FavouriteTableList is passed to insertFavData in list
							// order.
							for (int i = 0; i < jArray.length(); i++) {

								DataAccessManager.insertFavData(jArray
										.getJSONObject(i));
							}

						}

					} else if (method.equalsIgnoreCase("FindOrCreateGame")) {

						Log.e("MESSAGE RESPONSE FINDGAME::", response);
						// createJsonObject13 must run first: it sets Const.finalItem and a first
						// Const.jsonInitGData, and the practice 13-card branch of maxValuePrepare
						// reads MinEntry from that payload.
						createJsonObject13(response);
						// isTrue is set only by the point, loose and strict clicks, so pool and
						// deal responses skip maxValuePrepare and keep the previous maximum.
						if (isTrue) {
							maxValuePrepare();
							isTrue = false;
						}
						Intent startGame = null;

						// All three game kinds open HelpPopup. Only the point path rebuilds the
						// payload and passes is13Card; pool and deal keep the payload
						// createJsonObject13 built.
						if (gameType.equalsIgnoreCase("pool")) {
							startGame = new Intent(FindGameActivity.this,
									HelpPopup.class);

						} else if (gameType.equalsIgnoreCase("deal")) {
							startGame = new Intent(FindGameActivity.this,
									HelpPopup.class);

						} else {

							// On the point path From is "PracticeStake13CardsActivity", so this
							// rebuilds Const.jsonInitGData from Const.finalItem with maximum as
							// TotalChips, replacing the payload createJsonObject13 made.
							createInitialJsonObjectpractice();

							// Stores "false" under "isDisconnected" before the game screen opens.
							DataAccessManager.setSPValueByKey(
									getApplicationContext(),
									"isDisconnected", "false");
							startGame = new Intent(FindGameActivity.this,
									HelpPopup.class);
							startGame.putExtra("is13Card", is13card);

						}
						// startGame is assigned on every path above, so a screen always opens
						// here.
						startActivity(startGame);
						// allBooleanValueReset puts the practice gates back to true, and
						// allBooleanValueFalse then sets nine of them false. After a game starts
						// those gates therefore end false while the other flags keep their reset
						// values; finish then closes this screen.
						allBooleanValueReset();
						allBooleanValueFalse();
						finish();

					} else if (method.equalsIgnoreCase("GetLobbyMinMaxValue?")) {

						Log.e("MESSAGE RESPONSE MINMAX::", response);
						// Unlike the favourite result, the min/max values sit at the top level of
						// this response.
						JSONObject jFavList = new JSONObject(response);

						if (jFavList.getString("Status").toString()
								.equalsIgnoreCase("Success")) {

							// Values are kept as strings and parsed only when the slider is sized
							// or a request is built.
							sixPlayerMaxPointValue = jFavList.getString(
									"SixPlayerMaxPointValue").toString();
							sixPlayerMinPointValue = jFavList.getString(
									"SixPlayerMinPointValue").toString();

							twoPlayerMaxPointValue = jFavList.getString(
									"TwoPlayerMaxPointValue").toString();
							twoPlayerMinPointValue = jFavList.getString(
									"TwoPlayerMinPointValue").toString();

							// The slider is changed through runOnUiThread because this callback
							// may run off the UI thread; if it is already on the UI thread, the
							// runnable runs at once.
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									// Only "2" and "6" resize the slider; any other noOfPlayers,
									// including the empty default, leaves it unchanged.
									if (noOfPlayers
											.equalsIgnoreCase("2")) {

										// Fractions are cut off: "10.5" gives a maximum of 10.
										// setProgress then fires the slider listener, which caps
										// the progress at seekBarChangeChecck.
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
							// Unlike the favourite and min/max status checks, this comparison is case-sensitive:
							// only "Success" exactly passes. A missing "Status" key throws
							// JSONException out of this callback.
							if (jTableResponse.get("Status").equals("Success")) {
								JSONArray jTableArray = jTableResponse
										.getJSONArray("TableList");
								// An empty table list opens nothing and shows no message in this
								// branch.
								if (jTableArray.length() != 0) {

									if (gameType.equalsIgnoreCase("Point")) {
										// Each game kind replaces its own stored practice table
										// data before the list screen opens, so that screen reads
										// only this response.
										DataAccessManager.deletePracticePointData();
										// The point data is stored with the player count and the
										// slider text with ".0" appended, so "4" is stored as
										// "4.0".
										DataAccessManager.insertPracticePointData(
												jTableArray, noOfPlayers,( sliderValue + ".0"));

										Intent intentPracticePoint = new Intent(
												FindGameActivity.this,
												PracticeTablePoint.class);

										// The same text is parsed for the "pointValue" extra: "4"
										// gives "4.0" and then 4.0f. If parsing fails, the empty
										// catch leaves 0.
										float fltSliderVal = 0;
										try {
											fltSliderVal = Float.parseFloat(sliderValue+".0");
										} catch (Exception e) {
										}
										intentPracticePoint.putExtra("pointValue",
												fltSliderVal);

										// finish only marks this activity to close, so the
										// startActivity after it still opens the table screen, and
										// overridePendingTransition called right after
										// startActivity applies the entry animation.
										finish();
										startActivity(intentPracticePoint);
										overridePendingTransition(R.anim.activityanim, 0);
									} else if (gameType.equalsIgnoreCase("Pool")) {
										// Pool tables replace the stored practice pool data; the
										// screen also receives the 101 or 201 choice and the
										// player count.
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
										// Deal tables replace the stored practice deal data; the
										// screen also receives the deal count.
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
								// A "Status" other than exactly "Success" shows the no-games text
								// through ting.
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
						// Same favourite handling as the 13-card practice route.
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
						// createJsonObject21 picks the table and builds a practice payload with
						// IsCashGame false before maxValuePrepare reads Const.finalItem.
						createJsonObject21(response);
						if (isTrue) {
							maxValuePrepare();
							isTrue = false;
						}

						// Unlike the 13-card route, every 21-card game takes this path; with From
						// "PracticeStake21CardsActivity" the payload is rebuilt from
						// Const.finalItem with the maximum just computed.
						createInitialJsonObjectpractice();

						DataAccessManager.setSPValueByKey(
								getApplicationContext(),
								"isDisconnected", "false");
						Intent startGame = new Intent(FindGameActivity.this,
								HelpPopup.class);
						// is13card was just set false by maxValuePrepare's 21-card branch when
						// isTrue was set; otherwise it keeps its earlier value.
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
									// Same slider sizing as the 13-card practice route.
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
						// "Status" is read with getString and compared case-sensitively; any other
						// status does nothing here.
						JSONObject jTableResponse = new JSONObject(response);
						if (jTableResponse.getString("Status").equals("Success")) {
							// Stored 21-card practice tables are deleted before the size check, so
							// an empty list also leaves the store empty.
							DataAccessManager.deletePractice21Point();

							JSONArray jTableArray = jTableResponse
									.getJSONArray("TableList");
							if (jTableArray.length() != 0) {
								// The 21-card point data is stored with the player count only,
								// without the slider value.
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
								// An empty list shows a short toast instead of opening the table
								// screen.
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
					// Cash 13-card favourite handling matches the practice routes.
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
					
					// createJsonObjectCash13 chooses the table into Const.finalItem and builds a
					// cash payload from it, with TotalChips ten times the truncated MinEntry.
					createJsonObjectCash13(response);
					if (isTrue) {
						// For a cash point game From is "CashStake13CardsActivity", so maximum
						// becomes PointValue times 800 while isPointGame is set.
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

						// Rebuilds the payload from Const.finalItem with TotalChips set to
						// maximum, replacing the ten-times-MinEntry value from
						// createJsonObjectCash13. Pool and deal keep that earlier payload.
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
					// The cash routes store the four values for the point entry fee used by
					// playerValueCash13; the slider is not resized here.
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

					// Same table-list handling as the 13-card practice route, but it writes the
					// cash tables and opens the cash screens.
					if (!response.equals(null)) {
						JSONObject jTableResponse = new JSONObject(response);
						if (jTableResponse.get("Status").equals("Success")) {
							JSONArray jTableArray = jTableResponse
									.getJSONArray("TableList");
							if (jTableArray.length() != 0) {

								if (gameType.equalsIgnoreCase("Point")) {
									// The stored cash point tables are replaced before the screen
									// opens, and the player count and slider text go with them.
									DataAccessManager.deleteCashPointData();
									DataAccessManager.insertCashPointData(jTableArray,
											noOfPlayers,( sliderValue + ".0"));

									Intent intentPracticePoint = new Intent(
											FindGameActivity.this,
											CashTablePoint.class);
									
									// If the slider text with ".0" appended does not parse, the
									// catch leaves the extra at 0.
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
									// Pool and deal replace their own stored cash data in the same
									// way as the point branch.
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
								// Only an empty list shows the no-games text here; a status other
								// than "Success" shows nothing.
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
					
					// createJsonObject21Cash only fills Const.finalItem; the payload is built
					// below by createInitialJsonObjectCash.
					createJsonObject21Cash(response);
					if (isTrue) {
						// With From "CashStake21CardsActivity", maximum becomes PointValue times
						// 2000 while isPointGame is set.
						maxValuePrepareCash();
						isTrue = false;
					}

					// For the cash 21-card flow this reaches createJsonForPlayNowCash21and13,
					// which needs the Const.finalItem set just above.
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
					// The cash 21-card route stores the same four values without touching the
					// slider.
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
						// Stored cash 21-card tables are cleared before the size check, as in the
						// practice 21-card route.
						DataAccessManager.deleteCash21Point();

						JSONArray jTableArray = jTableResponse
								.getJSONArray("TableList");
						if (jTableArray.length() != 0) {
							// Stored with the player count only, like the practice 21-card data.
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

	@Override
	public void failureCBwithMethod(Exception e, String method) {
	}

/**
 * Requests min/max through communicationHandler, which the caller must have created. gameType is
 * "Pool", "Deal" or "Point", and rummytype is gameIdString.
 */
public void callWebserviceForMinMax(String gameType, String rummytype) {
		
		
		try {
			communicationHandler.CallWSForGetMinMax(gameType, rummytype);
			communicationHandler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	/***
	 * Initialize all Componants
	 */
	private void initComponents(){
		
		// Finds the views, loads the animations and leaves only the cash and practice buttons
		// usable. It also reads the cash balance from the launching intent, which later drives the
		// stake bands.
		intent = getIntent();
		// The default is the cashChips field, which is still 0 on the first call because cashChips
		// is only assigned at the end of this method.
		cashValue = intent.getFloatExtra("cashValue", cashChips);
		
		System.out.println("========="+cashValue);
		cashImg=(CheckableImageView)findViewById(R.id.cashImg);
		cardImg13=(CheckableImageView)findViewById(R.id.cardImg13);		
		cardImg21=(CheckableImageView)findViewById(R.id.cardImg21);
		playerImg2=(CheckableImageView)findViewById(R.id.playerImg2);
		playerImg6=(CheckableImageView)findViewById(R.id.playerImg6);
		practiceImg=(CheckableImageView)findViewById(R.id.practiceImg);
		find_btn_close=(ImageView)findViewById(R.id.find_btn_close);
		pointImg=(CheckableImageView)findViewById(R.id.pointImg);
		poolImg=(CheckableImageView)findViewById(R.id.poolImg);
		dealImg=(CheckableImageView)findViewById(R.id.dealImg);
		poolImg101=(CheckableImageView)findViewById(R.id.poolImg101);
		looseImg=(CheckableImageView)findViewById(R.id.looseImg);
		poolImg102=(CheckableImageView)findViewById(R.id.poolImg102);
		dealImg2=(CheckableImageView)findViewById(R.id.dealImg2);
		dealImg6=(CheckableImageView)findViewById(R.id.dealImg6);
		strickImg=(CheckableImageView)findViewById(R.id.strickImg);
	
		// Arrow views beside each row; the click handlers show, animate and hide them.
		cashArrawImg=(ImageView)findViewById(R.id.arrawcash);
		practiceArrawImg=(ImageView)findViewById(R.id.arrawpractice);
		arrawImg13Img=(ImageView)findViewById(R.id.arraw13img);
		arrawImg21Img=(ImageView)findViewById(R.id.arraw21img);
		arrawPlayer2Img=(ImageView)findViewById(R.id.arrow2playerimg);
		arrawPlayer6Img=(ImageView)findViewById(R.id.arraw6playerimg);
		arrawPoinImg=(ImageView)findViewById(R.id.arrawpoint);
		arrowPoolImg=(ImageView)findViewById(R.id.arrowpool);
		arrarrowdealImg=(ImageView)findViewById(R.id.arrowdeal);
		arrawLooseImg=(ImageView)findViewById(R.id.arraw21ImgLoose);
		arrawStrickImg=(ImageView)findViewById(R.id.arraw21ImgStrick);
		txtStakes=(TextView)findViewById(R.id.practicestake_text);
		txtStakes.setText("₹0.0");
		// Cast to MySeekBar because the listener and the band methods read the thumb through its
		// getSeekBarThumb.
		seekMovement=(MySeekBar)findViewById(R.id.practicestake_seek);
		int maxProgress= seekMovement.getMax();
		System.out.println("insialvaluuprogress="+maxProgress);
		
		
		System.out.println("insialvaluuprogress="+maxProgress);
		tvNoOfCards=(TextView)findViewById(R.id.practicestake_tv_noofcards);
		
		
		btnPlay=(ImageView)findViewById(R.id.practicestake_btn_play1);
		// Play stays unusable until a player or deal-count choice enables it.
		btnPlay.setEnabled(false);
		// Popover and extra-option containers that the pool and deal clicks show or hide.
		relPopoverPool=(RelativeLayout)findViewById(R.id.poolspopup_rel_popover);
		dealPopoverPool=(RelativeLayout)findViewById(R.id.dealspopup_rel_popover);
		pool_more=(RelativeLayout)findViewById(R.id.pool_more);
		deal_more=(RelativeLayout)findViewById(R.id.deal_more);
		
		// The two directional animations are reused on every arrow; the fade and pool animations
		// are loaded here as well.
		leftToRight = AnimationUtils.loadAnimation(FindGameActivity.this, R.anim.arrowanimationleftside);
		rightToleft= 	AnimationUtils.loadAnimation(FindGameActivity.this, R.anim.arrowanimationrightside);
		animFadeIn=	AnimationUtils.loadAnimation(FindGameActivity.this, R.anim.fade_in);
		animIn2=	AnimationUtils.loadAnimation(FindGameActivity.this, R.anim.fradein);
		animFadeOut=	AnimationUtils.loadAnimation(FindGameActivity.this, R.anim.fade_out);
		animOut2=	AnimationUtils.loadAnimation(FindGameActivity.this, R.anim.fadeoutxml);
		poolanimIn=	AnimationUtils.loadAnimation(FindGameActivity.this, R.anim.poolanim_in);
		poolanimOut=	AnimationUtils.loadAnimation(FindGameActivity.this, R.anim.poolani_out);
		

		// Points the user at the mode choice first.
		cashArrawImg.startAnimation(leftToRight);
		practiceArrawImg.startAnimation(rightToleft);
		
		arrawMoveUpDownTimer=new Timer();
		arrawMoveUpDownTimer1=new Timer();
		
		
		mUIHandler=new Handler(Looper.getMainLooper());

		// Disable the game option images until a game mode is chosen
		cardImg13.setEnabled(false);
		cardImg21.setEnabled(false);
		playerImg2.setEnabled(false);
		playerImg6.setEnabled(false);
		pointImg.setEnabled(false);
		poolImg.setEnabled(false);
		dealImg.setEnabled(false);
		poolImg101.setEnabled(false);
		looseImg.setEnabled(false);
		poolImg102.setEnabled(false);
		dealImg2.setEnabled(false);
		dealImg6.setEnabled(false);
		strickImg.setEnabled(false);

		try {
			// Reads entry 32 of the first login row. Any failure (missing row, short list,
			// non-numeric text) is caught and logged, and cashChips keeps its previous number.
			cashChips = Float.parseFloat(loginData.get(0).get(32));
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("@@@@vvvv"+cashChips);
	}

	/**
	 * Attaches every handler. Each click enables the next row, unchecks later rows, resets
	 * sliderValue and sets flags that steer later clicks, the slider and the response. The order
	 * of those flag writes matters, because several handlers call methods that read them.
	 */
	private void setActionListener() {

		// Maps slider steps to stakes; only onProgressChanged does any work.
		seekMovement.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// The local thumbRect receives the thumb bounds used later to place the label.
				Rect thumbRect = null;
				// The thumb drawable and a zero thumb offset are set again on every change.
				seekMovement.setThumb(getResources().getDrawable(
						R.drawable.thumb));
				int left = 0;
				// Thumb position when the progress was clamped to the allowed maximum
				int clampedLeft = 0;

				seekMovement.setThumbOffset(0);

				// Caps the step at seekBarChangeChecck. With a limit of 4, dragging to 7 puts the
				// progress back to 4.
				if (progress > seekBarChangeChecck) {
					// Calling setProgress inside onProgressChanged runs this listener again with
					// the capped value, which does the whole mapping for it. This outer call then
					// carries on with the same capped progress.
					seekBar.setProgress(seekBarChangeChecck);
					progress = seekBarChangeChecck;
					thumbRect = seekMovement.getSeekBarThumb().getBounds();
					// left stays 0 on this path, so the block at the end of the method places the
					// label from clampedLeft.
					clampedLeft = thumbRect.left;
				} else {
					thumbRect = seekMovement.getSeekBarThumb().getBounds();

					left = thumbRect.left;
				}

				if (!checkSeekBarWithCash) {

                    System.out.println("checkSeekBar" + checkSeekBar);
					// Both practice tables map the same steps. Steps 1 to 10 give labels from 0.0
					// to 40.0 and set sliderValue to the step number; step 0 and any step above 10
					// leave sliderValue unchanged.
					if (!checkSeekBar) {
						System.out.println("checkSeekBar" + checkSeekBar);

						if (progress == 1) {

							// sliderValue holds the step, not the amount shown: at step 4 the
							// label reads 1.0 but "4" is what the request sends.
							sliderValue = "" + progress;

							txtStakes.setText("₹0.0");
							System.out.println("valllllllllllll");

						}

						if (progress == 2) {

							sliderValue = "" + progress;

							txtStakes.setText("₹0.05");

						}
						if (progress == 3) {

							sliderValue = "" + progress;

							txtStakes.setText("₹0.1");

						}
						if (progress == 4) {

							sliderValue = "" + progress;

							txtStakes.setText("₹1.0");

						}
						if (progress == 5) {

							sliderValue = "" + progress;

							txtStakes.setText("₹5.0");

						}

						if (progress == 6) {

							sliderValue = "" + progress;

							txtStakes.setText("₹10.0");

						}
						if (progress == 7) {

							sliderValue = "" + progress;

							txtStakes.setText("₹15.0");

						}

						if (progress == 8) {
							sliderValue = "" + progress;

							txtStakes.setText("₹ 20.0");

						}
						if (progress == 9) {

							sliderValue = "" + progress;

							txtStakes.setText("₹30.0");

						}
						if (progress == 10) {
							sliderValue = "" + progress;

							txtStakes.setText("₹40.0");

						}
					} else {

						// Mapping identical to the branch above, so both practice card counts give
						// the same stakes for the same step.
						if (progress == 1) {

							sliderValue = "" + progress;

							txtStakes.setText("₹0.0");
							System.out.println("valllllllllllll");

						}

						if (progress == 2) {

							sliderValue = "" + progress;

							txtStakes.setText("₹0.05");

						}
						if (progress == 3) {

							sliderValue = "" + progress;

							txtStakes.setText("₹0.1");

						}
						if (progress == 4) {

							sliderValue = "" + progress;

							txtStakes.setText("₹1.0");

						}
						if (progress == 5) {

							sliderValue = "" + progress;

							txtStakes.setText("₹5.0");

						}

						if (progress == 6) {

							sliderValue = "" + progress;

							txtStakes.setText("₹10.0");

						}
						if (progress == 7) {

							sliderValue = "" + progress;

							txtStakes.setText("₹15.0");

						}

						if (progress == 8) {
							sliderValue = "" + progress;

							txtStakes.setText("₹ 20.0");

						}
						if (progress == 9) {

							sliderValue = "" + progress;

							txtStakes.setText("₹30.0");

						}
						if (progress == 10) {
							sliderValue = "" + progress;

							txtStakes.setText("₹40.0");

						}

					}
				} else {

					System.out.println("checkCashSeekBar" + checkCashSeekBar);

					if (!checkCashSeekBar) {
						System.out.println("checkPointprogressInCash"
								+ checkPointprogressInCash);

						// Cash point table: steps 0 to 8 give 0.0, 0.05, 0.1, 1.0, 5, 10, 15, 20
						// and 30, and any step from 9 up gives 40.
						if (!checkPointprogressInCash) {

							// Step 0 gives "0.0", which playerValueCash13 treats as zero and
							// refuses with a toast.
							if (progress == 0) {

								// String.valueOf on a double gives text such as "0.0", "0.05" or
								// "5.0", which playerValueCash13 parses as a float.
								sliderValue = "" + String.valueOf(0.0);

								txtStakes.setText("₹0.0");
                                System.out.println("valllllllllllll");

							} else if (progress > 0 && progress == 1) {

								sliderValue = "" + String.valueOf(0.05);

								txtStakes.setText("₹0.05");
								// Places the label near the thumb: x is the bar's left plus the
								// thumb's left minus a third of the label width. For a bar at 40,
								// a thumb at 120 and a label 90 wide, x is 130.
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft() + newLeft);
							}

							else if (progress > 1 && progress == 2) {

								sliderValue = "" + String.valueOf(0.1);

                                txtStakes.setText("₹0.1");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft() + newLeft);

							}

							else if (progress > 2 && progress == 3) {

								// Steps 0 and 3 change the text without moving the label, unless
								// the block at the end of the method applies.
								sliderValue = "" + String.valueOf(1.0);

                                txtStakes.setText("₹1.0");

							}

							else if (progress > 3 && progress == 4) {
								sliderValue = "" + String.valueOf(5.0);

                                txtStakes.setText("₹5.0");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft() + newLeft);

							}

							else if (progress > 4 && progress == 5) {
								sliderValue = "" + String.valueOf(10.0);

                                txtStakes.setText("₹10.0");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft() + newLeft);

							}

							else if (progress > 5 && progress == 6) {
								sliderValue = "" + String.valueOf(15.0);

                                txtStakes.setText("₹15.0");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft() + newLeft);

							}

							// This if starts a second chain, but each condition names a different
							// step, so any progress still matches at most one block.
							if (progress > 6 && progress == 7) {
								sliderValue = "" + String.valueOf(20.0);

                                txtStakes.setText("₹ 20.0");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft() + newLeft);

							}

							else if (progress > 7 && progress == 8) {
								sliderValue = "" + String.valueOf(30.0);

                                txtStakes.setText("₹30.0");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft() + newLeft);

							}

							else if (progress >= 9) {
								sliderValue = "" + String.valueOf(40.0);

                                txtStakes.setText("₹40.0");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft() + newLeft);

							}

						} else if (!checkPoolProgressInCash) {

							// Cash pool table: steps 0 to 8 give 0, 15, 25, 50, 100, 250, 500,
							// 1000 and 1500, and steps from 9 up give 2000. These whole-number
							// texts are sent as the entry fee.
							if (progress == 0) {

								// Step 0 gives "0", so a pool request made at step 0 is refused by
								// the zero check in playerValueCash13.
								sliderValue = "0";

								txtStakes.setText("₹:0");
								System.out.println("valllllllllllll");

								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);
							} else if (progress > 0 && progress == 1) {

								sliderValue = "15";

								txtStakes.setText("₹:15");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 1 && progress == 2) {

								sliderValue = "25";

								txtStakes.setText("₹:25");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 2 && progress == 3) {

								sliderValue = "50";

								txtStakes.setText("₹:50");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 3 && progress == 4) {
								sliderValue = "100";

								txtStakes.setText("₹:100");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 4 && progress == 5) {

								sliderValue = "250";

								txtStakes.setText("₹:250");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 5 && progress == 6) {
								sliderValue = "500";

								txtStakes.setText("₹:500");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 6 && progress == 7) {
								sliderValue = "1000";

								txtStakes.setText("₹: 1000");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 7 && progress == 8) {
								sliderValue = "1500";

								txtStakes.setText("₹:1500");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress >= 9) {
								sliderValue = "2000";

								txtStakes.setText("₹:2000");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

						} else if (!check2DealProgressInCash) {

							// Cash 2-deal table: steps 0 to 8 give 0, 5, 15, 25, 50, 75, 100, 200
							// and 300, and steps from 9 up give 500.
							if (progress == 0) {

								sliderValue = "0";

								txtStakes.setText("₹:0");
								System.out.println("valllllllllllll");

								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);
							} else if (progress > 0 && progress == 1) {

								sliderValue = "5";

								txtStakes.setText("₹:5");

								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);
							}

							else if (progress > 1 && progress == 2) {

								sliderValue = "15";

								txtStakes.setText("₹:15");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 2 && progress == 3) {

								sliderValue = "25";

								txtStakes.setText("₹:25");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 3 && progress == 4) {
								sliderValue = "50";

								txtStakes.setText("₹:50");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 4 && progress == 5) {

								sliderValue = "75";

								txtStakes.setText("₹:75");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 5 && progress == 6) {
								sliderValue = "100";

								txtStakes.setText("₹:100");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							// A second chain as in the point table; each step still matches once.
							if (progress > 6 && progress == 7) {
								sliderValue = "200";

								txtStakes.setText("₹: 200");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 7 && progress == 8) {
								sliderValue = "300";

								txtStakes.setText("₹:300");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress >= 9) {
								sliderValue = "500";

								txtStakes.setText("₹:500");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

						} else if (!check6DealProgressInCash) {

							// Cash 6-deal table: 0, 10, 50, 100, 150, 200, 250, 300, 400, then 500
							// from step 9 up. It is used when the point, pool and 2-deal flags are
							// true and this one is false; if all four are true, no cash 13-card
							// table runs and sliderValue keeps its value.
							if (progress == 0) {

								sliderValue = "0";

								txtStakes.setText("₹:0");
								System.out.println("valllllllllllll");

								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);
							} else if (progress > 0 && progress == 1) {

								sliderValue = "10";

								txtStakes.setText("₹:10");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);
							}

							else if (progress > 1 && progress == 2) {

								sliderValue = "50";

								txtStakes.setText("₹:50");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 2 && progress == 3) {

								sliderValue = "100";

								txtStakes.setText("₹100");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 3 && progress == 4) {
								sliderValue = "150";

								txtStakes.setText("₹:150");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 4 && progress == 5) {

								sliderValue = "200";

								txtStakes.setText("₹:200");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 5 && progress == 6) {
								sliderValue = "250";

								txtStakes.setText("₹:250");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							if (progress > 6 && progress == 7) {
								sliderValue = "300";

								txtStakes.setText("₹: 300");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 7 && progress == 8) {
								sliderValue = "400";

								txtStakes.setText("₹:400");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress >= 9) {
								sliderValue = "500";

								txtStakes.setText("₹:500");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

						}

					} else {

						// Cash 21-card table with the same amounts as the cash point table.
						// sliderValue is the double as text, so step 4 gives "5.0", and
						// playerValueCash21 then sends a minimum entry of 1000.0.
						if (progress == 0) {

							// Step 0 gives "0.0", refused by the zero check in playerValueCash21.
							sliderValue = "" + 0.;

                            txtStakes.setText("₹:0.0");
							System.out.println("valllllllllllll");

							int width = txtStakes.getWidth();

							int newLeft = left - width / 3;
							txtStakes.setX(seekMovement.getLeft() + newLeft);
						} else if (progress > 0 && progress == 1) {

							// Steps 1 and 3 change the text without moving the label.
							sliderValue = "" + 0.05;

                            txtStakes.setText("₹:0.05");
						}

						else if (progress > 1 && progress == 2) {

							sliderValue = "" + 0.1;

                            txtStakes.setText("₹:0.1");
							int width = txtStakes.getWidth();

							int newLeft = left - width / 3;
							txtStakes.setX(seekMovement.getLeft() + newLeft);

						}

						else if (progress > 2 && progress == 3) {

							sliderValue = "" + 1.;

                            txtStakes.setText("₹:1.0");

						}

						else if (progress > 3 && progress == 4) {
							sliderValue = "" + 5.;

                            txtStakes.setText("₹:5.0");
							int width = txtStakes.getWidth();

							int newLeft = left - width / 3;
							txtStakes.setX(seekMovement.getLeft() + newLeft);

						}

						else if (progress > 4 && progress == 5) {
							sliderValue = "" + 10.;

                            txtStakes.setText("₹:10.0");
							int width = txtStakes.getWidth();

							int newLeft = left - width / 3;
							txtStakes.setX(seekMovement.getLeft() + newLeft);

						}

						else if (progress > 5 && progress == 6) {
							sliderValue = "" + 15.;

                            txtStakes.setText("₹:15.0");
							int width = txtStakes.getWidth();

							int newLeft = left - width / 3;
							txtStakes.setX(seekMovement.getLeft() + newLeft);

						}

						if (progress > 6 && progress == 7) {
							sliderValue = "" + 20.0;

                            txtStakes.setText("₹: 20.0");
							int width = txtStakes.getWidth();

							int newLeft = left - width / 3;
							txtStakes.setX(seekMovement.getLeft() + newLeft);

						}

						else if (progress > 7 && progress == 8) {
							sliderValue = "" + 30.;

                            txtStakes.setText("₹:30.0");
							int width = txtStakes.getWidth();

							int newLeft = left - width / 3;
							txtStakes.setX(seekMovement.getLeft() + newLeft);

						}

						else if (progress >= 9) {
							sliderValue = "" + 40.;

                            txtStakes.setText("₹:40.0");
							int width = txtStakes.getWidth();

							int newLeft = left - width / 3;
							txtStakes.setX(seekMovement.getLeft() + newLeft);

						}

					}
				}

				// left is 0 when the step was capped and also when the thumb sits at the far left.
				// The label is then placed from clampedLeft; in the second case that is 0, so x is
				// the bar's left minus a third of the label width.
				if (left == 0) {
					int width = txtStakes.getWidth();

					int newLeft = clampedLeft - width / 3;
					txtStakes.setX(seekMovement.getLeft() + newLeft);
				}

			}

		});

		// Cash mode. Clears every later selection and the flags of any earlier choice, enables
		// only the 13- and 21-card buttons and restarts their arrows. checkWithCash and
		// checkCash21Btn make the next 13- and 21-card clicks take their cash branches.
		cashImg.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				// Both arrow cycles stop on their next run.
				PpdInsible = true;
				LsInsible = true;
				// The slider can be moved in cash mode before a variant is picked.
				seekMovement.setEnabled(true);

				cashArrawImg.clearAnimation();
				practiceArrawImg.clearAnimation();
				cashArrawImg.setVisibility(View.GONE);
				practiceArrawImg.setVisibility(View.GONE);

				// The 13- and 21-card arrows are cleared and hidden before being shown and
				// restarted, so each cash click starts their animations from the beginning.
				arrawImg13Img.clearAnimation();
				arrawImg13Img.setVisibility(View.GONE);
				arrawImg21Img.clearAnimation();
				arrawImg21Img.setVisibility(View.GONE);

				arrawImg13Img.setVisibility(View.VISIBLE);
				arrawImg21Img.setVisibility(View.VISIBLE);

				arrawImg13Img.startAnimation(leftToRight);
				arrawImg21Img.startAnimation(rightToleft);

				arrawPlayer2Img.clearAnimation();
				arrawPlayer2Img.setVisibility(View.GONE);
				arrawPlayer6Img.clearAnimation();
				arrawPlayer6Img.setVisibility(View.GONE);

				cashImg.setChecked(true);
				practiceImg.setChecked(false);
				cardImg13.setEnabled(true);
				cardImg21.setEnabled(true);

				cardImg13.setChecked(false);
				cardImg21.setChecked(false);

				// Every variant and player button is both disabled and unchecked, so no pick from
				// an earlier path stays visible.
				playerImg2.setEnabled(false);
				playerImg6.setEnabled(false);

				pointImg.setEnabled(false);
				poolImg.setEnabled(false);
				dealImg.setEnabled(false);
				poolImg101.setEnabled(false);
				looseImg.setEnabled(false);
				poolImg102.setEnabled(false);
				dealImg2.setEnabled(false);
				dealImg6.setEnabled(false);
				strickImg.setEnabled(false);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				pointImg.setChecked(false);
				poolImg.setChecked(false);
				dealImg.setChecked(false);
				poolImg101.setChecked(false);
				looseImg.setChecked(false);
				poolImg102.setChecked(false);
				dealImg2.setChecked(false);
				dealImg6.setChecked(false);
				strickImg.setChecked(false);

				sliderValue = "0";

				deal_more.setVisibility(View.GONE);
				pool_more.setVisibility(View.GONE);

				// The reset runs before the cash flags are set because it clears checkWithCash and
				// checkCash21Btn; in the other order the card-count clicks would take their
				// practice branches.
				allBooleanValueReset();
				checkWithCash = true;
				// "Cash" becomes the game-type lookup key and the rummytype sent with the min/max
				// requests.
				gameIdString = "Cash";
				checkCash21Btn = true;
				flagOnOfBtnPractice = true;

			}
		});

		// Practice mode. It resets the flags of any earlier choice, as the close button does.
		// checkplayBtn and checkPracticeBtn gate the practice paths of the card clicks and the play
		// button. Clearing checkCashBtn and checkCash21Btn sends the point and 21-card clicks to
		// their practice branches.
		practiceImg.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				// Stops both arrow cycles, then shows and restarts the card-count arrows.
				PpdInsible = true;
				LsInsible = true;
				cashArrawImg.clearAnimation();
				practiceArrawImg.clearAnimation();
				cashArrawImg.setVisibility(View.GONE);
				practiceArrawImg.setVisibility(View.GONE);

				arrawImg13Img.setVisibility(View.VISIBLE);
				arrawImg21Img.setVisibility(View.VISIBLE);

				arrawImg13Img.startAnimation(leftToRight);
				arrawImg21Img.startAnimation(rightToleft);

				// The loose and strict arrows are hidden here as well.
				arrawLooseImg.setVisibility(View.GONE);
				arrawStrickImg.setVisibility(View.GONE);

				arrawPlayer2Img.clearAnimation();
				arrawPlayer2Img.setVisibility(View.GONE);
				arrawPlayer6Img.clearAnimation();
				arrawPlayer6Img.setVisibility(View.GONE);

				// Same row reset as the cash click: only the card-count row stays usable.
				cashImg.setChecked(false);
				practiceImg.setChecked(true);
				cardImg13.setEnabled(true);
				cardImg21.setEnabled(true);

				cardImg13.setChecked(false);
				cardImg21.setChecked(false);

				playerImg2.setEnabled(false);
				playerImg6.setEnabled(false);

				pointImg.setEnabled(false);
				poolImg.setEnabled(false);
				dealImg.setEnabled(false);
				poolImg101.setEnabled(false);
				looseImg.setEnabled(false);
				poolImg102.setEnabled(false);
				dealImg2.setEnabled(false);
				dealImg6.setEnabled(false);
				strickImg.setEnabled(false);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				pointImg.setChecked(false);
				poolImg.setChecked(false);
				dealImg.setChecked(false);
				poolImg101.setChecked(false);
				looseImg.setChecked(false);
				poolImg102.setChecked(false);
				dealImg2.setChecked(false);
				dealImg6.setChecked(false);
				strickImg.setChecked(false);
				sliderValue = "0";
				deal_more.setVisibility(View.GONE);
				pool_more.setVisibility(View.GONE);

				// Runs first so the practice flags set below survive it. The reset also makes
				// checkSeekBarWithCash true, which the practice card-count clicks then clear.
				allBooleanValueReset();
				flagOnOfBtnCash = false;
				checkplayBtn = true;
				checkPracticeBtn = true;
				checkCashBtn = false;
				checkCash21Btn = false;

				// "Chips" is the game-type lookup key for the practice requests.
				gameIdString = "Chips";

			}
		});
		cardImg13.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				// Starts the point, pool and deal arrow cycle and stops the loose and strict one.
				PpdInsible = false;
				LsInsible = true;
				arrawImg13Img.clearAnimation();
				arrawImg13Img.setVisibility(View.GONE);
				arrawImg21Img.clearAnimation();
				arrawImg21Img.setVisibility(View.GONE);

				// The player arrows stay hidden until a variant is chosen.
				arrawPlayer2Img.clearAnimation();
				arrawPlayer2Img.setVisibility(View.GONE);
				arrawPlayer6Img.clearAnimation();
				arrawPlayer6Img.setVisibility(View.GONE);

				// Cycles the arrow over point, pool and deal until one of them is chosen
				Runnable mUiRunnable = new Runnable() {
					public void run() {

						// Checked on every run, so any click that sets PpdInsible true ends the
						// cycle at the next tick.
						if (!PpdInsible) {
							if (moveArrawUpAndDown == 1) {

								arrawPoinImg.setVisibility(View.VISIBLE);
								arrowPoolImg.setVisibility(View.INVISIBLE);
								arrarrowdealImg.setVisibility(View.INVISIBLE);
							}
							if (moveArrawUpAndDown == 2) {

								arrawPoinImg.setVisibility(View.INVISIBLE);
								arrowPoolImg.setVisibility(View.VISIBLE);
								arrarrowdealImg.setVisibility(View.INVISIBLE);
							}
							if (moveArrawUpAndDown == 3) {

								arrawPoinImg.setVisibility(View.INVISIBLE);
								arrowPoolImg.setVisibility(View.INVISIBLE);
								arrarrowdealImg.setVisibility(View.VISIBLE);

							}
							System.out.println("@@@@@===val===="
									+ moveArrawUpAndDown);
							// ch allows only one step per run. Starting from 1, the runs show
							// point, pool, deal, pool, point, pool and so on; the prev field tells
							// whether 2 moves on to 3 or back to 1.
							boolean ch = false;
							if (moveArrawUpAndDown == 1) {
								if (!ch) {

									prevMoveArrawUpAndDown = moveArrawUpAndDown;
									moveArrawUpAndDown = 2;
									ch = true;

								}

							}
							if (moveArrawUpAndDown == 2
									&& prevMoveArrawUpAndDown == 1) {
								if (!ch) {

									prevMoveArrawUpAndDown = moveArrawUpAndDown;
									moveArrawUpAndDown = 3;
									ch = true;
								}

							}
							if (moveArrawUpAndDown == 3) {
								if (!ch) {

									prevMoveArrawUpAndDown = moveArrawUpAndDown;
									moveArrawUpAndDown = 2;
									ch = true;
								}

							}
							if (moveArrawUpAndDown == 2
									&& prevMoveArrawUpAndDown == 3) {
								if (!ch) {

									prevMoveArrawUpAndDown = moveArrawUpAndDown;
									moveArrawUpAndDown = 1;

								}

							}
							// Reposts itself every 400 ms while the cycle is on.
							mUIHandler.postDelayed(this, 400);
						} else {
							// Last run once stopped: all three arrows are hidden and nothing is
							// reposted.
							arrowPoolImg.setVisibility(View.INVISIBLE);
							arrarrowdealImg.setVisibility(View.INVISIBLE);
							arrawPoinImg.setVisibility(View.INVISIBLE);
						}
					}

				};

				// The first run happens on the next pass of the main looper, not inside this
				// click.
				mUIHandler.post(mUiRunnable);

				cardImg13.setChecked(true);
				cardImg21.setChecked(false);

				// Enables the 13-card variant row, disables loose and strict, and clears every
				// later choice.
				pointImg.setEnabled(true);
				poolImg.setEnabled(true);
				dealImg.setEnabled(true);

				pointImg.setChecked(false);
				poolImg.setChecked(false);
				dealImg.setChecked(false);

				looseImg.setEnabled(false);
				strickImg.setEnabled(false);

				looseImg.setChecked(false);
				strickImg.setChecked(false);

				playerImg2.setEnabled(false);
				playerImg6.setEnabled(false);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				// Play stays off until a player or deal-count choice is made again.
				btnPlay.setEnabled(false);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				pointImg.setChecked(false);
				poolImg.setChecked(false);
				dealImg.setChecked(false);
				poolImg101.setChecked(false);
				looseImg.setChecked(false);
				poolImg102.setChecked(false);
				dealImg2.setChecked(false);
				dealImg6.setChecked(false);
				strickImg.setChecked(false);

				deal_more.setVisibility(View.GONE);
				pool_more.setVisibility(View.GONE);

				sliderValue = "0";

				// checkWithCash is set by the cash click; while it is false the practice path
				// applies.
				if (!checkWithCash) {
					// checkPracticeBtn comes from the practice click; without it the practice
					// setup is skipped.
					if (checkPracticeBtn) {

						// These flags send the later player clicks to prepareView13, the response
						// to the 13-card practice route, and the slider to the practice tables.
						check13CardBtn = true;
						checkPlayerBtn = true;
						check13cardload = true;
						checkSeekBarWithCash = false;
						selectOption = true;

						if (checkthreenCardOn == true) {

							// Stores 4530 in Const.currentSocketPort; the 21-card click stores
							// 4532.
							Const.currentSocketPort = 4530;
							System.out.println("@@@VALUE " + checkPricticeOn);
							// A later 13- or 21-card click finds checkPracticeBtn false and skips
							// its setup until practice is pressed again.
							checkPracticeBtn = false;

						}
					}
				} else {
					// Cash 13-card setup. These flags send the later point, pool and deal clicks
					// to their cash branches.
					selectOption = true;
					checkPoolGameInCash = true;
					// checkCashDeal sends the deal click to its cash branch, and checkCashBtn does
					// the same for the point click.
					checkCashDeal = true;
					Const.currentSocketPort = 4530;
					checkWithCash = false;
					check13CardBtn = true;
					checkCashBtn = true;
					checkCashSeekBar = false;
					checkCash21Btn = true;

					System.out.println("@@@VALUE " + checkPricticeOn);

				}
			}
		});

		cardImg21.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				// Starts the loose and strict arrow cycle and stops the point, pool and deal one.
				PpdInsible = true;
				LsInsible = false;
				arrawImg13Img.clearAnimation();
				arrawImg13Img.setVisibility(View.GONE);
				arrawImg21Img.clearAnimation();
				arrawImg21Img.setVisibility(View.GONE);

				arrawPlayer2Img.clearAnimation();
				arrawPlayer2Img.setVisibility(View.GONE);
				arrawPlayer6Img.clearAnimation();
				arrawPlayer6Img.setVisibility(View.GONE);

				// Alternates the arrow between loose and strict until one of them is chosen
				Runnable mUiRunnable = new Runnable() {
					public void run() {

						// Checked on every run; the loose and strict clicks set LsInsible true to
						// end it.
						if (!LsInsible) {
							if (moveArrawUpAndDown1 == 1) {

								arrawLooseImg.setVisibility(View.VISIBLE);
								arrawStrickImg.setVisibility(View.GONE);

							}
							if (moveArrawUpAndDown1 == 2) {

								arrawLooseImg.setVisibility(View.GONE);
								arrawStrickImg.setVisibility(View.VISIBLE);

							}

							System.out.println("@@@@@===val===="
									+ moveArrawUpAndDown1);

							if (moveArrawUpAndDown1 == 1) {

								moveArrawUpAndDown1 = 2;
							} else {
								moveArrawUpAndDown1 = 1;
							}
							mUIHandler.postDelayed(this, 400);
						} else {
							arrawLooseImg.setVisibility(View.GONE);
							arrawStrickImg.setVisibility(View.GONE);
						}
					}

				};

				mUIHandler.post(mUiRunnable);

				cardImg13.setChecked(false);
				cardImg21.setChecked(true);

				// Disables the 13-card variant row and enables loose and strict; every later row
				// is disabled and unchecked.
				pointImg.setEnabled(false);
				poolImg.setEnabled(false);
				dealImg.setEnabled(false);

				pointImg.setChecked(false);
				poolImg.setChecked(false);
				dealImg.setChecked(false);

				looseImg.setEnabled(true);
				strickImg.setEnabled(true);

				looseImg.setChecked(false);
				strickImg.setChecked(false);

				// The pool and deal sub-options are disabled too, so a 21-card path cannot reach
				// them.
				poolImg101.setEnabled(false);
				poolImg102.setEnabled(false);

				dealImg2.setEnabled(false);
				dealImg6.setEnabled(false);

				playerImg2.setEnabled(false);
				playerImg6.setEnabled(false);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				btnPlay.setEnabled(false);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				pointImg.setChecked(false);
				poolImg.setChecked(false);
				dealImg.setChecked(false);
				poolImg101.setChecked(false);
				looseImg.setChecked(false);
				poolImg102.setChecked(false);
				dealImg2.setChecked(false);
				dealImg6.setChecked(false);
				strickImg.setChecked(false);

				sliderValue = "0";

				deal_more.setVisibility(View.GONE);
				pool_more.setVisibility(View.GONE);

				// checkCash21Btn is set by the cash click and cleared by the practice click, so it
				// picks the cash or practice setup here.
				if (!checkCash21Btn) {

					if (checkPracticeBtn) {

						// check21CardBtn lets the loose and strict clicks run their practice
						// setup.
						check21CardBtn = true;
					
						// Selects the second practice stake table. checkSeekBarWithCash false, set
						// below, routes the slider to the practice tables.
						checkSeekBar = true;
						
						// Stores 4532 in Const.currentSocketPort.
						Const.currentSocketPort = 4532;
						checkPracticeBtn = false;
							checkSeekBarWithCash = false;
						
					}

				} else {
					// The band method runs while checkCashSeekBar still holds its earlier value,
					// so the listener call its setProgress triggers maps the step through that
					// table. Later slider moves use the 21-card table selected on the next line.
					cashProgressBarChangerSetMaxValue21();
					checkCashSeekBar = true;
					// checkGameTypeInCash, set below, sends the next loose or strict click to its
					// cash branch; checkWithCash lets a later 13-card click take its cash branch.
					checkWithCash = true;
					Const.currentSocketPort = 4532;
					checkGameTypeInCash = true;

				}

			}
		});
		playerImg2.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				// Hides the player arrows once a count is picked.
				arrawPlayer2Img.clearAnimation();
				arrawPlayer2Img.setVisibility(View.GONE);
				arrawPlayer6Img.clearAnimation();
				arrawPlayer6Img.setVisibility(View.GONE);

				// Only the 2-player button disables itself; a repeat tap does nothing until a
				// variant click enables it again.
				playerImg2.setEnabled(false);
				playerImg2.setChecked(true);
				playerImg6.setChecked(false);
				// Play becomes usable as soon as a count is chosen.
				btnPlay.setEnabled(true);

				// isClickfalse is set by the variant clicks, so picking players before a variant
				// only changes the buttons above.
				if (isClickfalse) {

					// checkloadCash13 is set by the cash variant clicks; otherwise the practice
					// path runs.
					if (!checkloadCash13) {

						// selectOption marks the 13-card practice path; without it the 21-card
						// practice path runs.
						if (selectOption) {
							if (checkPlayerBtn) {
								otherOptionCheck = true;
								// noOfPlayers must be set before prepareView13, because the
								// min/max answer sizes the slider from it.
								noOfPlayers = "2";
								sliderValue = "0";
								// Moves the slider to step 0, which the listener handles like any
								// other change.
								seekMovement.setProgress(Integer
										.parseInt(sliderValue));

								entryFee = "250";

								// loginData is reloaded before each request path because the
								// builders and requests read its first row.
								loginData = DataAccessManager.getLoginData();
								// A new communicationHandler must exist before prepareView13,
								// whose min/max call goes through it.
								communicationHandler = new CommunicationHandler(
										FindGameActivity.this,
										FindGameActivity.this);
								// Picks the min/max request from gameType and shows the stake
								// controls.
								prepareView13();

							}

						} else {
							noOfPlayers = "2";

							sliderValue = "0";
							seekMovement.setProgress(Integer
									.parseInt(sliderValue));

							loginData = DataAccessManager.getLoginData();
							// prepareView21 makes its own handler, so none is created here.
							prepareView21();
						}
					} else {
						// checkPrepareCash21Player2 is set by the cash loose and strict clicks.
						if (!checkPrepareCash21Player2) {

							noOfPlayers = "2";

							loginData = DataAccessManager.getLoginData();

							// prepareViewCash13 creates communicationHandler itself before its
							// min/max request.
							prepareViewCash13();

							// Sends the next play press to a cash request.
							checkCashPlay = true;

						} else {

							noOfPlayers = "2";

							// Makes the play button use playerValueCash21.
							checkPlayBtnCash = true;

							loginData = DataAccessManager.getLoginData();
							// Needs loginData loaded first, since the later request reads its
							// first row.
							prepareViewCash21();
						
						}

					}
				}
			}
		});
		playerImg6.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				arrawPlayer2Img.clearAnimation();
				arrawPlayer2Img.setVisibility(View.GONE);
				arrawPlayer6Img.clearAnimation();
				arrawPlayer6Img.setVisibility(View.GONE);
				playerImg6.setChecked(true);
				playerImg2.setChecked(false);
				btnPlay.setEnabled(true);

				// Unlike the 2-player click, this resets the slider value before any check.
				sliderValue = "0";
				if (isClickfalse) {

					if (!checkloadCash13) {

						// The 6-player practice path does not require checkPlayerBtn.
						if (selectOption) {
							otherOptionCheck = true;
							seekMovement.setProgress(Integer
									.parseInt(sliderValue));
							noOfPlayers = "6";

							entryFee = "250";
							// Sets "Chips" as the lookup key before the min/max request.
							gameIdString = "Chips";
							loginData = DataAccessManager.getLoginData();
							communicationHandler = new CommunicationHandler(
									FindGameActivity.this,
									FindGameActivity.this);
							prepareView13();

						} else {

							seekMovement.setProgress(Integer
									.parseInt(sliderValue));
							noOfPlayers = "6";

							loginData = DataAccessManager.getLoginData();
							prepareView21();
						}
					} else {
						// checkPrepareCash21Player6 is set by the cash loose and strict clicks.
						if (!checkPrepareCash21Player6) {
							noOfPlayers = "6";

							loginData = DataAccessManager.getLoginData();

							communicationHandler = new CommunicationHandler(
									FindGameActivity.this,
									FindGameActivity.this);
							prepareViewCash13();

							checkCashPlay = true;
							playerclicklistener = true;

							// Enables the slider for the cash stake choice.
							seekMovement.setEnabled(true);

						} else {
							noOfPlayers = "6";

							checkPlayBtnCash = true;

							loginData = DataAccessManager.getLoginData();

							prepareViewCash21();
							seekMovement.setEnabled(true);
							playerclicklistener = true;
						}

					}
				}
			}
		});

		pointImg.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				// Stops the variant arrow cycle and starts the player arrows.
				PpdInsible = true;
				arrawPoinImg.clearAnimation();
				arrawPoinImg.setVisibility(View.GONE);
				arrarrowdealImg.clearAnimation();
				arrarrowdealImg.setVisibility(View.GONE);
				arrowPoolImg.clearAnimation();
				arrowPoolImg.setVisibility(View.GONE);

				// The player arrows animate toward the player row, which is enabled below.
				arrawPlayer2Img.startAnimation(leftToRight);
				arrawPlayer2Img.setVisibility(View.VISIBLE);
				arrawPlayer6Img.startAnimation(rightToleft);
				arrawPlayer6Img.setVisibility(View.VISIBLE);

				pointImg.setChecked(true);
				poolImg.setChecked(false);
				dealImg.setChecked(false);

				// Point games take either count, so both player buttons are enabled and unchecked.
				playerImg2.setEnabled(true);
				playerImg6.setEnabled(true);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				poolImg101.setChecked(false);
				poolImg102.setChecked(false);

				// Play stays off until a player count is picked.
				btnPlay.setEnabled(false);
				deal_more.setVisibility(View.GONE);
				pool_more.setVisibility(View.GONE);

				sliderValue = "0";
				// Lets the player clicks act.
				isClickfalse = true;
				// checkCashBtn is set only by the cash 13-card click; false means practice.
				if (!checkCashBtn) {
					// Set just before the test, so the practice setup depends only on the
					// checkPointOn gate.
					check13CardBtn = true;

					if (check13CardBtn) {

						if (checkPointOn) {
							otherOptionCheck = true;
							// isTrue makes the response compute maximum, and From names the
							// practice 13-card play-now path for maxValuePrepare and
							// createInitialJsonObjectpractice.
							isTrue = true;
							gameType = "point";
							position = 0;
							// position 0 is the list index the max methods and list-based builders
							// read.
							From = "PracticeStake13CardsActivity";
							checkPoolGameInCash = false;
							checkCashDeal = false;
							checkCashBtn = false;
						}
					}

				} else {
					// check13CardBtn here comes from the cash 13-card click.
					if (check13CardBtn) {

						if (checkPointOn) {
							// The band method runs before the flags below change, so its
							// setProgress is mapped by whichever cash table was active; later
							// moves use the point table selected here.
							cashProgressBarChangerSetMaxValue();
							gameType = "point";
							isTrue = true;
							position = 0;
							From = "CashStake13CardsActivity";

							otherOptionCheck = true;
							// checkloadCash13 sends the player clicks to the cash requests, and
							// checkWithCashServer sends the response to the cash 13-card route.
							checkloadCash13 = true;
							checkWithCashServer = true;
							checkSeekBarWithCash = true;

							// Lets a later pool click take its cash branch.
							checkPoolGameInCash = true;

							// Only the point flag ends false, which selects the cash point table
							// in the listener.
							checkPoolProgressInCash = true;
							check2DealProgressInCash = true;
							check6DealProgressInCash = true;

							checkPointprogressInCash = false;

						}
					}
				}
			}
		});
		poolImg.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				// Stops the variant arrow cycle; the player arrows are not started here.
				PpdInsible = true;
				pointImg.setChecked(false);
				poolImg.setChecked(true);
				dealImg.setChecked(false);

				// Pool needs a 101 or 201 choice before players, so the player buttons are
				// disabled.
				poolImg101.setEnabled(true);
				poolImg102.setEnabled(true);

				playerImg2.setEnabled(false);
				playerImg6.setEnabled(false);

				poolImg101.setChecked(false);
				poolImg102.setChecked(false);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				btnPlay.setEnabled(false);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				sliderValue = "0";
				deal_more.setVisibility(View.GONE);
				// Shows the 101 and 201 options.
				pool_more.setVisibility(View.VISIBLE);
				// checkPoolGameInCash is set by the cash 13-card and cash point clicks and cleared
				// by the practice setups.
				if (!checkPoolGameInCash) {
					check13CardBtn = true;
					if (check13CardBtn) {
						if (checkPoolOn) {
							// These let the 101 and 201 clicks run their practice setup.
							checkPool101Btn = true;

							checkPool102Btn = true;
							otherOptionCheck = true;
							gameType = "pool";

							checkPoolGameInCash = false;
							checkCashDeal = false;
							checkCashBtn = false;

							// Moves the slider to step 0.
							seekMovement.setProgress(Integer
									.parseInt(sliderValue));

						}
					}

				} else {

					// Picks the slider step from cashValue before the pool table is selected
					// below, so its listener call uses the earlier table.
					poolRupessProgress();
					gameType = "pool";
					checkCashBtn = true;
					checkWithCashServer = true;
					checkloadCash13 = true;
					// Sends the 101 and 201 clicks to their cash branches.
					cashPool101 = true;
					cashPool102 = true;
					checkCash21Btn = true;

					checkPointprogressInCash = true;
					check2DealProgressInCash = true;
					check6DealProgressInCash = true;
					// Selects the cash pool table for later slider moves.
					checkPoolProgressInCash = false;

				}
			}
		});
		dealImg.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				// Stops the variant arrow cycle.
				PpdInsible = true;
				pointImg.setChecked(false);
				poolImg.setChecked(false);
				dealImg.setChecked(true);

				// Enables the 2- and 6-deal options; the player buttons stay disabled.
				dealImg2.setEnabled(true);
				dealImg6.setEnabled(true);

				dealImg2.setChecked(false);
				dealImg6.setChecked(false);

				playerImg2.setEnabled(false);
				playerImg6.setEnabled(false);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);
				btnPlay.setEnabled(false);

				sliderValue = "0";
				// Shows the deal options and hides the pool ones.
				deal_more.setVisibility(View.VISIBLE);
				pool_more.setVisibility(View.GONE);

				// checkCashDeal is set by the cash 13-card click.
				if (!checkCashDeal) {
					check13CardBtn = true;
					if (check13CardBtn) {
						if (checkdealOn) {

							checkDealBtn = true;
							otherOptionCheck = true;

							gameType = "deal";

							checkPoolGameInCash = false;
							checkCashDeal = false;
							checkCashBtn = false;
							seekMovement.setProgress(Integer
									.parseInt(sliderValue));
						}
						// Cleared after the setup; the point and pool practice clicks set it again
						// before they test it.
						check13CardBtn = false;
					}
				} else {

					gameType = "deal";
					// Hides the pool popover view.
					relPopoverPool.setVisibility(View.GONE);

					check13CardBtn = true;

					// Sends the 2- and 6-deal clicks to their cash branches and the response to
					// the cash 13-card route.
					chech2DealCash = true;
					chech6DealCash = true;

					checkWithCashServer = true;
					checkloadCash13 = true;

				}

			}

		});
		poolImg101.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				// Enables both player counts for the 101 pool.
				poolImg101.setChecked(true);
				poolImg102.setChecked(false);

				playerImg2.setEnabled(true);
				playerImg6.setEnabled(true);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				sliderValue = "0";
				btnPlay.setEnabled(false);
				// Lets the player clicks act.
				isClickfalse = true;

				// cashPool101 is set by the cash pool click.
				if (!cashPool101) {
					if (checkPool101Btn) {
						// Needs the pool gate and gameType "pool", both set by the practice pool
						// click.
						if (checkPoolOn101 && gameType.equalsIgnoreCase("pool")) {
							otherOptionCheck = true;
							favIdString = "13 Card 101 Pool";
							// gameTypeRadio goes to the pool table screen; favIdString selects the
							// favourite-type id for the request.
							gameTypeRadio = "101";
							seekMovement.setProgress(Integer
									.parseInt(sliderValue));

						}
					}
				} else {
					// The cash branch only records the choice; the slider band was already set by
					// the pool click.
					if (gameType.equalsIgnoreCase("pool")) {

						favIdString = "13 Card 101 Pool";
						gameTypeRadio = "101";
					}

				}
			}
		});
		poolImg102.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				poolImg102.setChecked(true);
				poolImg101.setChecked(false);

				playerImg2.setEnabled(true);
				playerImg6.setEnabled(true);
				playerImg2.setChecked(false);
				playerImg6.setChecked(false);
				btnPlay.setEnabled(false);
				sliderValue = "0";

				isClickfalse = true;
				if (!cashPool102) {

					if (checkPool102Btn) {
						if (checkPoolOn102 && gameType.equalsIgnoreCase("pool")) {
							otherOptionCheck = true;
							favIdString = "13 Card 201 Pool";
							// Same as the 101 branch with "201".
							gameTypeRadio = "201";

							seekMovement.setProgress(Integer
									.parseInt(sliderValue));
						}
					}
				} else {
					if (gameType.equalsIgnoreCase("pool")) {

						favIdString = "13 Card 201 Pool";
						gameTypeRadio = "201";
					}

				}
			}
		});

		dealImg2.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				dealImg2.setChecked(true);
				dealImg6.setChecked(false);

				// A 2-deal game uses two players, so only that count is enabled and play is turned
				// on at once.
				playerImg2.setEnabled(true);
				playerImg6.setEnabled(false);
				playerImg2.setChecked(false);
				playerImg6.setChecked(false);
				btnPlay.setEnabled(true);

				sliderValue = "0";

				isClickfalse = true;

				// chech2DealCash is set by the cash deal click.
				if (!chech2DealCash) {
					// Set just before the test, so only the checkDealOn2 gate and gameType decide.
					checkDealBtn = true;
					if (checkDealBtn) {
						if (checkDealOn2) {
							if (gameType.equalsIgnoreCase("deal")) {
								otherOptionCheck = true;
								seekMovement.setProgress(Integer
										.parseInt(sliderValue));
								favIdString = "13 Card Best Of 2 Deals";
								// The deal setup picks the players itself: noOfPlayers "2" and a
								// min/max request through a new communicationHandler, without
								// waiting for a player click.
								noofDealRadio = "2";
								noOfPlayers = "2";
								gameIdString = "Chips";
								entryFee = "250";

								loginData = DataAccessManager.getLoginData();
								communicationHandler = new CommunicationHandler(
										FindGameActivity.this,
										FindGameActivity.this);
								prepareView13();
								// Checks the player button to show the count that was chosen.
								playerImg2.setChecked(true);

							}
						}
						checkDealBtn = false;
					}

				} else if (gameType.equalsIgnoreCase("deal")) {

					// Sets the slider band from cashValue using the 2-deal labels; its setProgress
					// runs before the 2-deal table is selected below.
					deel2RupessProgress();

					otherOptionCheck = true;

					favIdString = "13 Card Best Of 2 Deals";
					noofDealRadio = "2";
					noOfPlayers = "2";

					loginData = DataAccessManager.getLoginData();
					communicationHandler = new CommunicationHandler(
							FindGameActivity.this, FindGameActivity.this);

					// Sends the "Deal" min/max request; its answer reaches the cash 13-card route.
					prepareViewCash13();

					checkPointprogressInCash = true;
					checkPoolProgressInCash = true;
					check6DealProgressInCash = true;
					// Only the 2-deal flag ends false, selecting the 2-deal table in the listener.
					check2DealProgressInCash = false;

					playerImg2.setChecked(true);

					checkCash21Btn = true;
					// With checkPlayBtnCash still false, play will call playerValueCash13.
					checkCashPlay = true;
				}

			}
		});

		dealImg6.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				dealImg6.setChecked(true);
				dealImg2.setChecked(false);
				// Six players only, enabled at once.
				playerImg2.setEnabled(false);
				playerImg6.setEnabled(true);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);
				btnPlay.setEnabled(true);

				sliderValue = "0";

				isClickfalse = true;

				// chech6DealCash is set by the cash deal click.
				if (!chech6DealCash) {
					checkDealBtn = true;
					if (checkDealBtn) {
						if (checkDealOn6) {

							if (gameType.equalsIgnoreCase("deal")) {
								otherOptionCheck = true;
								favIdString = "13 Card Best Of 6 Deals";
								noofDealRadio = "6";
								seekMovement.setProgress(Integer
										.parseInt(sliderValue));

								noOfPlayers = "6";
								entryFee = "250";
								gameIdString = "Chips";
								loginData = DataAccessManager.getLoginData();
								communicationHandler = new CommunicationHandler(
										FindGameActivity.this,
										FindGameActivity.this);
								prepareView13();

								playerImg6.setChecked(true);
							}
						}
						checkDealBtn = false;
					}

				} else if (gameType.equalsIgnoreCase("deal")) {
					// Slider band from cashValue with the 6-deal labels, set before the 6-deal
					// table is selected just below.
					deel6RupessProgress();

					otherOptionCheck = true;

					check2DealProgressInCash = true;
					// Only the 6-deal flag ends false.
					check6DealProgressInCash = false;

					checkPointprogressInCash = true;
					checkPoolProgressInCash = true;

					favIdString = "13 Card Best Of 6 Deals";
					noofDealRadio = "6";

					noOfPlayers = "6";

					loginData = DataAccessManager.getLoginData();
					communicationHandler = new CommunicationHandler(
							FindGameActivity.this, FindGameActivity.this);
					prepareViewCash13();

					playerImg6.setChecked(true);

					checkCashPlay = true;

					checkCash21Btn = true;

				}
			}
		});

		looseImg.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				// Ends the loose and strict arrow cycle and points at the player row.
				LsInsible = true;
				arrawLooseImg.clearAnimation();
				arrawLooseImg.setVisibility(View.GONE);
				arrawStrickImg.clearAnimation();
				arrawStrickImg.setVisibility(View.GONE);

				arrawPlayer2Img.startAnimation(leftToRight);
				arrawPlayer2Img.setVisibility(View.VISIBLE);
				arrawPlayer6Img.startAnimation(rightToleft);
				arrawPlayer6Img.setVisibility(View.VISIBLE);

				looseImg.setChecked(true);
				strickImg.setChecked(false);

				playerImg2.setEnabled(true);
				playerImg6.setEnabled(true);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				// Play waits for a player count.
				btnPlay.setEnabled(false);
				isClickfalse = true;
				sliderValue = "0";

				if (!checkGameTypeInCash) {
					// check21CardBtn comes from the practice 21-card click.
					if (check21CardBtn) {
						// checkPlay makes the play button call playerValue21.
						checkPlay = true;
						// Lets maxValuePrepare's 21-card practice branch compute maximum.
						isPointGame21 = true;
						isTrue = true;
						gameType = "21Cards";
						gameTypeName = "Loose";
						position = 0;
						// From names the practice 21-card play-now path used by maxValuePrepare
						// and createInitialJsonObjectpractice.
						From = "PracticeStake21CardsActivity";

						if (gameTypeName.equalsIgnoreCase("Loose")) {

							favIdString = "21 Card Points Loose";
						}
					}
				} else {

					gameType = "21Cards";
					gameTypeName = "Loose";

					// Sends the player clicks to the cash paths, the response to the cash 21-card
					// route, and each player count to prepareViewCash21.
					checkloadCash13 = true;
					checkCashServer21 = true;
					checkWithCashServer = true;
					checkPrepareCash21Player2 = true;

					checkPrepareCash21Player6 = true;
					position = 0;
					isTrue = true;
					// From names the cash 21-card play-now path; isTrue makes the response call
					// maxValuePrepareCash.
					From = "CashStake21CardsActivity";

					// checkCashPlay sends the play press to the cash requests.
					checkCashPlay = true;

					if (gameTypeName.equalsIgnoreCase("Loose")) {

						favIdString = "21 Card Points Loose";
					}
				}

			}
		});
		strickImg.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				// Same flow as the loose click with the strict game name and favourite key.
				LsInsible = true;
				arrawStrickImg.clearAnimation();
				arrawStrickImg.setVisibility(View.GONE);
				arrawLooseImg.clearAnimation();
				arrawLooseImg.setVisibility(View.GONE);

				arrawPlayer2Img.startAnimation(leftToRight);
				arrawPlayer2Img.setVisibility(View.VISIBLE);
				arrawPlayer6Img.startAnimation(rightToleft);
				arrawPlayer6Img.setVisibility(View.VISIBLE);
				looseImg.setChecked(false);
				strickImg.setChecked(true);

				playerImg2.setEnabled(true);
				playerImg6.setEnabled(true);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				btnPlay.setEnabled(false);

				sliderValue = "0";

				isClickfalse = true;

				if (!checkGameTypeInCash) {
					if (check21CardBtn) {

						checkPlay = true;
						isTrue = true;
						gameType = "21Cards";
						gameTypeName = "Strict";
						position = 0;

						From = "PracticeStake21CardsActivity";
						if (gameTypeName.equalsIgnoreCase("Strict")) {

							favIdString = "21 Card Points Strict";
						}
					}
				} else {

					gameType = "21Cards";
					gameTypeName = "Strict";

					checkloadCash13 = true;
					checkCashServer21 = true;
					checkWithCashServer = true;

					position = 0;
					isTrue = true;
					From = "CashStake21CardsActivity";

					checkPrepareCash21Player2 = true;
					checkPrepareCash21Player6 = true;

					checkCashSeekBar = true;
					checkCashPlay = true;

					if (gameTypeName.equalsIgnoreCase("Strict")) {

						favIdString = "21 Card Points Strict";
					}

				}

			}
		});

		btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				// Disabled at once so a second tap cannot send another request before the response
				// arrives.
				btnPlay.setEnabled(false);
				// checkCashPlay is set by the cash player, deal-count, loose and strict clicks.
				if (!checkCashPlay) {
					if (!checkPlay) {

						// checkplayBtn comes from the practice click and otherOptionCheck from the
						// variant and player clicks; both are needed.
						if (checkplayBtn) {

							if (otherOptionCheck) {

								playerValue13();

								otherOptionCheck = false;
							}

							// Cleared even when no request was sent, so a later press needs the
							// practice button again.
							checkplayBtn = false;

						}
					} else {
						// Clears selectOption before the 21-card request.
						selectOption = false;
						playerValue21();

					}
				} else {
					if (!checkPlayBtnCash) {
						playerValueCash13();
						// The flags are cleared after the request, so the next press needs new
						// choices.
						checkCashPlay = false;
					} else {
						playerValueCash21();
						checkPlayBtnCash = false;
						checkCashPlay = false;

					}

				}

			}
		});

		find_btn_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// Resets the flags before closing; the static is13card goes back to true.
				allBooleanValueReset();
				finish();
			}
		});
	}

	/**
	 * Picks a table from a FindOrCreateGame response into Const.finalItem and builds a practice
	 * payload from it in Const.jsonInitGData, with chips from login column 29 and IsCashGame
	 * false.
	 */
	public void createJsonObject21(String response) {

		JSONArray jarray = null;
		try {
			JSONObject jobj = new JSONObject(response);
			jarray = jobj.getJSONObject("FindOrCreateGameResult").getJSONArray(
					"PlayerGame");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONObject finalItem = null;
		boolean freeSeatFound = false;

		// Cleared so that only a table from this response can remain there.
		Const.finalItem = null;

		// Prefer a partly filled table, else the last table with a free seat,
		// else the last full table
		for (int i = 0; i < jarray.length(); i++) {
			try {
				JSONObject item = jarray.getJSONObject(i);
				// For Sitting/MaximumPlayer pairs 6/6, 0/6 and 2/6, the first table is taken, then
				// replaced by the empty one, then by the partly filled one, where the loop stops.
				if ((Integer.parseInt(item.get("Sitting").toString()) < Integer
						.parseInt(item.get("MaximumPlayer").toString()) && Integer
						.parseInt(item.get("Sitting").toString()) >= 1)) {
					// The discarded get still throws JSONException when "TableId" is missing; the
					// catch then skips that entry, so it is not chosen.
					item.get("TableId").toString();
					Const.finalItem = item;
					finalItem = item;
					break;

				} else if (Integer.parseInt(item.get("Sitting").toString()) < Integer
						.parseInt(item.get("MaximumPlayer").toString())) {
					item.get("TableId").toString();
					Const.finalItem = item;
					finalItem = item;
					freeSeatFound = true;

				} else if (!freeSeatFound) {
					item.get("TableId").toString();
					finalItem = item;
					Const.finalItem = item;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// Column 25 goes out as PlayerId, 42 as PlayerUserName and 29 as PlayerPractiseChips.
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(29);
		int avtarId;
		// A missing or non-numeric column 2 gives avatar id 1.
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));

		} catch (Exception e) {
			avtarId = 1;

		}

		try {
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", playerId);
			Const.jsonInitGData.put("PlayerUserName", userName);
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
				// MinEntry is truncated, so "80.5" gives "80". If it cannot be read or parsed,
				// TotalChips is "0".
				Const.jsonInitGData.put("TotalChips", ""
						+ ((int) Float.parseFloat(finalItem.get("MinEntry")
								.toString())));
			} catch (Exception e) {
				Const.jsonInitGData.put("TotalChips", "0");
			}

			Const.jsonInitGData.put("MaxPlayingPlayer", finalItem.get(
					"MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId",
					"00000000-0000-0000-0000-000000000000");
			// Every field after this comes from the chosen table; a missing key throws
			// JSONException, which skips the remaining puts.
			Const.jsonInitGData.put("GameId", finalItem.get("GameId")
					.toString());
			Const.jsonInitGData.put("TableId", finalItem.get("TableId")
					.toString());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName", finalItem.get("TableName")
					.toString());

			Const.jsonInitGData.put("EntryFee", finalItem.get("EntryFee")
					.toString());
			Const.jsonInitGData.put("ExtraTime", finalItem.get("ExtraTime")
					.toString());
			Const.jsonInitGData.put("GameType", finalItem.get("GameType")
					.toString());

			Const.jsonInitGData.put("GameTypeName", finalItem.get("GameTypeName").toString());

			Const.jsonInitGData.put("IsCashGame", false);

			Const.jsonInitGData.put("MaxExtraTime", finalItem.get("MaxExtraTime")
					.toString());

			Const.jsonInitGData.put("MaximumPlayer", finalItem.get(
					"MaximumPlayer").toString());

			Const.jsonInitGData.put("MinEntry", finalItem.get("MinEntry")
					.toString());
			Const.jsonInitGData.put("MinimumPlayer", finalItem.get(
					"MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", finalItem.get("MoveTime")
					.toString());
			Const.jsonInitGData.put("NumberOfDeal", finalItem.get(
					"NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", finalItem
					.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue", finalItem.get("PointValue")
					.toString());


			Const.jsonInitGData.put("Prize", finalItem.get("Prize")
					.toString());

			Const.jsonInitGData.put("RakePercentage", finalItem.get(
					"RakePercentage").toString());

			Const.jsonInitGData.put("RummyPlayType", finalItem.get("RakeType")
					.toString());

			Const.jsonInitGData.put("TableNName", finalItem.get("TableName")
					.toString());

			Const.jsonInitGData.put("Variant", finalItem.get("Variant")
					.toString());

			// Is21Cards is sent as a boolean that is true only when the value's text equals "true"
			// in any case.
			Const.jsonInitGData.put("Is21Cards", finalItem.get("Is21Cards")
					.toString().equalsIgnoreCase("true"));

			// In org.json, put with a null value removes the key, so the payload carries no
			// PrivateTableId.
			Const.jsonInitGData.put("PrivateTableId", null);

			String jsonStrInitGData = Const.jsonInitGData.toString();

			System.out.println("Initial game data >>>>>>>>:: "
					+ jsonStrInitGData);

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds and sends the 13-card practice FindOrCreateGame request through communicationHandler
	 * from the current choices. Pool and deal send the slider value as the entry fee, with point
	 * value and minimum entry "0". Point sends the slider step as point value, eighty times it as
	 * minimum entry and the lobby minimum as entry fee.
	 */
	public void playerValue13() {
		String playerId = "";
		String playerFavouriteGameId = "";
		String gameTypeId = "";
		String favTypeId = "";
		String noOfPlayer = "";
		String pointValue = "";
		String minimumEntry = "";
		String entryFee = "";

		// The first cell of the first row of each lookup is sent as favTypeId and gameTypeId.
		favrioutetypeData = DataAccessManager.getFavurioteTypeData(favIdString);
		gametypeData = DataAccessManager.getGameTypeData(gameIdString);

		if (gameType.equalsIgnoreCase("pool")) {
			playerId = loginData.get(0).get(25);
			gameTypeId = gametypeData.get(0).get(0);

			favTypeId = favrioutetypeData.get(0).get(0);
			noOfPlayer = noOfPlayers;
			pointValue = "0";
			minimumEntry = "0";
			// Any player count other than "2" or "6" leaves entryFee empty.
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
			pointValue = sliderValue;
			// The practice step is an integer, so step 3 gives a minimum entry of "240".
			int points = Integer.parseInt(sliderValue);
			int minPointValue = points * 80;
			minimumEntry = minPointValue + "";

			// The entry fee is the lobby minimum for the player count, sent as received.
			if (noOfPlayers.equalsIgnoreCase("2")) {
				entryFee = twoPlayerMinPointValue;
			} else if (noOfPlayers.equalsIgnoreCase("6")) {
				entryFee = sixPlayerMinPointValue;
			}

			playerFavouriteGameId = "0";

		}

		try {
			communicationHandler.CallWSForFindGame(playerFavouriteGameId,
					gameTypeId, favTypeId, noOfPlayer, pointValue,
					minimumEntry, entryFee, playerId);
			communicationHandler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cash 13-card request with the same fields as playerValue13. The point minimum entry is
	 * computed as a float, and a zero or negative slider value shows a toast instead of sending.
	 */
	public void playerValueCash13() {

		String playerId = "";
		String playerFavouriteGameId = "";
		String gameTypeId = "";
		String favTypeId = "";
		String noOfPlayer = "";
		String pointValue = "";
		String minimumEntry = "";
		String entryFee = "";

		favrioutetypeData = DataAccessManager.getFavurioteTypeData(favIdString);
		gametypeData = DataAccessManager.getGameTypeData(gameIdString);

		if (gameType.equalsIgnoreCase("pool")) {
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
			pointValue = sliderValue;
			// Floats keep cash stakes: "5.0" gives a minimum entry of "400.0", and "0.05" gives
			// "4.0".
			float points = Float.parseFloat(sliderValue);
			float minPointValue = points * 80;
			minimumEntry = minPointValue + "";

			if (noOfPlayers.equalsIgnoreCase("2")) {

				entryFee = twoPlayerMinPointValue;

			} else if (noOfPlayers.equalsIgnoreCase("6")) {

				entryFee = sixPlayerMinPointValue;

			}

			playerFavouriteGameId = "0";

		}

		try {
			// A pool or deal stake of "0", or a point stake of "0.0", stops here with the toast.
			if (Float.parseFloat(sliderValue) <= 0) {

				Toast.makeText(this, "Please select point value",
						Toast.LENGTH_SHORT).show();
			} else {

				communicationHandler.CallWSForFindGame(playerFavouriteGameId,
						gameTypeId, favTypeId, noOfPlayer, pointValue,
						minimumEntry, entryFee, playerId);
				communicationHandler.setCallback(this);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Cash 21-card request through handler, which prepareViewCash21 created. Point value is the
	 * slider stake, minimum entry is 200 times it, and entry fee is "0".
	 */
	public void playerValueCash21() {

		String playerId = "";
		String playerFavouriteGameId = "";
		String gameTypeId = "";
		String favTypeId = "";
		String noOfPlayer = "";
		String pointValue = "";
		String minimumEntry = "";
		String entryFee = "";

		favrioutetypeData = DataAccessManager.getFavurioteTypeData(favIdString);
		gametypeData = DataAccessManager.getGameTypeData(gameIdString);

		playerId = loginData.get(0).get(25);
		gameTypeId = gametypeData.get(0).get(0);
		favTypeId = favrioutetypeData.get(0).get(0);
		noOfPlayer = noOfPlayers;
		pointValue = sliderValue;
		float points = Float.parseFloat(sliderValue);
		// A stake of "5.0" gives "1000.0".
		float minPointValue = points * 200;
		minimumEntry = minPointValue + "";
		playerFavouriteGameId = "0";
		entryFee = "0";

		try {
			// A zero stake shows the toast and sends nothing.
			if (Float.parseFloat(sliderValue) <= 0) {


				Toast.makeText(this, "Please select point value",
						Toast.LENGTH_SHORT).show();
			} else {

				handler.CallWSForFindGame(playerFavouriteGameId, gameTypeId,
						favTypeId, noOfPlayer, pointValue, minimumEntry,
						entryFee, playerId);
				handler.setCallback(this);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Practice 21-card request through the handler from prepareView21. Minimum entry is 80 times
	 * the integer step, so step 2 gives "160", and the entry fee is "0".
	 */
	public void playerValue21() {
		String playerId = "";
		String playerFavouriteGameId = "";
		String gameTypeId = "";
		String favTypeId = "";
		String noOfPlayer = "";
		String pointValue = "";
		String minimumEntry = "";
		String entryFee = "";

		favrioutetypeData = DataAccessManager.getFavurioteTypeData(favIdString);
		gametypeData = DataAccessManager.getGameTypeData(gameIdString);

		playerId = loginData.get(0).get(25);
		gameTypeId = gametypeData.get(0).get(0);

		favTypeId = favrioutetypeData.get(0).get(0);
		noOfPlayer = noOfPlayers;
		pointValue = sliderValue;
		int points = Integer.parseInt(sliderValue);
		int minPointValue = points * 80;
		minimumEntry = minPointValue + "";

		entryFee = "0";

		playerFavouriteGameId = "0";

		try {
			handler.CallWSForFindGame(playerFavouriteGameId, gameTypeId,
					favTypeId, noOfPlayer, pointValue, minimumEntry, entryFee,
					playerId);
			handler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Sends a min/max request through handler, which prepareViewCash21 creates just before calling
	 * this.
	 */
	public void callWebserviceForMinMax21cachValue(String gameType,
			String rummytype) {

		try {

			handler.CallWSForGetMinMax(gameType, rummytype);
			handler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Same request for the 21-card practice flow, through the handler made in prepareView21.
	 */
	public void callWebserviceForMinMax21Value(String gameType, String rummytype) {

		try {

			handler.CallWSForGetMinMax(gameType, rummytype);
			handler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Closes the practice gates. It is called right after allBooleanValueReset once a game is
	 * found, so those gates end false.
	 */
	public void allBooleanValueFalse() {
		checkPointOn = false;
		checkPricticeOn = false;
		checkthreenCardOn = false;
		checkPoolOn = false;
		checkPoolOn101 = false;
		checkPoolOn102 = false;
		checkDealOn6 = false;
		checkDealOn2 = false;
		checkdealOn = false;
	}

	/**
	 * Returns the routing flags to their starting state so a new path can begin. Mode, card-count,
	 * variant and play flags are cleared; the practice gates, isPointGame, checkSeekBarWithCash
	 * and is13card are set true. It leaves sliderValue, gameType, From, noOfPlayers, the
	 * ...ProgressInCash flags and seekBarChangeChecck unchanged.
	 */
	public void allBooleanValueReset() {

		// The gates are set false here and true again further down; the later writes decide their
		// values.
		checkPointOn = false;
		checkPricticeOn = false;
		checkthreenCardOn = false;
		checkPoolOn = false;
		checkPoolOn101 = false;
		checkPoolOn102 = false;
		checkDealOn2 = false;
		checkDealOn6 = false;
		checkGameTypeInCash = false;
		checkdealOn = false;
		checkGameTypeInCash = false;
		checkCashDeal = false;
		isClickfalse = false;

		checkPool101Btn = false;
		isPointGame = true;
		checkloadCash13 = false;
		cashPool101 = false;

		checkPrepareCash21Player2 = false;
		checkPrepareCash21Player6 = false;
		checkGameTypeInCash = false;
		checkCashSeekBar = false;
		chech2DealCash = false;
		chech6DealCash = false;
		checkPoolGameInCash = false;
		checkWithCashServer = false;
		checkCashServer21 = false;
		checkloadCash13 = false;
		check13cardload = false;
		checkPoolGameInCash = false;
		checkWithCash = false;
		checkSeekBarWithCash = true;
		is13card = true;
		cashPool101 = false;

		// These true values are what a new path sees; allBooleanValueFalse overrides them after a
		// game starts.
		checkPricticeOn = true;
		checkPointOn = true;
		checkPoolOn = true;
		checkPoolOn101 = true;
		checkPoolOn102 = true;
		checkDealOn6 = true;
		checkDealOn2 = true;
		checkdealOn = true;

		checkPlayBtnCash=false;
		checkplayBtn=false;
		otherOptionCheck=false;
		checkthreenCardOn = true;

		checkPracticeBtn = false;
		check13CardBtn = false;
		check21CardBtn = false;
		checkPointBtn = false;
		checkPoolBtn = false;
		checkPool101Btn = false;
		checkPool102Btn = false;
		checkDealBtn = false;
		checkDeal2Btn = false;
		selectOption  = false;
		checkDeal6Btn = false;
		checkPlayerBtn = false;
		checkPlayer2Btn = false;
		checkPlayer6Btn = false;
		checkSeekBar = false;
		cashPool102 = false;
		isTrue = false;
		checkCash21Btn = false;
		isPointGame21 = false;
		checkPlay = false;
		checkCashBtn = false;
		checkCashPlay = false;
	}

	/**
	 * Rebuilds Const.jsonInitGData for a practice game according to From. The table-screen tags
	 * also record lastDisconnectedGmType, and the two play-now tags share one builder. Any other
	 * From leaves the payload unchanged.
	 */
	public void createInitialJsonObjectpractice() {

		if (From.equalsIgnoreCase("PracticeTablePoint")) {
			DataAccessManager.setSPValueByKey(getApplicationContext(),
					"lastDisconnectedGmType", "PracticeTablePoint");
			createJsonObject();
		} else if (From.equalsIgnoreCase("PrivateTableJoinActivity")) {
			DataAccessManager.setSPValueByKey(getApplicationContext(),
					"lastDisconnectedGmType", "PrivateTableJoinActivity");
			createJsonObjectPrivateTable();
		} else if (From.equalsIgnoreCase("PracticeTablePoint21Cards")) {
			DataAccessManager.setSPValueByKey(getApplicationContext(),
					"lastDisconnectedGmType", "PracticeTablePoint21Cards");
			createJsonObject21CardsPractice();
		} else if (From.equalsIgnoreCase("PracticeStake21CardsActivity")) {
			// Both play-now tags use Const.finalItem and maximum, so the table must already be
			// chosen and maximum computed.
			createJsonforPlayNowPractice21and13();

		} else if (From.equalsIgnoreCase("PracticeStake13CardsActivity")) {
			createJsonforPlayNowPractice21and13();
		}

	}

	/**
	 * Cash version: CashTablePoint and CashTablePoint21Cards record lastDisconnectedGmType and use
	 * list-based builders, while the cash play-now tags use createJsonForPlayNowCash21and13.
	 */
	public void createInitialJsonObjectCash() {

		if (From.equalsIgnoreCase("CashTablePoint")) {
			DataAccessManager.setSPValueByKey(getApplicationContext(),
					"lastDisconnectedGmType", "CashTablePoint");
			createJsonObjectCashPoint();
		} else if (From.equalsIgnoreCase("CashTablePoint21Cards")) {
			DataAccessManager.setSPValueByKey(getApplicationContext(),
					"lastDisconnectedGmType", "CashTablePoint21Cards");
			createJsonObject21Cards();
		} else if (From.equalsIgnoreCase("CashStake21CardsActivity")) {
			createJsonForPlayNowCash21and13();

		} else if (From.equalsIgnoreCase("CashStake13CardsActivity")) {
			createJsonForPlayNowCash21and13();
		}

	}

    /**
     * Sets the static maximum and is13card for a practice game according to From. Table sources
     * read a Const list at position; play-now sources read Const.finalItem. An unmatched From
     * changes nothing.
     */
    public void maxValuePrepare() {
        if (From.equalsIgnoreCase("PracticeTablePoint")) {
            is13card=true;
            float pointValue = Float.parseFloat(Const.arrayPracticePoint.get(position).getPointValue());
            // MinEntry times point value, truncated: MinEntry "80" and point value "0.5" give 40.
            maximum = (int) (Float.parseFloat(Const.arrayPracticePoint.get(position).getMinEntry()) * pointValue);
        }

        else if (From.equalsIgnoreCase("PrivateTableJoinActivity")) {
            // Truncation happens after multiplying. For example, 2.5 gives 2000 and 0.5 gives 400.
            maximum = (int) (Float.parseFloat(Const.arrayPrivateTable.get(position).getPointValue()) * 800);
        }
        else if (From.equalsIgnoreCase("PracticeTablePoint21Cards")) {
            is13card=false;
            float pointValue = Float.parseFloat(Const.arrayPracticePoint21Cards.get(position).getPointValue());
            maximum = (int) (Float.parseFloat(Const.arrayPracticePoint21Cards.get(position).getMinEntry()) * pointValue);
        }
        else if(From.equalsIgnoreCase("PracticeStake13CardsActivity")){
            is13card=true;
            try {
                // PointValue from the chosen table times MinEntry from the payload
                // createJsonObject13 built: "2" and "80" give 160. With isPointGame false the
                // result is 0.
                if(isPointGame)
                    maximum= (int)(Float.parseFloat(Const.finalItem.get("PointValue").toString())*Float.parseFloat(Const.jsonInitGData.getString("MinEntry").toString()));
                else
                    maximum=0;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Cleared whether or not it was used, so a second calculation gets 0 until
            // allBooleanValueReset sets it true again.
            isPointGame=false;
        }
        else if(From.equalsIgnoreCase("PracticeStake21CardsActivity")){
            is13card=false;
            try {
                // PointValue times 2000: "0.5" gives 1000.
                if(isPointGame21)
                    maximum= (int)(Float.parseFloat(Const.finalItem.get("PointValue").toString())*200*10);
                else
                    maximum=0;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            isPointGame21=false;
        }
    }

    /**
     * Cash version of maxValuePrepare. It applies fixed multipliers to the point value instead of
     * using MinEntry: 800 for 13 cards and 2000 for 21 cards.
     */
    public void maxValuePrepareCash() {
        if (From.equalsIgnoreCase("CashTablePoint")) {
            is13card=true;
            float pointValue = Float.parseFloat(Const.arrayCashPoint.get(position).getPointValue());
            // A point value of "5" gives 4000.
            maximum = (int) (pointValue * 80 * 10);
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
            isPointGame=false;
        }
        else if (From.equalsIgnoreCase("CashTablePoint21Cards")) {
            is13card=false;
            // This branch reads the point value from Const.arrayPracticePoint21Cards at position.
            float pointValue = Float.parseFloat(Const.arrayPracticePoint21Cards.get(position).getPointValue());
            maximum = (int) (pointValue * 200 * 10);
        }
        else if(From.equalsIgnoreCase("CashStake13CardsActivity")){
            is13card=true;
            try {
                // Reads isPointGame but leaves it set; "0.5" gives 400.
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
     * Builds the practice play-now payload from Const.finalItem, with TotalChips from the static
     * maximum, chips from login column 29 and IsCashGame false.
     */
    public void createJsonforPlayNowPractice21and13() {
        int avtarId;
        String chipBalance;
        String unm;
        String pid = loginData.get(0).get(25);
        unm = loginData.get(0).get(42);

        chipBalance = loginData.get(0).get(29);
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
            Const.jsonInitGData.put("RummyType", Const.finalItem.get("RakeTypeName").toString());
            // maximum must already hold this game's value from maxValuePrepare; otherwise the
            // static keeps an earlier figure.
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
            Const.jsonInitGData.put("Is21Cards", Const.finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));
            // As in createJsonObject21, this put leaves no PrivateTableId key.
            Const.jsonInitGData.put("PrivateTableId", null);
            String jsonStrInitGData = Const.jsonInitGData.toString();
            System.out.println("Initial game data >>>>>>>>:: " + jsonStrInitGData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cash play-now payload with the same fields as the practice builder, but chips from login
     * column 32 and IsCashGame true.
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
     * Picks the table into Const.finalItem by the same rules as createJsonObject21 and builds a
     * payload with chips from login column 32, IsCashGame true and TotalChips ten times the
     * truncated MinEntry. The practice 13-card response calls it, and maxValuePrepare then reads
     * MinEntry from the result.
     */
    public void createJsonObject13(String response) {
        JSONArray jArrayPlayerGame=null;
        try {
            JSONObject jobectPG = new JSONObject(response);
            JSONObject jsonobjectFirst = jobectPG.getJSONObject("FindOrCreateGameResult");
            jArrayPlayerGame = jsonobjectFirst.getJSONArray("PlayerGame");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject jsonObject = null;
        JSONObject finalItem = null;
        boolean freeSeatFound = false;
        Const.finalItem = null;
        // Prefer a partly filled table, then the last table with a free seat, else the last full table
        for (int i=0;i<jArrayPlayerGame.length();i++) {
            try {
                jsonObject =jArrayPlayerGame.getJSONObject(i);
                if (Integer.parseInt(jsonObject.get("Sitting").toString()) < Integer.parseInt(jsonObject.get("MaximumPlayer").toString()) && Integer.parseInt(jsonObject.get("Sitting").toString()) >= 1) {
                    // Same discarded get as in createJsonObject21: a missing TableId throws, and
                    // the catch skips that entry.
                    jsonObject.get("TableId").toString();
                    Const.finalItem = jsonObject;
                    finalItem = jsonObject;
                    break;
                }
                else if (Integer.parseInt(jsonObject.get("Sitting").toString()) < Integer.parseInt(jsonObject.get("MaximumPlayer").toString())) {
                    jsonObject.get("TableId").toString();
                    Const.finalItem = jsonObject;
                    finalItem = jsonObject;
                    freeSeatFound = true;
                }
                else if (freeSeatFound == false) {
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
            // "80.9" truncates to 80, giving "800".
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
     * Chooses the min/max request for the 13-card practice path from gameType and shows the stake
     * controls; pool and deal also reset the label text. It uses communicationHandler, so the
     * caller creates that first.
     */
    private void prepareView13() {
        if (gameType.equalsIgnoreCase("pool")) {
            txtStakes.setVisibility(View.VISIBLE);
            seekMovement.setVisibility(View.VISIBLE);
            txtStakes.setText("₹ : 0");
            stackValueString = "₹";
            tvNoOfCards.setText("13 Cards/Pool");
            favIdString = "13 Card 101 Pool";
            // The pool branch sets favIdString to the 101-pool key, which playerValue13 later
            // looks up.
            callWebserviceForMinMax("Pool", gameIdString);
        } else if (gameType.equalsIgnoreCase("deal")) {
            txtStakes.setVisibility(View.VISIBLE);
            seekMovement.setVisibility(View.VISIBLE);
            txtStakes.setText("₹ : 0");
            stackValueString = "₹";
            tvNoOfCards.setText("13 Cards/Deal");
            callWebserviceForMinMax("Deal", gameIdString);
        } else {
            txtStakes.setVisibility(View.VISIBLE);
            seekMovement.setVisibility(View.VISIBLE);
            stackValueString = "₹";
            tvNoOfCards.setText("13 Cards/Point");
            // Point uses the "13 Card Points Rummy" favourite key and the "Point" min/max request.
            favIdString = "13 Card Points Rummy";
            callWebserviceForMinMax("Point", gameIdString);
        }
    }
    /**
     * Cash 13-card version. It makes a fresh communicationHandler before requesting min/max, so
     * its callers need not create one.
     */
    public void prepareViewCash13() {
        communicationHandler = new CommunicationHandler(this, this);
        if (gameType.equalsIgnoreCase("pool")) {
            txtStakes.setVisibility(View.VISIBLE);
            seekMovement.setVisibility(View.VISIBLE);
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
            callWebserviceForMinMaxCash("Point", gameIdString);
        }
    }

	/**
	 * Picks a table from a FindOrCreateGame response into Const.finalItem only, then builds a cash
	 * payload from it with chips from login column 32 and TotalChips ten times the truncated
	 * MinEntry.
	 */
	public void createJsonObjectCash(String response){
		JSONObject jobj;
		JSONArray jarray = null;
		try {
			jobj = new JSONObject(response);
			jarray = jobj.getJSONObject("FindOrCreateGameResult").getJSONArray("PlayerGame");
		} catch (JSONException e) {

			e.printStackTrace();
		}
		boolean flag = false;

		// Pick a partly filled table first, then an empty one, else a full one
		Const.finalItem=null;
		for(int i = 0; i<jarray.length(); i++){
			try {
				JSONObject item = jarray.getJSONObject(i);
				// A partly filled table is taken at once and ends the loop.
				if (Integer.parseInt(item.get("Sitting").toString()) < Integer.parseInt(item.get("MaximumPlayer").toString()) && (Integer.parseInt(item.get("Sitting").toString()) >= 1)) {
					item.get("TableId").toString();
					Const.finalItem = item;
					break;
				}
				// A plain if rather than else if, but the break above means it is reached only
				// when the first test failed.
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


		String PlayerId = loginData.get(0).get(25);
		String PlayerUserName = loginData.get(0).get(42);
		String PlayerPractiseChips = loginData.get(0).get(32);


		// Starts at 1; a missing or non-numeric column 2 leaves it there.
		int AvatarId = 1;
		try {
			String AvatarIdStr = loginData.get(0).get(2);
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
	 * Same table choice and payload as createJsonObjectCash; the cash 13-card response calls this
	 * one.
	 */
	public  void createJsonObjectCash13(String response) {
		JSONObject jobj;
		JSONArray jarray = null;
		try {
			jobj = new JSONObject(response);
			jarray = jobj.getJSONObject("FindOrCreateGameResult").getJSONArray("PlayerGame");

		} catch (JSONException e) {

			e.printStackTrace();
		}
		boolean flag = false;
        // Pick a partly filled table first, then an empty one, else a full one
        Const.finalItem=null;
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
	 * Min/max request through communicationHandler for the cash 13-card path; prepareViewCash13
	 * creates the handler just before calling it.
	 */
	public void callWebserviceForMinMaxCash(String gameType,String rummytype) {
		try {

			communicationHandler.CallWSForGetMinMax(gameType,rummytype);
			communicationHandler.setCallback(this);
		} catch (JSONException e) {

			e.printStackTrace();
		}
	}
	
	/**
	 * Starts the cash 21-card flow after a player count: a new handler, a "Point" min/max request
	 * for gameIdString, and the stake controls shown when gameType is "21Cards".
	 */
	public void prepareViewCash21(){
		
		// playerValueCash21 sends through this handler, so this must run before the play press.
		handler=new CommunicationHandler(FindGameActivity.this, this);
		handler.setCallback(this);
		callWebserviceForMinMax21cachValue("Point",gameIdString);
		if (gameType.equalsIgnoreCase("21Cards")) {
			txtStakes.setVisibility(View.VISIBLE);
			seekMovement.setVisibility(View.VISIBLE);
			
		}

	}
	
	/**
	 * Only picks the table into Const.finalItem for the cash 21-card response; the payload is
	 * built afterwards by createJsonForPlayNowCash21and13.
	 */
	public void createJsonObject21Cash(String response){
		JSONObject jobj;
		JSONArray jarray = null;
		try {
			jobj = new JSONObject(response);
			jarray = jobj.getJSONObject("FindOrCreateGameResult").getJSONArray("PlayerGame");

		} catch (JSONException e) {

			e.printStackTrace();
		}
		boolean flag = false;

		// Pick a partly filled table first, then an empty one, else a full one
		Const.finalItem=null;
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

   	/**
   	 * Sets the cash 13-card point slider from cashValue. It picks a step, stores it as both the
   	 * limit and the secondary progress, moves the slider there and sets the label. For cashValue
   	 * 500 the step is 4 and the label reads 5.0.
   	 */
   	public void cashProgressBarChangerSetMaxValue(){
   		 
   		
   		System.out.println("valuuof l =="+lengthprogress);
		
		// Below 4 only the label changes; the slider and the limit keep their values. A negative
		// cashValue matches no band and changes nothing.
		if(cashValue>=0 && cashValue<4){
			txtStakes.setText("₹:0.0");
		}
		else if (cashValue>=4 &&   cashValue<8){
			sliderValue=Integer.toString(1);
			// The limit is set before setProgress so the listener's cap does not pull the new step
			// back down.
			seekBarChangeChecck=Integer.parseInt(sliderValue);
			// The secondary progress marks the cap on the bar.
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
			// Any cashValue of 3200 or more gets step 9.
			sliderValue=Integer.toString(9);
			seekBarChangeChecck=Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:40.0");
		}
	}
   	
   	/**
   	 * 21-card version with larger bands: values under 10, then from 10, 20, 200, 1000, 2000, 3000,
   	 * 4000, 6000 and 8000, give steps 0 to 9. For cashValue 2500 the step is 5 and the label reads
   	 * 10.0.
   	 */
   	public void cashProgressBarChangerSetMaxValue21(){
		
   		System.out.println("valuuof l =="+lengthprogress);
		
		if(cashValue>=0 && cashValue<10){
			txtStakes.setText("₹:0.0");
		}
		else if (cashValue>=10 &&   cashValue<20){
			// As in the 13-card version, the limit is set before the move.
			sliderValue=Integer.toString(1);
			seekBarChangeChecck=Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:0.05");
		}
		
		else if (cashValue>=20 && cashValue<200){
			sliderValue=Integer.toString(2);
			seekBarChangeChecck=Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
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
			// Repeats the assignment made above. setProgress has run the slider listener, which
			// may have put a stake such as "20.0" in sliderValue, so the step is written as a number.
			seekBarChangeChecck=7;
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

	/**
	 * Builds a cash payload from Const.arrayCashPoint at position, with chips from login column 32
	 * and TotalChips from maximum.
	 */
	public void createJsonObjectCashPoint() {

		String PlayerId;
		String PlayerUserName;
		String PlayerPractiseChips;
		int PlayerPictureId;

		String tableName;
		String entryFee;
		String extratime;
		String gametype;
		String gametypename;
		String maxExtratime;
		String maximumPlayer;
		String minEntry;
		String minimumPlayer;
		String moveTime;
		String noofDeal;
		String noofDeck;
		String pointValue;
		String prize;
		String rackPercentage;
		String rummyplaytype;
		String tableNName;
		String varient;
		String isCashGame;
		String is21Cards;
		String privateTableId;

		PlayerId = loginData.get(0).get(25);
		PlayerUserName = loginData.get(0).get(42);
		PlayerPractiseChips = loginData.get(0).get(32);
		try {
			PlayerPictureId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
			PlayerPictureId = 1;
		}

		try {
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", PlayerId);
			Const.jsonInitGData.put("PlayerUserName", PlayerUserName);
			Const.jsonInitGData.put("PlayerPractiseChips",
					PlayerPractiseChips);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			// Each field comes from the list entry at position; maxValuePrepareCash must already
			// have set maximum from that same entry.
			Const.jsonInitGData.put("RummyType", Const.arrayCashPoint.get(
					position).getRackTypeName());
			// maximum is static, so every instance and all the builders send the same value. It
			// goes out as a decimal string: 500 becomes "500".
			Const.jsonInitGData.put("TotalChips", "" + maximum);
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.arrayCashPoint
					.get(position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId",
					"00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData
					.put("GameId", Const.arrayCashPoint.get(position).getGameId());
			Const.jsonInitGData
					.put("TableId", Const.arrayCashPoint.get(position).getTableId());
			Const.jsonInitGData.put("AvatarId", PlayerPictureId);

			tableName = Const.arrayCashPoint.get(position)
					.getTableName();
			entryFee = Const.arrayCashPoint.get(position).getEntryFee();
			extratime = Const.arrayCashPoint.get(position).getExtratime();
			gametype = Const.arrayCashPoint.get(position).getGameType();
			gametypename = Const.arrayCashPoint.get(position)
					.getGameTypename();
			maxExtratime = Const.arrayCashPoint.get(position)
					.getMaxExtratime();
			maximumPlayer = Const.arrayCashPoint.get(position)
					.getMaxPlayers();
			minEntry = Const.arrayCashPoint.get(position).getMinEntry();
			minimumPlayer = Const.arrayCashPoint.get(position)
					.getMinPlayer();
			moveTime = Const.arrayCashPoint.get(position).getMoveTime();
			noofDeal = Const.arrayCashPoint.get(position).getNoofDeal();
			noofDeck = Const.arrayCashPoint.get(position).getNoofDeck();
			pointValue = Const.arrayCashPoint.get(position)
					.getPointValue();
			prize = Const.arrayCashPoint.get(position).getPrize();
			rackPercentage = Const.arrayCashPoint.get(position)
					.getRackPercentage();
			// RummyPlayType comes from getRakeType in this builder, while the other list-based builders
			// take it from getRackTypeName.
			rummyplaytype = Const.arrayCashPoint.get(position)
					.getRakeType();
			tableNName = Const.arrayCashPoint.get(position)
					.getTableName();
			varient = Const.arrayCashPoint.get(position).getVarient();
			// IsCashGame comes from this fixed text, so it is always true.
			isCashGame = "true";
			is21Cards = Const.arrayCashPoint.get(position).getIs21Cards();
			privateTableId = Const.arrayCashPoint.get(position)
					.getPrivateTableId();

			Const.jsonInitGData.put("tableName", tableName);
			Const.jsonInitGData.put("EntryFee", entryFee);
			Const.jsonInitGData.put("ExtraTime", extratime);
			Const.jsonInitGData.put("GameType", gametype);
			Const.jsonInitGData.put("GameTypeName", gametypename);
			Const.jsonInitGData.put("IsCashGame",
					isCashGame.equalsIgnoreCase("true") ? true : false);
			Const.jsonInitGData.put("MaxExtraTime", maxExtratime);
			Const.jsonInitGData.put("MaximumPlayer", maximumPlayer);
			Const.jsonInitGData.put("MinEntry", minEntry);
			Const.jsonInitGData.put("MinimumPlayer", minimumPlayer);
			Const.jsonInitGData.put("MoveTime", moveTime);
			Const.jsonInitGData.put("NumberOfDeal", noofDeal);
			Const.jsonInitGData.put("NumberOfDecks", noofDeck);
			Const.jsonInitGData.put("PointValue", pointValue);
			Const.jsonInitGData.put("Prize", prize);
			Const.jsonInitGData.put("RakePercentage", rackPercentage);
			Const.jsonInitGData.put("RummyPlayType", rummyplaytype);
			Const.jsonInitGData.put("TableNName", tableNName);
			Const.jsonInitGData.put("Variant", varient);
			Const.jsonInitGData.put("Is21Cards",
					is21Cards.equalsIgnoreCase("true") ? true : false);
			// The list's private table id is put as given; if it is null, org.json removes the
			// key.
			Const.jsonInitGData.put("PrivateTableId", privateTableId);

			String strInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: " + strInitGData);

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Practice payload from Const.arrayPracticePoint21Cards at position, with chips from column 29
	 * and IsCashGame false.
	 */
	public void createJsonObject21CardsPractice() {

		String PlayerId;
		String PlayerUserName;
		String PlayerPractiseChips;
		int PlayerPictureId;

		String tableName;
		String entryFee;
		String extratime;
		String gametype;
		String gametypename;
		String maxExtratime;
		String maximumPlayer;
		String minEntry;
		String minimumPlayer;
		String moveTime;
		String noofDeal;
		String noofDeck;
		String pointValue;
		String prize;
		String rackPercentage;
		String rummyplaytype;
		String tableNName;
		String varient;
		String isCashGame;
		String is21Cards;
		String privateTableId;

		PlayerId = loginData.get(0).get(25);
		PlayerUserName = loginData.get(0).get(42);
		PlayerPractiseChips = loginData.get(0).get(29);
		try {
			PlayerPictureId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
			PlayerPictureId = 1;
		}

		try {

			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", PlayerId);
			Const.jsonInitGData.put("PlayerUserName", PlayerUserName);
			Const.jsonInitGData.put("PlayerPractiseChips",
					PlayerPractiseChips);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType",
					Const.arrayPracticePoint21Cards.get(position)
							.getRackTypeName());
			Const.jsonInitGData.put("TotalChips", "" + maximum);
			Const.jsonInitGData.put("MaxPlayingPlayer",
					Const.arrayPracticePoint21Cards
							.get(position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId",
					"00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId",
					Const.arrayPracticePoint21Cards.get(position).getGameId());
			Const.jsonInitGData.put("TableId", Const.arrayPracticePoint21Cards
					.get(position).getTableId());
			Const.jsonInitGData.put("AvatarId", PlayerPictureId);

			tableName = Const.arrayPracticePoint21Cards.get(position)
					.getTableName();
			entryFee = Const.arrayPracticePoint21Cards.get(position)
					.getEntryFee();
			extratime = Const.arrayPracticePoint21Cards.get(position)
					.getExtratime();
			gametype = Const.arrayPracticePoint21Cards.get(position)
					.getGameType();
			gametypename = Const.arrayPracticePoint21Cards.get(position)
					.getGameTypename();
			maxExtratime = Const.arrayPracticePoint21Cards.get(position)
					.getMaxExtratime();
			maximumPlayer = Const.arrayPracticePoint21Cards.get(position)
					.getMaxPlayers();
			minEntry = Const.arrayPracticePoint21Cards.get(position)
					.getMinEntry();
			minimumPlayer = Const.arrayPracticePoint21Cards.get(position)
					.getMinPlayer();
			moveTime = Const.arrayPracticePoint21Cards.get(position)
					.getMoveTime();
			noofDeal = Const.arrayPracticePoint21Cards.get(position)
					.getNoofDeal();
			noofDeck = Const.arrayPracticePoint21Cards.get(position)
					.getNoofDeck();
			pointValue = Const.arrayPracticePoint21Cards.get(position)
					.getPointValue();
			prize = Const.arrayPracticePoint21Cards.get(position).getPrize();
			rackPercentage = Const.arrayPracticePoint21Cards.get(position)
					.getRackPercentage();
			rummyplaytype = Const.arrayPracticePoint21Cards.get(position)
					.getRackTypeName();
			tableNName = Const.arrayPracticePoint21Cards.get(position)
					.getTableName();
			varient = Const.arrayPracticePoint21Cards.get(position)
					.getVarient();
			isCashGame = "false";
			is21Cards = Const.arrayPracticePoint21Cards.get(position)
					.getIs21Cards();
			privateTableId = Const.arrayPracticePoint21Cards.get(position)
					.getPrivateTableId();

			Const.jsonInitGData.put("tableName", tableName);
			Const.jsonInitGData.put("EntryFee", entryFee);
			Const.jsonInitGData.put("ExtraTime", extratime);
			Const.jsonInitGData.put("GameType", gametype);
			Const.jsonInitGData.put("GameTypeName", gametypename);
			Const.jsonInitGData.put("IsCashGame",
					isCashGame.equalsIgnoreCase("true") ? true : false);
			Const.jsonInitGData.put("MaxExtraTime", maxExtratime);
			Const.jsonInitGData.put("MaximumPlayer", maximumPlayer);
			Const.jsonInitGData.put("MinEntry", minEntry);
			Const.jsonInitGData.put("MinimumPlayer", minimumPlayer);
			Const.jsonInitGData.put("MoveTime", moveTime);
			Const.jsonInitGData.put("NumberOfDeal", noofDeal);
			Const.jsonInitGData.put("NumberOfDecks", noofDeck);
			Const.jsonInitGData.put("PointValue", pointValue);
			Const.jsonInitGData.put("Prize", prize);
			Const.jsonInitGData.put("RakePercentage", rackPercentage);
			Const.jsonInitGData.put("RummyPlayType", rummyplaytype);
			Const.jsonInitGData.put("TableNName", tableNName);
			Const.jsonInitGData.put("Variant", varient);
			Const.jsonInitGData.put("Is21Cards",
					is21Cards.equalsIgnoreCase("true") ? true : false);
			Const.jsonInitGData.put("PrivateTableId", privateTableId);

			String strInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: " + strInitGData);

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Cash payload from Const.arrayPracticePoint21Cards at position, with chips from column 32 and
	 * IsCashGame true; otherwise the same as createJsonObject21CardsPractice.
	 */
	public void createJsonObject21Cards() {

		String PlayerId;
		String PlayerUserName;
		String PlayerPractiseChips;
		int PlayerPictureId;

		String tableName;
		String entryFee;
		String extratime;
		String gametype;
		String gametypename;
		String maxExtratime;
		String maximumPlayer;
		String minEntry;
		String minimumPlayer;
		String moveTime;
		String noofDeal;
		String noofDeck;
		String pointValue;
		String prize;
		String rackPercentage;
		String rummyplaytype;
		String tableNName;
		String varient;
		String isCashGame;
		String is21Cards;
		String privateTableId;

		PlayerId = loginData.get(0).get(25);
		PlayerUserName = loginData.get(0).get(42);
		PlayerPractiseChips = loginData.get(0).get(32);
		try {
			PlayerPictureId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
			PlayerPictureId = 1;
		}

		try {

			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", PlayerId);
			Const.jsonInitGData.put("PlayerUserName", PlayerUserName);
			Const.jsonInitGData.put("PlayerPractiseChips",
					PlayerPractiseChips);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType",
					Const.arrayPracticePoint21Cards.get(position)
							.getRackTypeName());
			Const.jsonInitGData.put("TotalChips", "" + maximum);
			Const.jsonInitGData.put("MaxPlayingPlayer",
					Const.arrayPracticePoint21Cards
							.get(position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId",
					"00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId",
					Const.arrayPracticePoint21Cards.get(position).getGameId());
			Const.jsonInitGData.put("TableId", Const.arrayPracticePoint21Cards
					.get(position).getTableId());
			Const.jsonInitGData.put("AvatarId", PlayerPictureId);

			tableName = Const.arrayPracticePoint21Cards.get(position)
					.getTableName();
			entryFee = Const.arrayPracticePoint21Cards.get(position)
					.getEntryFee();
			extratime = Const.arrayPracticePoint21Cards.get(position)
					.getExtratime();
			gametype = Const.arrayPracticePoint21Cards.get(position)
					.getGameType();
			gametypename = Const.arrayPracticePoint21Cards.get(position)
					.getGameTypename();
			maxExtratime = Const.arrayPracticePoint21Cards.get(position)
					.getMaxExtratime();
			maximumPlayer = Const.arrayPracticePoint21Cards.get(position)
					.getMaxPlayers();
			minEntry = Const.arrayPracticePoint21Cards.get(position)
					.getMinEntry();
			minimumPlayer = Const.arrayPracticePoint21Cards.get(position)
					.getMinPlayer();
			moveTime = Const.arrayPracticePoint21Cards.get(position)
					.getMoveTime();
			noofDeal = Const.arrayPracticePoint21Cards.get(position)
					.getNoofDeal();
			noofDeck = Const.arrayPracticePoint21Cards.get(position)
					.getNoofDeck();
			pointValue = Const.arrayPracticePoint21Cards.get(position)
					.getPointValue();
			prize = Const.arrayPracticePoint21Cards.get(position).getPrize();
			rackPercentage = Const.arrayPracticePoint21Cards.get(position)
					.getRackPercentage();
			rummyplaytype = Const.arrayPracticePoint21Cards.get(position)
					.getRackTypeName();
			tableNName = Const.arrayPracticePoint21Cards.get(position)
					.getTableName();
			varient = Const.arrayPracticePoint21Cards.get(position)
					.getVarient();
			isCashGame = "true";
			is21Cards = Const.arrayPracticePoint21Cards.get(position)
					.getIs21Cards();
			privateTableId = Const.arrayPracticePoint21Cards.get(position)
					.getPrivateTableId();

			Const.jsonInitGData.put("tableName", tableName);
			Const.jsonInitGData.put("EntryFee", entryFee);
			Const.jsonInitGData.put("ExtraTime", extratime);
			Const.jsonInitGData.put("GameType", gametype);
			Const.jsonInitGData.put("GameTypeName", gametypename);
			Const.jsonInitGData.put("IsCashGame",
					isCashGame.equalsIgnoreCase("true") ? true : false);
			Const.jsonInitGData.put("MaxExtraTime", maxExtratime);
			Const.jsonInitGData.put("MaximumPlayer", maximumPlayer);
			Const.jsonInitGData.put("MinEntry", minEntry);
			Const.jsonInitGData.put("MinimumPlayer", minimumPlayer);
			Const.jsonInitGData.put("MoveTime", moveTime);
			Const.jsonInitGData.put("NumberOfDeal", noofDeal);
			Const.jsonInitGData.put("NumberOfDecks", noofDeck);
			Const.jsonInitGData.put("PointValue", pointValue);
			Const.jsonInitGData.put("Prize", prize);
			Const.jsonInitGData.put("RakePercentage", rackPercentage);
			Const.jsonInitGData.put("RummyPlayType", rummyplaytype);
			Const.jsonInitGData.put("TableNName", tableNName);
			Const.jsonInitGData.put("Variant", varient);
			Const.jsonInitGData.put("Is21Cards",
					is21Cards.equalsIgnoreCase("true") ? true : false);
			Const.jsonInitGData.put("PrivateTableId", privateTableId);

			String strInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: " + strInitGData);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the payload from Const.arrayPrivateTable with IsCashGame false and chips from column
	 * 29. Like createJsonObject, and unlike the other builders, it logs even after a failed put.
	 */
	public void createJsonObjectPrivateTable() {

		String PlayerId;
		String PlayerUserName;
		String PlayerPractiseChips;
		int PlayerPictureId;

		String tableName;
		String entryFee;
		String extratime;
		String gametype;
		String gametypename;
		String maxExtratime;
		String maximumPlayer;
		String minEntry;
		String minimumPlayer;
		String moveTime;
		String noofDeal;
		String noofDeck;
		String pointValue;
		String prize;
		String rackPercentage;
		String rummyplaytype;
		String tableNName;
		String varient;
		String isCashGame;
		String is21Cards;
		String privateTableId;

		PlayerId = loginData.get(0).get(25);
		PlayerUserName = loginData.get(0).get(42);
		// Column 29 supplies the chips, as in the practice builders.
		PlayerPractiseChips = loginData.get(0).get(29);
		try {
			PlayerPictureId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
			PlayerPictureId = 1;
		}

		try {

			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", PlayerId);
			Const.jsonInitGData.put("PlayerUserName", PlayerUserName);
			Const.jsonInitGData.put("PlayerPractiseChips",
					PlayerPractiseChips);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			// Every table field comes from Const.arrayPrivateTable at position.
			Const.jsonInitGData.put("RummyType", Const.arrayPrivateTable.get(
					position).getRackTypeName());
			Const.jsonInitGData.put("TotalChips", "" + maximum);
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.arrayPrivateTable
					.get(position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId",
					"00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", Const.arrayPrivateTable.get(position)
					.getGameId());
			Const.jsonInitGData
					.put("TableId", Const.arrayPrivateTable.get(position).getTableId());
			Const.jsonInitGData.put("AvatarId", PlayerPictureId);

			tableName = Const.arrayPrivateTable.get(position)
					.getTableName();
			entryFee = Const.arrayPrivateTable.get(position).getEntryFee();
			extratime = Const.arrayPrivateTable.get(position).getExtratime();
			gametype = Const.arrayPrivateTable.get(position).getGameType();
			gametypename = Const.arrayPrivateTable.get(position)
					.getGameTypename();
			maxExtratime = Const.arrayPrivateTable.get(position)
					.getMaxExtratime();
			maximumPlayer = Const.arrayPrivateTable.get(position)
					.getMaxPlayers();
			minEntry = Const.arrayPrivateTable.get(position).getMinEntry();
			minimumPlayer = Const.arrayPrivateTable.get(position)
					.getMinPlayer();
			moveTime = Const.arrayPrivateTable.get(position).getMoveTime();
			noofDeal = Const.arrayPrivateTable.get(position).getNoofDeal();
			noofDeck = Const.arrayPrivateTable.get(position).getNoofDeck();
			pointValue = Const.arrayPrivateTable.get(position)
					.getPointValue();
			prize = Const.arrayPrivateTable.get(position).getPrize();
			rackPercentage = Const.arrayPrivateTable.get(position)
					.getRackPercentage();
			rummyplaytype = Const.arrayPrivateTable.get(position)
					.getRackTypeName();
			tableNName = Const.arrayPrivateTable.get(position)
					.getTableName();
			varient = Const.arrayPrivateTable.get(position).getVarient();
			isCashGame = "false";
			is21Cards = Const.arrayPrivateTable.get(position).getIs21Cards();
			privateTableId = Const.arrayPrivateTable.get(position)
					.getPrivateTableId();

			Const.jsonInitGData.put("tableName", tableName);
			Const.jsonInitGData.put("EntryFee", entryFee);
			Const.jsonInitGData.put("ExtraTime", extratime);
			Const.jsonInitGData.put("GameType", gametype);
			Const.jsonInitGData.put("GameTypeName", gametypename);
			Const.jsonInitGData.put("IsCashGame",
					isCashGame.equalsIgnoreCase("true") ? true : false);
			Const.jsonInitGData.put("MaxExtraTime", maxExtratime);
			Const.jsonInitGData.put("MaximumPlayer", maximumPlayer);
			Const.jsonInitGData.put("MinEntry", minEntry);
			Const.jsonInitGData.put("MinimumPlayer", minimumPlayer);
			Const.jsonInitGData.put("MoveTime", moveTime);
			Const.jsonInitGData.put("NumberOfDeal", noofDeal);
			Const.jsonInitGData.put("NumberOfDecks", noofDeck);
			Const.jsonInitGData.put("PointValue", pointValue);
			Const.jsonInitGData.put("Prize", prize);
			Const.jsonInitGData.put("RakePercentage", rackPercentage);
			Const.jsonInitGData.put("RummyPlayType", rummyplaytype);
			Const.jsonInitGData.put("TableNName", tableNName);
			Const.jsonInitGData.put("Variant", varient);
			Const.jsonInitGData.put("Is21Cards",
					is21Cards.equalsIgnoreCase("true") ? true : false);
			Const.jsonInitGData.put("PrivateTableId", privateTableId);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Printed outside the try, so after a JSONException this still logs whatever keys were put
		// before the failure. The three builders above log only when every put succeeded.
		String strInitGData = Const.jsonInitGData.toString();
		System.out.println("Initial game data >>>>>>>>:: " + strInitGData);
	}

	/**
	 * Practice payload from Const.arrayPracticePoint at position, with chips from column 29,
	 * TotalChips from maximum and IsCashGame false.
	 */
	public void createJsonObject() {
		String player_id = loginData.get(0).get(25);
		String player_user_Name = loginData.get(0).get(42);
		String player_practice_chips = loginData.get(0).get(29);

		// Defaults to 1, and a failed parse sets 1 again.
		int player_avtar_id = 1;

		try {
			player_avtar_id = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
			player_avtar_id = 1;
		}
		try {
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", player_id);
			Const.jsonInitGData.put("PlayerUserName", player_user_Name);
			Const.jsonInitGData.put("PlayerPractiseChips", player_practice_chips);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType", Const.arrayPracticePoint.get(position).getRackTypeName());
			Const.jsonInitGData.put("TotalChips", "" + maximum);
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.arrayPracticePoint.get(position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", Const.arrayPracticePoint.get(position).getGameId());
			Const.jsonInitGData.put("TableId", Const.arrayPracticePoint.get(position).getTableId());
			Const.jsonInitGData.put("AvatarId", player_avtar_id);
			Const.jsonInitGData.put("tableName", Const.arrayPracticePoint.get(position).getTableName());
			Const.jsonInitGData.put("EntryFee", Const.arrayPracticePoint.get(position).getEntryFee());
			Const.jsonInitGData.put("ExtraTime", Const.arrayPracticePoint.get(position).getExtratime());
			Const.jsonInitGData.put("GameType", Const.arrayPracticePoint.get(position).getGameType());
			Const.jsonInitGData.put("GameTypeName", Const.arrayPracticePoint.get(position).getGameTypename());
			Const.jsonInitGData.put("IsCashGame", false);
			Const.jsonInitGData.put("MaxExtraTime", Const.arrayPracticePoint.get(position).getMaxExtratime());
			Const.jsonInitGData.put("MaximumPlayer", Const.arrayPracticePoint.get(position).getMaxPlayers());
			Const.jsonInitGData.put("MinEntry", Const.arrayPracticePoint.get(position).getMinEntry());
			Const.jsonInitGData.put("MinimumPlayer", Const.arrayPracticePoint.get(position).getMinPlayer());
			Const.jsonInitGData.put("MoveTime", Const.arrayPracticePoint.get(position).getMoveTime());
			Const.jsonInitGData.put("NumberOfDeal", Const.arrayPracticePoint.get(position).getNoofDeal());
			Const.jsonInitGData.put("NumberOfDecks", Const.arrayPracticePoint.get(position).getNoofDeck());
			Const.jsonInitGData.put("PointValue", Const.arrayPracticePoint.get(position).getPointValue());
			Const.jsonInitGData.put("Prize", Const.arrayPracticePoint.get(position).getPrize());
			Const.jsonInitGData.put("RakePercentage", Const.arrayPracticePoint.get(position).getRackPercentage());
			Const.jsonInitGData.put("RummyPlayType", Const.arrayPracticePoint.get(position).getRackTypeName());
			Const.jsonInitGData.put("TableNName", Const.arrayPracticePoint.get(position).getTableName());
			Const.jsonInitGData.put("Variant", Const.arrayPracticePoint.get(position).getVarient());
			Const.jsonInitGData.put("Is21Cards", Const.arrayPracticePoint.get(position).getIs21Cards().equalsIgnoreCase("true")? true:false);
			// The private table id comes from the list; a null value drops the key.
			Const.jsonInitGData.put("PrivateTableId", Const.arrayPracticePoint.get(position).getPrivateTableId());

		} catch (JSONException e) {
			e.printStackTrace();
		}
		String str = Const.jsonInitGData.toString();
		System.out.println("Initial game data >>>>>>>>:: " + str);
	}

	/**
	 * Cash pool version of the point band method: the same cashValue bands and steps, with pool
	 * labels from 15 to 2000. For cashValue 500 the step is 4 and the label reads 100.
	 */
	public void poolRupessProgress() {

		if (cashValue >= 0 && cashValue < 4) {
			txtStakes.setText("₹:0");

		} else if (cashValue >= 4 && cashValue < 8) {
			// The limit is set before the move, as in the point band method.
			sliderValue = Integer.toString(1);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:15");

		} else if (cashValue >= 8 && cashValue < 80) {
			sliderValue = Integer.toString(2);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:25");
		} else if (cashValue >= 80 && cashValue < 400) {
			sliderValue = Integer.toString(3);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:50");
		} else if (cashValue >= 400 && cashValue < 800) {
			sliderValue = Integer.toString(4);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:100");
		} else if (cashValue >= 800 && cashValue < 1200) {
			sliderValue = Integer.toString(5);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:250");
		} else if (cashValue >= 1200 && cashValue < 1600) {
			sliderValue = Integer.toString(6);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:500");
		} else if (cashValue >= 1600 && cashValue < 2400) {
			sliderValue = Integer.toString(7);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹: 1000");
		} else if (cashValue >= 2400 && cashValue < 3200) {
			sliderValue = Integer.toString(8);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:1500");
		} else if (cashValue >= 3200) {
			sliderValue = Integer.toString(9);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:2000");

		}
	}

	/**
	 * Cash 2-deal band method: the same bands and steps, with labels from 5 to 500. For cashValue
	 * 1000 the step is 5 and the label reads 75.
	 */
	public void deel2RupessProgress() {
		if (cashValue >= 0 && cashValue < 4) {
			txtStakes.setText("₹:0");
		} else if (cashValue >= 4 && cashValue < 8) {
			sliderValue = Integer.toString(1);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:5");

		} else if (cashValue >= 8 && cashValue < 80) {
			sliderValue = Integer.toString(2);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:15");

		} else if (cashValue >= 80 && cashValue < 400) {
			sliderValue = Integer.toString(3);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:25");

		} else if (cashValue >= 400 && cashValue < 800) {
			sliderValue = Integer.toString(4);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:50");

		} else if (cashValue >= 800 && cashValue < 1200) {
			sliderValue = Integer.toString(5);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:75");

		} else if (cashValue >= 1200 && cashValue < 1600) {
			sliderValue = Integer.toString(6);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:100");

		} else if (cashValue >= 1600 && cashValue < 2400) {
			sliderValue = Integer.toString(7);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹: 200");

		} else if (cashValue >= 2400 && cashValue < 3200) {
			sliderValue = Integer.toString(8);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:300");

		} else if (cashValue >= 3200) {
			sliderValue = Integer.toString(9);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:500");
		}
	}

	/**
	 * Uses the same cash bands and slider steps as the other two progress methods, with its own
	 * stake labels. It also moves the label under the thumb.
	 */
	public void deel6RupessProgress() {
		// The stake label is positioned relative to the seek bar thumb.
		Rect bounds = seekMovement.getSeekBarThumb().getBounds();
		// Copied into an int before any setProgress, so it holds the thumb position from before
		// this call moves the slider.
		int thumbLeftVal = bounds.left;

		if (cashValue >= 0 && cashValue < 4) {
			txtStakes.setText("₹:0");

			int txtBoxLen = txtStakes.getWidth();
			// Same placement rule as the listener: the bar's left plus the thumb's left minus a
			// third of the label width.
			txtStakes.setX(seekMovement.getLeft() + (thumbLeftVal - txtBoxLen / 3));

		} else if (cashValue >= 4 && cashValue < 8) {
			// For cashValue 1000 the step is 5 and the label reads 200.
			sliderValue = Integer.toString(1);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:10");

			int txtBoxLen = txtStakes.getWidth();
			txtStakes.setX(seekMovement.getLeft() + (thumbLeftVal - txtBoxLen / 3));

		} else if (cashValue >= 8 && cashValue < 80) {
			sliderValue = Integer.toString(2);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:50");

			int txtBoxLen = txtStakes.getWidth();
			txtStakes.setX(seekMovement.getLeft() + (thumbLeftVal - txtBoxLen / 3));

		} else if (cashValue >= 80 && cashValue < 400) {
			sliderValue = Integer.toString(3);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:100");

			int txtBoxLen = txtStakes.getWidth();
			txtStakes.setX(seekMovement.getLeft() + (thumbLeftVal - txtBoxLen / 3));
		} else if (cashValue >= 400 && cashValue < 800) {
			sliderValue = Integer.toString(4);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:150");

			int txtBoxLen = txtStakes.getWidth();
			txtStakes.setX(seekMovement.getLeft() + (thumbLeftVal - txtBoxLen / 3));
		} else if (cashValue >= 800 && cashValue < 1200) {
			sliderValue = Integer.toString(5);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:200");

			int txtBoxLen = txtStakes.getWidth();
			txtStakes.setX(seekMovement.getLeft() + (thumbLeftVal - txtBoxLen / 3));
		} else if (cashValue >= 1200 && cashValue < 1600) {
			sliderValue = Integer.toString(6);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:250");

			int txtBoxLen = txtStakes.getWidth();
			txtStakes.setX(seekMovement.getLeft() + (thumbLeftVal - txtBoxLen / 3));
		} else if (cashValue >= 1600 && cashValue < 2400) {
			sliderValue = Integer.toString(7);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹: 300");

			int txtBoxLen = txtStakes.getWidth();
			txtStakes.setX(seekMovement.getLeft() + (thumbLeftVal - txtBoxLen / 3));
		} else if (cashValue >= 2400 && cashValue < 3200) {
			sliderValue = Integer.toString(8);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:400");

			int txtBoxLen = txtStakes.getWidth();
			txtStakes.setX(seekMovement.getLeft() + (thumbLeftVal - txtBoxLen / 3));
		} else if (cashValue >= 3200) {
			sliderValue = Integer.toString(9);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:500");

			int txtBoxLen = txtStakes.getWidth();
			txtStakes.setX(seekMovement.getLeft() + (thumbLeftVal - txtBoxLen / 3));
		}
	}
}
