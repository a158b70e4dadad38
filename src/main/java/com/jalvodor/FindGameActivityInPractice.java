/*
 * Runs the practice game picker: taps on card count, game kind (point, pool 101/201, deal 2/6, or
 * loose/strict) and player count enable the next row, while two self-reposting runnables animate
 * hint arrows. Each pick sets shared fields such as gameType, From, noOfPlayers, favIdString and
 * sliderValue, and player or deal-count picks send a min/max request. Play calls playerValue13 or
 * playerValue21 to send FindOrCreateGame; the reply in successCBwithMethod picks a table into
 * Const.finalItem, builds Const.jsonInitGData, may set the static maximum, opens HelpPopup and
 * finishes. The seek bar maps steps 0 to 9 onto stakes, capped by the chip balance.
 */
package com.jalvodor;

import android.content.Intent;
import android.graphics.Color;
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

public class FindGameActivityInPractice extends SmartSuperActivity implements
		CommunicationHandler.CommunicationHandlerCallBack {

	/**
	 * Static, so every instance shares it. It is sent as TotalChips by the list-based and play-now
	 * builders.
	 */
	static int maximum;
	/**
	 * Static and public, so its value outlives this screen. maxValuePrepare sets it for each From
	 * case, allBooleanValueReset sets it back to true, and the FindOrCreateGame handler passes it
	 * to HelpPopup as the "is13Card" extra.
	 */
	public static boolean is13card = true;
	/**
	 * Names the source that createInitialJsonObjectpractice and maxValuePrepare switch on. The
	 * point, loose and strict handlers set it to a stake-screen name. It is null until one of them
	 * runs, and the Play paths that reach those switches run only after such a pick.
	 */
	String From;
	Animation animFadeIn;
	Animation animFadeOut;
	Animation animIn2;
	Animation animOut2;
	ImageView arrarrowdealImg;
	ImageView arrawImg13Img;
	ImageView arrawImg21Img;
	ImageView arrawLooseImg;
	Timer arrawMoveUpDownTimer;
	Timer arrawMoveUpDownTimer1;
	ImageView arrawPlayImg;
	ImageView arrawPlayer2Img;
	ImageView arrawPlayer6Img;
	ImageView arrawPoinImg;
	ImageView arrawStrickImg;
	ImageView arrowPoolImg;
	ImageView btnPlay;
	CheckableImageView cardImg13;
	CheckableImageView cardImg21;
	ImageView cashArrawImg;
	CheckableImageView cashImg;
	/**
	 * Read from the launching intent's "cashValue" extra in initComponents, with value (still 0.0
	 * at that point) as the default.
	 */
	float cashValue;
	/**
	 * Carries the 13-card requests: the player and deal-count handlers make a new one just before
	 * prepareView13, and playerValue13 sends FindOrCreateGame through it.
	 */
	CommunicationHandler communicationHandler;
	CheckableImageView dealImg;
	CheckableImageView dealImg2;
	CheckableImageView dealImg6;
	RelativeLayout dealPopoverPool;
	RelativeLayout deal_more;
	String entryFee;
	List<List<String>> favTableData;
	List<List<String>> favrioutetypeData;
	ImageView find_btn_close;
	boolean flagOnOfBtnCash;
	String gameType;
	String gameTypeName;
	List<List<String>> gametypeData;
	/**
	 * Carries the 21-card requests: prepareView21 makes a new one on each player pick, and
	 * playerValue21 sends FindOrCreateGame through it, so on the 21-card path a player pick must
	 * come before Play.
	 */
	CommunicationHandler handler;
	Intent intent;
	Animation leftToRight;
	int lengthprogress;
	int lengthprogress1;
	private LinearLayout llProgress;
	/**
	 * Rows from DataAccessManager.getLoginData; every reader takes row 0 and picks columns by
	 * index (25 player id, 42 user name, 29 or 32 chip balance, 2 avatar id). It is loaded by the
	 * player and deal-count handlers, so the request and payload builders need one of those clicks
	 * first.
	 */
	List<List<String>> loginData;
	CheckableImageView looseImg;
	/**
	 * Bound to the main looper in initComponents, so the hint-arrow runnables can change views;
	 * onDestroy clears everything posted to it.
	 */
	Handler mUIHandler;
	CheckableImageView playerImg2;
	CheckableImageView playerImg6;
	CheckableImageView pointImg;
	CheckableImageView poolImg;
	CheckableImageView poolImg101;
	CheckableImageView poolImg102;
	RelativeLayout pool_more;
	Animation poolanimIn;
	Animation poolanimOut;
	/**
	 * Index into the Const table list that From names (practice, private, 21-card or cash point).
	 * It must be in range before any builder that reads that list runs.
	 */
	int position;
	ImageView practiceArrawImg;
	CheckableImageView practiceImg;
	RelativeLayout relPool;
	RelativeLayout relPopoverPool;
	Animation rightToleft;
	/**
	 * The highest seek bar step allowed; onProgressChanged pulls the thumb back to it.
	 * Keeps the seek bar step last set by the progress methods, always an index from 0 to 9.
	 */
	int seekBarChangeChecck;
	/**
	 * MySeekBar exposes getSeekBarThumb, whose bounds onProgressChanged uses to place the stake
	 * label over the thumb.
	 */
	MySeekBar seekMovement;
	RelativeLayout seekid;
	CheckableImageView strickImg;
	Rect thumbRect;
	RelativeLayout transperentColor;
	RelativeLayout transperentColor1;
	RelativeLayout transperentColor10;
	RelativeLayout transperentColor2;
	RelativeLayout transperentColor3;
	RelativeLayout transperentColor4;
	RelativeLayout transperentColor5;
	RelativeLayout transperentColor6;
	RelativeLayout transperentColor7;
	RelativeLayout transperentColor8;
	RelativeLayout transperentColor9;
	TextView tvNoOfCards;
	TextView txtStakes;
	/**
	 * Stop flag for the 13-card hint loop over point, pool and deal: once true, the loop hides its
	 * arrows and stops reposting. The 13-card click clears it; the 21-card, point, pool and deal
	 * clicks set it.
	 */
	boolean PpdInsible = false;
	/**
	 * Stop flag for the 21-card hint loop over loose and strict; the 13-card, loose and strict
	 * clicks set it, the 21-card click clears it.
	 */
	boolean LsInsible = false;
	boolean checkBtnOnOff = false;
	/**
	 * Together with checkTransprent, chooses the branch in the card-count clicks: false makes the
	 * game-kind row opaque and clears its dimming, true dims the seek bar and player rows again.
	 * Every game-kind click sets both to true.
	 */
	boolean checkTransperentColor = false;
	boolean checkTransprent = false;
	boolean checkOnLoose = false;
	boolean checkOnStrick = false;
	/**
	 * Selects the stake table in onProgressChanged: false for point (0 to 1000), true for pool and
	 * deal (0 to 25000). The point, pool and deal handlers set it before calling a progress
	 * method, because that method's setProgress can call the listener straight away.
	 */
	boolean checkConditionpoolAndDeal = false;
	boolean check6DealProgressInCash = false;
	boolean check2DealProgressInCash = false;
	boolean checkPointprogressInCash = true;
	boolean checkPoolProgressInCash = false;
	boolean chickDeal = false;
	boolean checkPracticeBtn13 = false;
	boolean checkPracticeBtn21 = false;
	// Variable Declaration
	int chepValue = 0;
	boolean playerclicklistener = false;
	float value = 0.0F;
	int chipValuePractice = 0;
	boolean checkCashDeal = false;
	boolean isClickfalse = false;
	/**
	 * Lets maxValuePrepare compute maximum once for the 13-card stake screen; that case clears it
	 * after use and allBooleanValueReset sets it true again.
	 */
	public boolean isPointGame = true;
	boolean flagOnOfBtnPractice = false;
	boolean checkPrepareCash21Player2 = false;
	boolean checkPrepareCash21Player6 = false;
	boolean checkGameTypeInCash = false;
	boolean checkCashSeekBar = true;
	boolean chech2DealCash = false;
	boolean chech6DealCash = false;
	boolean checkPoolGameInCash = false;
	boolean checkWithCashServer = false;
	boolean checkCashServer21 = false;
	boolean checkloadCash13 = false;
	/**
	 * Chooses the branch in successCBwithMethod: true after a 13-card click, false after a 21-card
	 * click or a reset.
	 */
	boolean check13cardload = false;
	boolean checkWithCash = false;
	boolean checkSeekBarWithCash = true;
	boolean cashPool101 = false;
	Boolean checkPricticeOn = true;
	Boolean checkPointOn = true;
	Boolean checkPoolOn = true;
	Boolean checkPoolOn101 = true;
	Boolean checkPoolOn102 = true;
	Boolean checkDealOn6 = true;
	Boolean checkDealOn2 = true;
	Boolean checkdealOn = true;
	boolean checkPlayBtnCash = false;
	/**
	 * Lets the 13-card Play path send one request; the first Play click on that path clears it,
	 * and allBooleanValueReset clears it too.
	 */
	boolean checkplayBtn = true;
	/**
	 * Set by the 13-card option clicks that prepare a request; the 13-card Play path sends only
	 * while it is true and clears it after sending.
	 */
	boolean otherOptionCheck = false;
	Boolean checkthreenCardOn = true;
	boolean checkPracticeBtn = false;
	boolean check13CardBtn = false;
	boolean check21CardBtn = false;
	boolean checkPointBtn = false;
	boolean checkPoolBtn = false;
	boolean checkPool101Btn = false;
	boolean checkPool102Btn = false;
	boolean checkDealBtn = false;
	boolean checkDeal2Btn = false;
	/**
	 * Tells the player-count handlers to take the 13-card path through prepareView13 instead of
	 * prepareView21. The 13-card click sets it; the 21-card click, Play on the 21-card path and
	 * the reset clear it.
	 */
	boolean selectOption = false;
	boolean checkDeal6Btn = false;
	boolean checkPlayerBtn = false;
	boolean checkPlayer2Btn = false;
	boolean checkPlayer6Btn = false;
	boolean checkSeekBar = false;
	boolean cashPool102 = false;
	/**
	 * Set by the point, loose and strict clicks so that the next FindOrCreateGame reply runs
	 * maxValuePrepare once; the reply handler clears it.
	 */
	boolean isTrue = false;
	boolean checkCash21Btn = false;
	/**
	 * Lets maxValuePrepare compute maximum for the 21-card stake screen; only the loose click sets
	 * it, and maxValuePrepare clears it after one use.
	 */
	boolean isPointGame21 = false;
	/**
	 * Chooses the Play path: true (set by loose and strict) runs playerValue21, false (set by the
	 * 13-card click and the reset) runs the 13-card path.
	 */
	boolean checkPlay = false;
	boolean checkCashBtn = false;
	boolean checkCashPlay = false;
	/**
	 * Player count as "2" or "6", set by the player and deal-count clicks; sent in
	 * FindOrCreateGame and passed on to the table screens.
	 */
	String noOfPlayers = "";
	boolean checkpoolImg = false;
	/**
	 * Hint-arrow position in the 13-card loop: 1 point, 2 pool, 3 deal. prevMoveArrawUpAndDown
	 * records the previous position so that position 2 knows which way to go next.
	 */
	int moveArrawUpAndDown = 1;
	/**
	 * Hint-arrow position in the 21-card loop: 1 loose, 2 strict.
	 */
	int moveArrawUpAndDown1 = 1;
	int prevMoveArrawUpAndDown = 0;
	int prevMoveArrawUpAndDown1 = 0;
	/**
	 * Deal count "2" or "6", passed to PracticeTableDeal as the "noofDealRadio" extra.
	 */
	String noofDealRadio = "";
	/**
	 * Pool kind "101" or "201", passed to PracticeTablePool as the "gameTypeRadio" extra.
	 */
	String gameTypeRadio = "";
	/**
	 * Filled from a successful GetLobbyMinMaxValue? reply and empty before that; playerValueCash13
	 * sends the two minimum values as the entry fee for 2 or 6 players.
	 */
	String sixPlayerMaxPointValue = "";
	String sixPlayerMinPointValue = "";
	String twoPlayerMaxPointValue = "";
	String twoPlayerMinPointValue = "";
	/**
	 * Key for DataAccessManager.getFavurioteTypeData. The pool, deal, loose and strict clicks and
	 * prepareView13 set it, and the request builders read row 0 column 0 of the lookup as
	 * favTypeId.
	 */
	String favIdString = "";
	String stackValueString = "";
	/**
	 * Key for DataAccessManager.getGameTypeData, set to "Chips" in initComponents and again by
	 * some clicks; the request builders read row 0 column 0 of the lookup as gameId.
	 */
	String gameIdString = "";
	/**
	 * The default "0" parses as 0.0 when passed to the table screens.
	 * Holds either a seek bar step or a stake amount, depending on which progress method ran last.
	 */
	String sliderValue = "0";
	boolean checkpoint = false;
	private boolean isSubmitClick = false;
	Timer timer = new Timer();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView; Android rejects feature requests
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.find_game_practice_xml);

		// initComponents finds the views that setActionListener attaches listeners to, so it has
		// to run first.
		initComponents();
		setActionListener();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the hint arrow loops, which repost themselves until an option is picked.
		mUIHandler.removeCallbacksAndMessages(null);
	}

	private void prepareView21() {
		// A fresh handler on each player pick; playerValue21 and the min/max calls use whatever
		// this field holds last.
		handler = new CommunicationHandler(this, this);
		handler.setCallback(this);
		// Asks for the limits with "Point" and gameIdString; the reply arrives in
		// successCBwithMethod under GetLobbyMinMaxValue? and fills the four min/max fields.
		callWebserviceForMinMax21Value("Point", gameIdString);
		// gameType is "21Cards" only after a loose or strict pick; before that the stake label and
		// seek bar keep their current visibility.
		if (gameType.equalsIgnoreCase("21Cards")) {
			txtStakes.setVisibility(View.VISIBLE);
			seekMovement.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Receives every reply by method name and branches first on check13cardload. Both branches
	 * handle SetFavourite (replace the stored favourites), FindOrCreateGame (pick a table, build
	 * Const.jsonInitGData, open HelpPopup, finish), GetLobbyMinMaxValue? (store the limits) and
	 * GetListOfTable? (store the tables and open a table screen). The method names, trailing
	 * question marks included, must match apart from case. A JSONException from parsing leaves
	 * this method and goes to the caller.
	 */
	@Override
	public void successCBwithMethod(String data, String method) throws JSONException {
		// 13-card responses; the else branch handles the 21-card game
		if(check13cardload){
			if (method.equalsIgnoreCase("SetFavourite")) {
				Log.e("MESSAGE RESPONSE ::", data);

				org.json.JSONObject jsonObject = new org.json.JSONObject(data);
				// Only a Success status replaces the stored favourites: the old rows are deleted
				// first, then each entry of FavouriteTableList is inserted in order.
				if (jsonObject.getJSONObject("SetFavouriteResult").getString("Status").toString()
						.equalsIgnoreCase("Success")) {
					// Clears the shared favourite flag in Const once the server has accepted the
					// change.
					Const.isCheckedFav = false;
					DataAccessManager.deleteFavouritesData();
					JSONArray jArray = jsonObject.getJSONObject("SetFavouriteResult").getJSONArray(
							"FavouriteTableList");
					for (int i = 0; i < jArray.length(); i++) {
						DataAccessManager.insertFavData(jArray.getJSONObject(i));

					}

				}
			} else if (method.equalsIgnoreCase("FindOrCreateGame")) {
				Log.e("MESSAGE RESPONSE FINDGAME::", data);
				// Fills Const.finalItem and a first Const.jsonInitGData from the reply;
				// maxValuePrepare below reads both, so this call has to come first.
				createJsonObject13(data);
				Intent intent1;
				// isTrue comes from a point, loose or strict click; clearing it here means a later
				// reply does not recompute maximum.
				if(isTrue)
				{
					maxValuePrepare();
					isTrue=false;
				}
				// Pool and deal open HelpPopup without extras and keep the payload built by
				// createJsonObject13; every other gameType, which here means the point click's
				// "point", has the payload rebuilt for the stake screen first.
				if (gameType.equalsIgnoreCase("pool")) {
					intent1 = new Intent(FindGameActivityInPractice.this, HelpPopup.class);

				} else if (gameType.equalsIgnoreCase("deal")) {
					intent1 = new Intent(FindGameActivityInPractice.this, HelpPopup.class);
				} else {
					// With From set by the point click to the 13-card stake screen, this replaces
					// Const.jsonInitGData through createJsonforPlayNowPractice21and13, which sends
					// IsCashGame false and TotalChips equal to maximum.
					createInitialJsonObjectpractice();
					// Stores "false" under the shared-preference key "isDisconnected" before the
					// game screen opens.
					DataAccessManager.setSPValueByKey(getApplicationContext(), "isDisconnected",
							"false");
					intent1 = new Intent(FindGameActivityInPractice.this, HelpPopup.class);
					intent1.putExtra("is13Card", is13card);
				}
				// Flags are reset only after startActivity. allBooleanValueFalse runs last, so the
				// check...On flags end false even though allBooleanValueReset sets them true.
				startActivity(intent1);
				allBooleanValueReset();
				allBooleanValueFalse();
				finish();
			} else if (method.equalsIgnoreCase("GetLobbyMinMaxValue?")) {
				Log.e("MESSAGE RESPONSE MINMAX::", data);
				org.json.JSONObject jsonObject = new org.json.JSONObject(data);
				// On Success the four limits are stored as strings; any other status keeps the
				// earlier values.
				if (jsonObject.getString("Status").toString().equalsIgnoreCase("Success")) {
					sixPlayerMaxPointValue = jsonObject.getString("SixPlayerMaxPointValue")
							.toString();
					sixPlayerMinPointValue = jsonObject.getString("SixPlayerMinPointValue")
							.toString();
					twoPlayerMaxPointValue = jsonObject.getString("TwoPlayerMaxPointValue")
							.toString();
					twoPlayerMinPointValue = jsonObject.getString("TwoPlayerMinPointValue")
							.toString();

					this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if (noOfPlayers.equalsIgnoreCase("2")) {
							}
							else if (noOfPlayers.equalsIgnoreCase("6")) {
							}
						}
					});
				}

			} else if (method.equalsIgnoreCase("GetListOfTable?")) {
				if (!data.equals(null)) {
					org.json.JSONObject jsonObject = new org.json.JSONObject(data);
					// Status is compared with equals, so only the exact string "Success" passes;
					// another status shows the no-games message, and a Success with an empty
					// TableList does nothing.
					if (jsonObject.get("Status").equals("Success")) {
						JSONArray jArray = jsonObject.getJSONArray("TableList");

						if (jArray.length()!=0) {
							// gameType is matched without case, so the point click's "point"
							// reaches this branch.
							if (gameType.equalsIgnoreCase("Point")) {

								DataAccessManager.deletePracticePointData();
								// Replaces the stored practice point tables; sliderValue + ".0"
								// turns a stake such as "50" into "50.0".
								DataAccessManager.insertPracticePointData(jArray, noOfPlayers, sliderValue + ".0");
								Intent intentPracticePoint = new Intent(
										FindGameActivityInPractice.this,
										PracticeTablePoint.class);

								// Stays 0 if sliderValue + ".0" does not parse; for "50" the extra
								// is 50.0.
								float pointValue= 0f;
								try{
								 pointValue = Float.parseFloat(sliderValue + ".0");
								}catch(Exception e){
									
								}
								intentPracticePoint.putExtra("pointValue", pointValue);
								// finish only marks this activity for closing, so the
								// startActivity call after it still opens the table screen.
								finish();
								startActivity(intentPracticePoint);
								overridePendingTransition(R.anim.activityanim, 0);
							} else if (gameType.equalsIgnoreCase("Pool")) {
								// Same pattern for pool tables, adding the pool kind and the
								// player count as extras.
								DataAccessManager.deletePracticePoolData();
								DataAccessManager.insertPracticePoolData(jArray);
								Intent practicePool = new Intent(FindGameActivityInPractice.this,
										PracticeTablePool.class);
								
								float pointValue= 0f;
								try{
								 pointValue = Float.parseFloat(sliderValue + ".0");
								}catch(Exception e){
									
								}
								practicePool.putExtra("pointValue", pointValue);
								practicePool.putExtra("gameTypeRadio", gameTypeRadio);
								practicePool.putExtra("NoofPlayers", noOfPlayers);
								finish();
								startActivity(practicePool);
								overridePendingTransition(R.anim.activityanim, 0);

							} else if (gameType.equalsIgnoreCase("Deal")) {
								// Same pattern for deal tables, adding the deal count as an extra.
								DataAccessManager.deletePracticeDealData();
								DataAccessManager.insertPracticeDealData(jArray);

								Intent practiceDeal = new Intent(FindGameActivityInPractice.this,
										PracticeTableDeal.class);
								
								float pointValue= 0f;
								try{
								 pointValue = Float.parseFloat(sliderValue + ".0");
								}catch(Exception e){
									
								}
								practiceDeal.putExtra("pointValue", pointValue);
								practiceDeal.putExtra("noofDealRadio", noofDealRadio);
								finish();
								startActivity(practiceDeal);
								overridePendingTransition(R.anim.activityanim, 0);
							}

						}
					}else{
						ting(getString(R.string.nogamesavailable));
					}

				}
			}
			
			
		}else{
		
		// The 21-card branch differs from the 13-card one in FindOrCreateGame, which always
		// rebuilds the payload and passes is13Card, and in GetListOfTable?, which opens the
		// 21-card table screen.
		if (method.equalsIgnoreCase("SetFavourite")) {
			Log.e("MESSAGE RESPONSE ::", data);

			org.json.JSONObject jsonObject = new org.json.JSONObject(data);
			if (jsonObject.getJSONObject("SetFavouriteResult").getString("Status").toString()
					.equalsIgnoreCase("Success")) {
				Const.isCheckedFav = false;
				DataAccessManager.deleteFavouritesData();
				JSONArray jArray = jsonObject.getJSONObject("SetFavouriteResult").getJSONArray(
						"FavouriteTableList");
				for (int i = 0; i < jArray.length(); i++) {
					DataAccessManager.insertFavData(jArray.getJSONObject(i));

				}

			}
		}

		else if (method.equalsIgnoreCase("FindOrCreateGame")) {
			Log.e("MESSAGE RESPONSE FINDGAME::", data);
			
			// Picks the table; a reply without a PlayerGame array leaves Const.finalItem null.
			createJsonObject21(data);
			// For a loose or strict pick, maxValuePrepare runs once with From on the 21-card stake
			// screen: it sets is13card false and, only when isPointGame21 is set, maximum =
			// PointValue × 200 × 10.
			if(isTrue)
			{
				maxValuePrepare();
				isTrue=false;
			}
			Intent intent1;

			// For the 21-card stake screen this replaces Const.jsonInitGData with a payload built
			// from Const.finalItem, with TotalChips equal to maximum.
			createInitialJsonObjectpractice();

			DataAccessManager.setSPValueByKey(getApplicationContext(), "isDisconnected", "false");

			intent1 = new Intent(FindGameActivityInPractice.this, HelpPopup.class);
			// is13card is false here when maxValuePrepare ran for the 21-card stake screen;
			// otherwise it keeps its earlier value.
			intent1.putExtra("is13Card", is13card);
			startActivity(intent1);
			allBooleanValueReset();
			allBooleanValueFalse();
			finish();

		} else if (method.equalsIgnoreCase("GetLobbyMinMaxValue?")) {
			Log.e("MESSAGE RESPONSE MINMAX::", data);
			org.json.JSONObject jsonObject = new org.json.JSONObject(data);

			if (jsonObject.getString("Status").toString().equalsIgnoreCase("Success")) {
				sixPlayerMaxPointValue = jsonObject.getString("SixPlayerMaxPointValue").toString();
				sixPlayerMinPointValue = jsonObject.getString("SixPlayerMinPointValue").toString();
				twoPlayerMaxPointValue = jsonObject.getString("TwoPlayerMaxPointValue").toString();
				twoPlayerMinPointValue = jsonObject.getString("TwoPlayerMinPointValue").toString();

				this.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (noOfPlayers.equalsIgnoreCase("2")) {
						}
						else if (noOfPlayers.equalsIgnoreCase("6")) {
						}
					}
				});
			}

		} else if (method.equalsIgnoreCase("GetListOfTable?")) {
			// A Success status clears the stored 21-card tables before the list is checked, so an
			// empty list leaves none stored and shows the no-games toast.
			org.json.JSONObject jsonObject = new org.json.JSONObject(data);
			if (jsonObject.getString("Status").equals("Success")) {

				DataAccessManager.deletePractice21Point();
				if (jsonObject.getJSONArray("TableList").length() != 0) {
					DataAccessManager.insertPractice21PointData(
							jsonObject.getJSONArray("TableList"), noOfPlayers);
					Intent intentPracticePoint = new Intent(FindGameActivityInPractice.this,
							PracticeTablePoint21Cards.class);
					
					// Stays 0 if sliderValue + ".0" does not parse; "100" gives 100.0.
					float pointValue= 0f;
					try{
					 pointValue = Float.parseFloat(sliderValue + ".0");
					}catch(Exception e){
						
					}
					intentPracticePoint.putExtra("pointValue", pointValue);
					finish();
					startActivity(intentPracticePoint);
					overridePendingTransition(R.anim.activityanim, 0);
				} else {
					Toast.makeText(this, getString(R.string.nogamesavailable), Toast.LENGTH_SHORT)
							.show();
				}

			}
		}
		// Logs every reply of the 21-card branch; the 13-card branch ends before this line.
		System.out.println("response of success " + data);
	}
	}

	/**
	 * Any request failure arrives here and changes no field or view.
	 */
	@Override
	public void failureCBwithMethod(Exception e, String method) {
	}

	/**
	 * Sends the min/max request through communicationHandler, which the caller must have created,
	 * and sets the callback right after the call. A JSONException while building the request is
	 * printed and the method returns.
	 */
	public void callWebserviceForMinMax(String whichGame, String whichNOofcard) {
		try {
			communicationHandler.CallWSForGetMinMax(whichGame, whichNOofcard);
			communicationHandler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

    /**
     * Reads the intent extras, binds the views, sets the starting dim and enabled state, loads the
     * animations and starts the two card-count hint arrows. Only the 13 and 21 card images start
     * enabled; the other rows open up as the player picks.
     */
    private void initComponents() {
		intent=getIntent();
		// The default for cashValue is value, which is still 0.0 here.
		cashValue=intent.getFloatExtra("cashValue", value);
		// chepValue is the chip balance that the progress methods turn into the highest seek bar
		// step; without the extra it stays 0, which maps to step 0.
		chepValue=intent.getIntExtra("chepValue",chepValue);
		System.out.println("========="+chepValue);
		// Key for getGameTypeData; every request builder reads the game id through it.
		gameIdString  ="Chips";
		
		
		transperentColor1=(RelativeLayout)findViewById(R.id.transperentColor1);
		transperentColor2=(RelativeLayout)findViewById(R.id.transperentColor2);
		transperentColor3=(RelativeLayout)findViewById(R.id.transperentColor3);
		transperentColor4=(RelativeLayout)findViewById(R.id.transperentColor4);
		transperentColor5=(RelativeLayout)findViewById(R.id.transperentColor5);
		transperentColor7=(RelativeLayout)findViewById(R.id.transperentColor7);
		transperentColor8=(RelativeLayout)findViewById(R.id.transperentColor8);
		transperentColor10=(RelativeLayout)findViewById(R.id.transperentColor10);
		relPool=(RelativeLayout)findViewById(R.id.relPool);
		seekid=(RelativeLayout)findViewById(R.id.seekid);
		// #99000000 is black at alpha 0x99 (153 of 255, about 60%) and #00000000 is fully
		// transparent, so the rows that cannot be used yet start dimmed.
		transperentColor1.setBackgroundColor(Color.parseColor("#00000000"));
		seekid.setBackgroundColor(Color.parseColor("#99000000"));
		transperentColor7.setBackgroundColor(Color.parseColor("#99000000"));
		transperentColor8.setBackgroundColor(Color.parseColor("#99000000"));
		transperentColor5.setBackgroundColor(Color.parseColor("#99000000"));
		transperentColor4.setBackgroundColor(Color.parseColor("#99000000"));
		transperentColor3.setBackgroundColor(Color.parseColor("#99000000"));
		transperentColor2.setBackgroundColor(Color.parseColor("#00000000"));
		transperentColor10.setBackgroundColor(Color.parseColor("#99000000"));
		relPool.setBackgroundColor(Color.parseColor("#99000000"));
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
		txtStakes.setText("0.0");
		seekMovement=(MySeekBar)findViewById(R.id.practicestake_seek);
		
		
		// Half alpha marks the rows that cannot be used yet; the clicks set them back to 1.0.
		playerImg2.setAlpha(0.5f);
		playerImg6.setAlpha(0.5f);
		pointImg.setAlpha(0.5f);
		poolImg.setAlpha(0.5f);
		dealImg.setAlpha(0.5f);
		looseImg.setAlpha(0.5f);
		strickImg.setAlpha(0.5f);
		
		
		int initialMax = seekMovement.getMax();
		// The seek bar stays disabled until a player count or a deal count is picked.
		seekMovement.setEnabled(false);
		System.out.println("insialvaluuprogress="+initialMax);
		System.out.println("insialvaluuprogress="+initialMax);

		tvNoOfCards=(TextView)findViewById(R.id.practicestake_tv_noofcards);
		btnPlay=(ImageView)findViewById(R.id.practicestake_btn_play1);
		// Play stays disabled until a player count or a deal count is picked.
		btnPlay.setEnabled(false);
		
		relPopoverPool = (RelativeLayout) findViewById(R.id.poolspopup_rel_popover);
		dealPopoverPool = (RelativeLayout) findViewById(R.id.dealspopup_rel_popover);
			
		pool_more = (RelativeLayout) findViewById(R.id.pool_more);
		deal_more = (RelativeLayout) findViewById(R.id.deal_more);
		
		leftToRight=AnimationUtils.loadAnimation(this, R.anim.arrowanimationleftside);
		rightToleft=AnimationUtils.loadAnimation(this, R.anim.arrowanimationrightside);
		
		animFadeIn = AnimationUtils.loadAnimation(FindGameActivityInPractice.this, R.anim.fade_in);
		animIn2 = AnimationUtils.loadAnimation(FindGameActivityInPractice.this, R.anim.fradein);
		animFadeOut = AnimationUtils.loadAnimation(FindGameActivityInPractice.this, R.anim.fade_out);
		animOut2 = AnimationUtils.loadAnimation(FindGameActivityInPractice.this, R.anim.fadeoutxml);
		poolanimIn = AnimationUtils.loadAnimation(FindGameActivityInPractice.this, R.anim.poolanim_in);
		poolanimOut = AnimationUtils.loadAnimation(FindGameActivityInPractice.this, R.anim.poolani_out);
		
		arrawMoveUpDownTimer = new Timer();
		arrawMoveUpDownTimer1 = new Timer();
		// Main-looper handler for the two hint-arrow runnables.
		mUIHandler = new Handler(Looper.getMainLooper()); 
		
		cardImg13.setEnabled(true);
		cardImg21.setEnabled(true);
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
		
		// Both card-count arrows animate until the player picks 13 or 21 cards.
		arrawImg13Img.setVisibility(View.VISIBLE);
		arrawImg21Img.setVisibility(View.VISIBLE);
		arrawImg13Img.startAnimation(leftToRight);
		arrawImg21Img.startAnimation(rightToleft);
		// Practice is shown as chosen from the start.
		practiceImg.setChecked(true);
		
		try
		{
			// Any failure to read or parse column 32 is printed and leaves value at 0.0.
			value = Float.parseFloat(loginData.get(0).get(32));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		System.out.println("@@@@vvvv"+value);
	}

	/**
	 * Sets the listeners of the stake seek bar, the option images and the buttons.
	 * */
	private void setActionListener() {
		// The listener maps a step to a stake string in sliderValue and the label, then moves the
		// label over the thumb.
		seekMovement.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			// Called for user drags and for every setProgress in this class; fromUser is not
			// checked, so both kinds update sliderValue.
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				// Replaces the thumb drawable and zeroes its offset on each change, before the
				// thumb bounds are read below.
				seekMovement.setThumb(getResources().getDrawable(
						R.drawable.thumb));
				seekMovement.setThumbOffset(0);
				int x = 0, y = 0;
				// Progress is capped at seekBarChangeChecck
				if (progress > seekBarChangeChecck) {
					// Moving past the cap snaps the bar back: with a cap of 3 and a drag to 6, the
					// bar returns to 3 and the label shows the step-3 stake. This setProgress
					// calls the listener again with 3.
					seekBar.setProgress(seekBarChangeChecck);
					progress = seekBarChangeChecck;
					// x keeps the thumb position in the clamped case and y in the normal case; the
					// per-step code uses y, and the last block uses x when y is 0.
					Rect rect = seekMovement.getSeekBarThumb().getBounds();
					x = rect.left;
				} else {
					Rect rect = seekMovement.getSeekBarThumb().getBounds();
					y = rect.left;
				}
				System.out.println("checkSeekBar" + checkSeekBar);

				// Point games use the 0 to 1000 table; pool and deal use the 0 to 25000 table.
				if (!checkConditionpoolAndDeal) {
					System.out.println("checkSeekBar" + checkSeekBar);
					// Each step sets both sliderValue and the label; step 0 stores "0", which the
					// Play guard rejects.
					if (progress == 0) {
						sliderValue = "0";
						txtStakes.setText("0.0");
						int labelWidth = txtStakes.getWidth();
						// The label's left edge goes to the bar's left plus the thumb's left minus
						// a third of the label width; for a bar at 40, a thumb at 120 and a 60 px
						// label, x = 40 + 120 - 20 = 140.
						txtStakes.setX(seekMovement.getLeft() + (y - (labelWidth / 3)));
						System.out.println("valllllllllllll");
					}

					// The nested checks select exactly one step; step 1 stores "10".
					if (progress > 0) {
						if (progress == 1) {

							sliderValue = "10";
							txtStakes.setText("10");
							int labelWidth = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (labelWidth / 3)));
						}
					}

					if (progress > 1) {
						if (progress == 2) {
							sliderValue = "50";
							txtStakes.setText("50");
							int labelWidth = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (labelWidth / 3)));
						}
					}

					if (progress > 2) {
						if (progress == 3) {
							sliderValue = "100";
							txtStakes.setText("100");
							int labelWidth = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (labelWidth / 3)));
						}
					}

					if (progress > 3) {
						if (progress == 4) {
							sliderValue = "150";
							txtStakes.setText("150");
							int labelWidth = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (labelWidth / 3)));
						}
					}

					if (progress > 4) {
						if (progress == 5) {
							sliderValue = "200";
							txtStakes.setText("200");
							int labelWidth = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (labelWidth / 3)));
						}
					}

					if (progress > 5) {
						if (progress == 6) {
							sliderValue = "300";
							txtStakes.setText("300");
							int labelWidth = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (labelWidth / 3)));
						}
					}

					if (progress > 6) {
						if (progress == 7) {
							sliderValue = "500";
							// The label text has a leading space, but sliderValue stays "500".
							txtStakes.setText(" 500");
							int labelWidth = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (labelWidth / 3)));
						}
					}

					if (progress > 7) {
						if (progress == 8) {
							sliderValue = "750";
							txtStakes.setText("750");
							int labelWidth = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (labelWidth / 3)));
						}
					}

					// Any step above 8 stores the top stake of this table.
					if (progress > 8) {
						sliderValue = "1000";
						txtStakes.setText("1000");
						int labelWidth = txtStakes.getWidth();
						txtStakes.setX(seekMovement.getLeft() + (y - (labelWidth / 3)));
					}
				} else {

					// Pool and deal table: step 1 is 250, rising to 25000 at step 9; step 0 leaves
					// the label where it was.
					if (progress == 0) {
						sliderValue = "0";
						txtStakes.setText("0.0");
						System.out.println("valllllllllllll");
					}

					if (progress > 0) {
						if (progress == 1) {

							sliderValue = "250";
							txtStakes.setText("250");
							int labelWidth = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (labelWidth / 3)));
						}
					}

					if (progress > 1) {
						if (progress == 2) {
							sliderValue = "1000";
							txtStakes.setText("1000");
							int labelWidth = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (labelWidth / 3)));
						}
					}

					if (progress > 2) {
						if (progress == 3) {
							sliderValue = "2500";
							txtStakes.setText("2500");
							int labelWidth = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (labelWidth / 3)));
						}
					}

					if (progress > 3) {
						if (progress == 4) {
							sliderValue = "3500";
							txtStakes.setText("3500");
							int labelWidth = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (labelWidth / 3)));
						}
					}

					if (progress > 4) {
						if (progress == 5) {
							sliderValue = "5000";
							txtStakes.setText("5000");
							int labelWidth = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (labelWidth / 3)));
						}
					}

					if (progress > 5) {
						if (progress == 6) {
							sliderValue = "7500";
							txtStakes.setText("7500");
							int labelWidth = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (labelWidth / 3)));
						}
					}

					if (progress > 6) {
						if (progress == 7) {
							sliderValue = "10000";
							txtStakes.setText(" 10000");
							int labelWidth = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (labelWidth / 3)));
						}
					}

					if (progress > 7) {
						if (progress == 8) {
							sliderValue = "15000";
							txtStakes.setText("15000");
							int labelWidth = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (labelWidth / 3)));
						}
					}

					if (progress > 8) {
						sliderValue = "25000";
						txtStakes.setText("25000");
						int labelWidth = txtStakes.getWidth();
						txtStakes.setX(seekMovement.getLeft() + (y - (labelWidth / 3)));
					}

				}

				// When y is 0 (clamped, or the thumb at the far left) the label is placed from x
				// instead; in the clamped case this puts it over the capped thumb.
				if (y == 0) {
					int labelWidth = txtStakes.getWidth();
					txtStakes.setX(seekMovement.getLeft() + (x - (labelWidth / 3)));

				}

			}
		});

		// 13-card pick: hides the card-count and player arrows, starts the point/pool/deal hint
		// loop, enables the game-kind row for 13 cards, clears every later pick and switches the
		// flags to the 13-card request path.
		cardImg13.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Clearing PpdInsible lets the new loop run; setting LsInsible stops a 21-card
				// loop on its next tick.
				PpdInsible=false;
				LsInsible = true;
				arrawImg13Img.clearAnimation();
				arrawImg13Img.setVisibility(View.GONE);

				arrawImg21Img.clearAnimation();
				arrawImg21Img.setVisibility(View.GONE);

				arrawPlayer2Img.clearAnimation();
				arrawPlayer2Img.setVisibility(View.GONE);

				arrawPlayer6Img.clearAnimation();
				arrawPlayer6Img.setVisibility(View.GONE);

				// Moves the hint arrow over point, pool and deal every 400 ms until one is picked
				mUIHandler.post(new Runnable() {

					@Override
					public void run() {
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
							// The local flag lets each tick make one move only; without it, the
							// move from 1 to 2 would fall straight into the next test and jump to
							// 3. Positions run point, pool, deal, pool, point: at 2,
							// prevMoveArrawUpAndDown decides the way (1 goes on to 3, 3 goes back
							// to 1).
							boolean checkArrawMoveUpAndDown = false;
							if (moveArrawUpAndDown == 1
									&& checkArrawMoveUpAndDown == false) {
								prevMoveArrawUpAndDown = moveArrawUpAndDown;
								moveArrawUpAndDown = 2;
								checkArrawMoveUpAndDown = true;
							}

							if (moveArrawUpAndDown == 2
									&& prevMoveArrawUpAndDown == 1
									&& checkArrawMoveUpAndDown == false) {
								prevMoveArrawUpAndDown = moveArrawUpAndDown;
								moveArrawUpAndDown = 3;
								checkArrawMoveUpAndDown = true;
							}

							if (moveArrawUpAndDown == 3
									&& checkArrawMoveUpAndDown == false) {
								prevMoveArrawUpAndDown = moveArrawUpAndDown;
								moveArrawUpAndDown = 2;
								checkArrawMoveUpAndDown = true;
							}

							if (moveArrawUpAndDown == 2
									&& prevMoveArrawUpAndDown == 3
									&& checkArrawMoveUpAndDown == false) {
								prevMoveArrawUpAndDown = moveArrawUpAndDown;
								moveArrawUpAndDown = 1;
							}

							// The runnable reposts itself, so it keeps running until PpdInsible
							// turns true; a point, pool or deal click, or the 21-card click, sets
							// it and ends the loop. onDestroy ends it too.
							mUIHandler.postDelayed(this, 400);
						}else{
							
							// Once stopped, all three arrows are hidden.
							arrowPoolImg.setVisibility(View.INVISIBLE);
							arrarrowdealImg.setVisibility(View.INVISIBLE);
							arrawPoinImg.setVisibility(View.INVISIBLE);
						}

					}
				});

				// Resets the later rows: game kinds enabled but unchecked, loose/strict and
				// players disabled and unchecked, and Play off.
				cardImg13.setChecked(true);
				cardImg21.setChecked(false);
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
				// Hides the pool and deal sub-option panels, which pool and deal picks show.
				deal_more.setVisibility(View.GONE);
				pool_more.setVisibility(View.GONE);
				seekMovement.setEnabled(false);
				// Before any game-kind pick the game-kind row is made opaque and its background
				// cleared; after one, only the seek bar and player rows are dimmed again.
				if (!checkTransperentColor) {
					// Default alpha
					pointImg.setAlpha(1.0f);
					poolImg.setAlpha(1.0f);
					dealImg.setAlpha(1.0f);
					looseImg.setAlpha(1.0f);
					strickImg.setAlpha(1.0f);

					// Default Background Color
					transperentColor5.setBackgroundColor(Color
							.parseColor("#00000000"));
					transperentColor4.setBackgroundColor(Color
							.parseColor("#00000000"));
					transperentColor3.setBackgroundColor(Color
							.parseColor("#00000000"));
					transperentColor10.setBackgroundColor(Color
							.parseColor("#00000000"));
					relPool.setBackgroundColor(Color.parseColor("#00000000"));

				} else {
					seekid.setBackgroundColor(Color.parseColor("#99000000"));
					transperentColor7.setBackgroundColor(Color
							.parseColor("#99000000"));
					transperentColor8.setBackgroundColor(Color
							.parseColor("#99000000"));
				}

				// checkPracticeBtn13 is cleared just above, so the block below runs on every
				// 13-card click.
				checkPracticeBtn13 = false;
				checkPracticeBtn21 = true;

				if (!checkPracticeBtn13) {
					check13CardBtn = true;
					checkPlayerBtn = true;
					// Routes the next replies to the 13-card branch of successCBwithMethod and the
					// player clicks to prepareView13; clearing checkPlay sends Play down the
					// 13-card path.
					check13cardload = true;
					selectOption = true;
					// Play sends the 13-card request again after a loose or strict pick.
					checkPlay = false;
					// Stores port 4530 in the static Const field for the 13-card game; the 21-card
					// click stores 4532.
					Const.currentSocketPort = 4530;
					System.out.println("@@@VALUE " + checkPricticeOn);
					checkPracticeBtn = false;
				}

			}
		});

		// 21-card pick: stops the 13-card loop, starts the loose/strict hint loop, enables loose
		// and strict, clears every later pick, sets the stake cap for 21 cards and switches the
		// flags to the 21-card path.
		cardImg21.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Setting PpdInsible stops the 13-card loop; clearing LsInsible lets the new one
				// run.
				PpdInsible=true;
				LsInsible = false;
				arrawImg13Img.clearAnimation();
				arrawImg13Img.setVisibility(View.GONE);

				arrawImg21Img.clearAnimation();
				arrawImg21Img.setVisibility(View.GONE);

				arrawPlayer2Img.clearAnimation();
				arrawPlayer2Img.setVisibility(View.GONE);

				arrawPlayer6Img.clearAnimation();
				arrawPlayer6Img.setVisibility(View.GONE);

				seekMovement.setEnabled(false);

				// Alternates the hint arrow between loose and strict every 400 ms until one is picked
				mUIHandler.post(new Runnable() {
					@Override
					public void run() {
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
							// Toggles between 1 and 2, so the arrow alternates loose, strict,
							// loose every 400 ms.
							if (moveArrawUpAndDown1 == 1) {
								moveArrawUpAndDown1 = 2;
							} else {
								moveArrawUpAndDown1 = 1;
							}

							// Reposts itself until LsInsible turns true; the loose, strict and
							// 13-card clicks set it, and onDestroy removes the pending post.
							mUIHandler.postDelayed(this, 400);
						}else{
							arrawLooseImg.setVisibility(View.GONE);
							arrawStrickImg.setVisibility(View.GONE);
						}

					}
				});

				if (!checkTransprent) {
					pointImg.setAlpha(1.0f);
					poolImg.setAlpha(1.0f);
					dealImg.setAlpha(1.0f);
					looseImg.setAlpha(1.0f);
					strickImg.setAlpha(1.0f);

					// Default Background Color
					transperentColor5.setBackgroundColor(Color
							.parseColor("#00000000"));
					transperentColor4.setBackgroundColor(Color
							.parseColor("#00000000"));
					transperentColor3.setBackgroundColor(Color
							.parseColor("#00000000"));
					transperentColor10.setBackgroundColor(Color
							.parseColor("#00000000"));
					relPool.setBackgroundColor(Color.parseColor("#00000000"));
				} else {
					seekid.setBackgroundColor(Color.parseColor("#99000000"));
					transperentColor7.setBackgroundColor(Color
							.parseColor("#99000000"));
					transperentColor8.setBackgroundColor(Color
							.parseColor("#99000000"));
				}
				// Moves the check to 21 cards and disables the 13-card game kinds, leaving loose
				// and strict as the only enabled row.
				cardImg13.setChecked(false);
				cardImg21.setChecked(true);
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

				// Starts from no stake; practiceProgressBarChangerSetMaxValue21 below replaces it.
				sliderValue = "0";
				deal_more.setVisibility(View.GONE);
				pool_more.setVisibility(View.GONE);

				checkPracticeBtn13 = true;
				checkPracticeBtn21 = false;

				if (!checkPracticeBtn21) {

					// Sets the seek bar cap and starting stake from chepValue; for 20000 chips
					// this gives step 2 and sliderValue "50".
					practiceProgressBarChangerSetMaxValue21();

					check21CardBtn = true;

					selectOption = false;
					// Routes later replies to the 21-card branch and the player clicks to
					// prepareView21.
					check13cardload = false;

					Const.currentSocketPort = 4532;

					// Both are set so that the loose and strict clicks each clear only their own
					// flag.
					checkOnLoose = true;
					checkOnStrick = true;

				}

			}
		});

		// Two-player pick: enables Play and the seek bar, clears its background, then sends the
		// min/max request on the 13-card or 21-card path.
		playerImg2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				arrawPlayer2Img.clearAnimation();
				arrawPlayer2Img.setVisibility(View.GONE);

				arrawPlayer6Img.clearAnimation();
				arrawPlayer6Img.setVisibility(View.GONE);

				playerImg2.setEnabled(false);
				playerImg2.setChecked(true);
				playerImg6.setChecked(false);
				btnPlay.setEnabled(true);

				seekMovement.setEnabled(true);	
				seekid.setBackgroundColor(Color
						.parseColor("#00000000"));
				// selectOption is true after a 13-card click; that path needs
				// communicationHandler, which is made here before prepareView13 sends through it.
				if (selectOption) {
					otherOptionCheck = true;
					noOfPlayers = "2";
					// Loads loginData, which the request builders read on Play.
					loginData = DataAccessManager.getLoginData();
					communicationHandler = new CommunicationHandler(
							FindGameActivityInPractice.this,
							FindGameActivityInPractice.this);
					prepareView13();

				} else {
					noOfPlayers = "2";
					loginData = DataAccessManager.getLoginData();
					// 21-card path: prepareView21 makes handler and asks for the 21-card limits.
					prepareView21();
				}
			}
		});

		// Six-player pick; the same steps as the two-player click with noOfPlayers "6".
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

				seekMovement.setEnabled(true);
				seekid.setBackgroundColor(Color
						.parseColor("#00000000"));
				if (selectOption) {

					otherOptionCheck = true;
					noOfPlayers = "6";
					entryFee = "250";
					gameIdString = "Chips";
					loginData = DataAccessManager.getLoginData();
					communicationHandler = new CommunicationHandler(
							FindGameActivityInPractice.this,
							FindGameActivityInPractice.this);
					prepareView13();
				} else {
					noOfPlayers = "6";
					loginData = DataAccessManager.getLoginData();
					prepareView21();
				}

			}
		});

		// Point pick for 13 cards: stops the game-kind loop, starts the player arrows, enables
		// both player counts and arms the point flow for Play.
		pointImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				PpdInsible=true;
				arrawPoinImg.clearAnimation();
				arrawPoinImg.setVisibility(View.GONE);

				arrarrowdealImg.clearAnimation();
				arrarrowdealImg.setVisibility(View.GONE);

				arrowPoolImg.clearAnimation();
				arrowPoolImg.setVisibility(View.GONE);

				// The player arrows animate until a player count is picked; the player clicks stop
				// them.
				arrawPlayer2Img.startAnimation(leftToRight);
				arrawPlayer2Img.setVisibility(View.VISIBLE);

				arrawPlayer6Img.startAnimation(rightToleft);
				arrawPlayer6Img.setVisibility(View.VISIBLE);

				pointImg.setChecked(true);
				poolImg.setChecked(false);
				dealImg.setChecked(false);

				playerImg2.setEnabled(true);
				playerImg6.setEnabled(true);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				poolImg101.setChecked(false);
				poolImg102.setChecked(false);

				// Play stays off until a player count is picked, and the pool and deal panels are
				// hidden.
				btnPlay.setEnabled(false);
				deal_more.setVisibility(View.GONE);
				pool_more.setVisibility(View.GONE);

				// Sets the flags the pool and deal checks use; checkpoint is cleared so that the
				// block below runs.
				checkpoolImg = true;
				checkpoint = false;
				chickDeal = true;
				checkTransperentColor = true;
				checkTransprent = true;

				// Full alpha and a cleared background show the player row as usable.
				playerImg2.setAlpha(1.0f);
				playerImg6.setAlpha(1.0f);

				// Setting Transparent Color
				transperentColor7.setBackgroundColor(Color
						.parseColor("#00000000"));
				transperentColor8.setBackgroundColor(Color
						.parseColor("#00000000"));

				if (!checkpoint) {
					
					isClickfalse=true;
					// Set before the progress call, because its setProgress can call
					// onProgressChanged, which reads this flag to pick the point stake table.
					checkConditionpoolAndDeal = false;
				
					// Sets the cap and starting stake from chepValue; for 30000 chips this is step
					// 3 and sliderValue "100".
					practiceProgressBarChangerSetMaxValue13();
						// Makes the FindOrCreateGame reply run maxValuePrepare for the 13-card
						// stake screen.
						isTrue=true;
						gameType = "point";

						// position is the index the list-based builders read; the stake-screen
						// path reads Const.finalItem instead.
						position = 0;

						From = "PracticeStake13CardsActivity";
				
				}

			}
		});

		// Pool pick: shows the 101/201 options, disables players until one is picked and sets the
		// stake cap from chepValue with the pool and deal table.
		poolImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PpdInsible=true;
				pointImg.setChecked(false);
				poolImg.setChecked(true);
				dealImg.setChecked(false);

				// The pool kind options are enabled; players wait for a 101 or 201 pick, which
				// enables them.
				poolImg101.setEnabled(true);
				poolImg102.setEnabled(true);

				playerImg2.setEnabled(false);
				playerImg6.setEnabled(false);

				poolImg101.setChecked(false);
				poolImg102.setChecked(false);
				playerImg2.setChecked(false);
				playerImg6.setChecked(false);
				playerImg2.setChecked(false);
				playerImg6.setChecked(false);
				btnPlay.setEnabled(false);
				checkTransperentColor = true;
				checkTransprent = true;
				transperentColor7.setBackgroundColor(Color
						.parseColor("#00000000"));
				transperentColor8.setBackgroundColor(Color
						.parseColor("#00000000"));

				playerImg2.setAlpha(1.0f);
				playerImg6.setAlpha(1.0f);
				deal_more.setVisibility(View.GONE);
				pool_more.setVisibility(View.VISIBLE);
				// Set before poolAnddealPracticeProgress so that the listener, if setProgress
				// calls it, uses the 250 to 25000 table.
				checkConditionpoolAndDeal = true;
				checkpoolImg = false;
				checkpoint = true;
				chickDeal = true;

				// checkpoolImg is cleared just above, so this block runs on every pool click.
				if (!checkpoolImg) {
					otherOptionCheck = true;
					gameType = "pool";
					checkPoolGameInCash = false;
					checkCashDeal = false;
					checkCashBtn = 	false;	
					// For 20000 chips this caps the bar at step 2 and shows "1000"; sliderValue
					// holds "2" unless setProgress moved the bar, in which case the listener has
					// already stored "1000".
					poolAnddealPracticeProgress();

				}

			}
		});

		// Deal pick: shows the 2/6 deal options, disables players and sets the stake cap from
		// chepValue with the pool and deal table.
		dealImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				PpdInsible=true;
				pointImg.setChecked(false);
				poolImg.setChecked(false);
				dealImg.setChecked(true);

				// The deal-count options are enabled; each of them enables only its own player
				// count.
				dealImg2.setEnabled(true);
				dealImg6.setEnabled(true);

				dealImg2.setChecked(false);
				dealImg6.setChecked(false);
				playerImg2.setEnabled(false);
				playerImg6.setEnabled(false);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);
				checkTransperentColor = true;
				checkTransprent = true;
				btnPlay.setEnabled(false);

				// Setting Transparent Color
				transperentColor7.setBackgroundColor(Color
						.parseColor("#00000000"));
				transperentColor8.setBackgroundColor(Color
						.parseColor("#00000000"));

				playerImg2.setAlpha(1.0f);
				playerImg6.setAlpha(1.0f);
				deal_more.setVisibility(View.VISIBLE);
				pool_more.setVisibility(View.GONE);

				checkpoolImg = true;
				checkpoint = true;
				chickDeal = false;
				// chickDeal is cleared just above, so this block runs on every deal click; it sets
				// gameType "deal", which the deal-count clicks check.
				if (!chickDeal) {
					checkConditionpoolAndDeal = true;
					checkDealBtn = true;

					otherOptionCheck = true;
					gameType = "deal";
					checkPoolGameInCash = false;
					checkCashDeal = false;
					checkCashBtn = 	false;
					poolAnddealPracticeProgress();

					check13CardBtn = false;
				}
			}
		});

		// 101 pool pick: enables both player counts; favIdString and gameTypeRadio are set only
		// when gameType is "pool".
		poolImg101.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				poolImg101.setChecked(true);
				poolImg102.setChecked(false);
				playerImg2.setEnabled(true);
				playerImg6.setEnabled(true);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				btnPlay.setEnabled(false);
				isClickfalse=true;

				if (gameType.equalsIgnoreCase("pool")) {
					otherOptionCheck = true;
					// favIdString names the favourite type that playerValue13 looks up.
					favIdString = "13 Card 101 Pool";
					gameTypeRadio = "101";
				}
			}
		});

		// 201 pool pick; the same steps as the 101 click with the 201 values.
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
				isClickfalse=true;

				if (gameType.equalsIgnoreCase("pool")) {
					otherOptionCheck = true;
					favIdString = "13 Card 201 Pool";
					gameTypeRadio = "201";

				}
			}
		});

		// Best-of-2 deal pick: enables Play and the seek bar, and when gameType is "deal" fixes
		// two players and sends the min/max request itself, so no player click is needed before
		// Play.
		dealImg2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dealImg2.setChecked(true);
				dealImg6.setChecked(false);

				// A best-of-2 deal is set up for two players, so only that player option is
				// enabled.
				playerImg2.setEnabled(true);
				playerImg6.setEnabled(false);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				btnPlay.setEnabled(true);
				isClickfalse=true;

				seekMovement.setEnabled(true);
				seekid.setBackgroundColor(Color
						.parseColor("#00000000"));

				if (gameType.equalsIgnoreCase("deal")) {

					otherOptionCheck = true;
					favIdString = "13 Card Best Of 2 Deals";
					noofDealRadio = "2";
					noOfPlayers = "2";
					gameIdString = "Chips";
					loginData = DataAccessManager.getLoginData();
					communicationHandler = new CommunicationHandler(
							FindGameActivityInPractice.this,
							FindGameActivityInPractice.this);
					// communicationHandler is made just above because prepareView13 sends through
					// it.
					prepareView13();
					playerImg2.setChecked(true);
				}
				checkDealBtn = false;

			}
		});

		// Best-of-6 deal pick; the same steps as the best-of-2 click with six players and six
		// deals.
		dealImg6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dealImg6.setChecked(true);
				dealImg2.setChecked(false);
				playerImg2.setEnabled(false);
				playerImg6.setEnabled(true);
				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				btnPlay.setEnabled(true);
				isClickfalse=true;

				seekMovement.setEnabled(true);
				checkDealBtn = true;

				seekid.setBackgroundColor(Color
						.parseColor("#00000000"));
				if (gameType.equalsIgnoreCase("deal")) {

					otherOptionCheck = true;
					favIdString = "13 Card Best Of 6 Deals";
					noofDealRadio = "6";
					noOfPlayers = "6";
					gameIdString = "Chips";
					loginData = DataAccessManager.getLoginData();
					communicationHandler = new CommunicationHandler(
							FindGameActivityInPractice.this,
							FindGameActivityInPractice.this);
					prepareView13();
					playerImg6.setChecked(true);
				}

				checkDealBtn = false;

			}
		});

		// looseImg Card Click Listener

		looseImg.setOnClickListener(new View.OnClickListener() {

			// Loose 21-card pick: stops the loose/strict loop, starts the player arrows, enables
			// both player counts and arms the 21-card Play path.
			@Override
			public void onClick(View v) {
				
				LsInsible=true;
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

				btnPlay.setEnabled(false);
				checkTransperentColor = true;
				checkTransprent = true;

				transperentColor7.setBackgroundColor(Color
						.parseColor("#00000000"));
				transperentColor8.setBackgroundColor(Color
						.parseColor("#00000000"));

				playerImg2.setAlpha(1.0f);
				playerImg6.setAlpha(1.0f);
				isClickfalse=true;

				// loose click

				checkOnLoose = false;
				checkOnStrick = true;

				// checkOnLoose is cleared just above, so this block runs on every loose click.
				if (!checkOnLoose) {
					// checkPlay sends the next Play click to playerValue21.
					checkPlay = true;
					// This click sets isPointGame21, which maxValuePrepare needs to compute
					// maximum for the 21-card stake screen.
					isPointGame21 = true;
					
					isTrue=true;

					gameType = "21Cards";
					gameTypeName = "Loose";

					position = 0;

					// From selects the 21-card stake builder in createInitialJsonObjectpractice
					// and the 21-card stake case of maxValuePrepare.
					From = "PracticeStake21CardsActivity";
					if (gameTypeName.equalsIgnoreCase("Loose")) {
						// Key for the favourite-type lookup in playerValue21.
						favIdString = "21 Card Points Loose";

					}
				}
			}
		});

		// strickImg Card Click Listener

		strickImg.setOnClickListener(new View.OnClickListener() {

			// Strict 21-card pick; the same steps as the loose click with gameTypeName "Strict",
			// except that isPointGame21 is not set here.
			@Override
			public void onClick(View v) {
				
				LsInsible=true;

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
				checkTransperentColor = true;
				checkTransprent = true;

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				btnPlay.setEnabled(false);
				playerImg2.setAlpha(1.0f);
				playerImg6.setAlpha(1.0f);

				// Setting Transparent background color
				transperentColor7.setBackgroundColor(Color
						.parseColor("#00000000"));
				transperentColor8.setBackgroundColor(Color
						.parseColor("#00000000"));

				// strict
				checkOnLoose = true;
				checkOnStrick = false;
				if (!checkOnStrick) {

					isClickfalse=true;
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
			}
		});
		// Play sends the FindOrCreateGame request for the current picks.
		btnPlay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Play disables itself first; only a later option click enables it again.
				btnPlay.setEnabled(false);

				// checkPlay chooses the path: false for 13 cards, where checkplayBtn and
				// otherOptionCheck must both be true, true for 21 cards, which calls playerValue21
				// on each click.
				if (!checkPlay) {

					if (checkplayBtn) {

						if (otherOptionCheck) {
							playerValue13();

							otherOptionCheck = false;

						}
						checkplayBtn = false;

					}
				} else {
					selectOption = false;
					playerValue21();
				}

			}

		});
		// Close resets the flags and finishes without a request; onDestroy then stops any hint
		// loop.
		find_btn_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				allBooleanValueReset();
				finish();
			}
		});

	}

		/**
		 * Picks a table from a FindOrCreateGame reply into Const.finalItem and builds a first
		 * Const.jsonInitGData for it. The choice keeps the last fitting candidate: for
		 * Sitting/MaximumPlayer of [6/6, 0/6, 0/6] the full table is taken, then replaced by the
		 * first and then the second empty one. A missing PlayerGame array leaves Const.finalItem
		 * null and returns.
		 */
		public void createJsonObject21(String result){

			JSONArray jarray = null;
			try {
				JSONObject jobj = new JSONObject(result);
				jarray = jobj.getJSONObject("FindOrCreateGameResult").getJSONArray("PlayerGame");
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (jarray == null) {
				Const.finalItem = null;
				return;
			}

		boolean freeTableFound=false;
		Const.finalItem = null;
		JSONObject finalItem=null;

		// Prefer a table that already has players and a free seat; otherwise fall back
		// to a table with a free seat, or failing that a full one.
		for (int i = 0; i < jarray.length(); i++) {
			try {

					JSONObject item = jarray.getJSONObject(i);
					// Integer.parseInt throws NumberFormatException on a non-numeric Sitting or
					// MaximumPlayer, and the catch below takes only JSONException.
					if(Integer.parseInt(item.get("Sitting").toString())<Integer.parseInt(item.get("MaximumPlayer").toString())&&(Integer.parseInt(item.get("Sitting").toString())>=1)){
						// The result is discarded, but get throws JSONException for a missing
						// TableId, so such a table is skipped by the catch before it can be
						// chosen.
						item.get("TableId").toString();
						Const.finalItem = item;
						finalItem = item;
						break;
					}
					else if(Integer.parseInt(item.get("Sitting").toString())<Integer.parseInt(item.get("MaximumPlayer").toString())){
						item.get("TableId").toString();
						Const.finalItem = item;
						finalItem = item;
						freeTableFound=true;
					} else if (!freeTableFound) {
						item.get("TableId").toString();
						Const.finalItem = item;
						finalItem = item;
					}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// loginData has to be loaded already; column 29 is read here as the practice balance.
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(29);
		int AvtarId=1;
		try{
			// The avatar id falls back to 1 when column 2 does not parse.
			AvtarId=Integer.parseInt(loginData.get(0).get(2));
		}catch(Exception e){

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
			// finalItem is the table chosen above; a key missing from it throws JSONException,
			// caught below, and Const.jsonInitGData keeps only the keys put before it.
			Const.jsonInitGData.put("RummyType", finalItem.get("RakeTypeName").toString());
			try{
				// MinEntry is parsed as a float and truncated, so "4000.50" becomes "4000"; a
				// parse failure gives "0".
				Const.jsonInitGData.put("TotalChips", ""+(int)Float.parseFloat(finalItem.get("MinEntry").toString()));
			}catch(Exception e){
				Const.jsonInitGData.put("TotalChips", "0");
			}
			Const.jsonInitGData.put("MaxPlayingPlayer", finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", finalItem.get("GameId").toString());
			Const.jsonInitGData.put("TableId", finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", AvtarId);
			Const.jsonInitGData.put("tableName", finalItem.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime", finalItem.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType", finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName", finalItem.get("GameTypeName").toString());
			Const.jsonInitGData.put("IsCashGame", false);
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
			// Only a case-insensitive "true" gives true.
			Const.jsonInitGData.put("Is21Cards", (finalItem.get("Is21Cards").toString().equalsIgnoreCase("true")?true:false));
			// org.json removes a key when its value is null, so the payload carries no
			// PrivateTableId.
			Const.jsonInitGData.put("PrivateTableId", null);

			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: " + jsonStrInitGData);

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Builds and sends the 13-card FindOrCreateGame request. Game and favourite type ids come from
	 * row 0 column 0 of the lookups for gameIdString and favIdString, the user id from loginData
	 * row 0 column 25. For pool and deal, point value and minimum entry are "0" and the entry fee
	 * is sliderValue; for point, point value and entry fee are sliderValue and the minimum entry
	 * is 80 times it, so "50" gives "4000".
	 */
	public void playerValue13(){

		// The local entryFee shadows the field; if noOfPlayers is neither "2" nor "6" it is sent
		// as an empty string.
		String entryFee = "";
		favrioutetypeData=DataAccessManager.getFavurioteTypeData(favIdString);
		gametypeData=DataAccessManager.getGameTypeData(gameIdString);
		String userId, gameId, favTypeId, noOfPlayer, pointValue, minimumEntry, favId;
		
		if(gameType.equalsIgnoreCase("pool")){
			userId=loginData.get(0).get(25); 
			gameId=gametypeData.get(0).get(0); 
			favTypeId=favrioutetypeData.get(0).get(0); 
			noOfPlayer = noOfPlayers; 
			pointValue = "0";
			minimumEntry = "0";

			if(noOfPlayers.equalsIgnoreCase("2")){
				entryFee = sliderValue;
			}else if(noOfPlayers.equalsIgnoreCase("6")){
				entryFee = sliderValue;
			}
			favId = "0"; 
		}
		else if(gameType.equalsIgnoreCase("deal")){
			userId=loginData.get(0).get(25); 
			gameId=gametypeData.get(0).get(0); 
			favTypeId=favrioutetypeData.get(0).get(0); 
			noOfPlayer = noOfPlayers; 
			pointValue = "0";
			minimumEntry = "0";

			if(noOfPlayers.equalsIgnoreCase("2")){
				entryFee = sliderValue;
			}else if(noOfPlayers.equalsIgnoreCase("6")){
				entryFee = sliderValue;
			}
			favId = "0"; 
		}
		else{
			userId=loginData.get(0).get(25);
			gameId=gametypeData.get(0).get(0);
			favTypeId=favrioutetypeData.get(0).get(0);
			noOfPlayer = noOfPlayers;
			pointValue = sliderValue;
			// Integer.parseInt needs sliderValue to be a whole number, which every point stake is.
			minimumEntry = ""+Integer.parseInt(sliderValue)*80;

			if(noOfPlayers.equalsIgnoreCase("2")){
				entryFee = pointValue;
			}else if(noOfPlayers.equalsIgnoreCase("6")){
				entryFee = pointValue;
			}
			favId="0";
		}

		try {
			// A stake of zero or less shows a toast instead of sending; a non-numeric sliderValue
			// throws NumberFormatException, which the JSONException catch does not take.
			if(Float.parseFloat(sliderValue)<=0)
			{
				Toast.makeText(this,"Please select point value",Toast.LENGTH_SHORT ).show();	
			}
			else{
				// The callback is set after the call, on the communicationHandler that the player
				// or deal-count click created.
				communicationHandler.CallWSForFindGame(favId, gameId, favTypeId, noOfPlayer, pointValue, minimumEntry, entryFee, userId);
				communicationHandler.setCallback(this);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Cash variant of playerValue13 with the same lookups and guard; for point games the minimum
	 * entry is computed in floats ("10" gives "800.0") and the entry fee is the stored two- or
	 * six-player minimum from the last min/max reply.
	 */
	public void playerValueCash13(){
		
		String entryFee = "";
		favrioutetypeData=DataAccessManager.getFavurioteTypeData(favIdString);
		gametypeData=DataAccessManager.getGameTypeData(gameIdString);
		String userId, gameId, favTypeId, noOfPlayer, pointValue, minimumEntry, favId;

		if(gameType.equalsIgnoreCase("pool")){
			userId=loginData.get(0).get(25); 
			gameId=gametypeData.get(0).get(0); 
			favTypeId=favrioutetypeData.get(0).get(0); 
			noOfPlayer = noOfPlayers; 
			pointValue = "0";
			minimumEntry = "0";

			if(noOfPlayers.equalsIgnoreCase("2")){
				entryFee = sliderValue;
			}else if(noOfPlayers.equalsIgnoreCase("6")){
				entryFee = sliderValue;
			}
			favId = "0";
		}
		else if(gameType.equalsIgnoreCase("deal")){
			userId=loginData.get(0).get(25); 
			gameId=gametypeData.get(0).get(0); 
			favTypeId=favrioutetypeData.get(0).get(0); 
			noOfPlayer = noOfPlayers; 
			pointValue = "0";
			minimumEntry = "0";

			if(noOfPlayers.equalsIgnoreCase("2")){
				entryFee = sliderValue;
			}else if(noOfPlayers.equalsIgnoreCase("6")){
				entryFee = sliderValue;
			}
			favId = "0";
		}
		else{
			userId=loginData.get(0).get(25);
			gameId=gametypeData.get(0).get(0);
			favTypeId=favrioutetypeData.get(0).get(0);
			noOfPlayer = noOfPlayers;
			pointValue = sliderValue;
			// Float arithmetic keeps a decimal in the string; "2.5" gives "200.0".
			minimumEntry = ""+Float.parseFloat(sliderValue)*80.0F;

			if(noOfPlayers.equalsIgnoreCase("2")){
				// Empty string until a GetLobbyMinMaxValue? reply has been stored.
				entryFee = twoPlayerMinPointValue;
			}else if(noOfPlayers.equalsIgnoreCase("6")){
				entryFee = sixPlayerMinPointValue;
			}
			favId="0";
		}

		try {
			if(Float.parseFloat(sliderValue)<=0)
			{
				Toast.makeText(this,"Please select point value",Toast.LENGTH_SHORT ).show();	
			}
			else{
				communicationHandler.CallWSForFindGame(favId, gameId, favTypeId, noOfPlayer, pointValue, minimumEntry, entryFee, userId);
				communicationHandler.setCallback(this);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Cash 21-card request through handler: point value sliderValue, minimum entry 200 times it as
	 * a float ("5" gives "1000.0"), entry fee and favourite id "0", and the same zero-stake guard.
	 */
	public void playerValueCash21(){
		favrioutetypeData=DataAccessManager.getFavurioteTypeData(favIdString);
		gametypeData=DataAccessManager.getGameTypeData(gameIdString);

		String userId=loginData.get(0).get(25);
		String gameId=gametypeData.get(0).get(0);
		String favTypeId=favrioutetypeData.get(0).get(0);
		String noOfPlayer = noOfPlayers;
		String pointValue = sliderValue;
		String minimumEntry = ""+Float.parseFloat(sliderValue)*200.0F;
		String entryFee = "0";
		String favId="0";
		
		try {
			if(Float.parseFloat(sliderValue)<=0)
			{
				Toast.makeText(this,"Please select point value",Toast.LENGTH_SHORT ).show();	
			}
			else{
				handler.CallWSForFindGame(favId, gameId, favTypeId, noOfPlayer, pointValue, minimumEntry, entryFee, userId);
				handler.setCallback(this);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 21-card FindOrCreateGame through handler, which prepareView21 must have created on a player
	 * pick. The minimum entry is 200 times sliderValue as an integer, so "50" gives "10000"; entry
	 * fee and favourite id are "0". A stake of zero or less shows a toast instead.
	 */
	public void playerValue21(){

		favrioutetypeData=DataAccessManager.getFavurioteTypeData(favIdString);
		gametypeData=DataAccessManager.getGameTypeData(gameIdString);

						String userId=loginData.get(0).get(25);
						String gameId=gametypeData.get(0).get(0);
						String favTypeId=favrioutetypeData.get(0).get(0);
						String noOfPlayer = noOfPlayers;
						String pointValue = sliderValue;
						String minimumEntry = ""+Integer.parseInt(sliderValue)*200;
						String entryFee = "0";
						String favId="0";

						try {
							if(Float.parseFloat(sliderValue)<=0)
							{
								Toast.makeText(this,"Please select point value",Toast.LENGTH_SHORT ).show();	
							}
							else{
								handler.CallWSForFindGame(favId, gameId, favTypeId, noOfPlayer, pointValue, minimumEntry, entryFee, userId);
								handler.setCallback(this);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

	}
	
	/**
	 * Sends a min/max request through handler with the given game kind and key; handler has to be
	 * created first.
	 */
	public void callWebserviceForMinMax21cachValue(String gameType,String rummytype) {

		try {
			handler.CallWSForGetMinMax(gameType, rummytype);
			handler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The same request; prepareView21 calls this one with "Point" and gameIdString.
	 */
	public void callWebserviceForMinMax21Value(String gameType,String rummytype) {

		try {
			handler.CallWSForGetMinMax(gameType, rummytype);
			handler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets the nine check...On flags false; the FindOrCreateGame handlers call it after
	 * allBooleanValueReset, so these flags end false.
	 */
	public void allBooleanValueFalse(){
		checkPointOn = false;
		checkPricticeOn = false ;
		checkthreenCardOn = false;
		checkPoolOn = false;
		checkPoolOn101 = false;
		checkPoolOn102 = false;
		checkDealOn2 = false;
		checkDealOn6 = false;
		checkdealOn = false;
	}
		/**
		 * Returns the picker flags to their starting state, mostly false. It sets the check...On
		 * flags false and then true again further down, so they end true. It also sets the static
		 * is13card back to true, which other instances see, and clears checkplayBtn, so the
		 * 13-card Play path does not send again in this instance.
		 */
		public void allBooleanValueReset(){
			checkPointOn = false;
			checkPricticeOn = false ;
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
			// isPointGame goes back to true so that maxValuePrepare can use it for the next
			// 13-card stake game.
			isPointGame =true;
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
			checkPricticeOn = true;
			checkPointOn = true;
			checkPoolOn = true;
			checkPoolOn101 = true;
			checkPoolOn102 = true;
			checkDealOn6 = true;
			checkDealOn2 = true;
			checkdealOn = true;
			checkPlayBtnCash = false;
			checkplayBtn = false;
			otherOptionCheck = false ;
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
			selectOption = false;
			checkDeal6Btn = false;
			checkPlayerBtn = false;
			checkPlayer2Btn = false;
			checkPlayer6Btn = false;
			checkSeekBar = false;
			cashPool102 = false;
			isTrue =false;
			checkCash21Btn = false;
			isPointGame21 = false;
			checkPlay = false;
			checkCashBtn = false;
			checkCashPlay = false;
		}
	/**
	 * Dispatches on From to the builder that fills Const.jsonInitGData. The three table-list
	 * sources also store their name under "lastDisconnectedGmType"; both stake screens share the
	 * play-now builder and store nothing. A From matching no case leaves Const.jsonInitGData as it
	 * was, and a null From throws NullPointerException.
	 */
	public void createInitialJsonObjectpractice(){

		if(From.equalsIgnoreCase("PracticeTablePoint")){

			DataAccessManager.setSPValueByKey(getApplicationContext(), "lastDisconnectedGmType", "PracticeTablePoint");
			createJsonObject();

		}else if(From.equalsIgnoreCase("PrivateTableJoinActivity")){ 

			DataAccessManager.setSPValueByKey(getApplicationContext(), "lastDisconnectedGmType", "PrivateTableJoinActivity");
			createJsonObjectPrivateTable();

		}else if(From.equalsIgnoreCase("PracticeTablePoint21Cards")){

			DataAccessManager.setSPValueByKey(getApplicationContext(), "lastDisconnectedGmType", "PracticeTablePoint21Cards");
			createJsonObject21CardsPractice();

		}else if(From.equalsIgnoreCase("PracticeStake21CardsActivity")){			

			createJsonforPlayNowPractice21and13();	
		}else if(From.equalsIgnoreCase("PracticeStake13CardsActivity")){			

			createJsonforPlayNowPractice21and13();	
		}

	}
	
	/**
	 * Cash counterpart: the same dispatch for the cash point list, the 21-card list and the two
	 * cash stake screens.
	 */
	public void createInitialJsonObjectCash(){

		if(From.equalsIgnoreCase("CashTablePoint")){
			DataAccessManager.setSPValueByKey(getApplicationContext(), "lastDisconnectedGmType", "CashTablePoint");
			createJsonObjectCashPoint();

		}else if(From.equalsIgnoreCase("CashTablePoint21Cards")){
			DataAccessManager.setSPValueByKey(getApplicationContext(), "lastDisconnectedGmType", "CashTablePoint21Cards");
			createJsonObject21Cards();

		}else if(From.equalsIgnoreCase("CashStake21CardsActivity")){	
			createJsonForPlayNowCash21and13();		
		}else if(From.equalsIgnoreCase("CashStake13CardsActivity")){	
			createJsonForPlayNowCash21and13();	
		}

	}

// Builds the initial game data for practice and cash tables and chooses stake limits.
	public void createJsonforPlayNowPractice21and13(){
		// Builds a practice payload from Const.finalItem, which createJsonObject13 or
		// createJsonObject21 must have set, with TotalChips from maximum, which maxValuePrepare
		// sets; it sends IsCashGame false.
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(29);
		int avtarId =1;
		try{
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		}catch(Exception e){		
		}
		
		try{
			// A new object replaces the one the response parser left in Const.jsonInitGData, so
			// maxValuePrepare has to read its MinEntry before this runs.
			Const.jsonInitGData= new JSONObject();
			
			Const.jsonInitGData.put("PlayerId", playerId );
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips",practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType", Const.finalItem.get("RakeTypeName").toString());
			// maximum is static; if maxValuePrepare did not run for this game, the value kept from
			// before is sent.
			Const.jsonInitGData.put("TotalChips", ""+maximum);
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", Const.finalItem.get("GameId").toString());
			
			Const.jsonInitGData.put("TableId", Const.finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName",Const.finalItem.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", Const.finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime",  Const.finalItem.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType", Const.finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName", Const.finalItem.get("GameTypeName").toString());
			Const.jsonInitGData.put("IsCashGame",false);
			Const.jsonInitGData.put("MaxExtraTime", Const.finalItem.get("MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer", Const.finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("MinEntry", Const.finalItem.get("MinEntry").toString());
			Const.jsonInitGData.put("MinimumPlayer", Const.finalItem.get("MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", Const.finalItem.get("MoveTime").toString());
			Const.jsonInitGData.put("NumberOfDeal", Const.finalItem.get("NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", Const.finalItem.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue",  Const.finalItem.get("PointValue").toString());
			Const.jsonInitGData.put("Prize", Const.finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage", Const.finalItem.get("RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType", Const.finalItem.get("RakeType").toString());
			Const.jsonInitGData.put("TableNName", Const.finalItem.get("TableName").toString());
			Const.jsonInitGData.put("Variant",Const.finalItem.get("Variant").toString());
			// Only a case-insensitive "true" sets Is21Cards.
			Const.jsonInitGData.put("Is21Cards", Const.finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));
			Const.jsonInitGData.put("PrivateTableId", null);
			
			String json = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+json);
			
		}catch(JSONException e){
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Cash counterpart of the play-now builder: reads the balance from column 32 and sends
	 * IsCashGame true; every other key comes from Const.finalItem and maximum in the same way.
	 */
	public void createJsonForPlayNowCash21and13(){
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(32);
		
		int avtarId =1;
		try{
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		}catch(Exception e){		
		}
		
		try{
			Const.jsonInitGData= new JSONObject();
			
			Const.jsonInitGData.put("PlayerId", playerId );
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips",practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType", Const.finalItem.get("RakeTypeName").toString());
			Const.jsonInitGData.put("TotalChips", ""+maximum);
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", Const.finalItem.get("GameId").toString());
			
			Const.jsonInitGData.put("TableId", Const.finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName",Const.finalItem.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", Const.finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime",  Const.finalItem.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType", Const.finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName", Const.finalItem.get("GameTypeName").toString());
			Const.jsonInitGData.put("IsCashGame",true);
			Const.jsonInitGData.put("MaxExtraTime", Const.finalItem.get("MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer", Const.finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("MinEntry", Const.finalItem.get("MinEntry").toString());
			Const.jsonInitGData.put("MinimumPlayer", Const.finalItem.get("MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", Const.finalItem.get("MoveTime").toString());
			Const.jsonInitGData.put("NumberOfDeal", Const.finalItem.get("NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", Const.finalItem.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue",  Const.finalItem.get("PointValue").toString());
			Const.jsonInitGData.put("Prize", Const.finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage", Const.finalItem.get("RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType", Const.finalItem.get("RakeType").toString());
			Const.jsonInitGData.put("TableNName", Const.finalItem.get("TableName").toString());
			Const.jsonInitGData.put("Variant",Const.finalItem.get("Variant").toString());
			Const.jsonInitGData.put("Is21Cards", Const.finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));
			Const.jsonInitGData.put("PrivateTableId", null);
			
			String json = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+json);
			
		}catch(JSONException e){
			e.printStackTrace();
		}
	}

	
	/**
	 * Sets the static maximum, and in most cases is13card, for the table the user will join,
	 * chosen by From. List sources read a Const table list at position; stake screens read
	 * Const.finalItem. A From that matches nothing leaves both as they were.
	 */
	public void maxValuePrepare() {
		if (From.equalsIgnoreCase("PracticeTablePoint")) {
			is13card = true;
			float pointValue = Float.parseFloat(Const.arrayPracticePoint.get(
					position).getPointValue());
			float minEntry = Float.parseFloat(Const.arrayPracticePoint.get(
					position).getMinEntry());
			// Truncated product: PointValue "2" and MinEntry "800" give 1600.
			maximum = (int) (pointValue * minEntry);

		} else if (From.equalsIgnoreCase("PrivateTableJoinActivity")) {
			// The product is truncated, so "2.5" gives 2000 and "0.7" gives 560.
			maximum = (int) (Float.parseFloat(Const.arrayPrivateTable.get(
					position).getPointValue()) * 800);

		} else if (From.equalsIgnoreCase("PracticeTablePoint21Cards")) {
			// The 21-card practice list uses the same product.
			is13card = false;
			float pointValue = Float.parseFloat(Const.arrayPracticePoint21Cards
					.get(position).getPointValue());
			float minEntry = Float.parseFloat(Const.arrayPracticePoint21Cards
					.get(position).getMinEntry());
			maximum = (int) (pointValue * minEntry);
		} 
		else if (From.equalsIgnoreCase("PracticeStake13CardsActivity")) {
			is13card = true;
			try {
				if (isPointGame) {
					// PointValue from Const.finalItem times MinEntry from the payload
					// createJsonObject13 built; "10" and "800" give 8000.
					maximum=(int)(Float.parseFloat(Const.finalItem.get("PointValue").toString())*Float.parseFloat(Const.jsonInitGData.getString("MinEntry").toString()));
				} else {
					maximum = 0;
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Cleared so that a later reply computes 0 unless allBooleanValueReset sets it again.
			isPointGame = false;
		} else if (From.equalsIgnoreCase("PracticeStake21CardsActivity")) {
			is13card = false;
			try {

				if (isPointGame21) {
					float pointValue = Float.parseFloat(Const.finalItem.get("PointValue").toString());
					float minEntry = 200f;
					// Fixed multiplier: PointValue "10" gives 10 × 200 × 10 = 20000.
					maximum = (int) (pointValue * minEntry * 10);
				} else {
					maximum = 0;
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			isPointGame21 = false;
		}
		
	}
	
	/**
	 * Cash counterpart: every case multiplies a point value by a fixed entry (80 for 13 cards, 200
	 * for 21) and by 10, then truncates; PointValue "0.5" on the cash point list gives 400.
	 */
	public void maxValuePrepareCash() {
		if (From.equalsIgnoreCase("CashTablePoint")) {
			is13card = true;
			float pointValue = Float.parseFloat(Const.arrayCashPoint.get(
					position).getPointValue());
			float minEntry = 80f;
			maximum = (int) (pointValue * minEntry * 10);
		} else if (From.equalsIgnoreCase("CashStake21CardsActivity")) {
			is13card = false;
			try {
				// isPointGame is read here and cleared after this case.
				if (isPointGame) {
					float pointValue = Float.parseFloat(Const.finalItem
							.get("PointValue").toString());

					float minEntry = 200f;
					maximum = (int) (pointValue * minEntry * 10);
				} else {
					maximum = 0;
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			isPointGame = false;
		} else if (From.equalsIgnoreCase("CashTablePoint21Cards")) {
			is13card = false;
			// This cash case reads arrayPracticePoint21Cards at position.
			float pointValue = Float.parseFloat(Const.arrayPracticePoint21Cards
					.get(position).getPointValue());
			float minEntry = 200f;
			maximum = (int) (pointValue * minEntry * 10);
		} else if (From.equalsIgnoreCase("CashStake13CardsActivity")) {
			is13card = true;
			try {
				// This case reads isPointGame but leaves it set; PointValue "2" gives 1600.
				if (isPointGame) {
					float pointValue = Float.parseFloat(Const.finalItem
							.get("PointValue").toString());
					float minEntry = 80f;
					maximum = (int) (pointValue * minEntry * 10);
				} else {
					maximum = 0;
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 13-card counterpart of createJsonObject21: the same table choice into Const.finalItem, then
	 * a payload with the balance from column 32, IsCashGame true and TotalChips ten times the
	 * truncated MinEntry. In the point flow the play-now builder replaces it afterwards; for pool
	 * and deal it is the payload that stays.
	 */
	public void createJsonObject13(String response) {

		JSONArray jarray = null;
		try {

			JSONObject jobj = new JSONObject(response);

			jarray = jobj.getJSONObject("FindOrCreateGameResult")
					.getJSONArray("PlayerGame");

		} catch (JSONException e) {
			e.printStackTrace();
		}
		JSONObject jobj;
		boolean freeTableFound = false;

		Const.finalItem = null;
		JSONObject finalItem = null;
		// Prefer a table that already has players and a free seat; otherwise the
		// last table with a free seat, otherwise the last table seen.
		for (int i = 0; i < jarray.length(); i++) {
			try {
				jobj = jarray.getJSONObject(i);

				// parseInt failures throw NumberFormatException, which the JSONException catch
				// below does not take.
				if (Integer.parseInt(jobj.get("Sitting").toString()) < Integer
						.parseInt(jobj.get("MaximumPlayer").toString())
						&& Integer.parseInt(jobj.get("Sitting").toString()) >= 1) {
					// Read for its side effect only: a missing TableId throws and the table is
					// skipped.
					jobj.get("TableId").toString();
					Const.finalItem = jobj;
					finalItem = jobj;
					break;
				} else if (Integer.parseInt(jobj.get("Sitting")
						.toString()) < Integer.parseInt(jobj.get(
						"MaximumPlayer").toString())) {

					jobj.get("TableId").toString();
					Const.finalItem = jobj;
					finalItem = jobj;
					freeTableFound = true;
				} else {
					if (!freeTableFound) {
						jobj.get("TableId").toString();
						Const.finalItem = jobj;
						finalItem = jobj;
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(32);
		
		int avtarId =1;
		try{
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		}catch(Exception e){		
		}
		
		try{
			Const.jsonInitGData= new JSONObject();
			
			Const.jsonInitGData.put("PlayerId", playerId );
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips",practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType", finalItem.get("RakeTypeName").toString());
			
			// The cast applies before the multiplication: MinEntry "80.5" gives 80 × 10 = "800".
			Const.jsonInitGData.put("TotalChips", ""+(int)Float.parseFloat(finalItem.get("MinEntry").toString())*10);
			Const.jsonInitGData.put("MaxPlayingPlayer", finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", finalItem.get("GameId").toString());
			
			Const.jsonInitGData.put("TableId", finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName",finalItem.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime",  finalItem.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType", finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName", finalItem.get("GameTypeName").toString());
			Const.jsonInitGData.put("IsCashGame",true);
			Const.jsonInitGData.put("MaxExtraTime", finalItem.get("MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer", finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("MinEntry", finalItem.get("MinEntry").toString());
			Const.jsonInitGData.put("MinimumPlayer", finalItem.get("MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", finalItem.get("MoveTime").toString());
			Const.jsonInitGData.put("NumberOfDeal", finalItem.get("NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", finalItem.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue",  finalItem.get("PointValue").toString());
			Const.jsonInitGData.put("Prize", finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage", finalItem.get("RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType", finalItem.get("RakeType").toString());
			Const.jsonInitGData.put("TableNName", finalItem.get("TableName").toString());
			Const.jsonInitGData.put("Variant",finalItem.get("Variant").toString());
			Const.jsonInitGData.put("Is21Cards", finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));
			Const.jsonInitGData.put("PrivateTableId", null);
			
			String json = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+json);
			
		}catch(JSONException e){
			e.printStackTrace();
		}
	}

	/**
	 * Shows the stake label and seek bar and sends the 13-card min/max request for the chosen game
	 * kind with gameIdString; communicationHandler must already exist. The point case also sets
	 * favIdString for playerValue13, while pool and deal keep the one their sub-option set.
	 */
	private void prepareView13() {
		if (gameType.equalsIgnoreCase("pool")) {
			txtStakes.setVisibility(View.VISIBLE);
			seekMovement.setVisibility(View.VISIBLE);
			callWebserviceForMinMax("Pool",
					gameIdString);
		} else if (gameType.equalsIgnoreCase("deal")) {
			txtStakes.setVisibility(View.VISIBLE);
			seekMovement.setVisibility(View.VISIBLE);
			tvNoOfCards.setText("13 Cards/Deal");
			callWebserviceForMinMax("Deal",
					gameIdString);
		} else {

			txtStakes.setVisibility(View.VISIBLE);
			seekMovement.setVisibility(View.VISIBLE);
			tvNoOfCards.setText("13 Cards/Point");
			favIdString = "13 Card Points Rummy";
			callWebserviceForMinMax(
					"Point",
					gameIdString);

		}
	}	

	/**
	 * The same table choice and payload as createJsonObject13, for a cash FindOrCreateGame reply.
	 */
	public void createJsonObjectCash(String response) {

		JSONArray jarray = null;
		try {

			JSONObject jobj = new JSONObject(response);

			jarray = jobj.getJSONObject("FindOrCreateGameResult")
					.getJSONArray("PlayerGame");

		} catch (JSONException e) {
			e.printStackTrace();
		}
		JSONObject jobj;
		boolean freeTableFound = false;

		Const.finalItem = null;
		JSONObject finalItem = null;
		// Prefer a table that already has players and a free seat; otherwise the
		// last table with a free seat, otherwise the last table seen.
		for (int i = 0; i < jarray.length(); i++) {
			try {
				jobj = jarray.getJSONObject(i);

				if (Integer.parseInt(jobj.get("Sitting").toString()) < Integer
						.parseInt(jobj.get("MaximumPlayer").toString())
						&& Integer.parseInt(jobj.get("Sitting").toString()) >= 1) {
					jobj.get("TableId").toString();
					Const.finalItem = jobj;
					finalItem = jobj;
					break;
				} else if (Integer.parseInt(jobj.get("Sitting")
						.toString()) < Integer.parseInt(jobj.get(
						"MaximumPlayer").toString())) {

					jobj.get("TableId").toString();
					Const.finalItem = jobj;
					finalItem = jobj;
					freeTableFound = true;
				} else {
					if (!freeTableFound) {
						jobj.get("TableId").toString();
						Const.finalItem = jobj;
						finalItem = jobj;
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(32);
		
		int avtarId =1;
		try{
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		}catch(Exception e){		
		}
		
		try{
			Const.jsonInitGData= new JSONObject();
			
			Const.jsonInitGData.put("PlayerId", playerId );
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips",practiceChipBalance);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType", finalItem.get("RakeTypeName").toString());
			
			// Truncated MinEntry times 10, as in createJsonObject13.
			Const.jsonInitGData.put("TotalChips", ""+(int)Float.parseFloat(finalItem.get("MinEntry").toString())*10);
			Const.jsonInitGData.put("MaxPlayingPlayer", finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", finalItem.get("GameId").toString());
			
			Const.jsonInitGData.put("TableId", finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName",finalItem.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime",  finalItem.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType", finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName", finalItem.get("GameTypeName").toString());
			Const.jsonInitGData.put("IsCashGame",true);
			Const.jsonInitGData.put("MaxExtraTime", finalItem.get("MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer", finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("MinEntry", finalItem.get("MinEntry").toString());
			Const.jsonInitGData.put("MinimumPlayer", finalItem.get("MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", finalItem.get("MoveTime").toString());
			Const.jsonInitGData.put("NumberOfDeal", finalItem.get("NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", finalItem.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue",  finalItem.get("PointValue").toString());
			Const.jsonInitGData.put("Prize", finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage", finalItem.get("RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType", finalItem.get("RakeType").toString());
			Const.jsonInitGData.put("TableNName", finalItem.get("TableName").toString());
			Const.jsonInitGData.put("Variant",finalItem.get("Variant").toString());
			Const.jsonInitGData.put("Is21Cards", finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));
			Const.jsonInitGData.put("PrivateTableId", null);
			
			String json = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+json);
			
		}catch(JSONException e){
			e.printStackTrace();
		}
	}

	/**
	 * The same table choice as the other response parsers, followed by the cash payload with
	 * TotalChips ten times the truncated MinEntry and IsCashGame true.
	 */
	public void createJsonObjectCash13(String result) {

		JSONArray jarray = null;
		try {
			JSONObject jobj = new JSONObject(result);
			jarray = jobj.getJSONObject("FindOrCreateGameResult").getJSONArray(
					"PlayerGame");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		boolean freeTableFound = false;
		Const.finalItem = null;
		JSONObject finalItem = null;
		for (int i = 0; i < jarray.length(); i++) {
			try {
				JSONObject item = jarray.getJSONObject(i);
				if ((Integer.parseInt(item.get("Sitting").toString()) < Integer
						.parseInt(item.get("MaximumPlayer").toString()))
						&& (Integer.parseInt(item.get("Sitting").toString()) >= 1)) {
					// A missing TableId throws here and the table is skipped.
					item.get("TableId").toString();
					Const.finalItem = item;
					finalItem = item;
					break;
				} else if ((Integer.parseInt(item.get("Sitting").toString()) < Integer
						.parseInt(item.get("MaximumPlayer").toString()))) {
					item.get("TableId").toString();
					Const.finalItem = item;
					finalItem = item;
					freeTableFound = true;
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
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(32);

		int avtarId = 1;
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {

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
			// For MinEntry "500.0" this stores "5000".
			Const.jsonInitGData.put("TotalChips", ""
					+ (int) Float.parseFloat(finalItem.get("MinEntry")
							.toString()) * 10);
			Const.jsonInitGData.put("MaxPlayingPlayer", finalItem.get(
					"MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId",
					"00000000-0000-0000-0000-000000000000");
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
			Const.jsonInitGData.put("GameTypeName", finalItem.get(
					"GameTypeName").toString());
			Const.jsonInitGData.put("IsCashGame", true);
			Const.jsonInitGData.put("MaxExtraTime", finalItem.get(
					"MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer", finalItem.get(
					"MaximumPlayer").toString());
			Const.jsonInitGData.put("MinEntry", finalItem.get("MinEntry")
					.toString());
			Const.jsonInitGData.put("MinimumPlayer", finalItem.get(
					"MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", finalItem.get("MoveTime")
					.toString());
			Const.jsonInitGData.put("NumberOfDeal", finalItem.get("NumberOfDeal")
					.toString());
			Const.jsonInitGData.put("NumberOfDecks", finalItem.get("NumberOfDecks")
					.toString());
			Const.jsonInitGData.put("PointValue", finalItem.get("PointValue")
					.toString());
			Const.jsonInitGData.put("Prize", finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage", finalItem.get(
					"RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType", finalItem.get("RakeType")
					.toString());
			Const.jsonInitGData.put("TableNName", finalItem.get("TableName")
					.toString());
			Const.jsonInitGData.put("Variant", finalItem.get("Variant")
					.toString());
			Const.jsonInitGData.put("Is21Cards", (finalItem.get("Is21Cards")
					.toString().equalsIgnoreCase("true")) ? true : false);
			Const.jsonInitGData.put("PrivateTableId", null);
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "
					+ jsonStrInitGData);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Sends a min/max request through communicationHandler and then sets the callback;
	 * communicationHandler has to exist first.
	 */
	public void callWebserviceForMinMaxCash(String type, String rummtytype) {
		try {
			communicationHandler.CallWSForGetMinMax(type, rummtytype);
			
			communicationHandler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
			
	}

	/**
	 * Only chooses Const.finalItem from the reply, with the same preference order as the other
	 * parsers; it builds no payload.
	 */
	public void createJsonObject21Cash(String result) {

		JSONArray jarray = null;
		try {
			JSONObject jobj = new JSONObject(result);
			jarray = jobj.getJSONObject("FindOrCreateGameResult").getJSONArray(
					"PlayerGame");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		boolean freeTableFound = false;
		Const.finalItem = null;
		// For [0/2, 1/2] the empty table is held until the half-full one wins and ends the loop.
		for (int i = 0; i < jarray.length(); i++) {

			try {
				JSONObject item = jarray.getJSONObject(i);
				if ((Integer.parseInt(item.get("Sitting").toString()) < Integer
						.parseInt(item.get("MaximumPlayer").toString()))
						&& (Integer.parseInt(item.get("Sitting").toString()) >= 1)) {
					item.get("TableId").toString();
					Const.finalItem = item;
					break;
				} else if ((Integer.parseInt(item.get("Sitting").toString()) < Integer
						.parseInt(item.get("MaximumPlayer").toString()))) {
					item.get("TableId").toString();
					Const.finalItem = item;
					freeTableFound = true;
				} else {
					if (!freeTableFound) {
						item.get("TableId").toString();
						Const.finalItem = item;
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

	}

	

	/**
	 * Builds a cash payload from Const.arrayCashPoint at position: balance from column 32,
	 * IsCashGame true and PrivateTableId from the list entry; position has to be a valid index
	 * into that list.
	 */
	public void createJsonObjectCashPoint() {

		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(32);
		
		int avtarId = 1;
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
			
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
			Const.jsonInitGData.put("RummyType", Const.arrayCashPoint.get(position)
					.getRackTypeName());
			// TotalChips is the static maximum, which maxValuePrepareCash computes for
			// CashTablePoint from the same entry.
			Const.jsonInitGData.put("TotalChips", "" + maximum);
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.arrayCashPoint.get(
					position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId",
					"00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", Const.arrayCashPoint.get(position)
					.getGameId());
			Const.jsonInitGData.put("TableId", Const.arrayCashPoint.get(position)
					.getTableId());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName", Const.arrayCashPoint.get(position)
					.getTableName());
			Const.jsonInitGData.put("EntryFee", Const.arrayCashPoint.get(position)
					.getEntryFee());
			Const.jsonInitGData.put("ExtraTime", Const.arrayCashPoint.get(position)
					.getExtratime());
			Const.jsonInitGData
					.put("GameType", Const.arrayCashPoint.get(position).getGameType());
			Const.jsonInitGData.put("GameTypeName", Const.arrayCashPoint.get(
					position).getGameTypename());
			Const.jsonInitGData.put("IsCashGame", true);
			Const.jsonInitGData.put("MaxExtraTime", Const.arrayCashPoint.get(position)
					.getMaxExtratime());
			Const.jsonInitGData.put("MaximumPlayer", Const.arrayCashPoint.get(
					position).getMaxPlayers());
			Const.jsonInitGData.put("MinEntry", Const.arrayCashPoint.get(position)
					.getMinEntry());
			Const.jsonInitGData.put("MinimumPlayer", Const.arrayCashPoint.get(
					position).getMinPlayer());
			Const.jsonInitGData.put("MoveTime", Const.arrayCashPoint.get(position)
					.getMoveTime());
			Const.jsonInitGData.put("NumberOfDeal", Const.arrayCashPoint.get(position)
					.getNoofDeal());
			Const.jsonInitGData.put("NumberOfDecks", Const.arrayCashPoint.get(
					position).getNoofDeck());
			Const.jsonInitGData.put("PointValue", Const.arrayCashPoint.get(position)
					.getPointValue());
			Const.jsonInitGData.put("Prize", Const.arrayCashPoint.get(position)
					.getPrize());
			Const.jsonInitGData.put("RakePercentage", Const.arrayCashPoint.get(
					position).getRackPercentage());
			Const.jsonInitGData.put("RummyPlayType", Const.arrayCashPoint.get(position)
					.getRakeType());
			Const.jsonInitGData.put("TableNName", Const.arrayCashPoint.get(position)
					.getTableName());
			Const.jsonInitGData.put("Variant", Const.arrayCashPoint.get(position)
					.getVarient());
			Const.jsonInitGData.put("Is21Cards", (Const.arrayCashPoint
					.get(position).getIs21Cards().equalsIgnoreCase("true")) ? true
					: false);
			Const.jsonInitGData.put("PrivateTableId",
					Const.arrayCashPoint.get(position).getPrivateTableId());
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "
					+ jsonStrInitGData);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds the payload from Const.arrayPracticePoint21Cards at position. Like the other practice
	 * builders, it sends IsCashGame false.
	 */
	public void createJsonObject21CardsPractice() {

		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		// Reads the chip balance from column 29, like the other practice builders; the cash
		// builders read column 32.
		String practiceChipBalance = loginData.get(0).get(29);
		
		int avtarId = 1;
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
			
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
			Const.jsonInitGData.put("RummyType", Const.arrayPracticePoint21Cards.get(position)
					.getRackTypeName());
			// maximum comes from maxValuePrepare's PracticeTablePoint21Cards case, PointValue ×
			// MinEntry; "1" and "2000" give 2000.
			Const.jsonInitGData.put("TotalChips", "" + maximum);
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.arrayPracticePoint21Cards.get(
					position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId",
					"00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", Const.arrayPracticePoint21Cards.get(position)
					.getGameId());
			Const.jsonInitGData.put("TableId", Const.arrayPracticePoint21Cards.get(position)
					.getTableId());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName", Const.arrayPracticePoint21Cards.get(position)
					.getTableName());
			Const.jsonInitGData.put("EntryFee", Const.arrayPracticePoint21Cards.get(position)
					.getEntryFee());
			Const.jsonInitGData.put("ExtraTime", Const.arrayPracticePoint21Cards.get(position)
					.getExtratime());
			Const.jsonInitGData
					.put("GameType", Const.arrayPracticePoint21Cards.get(position).getGameType());
			Const.jsonInitGData.put("GameTypeName", Const.arrayPracticePoint21Cards.get(
					position).getGameTypename());
			// Set false here, while createJsonObject21Cards sends true for the same list.
			Const.jsonInitGData.put("IsCashGame", false);
			Const.jsonInitGData.put("MaxExtraTime", Const.arrayPracticePoint21Cards.get(position)
					.getMaxExtratime());
			Const.jsonInitGData.put("MaximumPlayer", Const.arrayPracticePoint21Cards.get(
					position).getMaxPlayers());
			Const.jsonInitGData.put("MinEntry", Const.arrayPracticePoint21Cards.get(position)
					.getMinEntry());
			Const.jsonInitGData.put("MinimumPlayer", Const.arrayPracticePoint21Cards.get(
					position).getMinPlayer());
			Const.jsonInitGData.put("MoveTime", Const.arrayPracticePoint21Cards.get(position)
					.getMoveTime());
			Const.jsonInitGData.put("NumberOfDeal", Const.arrayPracticePoint21Cards.get(position)
					.getNoofDeal());
			Const.jsonInitGData.put("NumberOfDecks", Const.arrayPracticePoint21Cards.get(
					position).getNoofDeck());
			Const.jsonInitGData.put("PointValue", Const.arrayPracticePoint21Cards.get(position)
					.getPointValue());
			Const.jsonInitGData.put("Prize", Const.arrayPracticePoint21Cards.get(position)
					.getPrize());
			Const.jsonInitGData.put("RakePercentage", Const.arrayPracticePoint21Cards.get(
					position).getRackPercentage());
			// RummyPlayType repeats the rake type name here, where createJsonObjectCashPoint uses
			// getRakeType.
			Const.jsonInitGData.put("RummyPlayType", Const.arrayPracticePoint21Cards.get(position)
					.getRackTypeName());
			Const.jsonInitGData.put("TableNName", Const.arrayPracticePoint21Cards.get(position)
					.getTableName());
			Const.jsonInitGData.put("Variant", Const.arrayPracticePoint21Cards.get(position)
					.getVarient());
			Const.jsonInitGData.put("Is21Cards", (Const.arrayPracticePoint21Cards
					.get(position).getIs21Cards().equalsIgnoreCase("true")) ? true
					: false);
			Const.jsonInitGData.put("PrivateTableId",
					Const.arrayPracticePoint21Cards.get(position).getPrivateTableId());
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "
					+ jsonStrInitGData);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Cash 21-card payload from the same arrayPracticePoint21Cards entry at position, with the
	 * balance from column 32 and IsCashGame true; TotalChips is maximum from maxValuePrepareCash's
	 * CashTablePoint21Cards case (PointValue × 200 × 10).
	 */
	public void createJsonObject21Cards() {
		
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(32);
		
		int avtarId = 1;
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
			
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
			Const.jsonInitGData.put("RummyType", Const.arrayPracticePoint21Cards.get(position)
					.getRackTypeName());
			Const.jsonInitGData.put("TotalChips", "" + maximum);
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.arrayPracticePoint21Cards.get(
					position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId",
					"00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", Const.arrayPracticePoint21Cards.get(position)
					.getGameId());
			Const.jsonInitGData.put("TableId", Const.arrayPracticePoint21Cards.get(position)
					.getTableId());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName", Const.arrayPracticePoint21Cards.get(position)
					.getTableName());
			Const.jsonInitGData.put("EntryFee", Const.arrayPracticePoint21Cards.get(position)
					.getEntryFee());
			Const.jsonInitGData.put("ExtraTime", Const.arrayPracticePoint21Cards.get(position)
					.getExtratime());
			Const.jsonInitGData
					.put("GameType", Const.arrayPracticePoint21Cards.get(position).getGameType());
			Const.jsonInitGData.put("GameTypeName", Const.arrayPracticePoint21Cards.get(
					position).getGameTypename());
			Const.jsonInitGData.put("IsCashGame", true);
			Const.jsonInitGData.put("MaxExtraTime", Const.arrayPracticePoint21Cards.get(position)
					.getMaxExtratime());
			Const.jsonInitGData.put("MaximumPlayer", Const.arrayPracticePoint21Cards.get(
					position).getMaxPlayers());
			Const.jsonInitGData.put("MinEntry", Const.arrayPracticePoint21Cards.get(position)
					.getMinEntry());
			Const.jsonInitGData.put("MinimumPlayer", Const.arrayPracticePoint21Cards.get(
					position).getMinPlayer());
			Const.jsonInitGData.put("MoveTime", Const.arrayPracticePoint21Cards.get(position)
					.getMoveTime());
			Const.jsonInitGData.put("NumberOfDeal", Const.arrayPracticePoint21Cards.get(position)
					.getNoofDeal());
			Const.jsonInitGData.put("NumberOfDecks", Const.arrayPracticePoint21Cards.get(
					position).getNoofDeck());
			Const.jsonInitGData.put("PointValue", Const.arrayPracticePoint21Cards.get(position)
					.getPointValue());
			Const.jsonInitGData.put("Prize", Const.arrayPracticePoint21Cards.get(position)
					.getPrize());
			Const.jsonInitGData.put("RakePercentage", Const.arrayPracticePoint21Cards.get(
					position).getRackPercentage());
			Const.jsonInitGData.put("RummyPlayType", Const.arrayPracticePoint21Cards.get(position)
					.getRackTypeName());
			Const.jsonInitGData.put("TableNName", Const.arrayPracticePoint21Cards.get(position)
					.getTableName());
			Const.jsonInitGData.put("Variant", Const.arrayPracticePoint21Cards.get(position)
					.getVarient());
			Const.jsonInitGData.put("Is21Cards", (Const.arrayPracticePoint21Cards
					.get(position).getIs21Cards().equalsIgnoreCase("true")) ? true
					: false);
			Const.jsonInitGData.put("PrivateTableId",
					Const.arrayPracticePoint21Cards.get(position).getPrivateTableId());
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "
					+ jsonStrInitGData);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Create the initial game data JSON object for a private table
	 */
	public void createJsonObjectPrivateTable() {

		// Parameters
		String playerId = loginData.get(0).get(25);
		// Reads the practice balance from column 29, like the other practice builders.
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(29);
		int avtarId = 1;
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception ex) {
		}

		JSONObject obj;
		try {
			obj = new JSONObject();
			// The new object is stored in Const.jsonInitGData before it is filled, so if a key
			// fails midway the payload keeps the keys put so far.
			Const.jsonInitGData = obj;
			obj.put("PlayerId", playerId);
			obj.put("PlayerUserName", userName);
			obj.put("PlayerPractiseChips", practiceChipBalance);
			obj.put("IsPlaying", true);
			obj.put("IsWatching", false);
			obj.put("IsConnected", true);
			obj.put("IsReconnected", false);
			obj.put("IsDisconnected", false);
			obj.put("IsDropped", false);
			obj.put("CurrentGameScore", "0");
			obj.put("CurrentGamePoint", "0");
			obj.put("RummyType", Const.arrayPrivateTable.get(position).getRackTypeName());
			// maximum comes from maxValuePrepare's private-table case, PointValue × 800,
			// truncated.
			obj.put("TotalChips", "" + maximum);
			obj.put("MaxPlayingPlayer", Const.arrayPrivateTable.get(position).getMaxPlayers());
			obj.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			obj.put("GameId", Const.arrayPrivateTable.get(position).getGameId());
			obj.put("TableId", Const.arrayPrivateTable.get(position).getTableId());
			obj.put("AvatarId", avtarId);

			obj.put("tableName", Const.arrayPrivateTable.get(position).getTableName());
			obj.put("EntryFee", Const.arrayPrivateTable.get(position).getEntryFee());
			obj.put("ExtraTime", Const.arrayPrivateTable.get(position).getExtratime());
			obj.put("GameType", Const.arrayPrivateTable.get(position).getGameType());
			obj.put("GameTypeName", Const.arrayPrivateTable.get(position).getGameTypename());
			obj.put("IsCashGame", false);
			obj.put("MaxExtraTime", Const.arrayPrivateTable.get(position).getMaxExtratime());
			obj.put("MaximumPlayer", Const.arrayPrivateTable.get(position).getMaxPlayers());
			obj.put("MinEntry", Const.arrayPrivateTable.get(position).getMinEntry());
			obj.put("MinimumPlayer", Const.arrayPrivateTable.get(position).getMinPlayer());
			obj.put("MoveTime", Const.arrayPrivateTable.get(position).getMoveTime());
			obj.put("NumberOfDeal", Const.arrayPrivateTable.get(position).getNoofDeal());
			obj.put("NumberOfDecks", Const.arrayPrivateTable.get(position).getNoofDeck());
			obj.put("PointValue", Const.arrayPrivateTable.get(position).getPointValue());
			obj.put("Prize", Const.arrayPrivateTable.get(position).getPrize());
			obj.put("RakePercentage", Const.arrayPrivateTable.get(position).getRackPercentage());
			obj.put("RummyPlayType", Const.arrayPrivateTable.get(position).getRackTypeName());
			obj.put("TableNName", Const.arrayPrivateTable.get(position).getTableName());
			obj.put("Variant", Const.arrayPrivateTable.get(position).getVarient());
			obj.put("Is21Cards", Const.arrayPrivateTable.get(position).getIs21Cards().equalsIgnoreCase("true"));
			obj.put("PrivateTableId", Const.arrayPrivateTable.get(position).getPrivateTableId());

		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// Print the JSON data
		String jsonStrInitGData = Const.jsonInitGData.toString();
		System.out.println("Initial game data >>>>>>>>:: " + jsonStrInitGData);
	}

	/**
	 * Create the initial game data JSON object for a practice table
	 */
	public void createJsonObject() {

		// Parameters
		String playerId = loginData.get(0).get(25);
		// Practice point payload from Const.arrayPracticePoint at position; TotalChips uses
		// maximum from maxValuePrepare's PracticeTablePoint case (PointValue × MinEntry).
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(29);
		int avtarId = 1;
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception ex) {
		}

		JSONObject obj;
		try {
			obj = new JSONObject();
			// Stored in Const before it is filled, as in the private-table builder.
			Const.jsonInitGData = obj;
			obj.put("PlayerId", playerId);
			obj.put("PlayerUserName", userName);
			obj.put("PlayerPractiseChips", practiceChipBalance);
			obj.put("IsPlaying", true);
			obj.put("IsWatching", false);
			obj.put("IsConnected", true);
			obj.put("IsReconnected", false);
			obj.put("IsDisconnected", false);
			obj.put("IsDropped", false);
			obj.put("CurrentGameScore", "0");
			obj.put("CurrentGamePoint", "0");
			obj.put("RummyType", Const.arrayPracticePoint.get(position).getRackTypeName());
			obj.put("TotalChips", "" + maximum);
			obj.put("MaxPlayingPlayer", Const.arrayPracticePoint.get(position).getMaxPlayers());
			obj.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			obj.put("GameId", Const.arrayPracticePoint.get(position).getGameId());
			obj.put("TableId", Const.arrayPracticePoint.get(position).getTableId());
			obj.put("AvatarId", avtarId);

			obj.put("tableName", Const.arrayPracticePoint.get(position).getTableName());
			obj.put("EntryFee", Const.arrayPracticePoint.get(position).getEntryFee());
			obj.put("ExtraTime", Const.arrayPracticePoint.get(position).getExtratime());
			obj.put("GameType", Const.arrayPracticePoint.get(position).getGameType());
			obj.put("GameTypeName", Const.arrayPracticePoint.get(position).getGameTypename());
			obj.put("IsCashGame", false);
			obj.put("MaxExtraTime", Const.arrayPracticePoint.get(position).getMaxExtratime());
			obj.put("MaximumPlayer", Const.arrayPracticePoint.get(position).getMaxPlayers());
			obj.put("MinEntry", Const.arrayPracticePoint.get(position).getMinEntry());
			obj.put("MinimumPlayer", Const.arrayPracticePoint.get(position).getMinPlayer());
			obj.put("MoveTime", Const.arrayPracticePoint.get(position).getMoveTime());
			obj.put("NumberOfDeal", Const.arrayPracticePoint.get(position).getNoofDeal());
			obj.put("NumberOfDecks", Const.arrayPracticePoint.get(position).getNoofDeck());
			obj.put("PointValue", Const.arrayPracticePoint.get(position).getPointValue());
			obj.put("Prize", Const.arrayPracticePoint.get(position).getPrize());
			obj.put("RakePercentage", Const.arrayPracticePoint.get(position).getRackPercentage());
			obj.put("RummyPlayType", Const.arrayPracticePoint.get(position).getRackTypeName());
			obj.put("TableNName", Const.arrayPracticePoint.get(position).getTableName());
			obj.put("Variant", Const.arrayPracticePoint.get(position).getVarient());
			obj.put("Is21Cards", Const.arrayPracticePoint.get(position).getIs21Cards().equalsIgnoreCase("true"));
			obj.put("PrivateTableId", Const.arrayPracticePoint.get(position).getPrivateTableId());

		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// Print the JSON data
		String jsonStrInitGData = Const.jsonInitGData.toString();
		System.out.println("Initial game data >>>>>>>>:: " + jsonStrInitGData);
	}

	/**
	 * Set the seekbar position and stake text from the chip value for pool and
	 * deal practice games
	 */
	public void poolAnddealPracticeProgress() {
		// Below 250 chips only the label changes; sliderValue, the cap and the bar keep their
		// previous values.
		if (chepValue < 250) {

			txtStakes.setText("0");
		} else if (chepValue >= 250 && chepValue < 15000) {

			sliderValue = Integer.toString((1));
			// The cap is set before setProgress, so the listener that setProgress may call does
			// not pull the new step back to an older cap; the label text set after it overwrites
			// the listener's label.
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("250");
		} else if (chepValue >= 15000 && chepValue < 25000) {

			sliderValue = Integer.toString(2);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("1000");
		} else if (chepValue >= 25000 && chepValue < 40000) {

			sliderValue = Integer.toString(3);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("2500");
		}

		else if (chepValue >= 40000 && chepValue < 55000) {

			sliderValue = Integer.toString(4);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("3500");
		} else if (chepValue >= 55000 && chepValue < 75000) {

			sliderValue = Integer.toString(5);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("5000");
		} else if (chepValue >= 75000 && chepValue < 95000) {
			sliderValue = Integer.toString(6);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("7500");
		} else if (chepValue >= 95000 && chepValue < 115000) {

			sliderValue = Integer.toString(7);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			// Leading space in the label, as at the listener's step 7.
			txtStakes.setText(" 10000");
		} else if (chepValue >= 115000 && chepValue < 150000) {

			sliderValue = Integer.toString(8);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("15000");
		} else if (chepValue >= 150000) {

			sliderValue = Integer.toString(9);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("20000");
		}
	}

	/**
	 * Set the seekbar position, stake text and stake value from the chip value
	 * for the 13 card practice game
	 */
	public void practiceProgressBarChangerSetMaxValue13() {
		// Below 800 chips the cap is step 0, so the bar cannot move and sliderValue "0" fails the
		// Play guard.
		if (chepValue < 800) {
			sliderValue = Integer.toString((0));
			// The cap is set before setProgress so that the listener does not clamp the new step
			// to an older cap.
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("0");
		} else if (chepValue >= 800 && chepValue < 15000) {
			sliderValue = Integer.toString((1));
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("10");
			// sliderValue first holds the step for the parses above, then the stake, so Play sends
			// the stake: 10 for step 1.
			sliderValue = String.valueOf(10);
		} else if (chepValue >= 15000 && chepValue < 25000) {
			sliderValue = Integer.toString(2);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("50");
			sliderValue = String.valueOf(50);
		}

		else if (chepValue >= 25000 && chepValue < 40000) {
			sliderValue = Integer.toString(3);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("100");
			sliderValue = String.valueOf(100);
		} else if (chepValue >= 40000 && chepValue < 55000) {
			sliderValue = Integer.toString(4);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("150");
			sliderValue = String.valueOf(150);
		} else if (chepValue >= 55000 && chepValue < 75000) {
			sliderValue = Integer.toString(5);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("200");
			sliderValue = String.valueOf(200);
		} else if (chepValue >= 75000 && chepValue < 95000) {
			sliderValue = Integer.toString(6);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("300");
			sliderValue = String.valueOf(300);
		} else if (chepValue >= 95000 && chepValue < 115000) {
			sliderValue = Integer.toString(7);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("500");
			sliderValue = String.valueOf(500);
		} else if (chepValue >= 115000 && chepValue < 150000) {
			sliderValue = Integer.toString(8);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("750");
			sliderValue = String.valueOf(750);
		} else if (chepValue >= 150000) {
			sliderValue = Integer.toString(9);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("1000");
			// From 150000 chips on, every step up to 9 (stake 1000) is open.
			sliderValue = String.valueOf(1000);
		}
	}

	/**
	 * Set the seekbar position, stake text and stake value from the chip value
	 * for the 21 card practice game
	 */
	public void practiceProgressBarChangerSetMaxValue21() {
		// Same scheme as the 13-card version with higher chip bands: under 2000 chips the cap is
		// 0, 2000 gives step 1 (stake 10), and 300000 or more gives step 9 (stake 1000).
		if (chepValue < 2000) {
			sliderValue = Integer.toString((0));
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("0");
		} else if (chepValue >= 2000 && chepValue < 15000) {
			sliderValue = Integer.toString((1));
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("10");
			// sliderValue ends as the stake, which playerValue21 multiplies by 200: "10" gives a
			// minimum entry of "2000".
			sliderValue = String.valueOf(10);
		} else if (chepValue >= 15000 && chepValue < 35000) {
			sliderValue = Integer.toString(2);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("50");
			sliderValue = String.valueOf(50);
		}

		else if (chepValue >= 35000 && chepValue < 55000) {
			sliderValue = Integer.toString(3);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("100");
			sliderValue = String.valueOf(100);
		} else if (chepValue >= 55000 && chepValue < 75000) {
			sliderValue = Integer.toString(4);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("150");
			sliderValue = String.valueOf(150);
		} else if (chepValue >= 75000 && chepValue < 95000) {
			sliderValue = Integer.toString(5);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("200");
			sliderValue = String.valueOf(200);
		} else if (chepValue >= 95000 && chepValue < 125000) {
			sliderValue = Integer.toString(6);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("300");
			sliderValue = String.valueOf(300);
		} else if (chepValue >= 125000 && chepValue < 200000) {
			sliderValue = Integer.toString(7);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("500");
			sliderValue = String.valueOf(500);
		} else if (chepValue >= 200000 && chepValue < 300000) {
			sliderValue = Integer.toString(8);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("750");
			sliderValue = String.valueOf(750);
		} else if (chepValue >= 300000) {
			sliderValue = Integer.toString(9);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("1000");
			sliderValue = String.valueOf(1000);
		}
	}
}
