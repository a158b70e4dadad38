package com.jalvodor;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

	static int maximum;
	/**
	 * This field is static, so its value is shared by every instance and survives this activity
	 * finishing. It defaults to 13-card mode.
	 */
	public static boolean is13card = true;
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
	float cashValue;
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
	CommunicationHandler handler;
	Intent intent;
	Animation leftToRight;
	int lengthprogress;
	int lengthprogress1;
	private LinearLayout llProgress;
	List<List<String>> loginData;
	CheckableImageView looseImg;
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
	int position;
	ImageView practiceArrawImg;
	CheckableImageView practiceImg;
	RelativeLayout relPool;
	RelativeLayout relPopoverPool;
	Animation rightToleft;
	int seekBarChangeChecck;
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
	boolean PpdInsible = false;
	boolean LsInsible = false;
	boolean checkBtnOnOff = false;
	boolean checkTransperentColor = false;
	boolean checkTransprent = false;
	boolean checkOnLoose = false;
	boolean checkOnStrick = false;
	boolean checkConditionpoolAndDeal = false;
	boolean check6DealProgressInCash = false;
	boolean check2DealProgressInCash = false;
	boolean checkPointprogressInCash = true;
	boolean checkPoolProgressInCash = false;
	boolean chickDeal = false;
	boolean checkPracticeBtn13 = false;
	boolean checkPracticeBtn21 = false;
	int chepValue = 0;
	boolean playerclicklistener = false;
	float value = 0.0F;
	int chipValuePractice = 0;
	boolean checkCashDeal = false;
	boolean isClickfalse = false;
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
	boolean checkplayBtn = true;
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
	boolean selectOption = false;
	boolean checkDeal6Btn = false;
	boolean checkPlayerBtn = false;
	boolean checkPlayer2Btn = false;
	boolean checkPlayer6Btn = false;
	boolean checkSeekBar = false;
	boolean cashPool102 = false;
	boolean isTrue = false;
	boolean checkCash21Btn = false;
	boolean isPointGame21 = false;
	boolean checkPlay = false;
	boolean checkCashBtn = false;
	boolean checkCashPlay = false;
	String noOfPlayers = "";
	boolean checkpoolImg = false;
	int moveArrawUpAndDown = 1;
	int moveArrawUpAndDown1 = 1;
	int prevMoveArrawUpAndDown = 0;
	int prevMoveArrawUpAndDown1 = 0;
	String noofDealRadio = "";
	String gameTypeRadio = "";
	String sixPlayerMaxPointValue = "";
	String sixPlayerMinPointValue = "";
	String twoPlayerMaxPointValue = "";
	String twoPlayerMinPointValue = "";
	String favIdString = "";
	String stackValueString = "";
	String gameIdString = "";
	/**
	 * The default "0" parses as 0.0 when passed to the table screens.
	 */
	String sliderValue = "0";
	boolean checkpoint = false;
	private boolean isSubmitClick = false;
	Timer timer = new Timer();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature() must be called before setContentView(), or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.find_game_practice_xml);

		initComponents();
		setActionListener();
	}

	private void prepareView21() {
		handler = new CommunicationHandler(this, this);
		handler.setCallback(this);
		// The 21-card min/max request always asks for the "Point" game with the current
		// gameIdString.
		callWebserviceForMinMax21Value("Point", gameIdString);
		// The stakes label and slider are shown only for the 21Cards game type. Otherwise their
		// visibility is left unchanged.
		if (gameType.equalsIgnoreCase("21Cards")) {
			txtStakes.setVisibility(View.VISIBLE);
			seekMovement.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void successCBwithMethod(String data, String method) throws JSONException {
		// 13-card responses; the else branch handles the 21-card game
		if(check13cardload){
			if (method.equalsIgnoreCase("SetFavourite")) {
				Log.e("MESSAGE RESPONSE ::", data);

				org.json.JSONObject jsonObject = new org.json.JSONObject(data);
				// The stored favourites are replaced only on a "Success" status, matched in any
				// case. An empty FavouriteTableList leaves no favourites stored, and any other
				// status leaves the old ones untouched.
				if (jsonObject.getJSONObject("SetFavouriteResult").getString("Status").toString()
						.equalsIgnoreCase("Success")) {
					// This clears the shared favourite flag once the server has accepted the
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
				createJsonObject13(data);
				Intent intent1;
				// maxValuePrepare() runs at most once per set of isTrue, because the flag is
				// cleared right after.
				if(isTrue)
				{
					maxValuePrepare();
					isTrue=false;
				}
				// Pool and deal games open HelpPopup without the is13Card extra and without
				// rebuilding the practice JSON. Only the remaining game types do both.
				if (gameType.equalsIgnoreCase("pool")) {
					intent1 = new Intent(FindGameActivityInPractice.this, HelpPopup.class);

				} else if (gameType.equalsIgnoreCase("deal")) {
					intent1 = new Intent(FindGameActivityInPractice.this, HelpPopup.class);
				} else {
					createInitialJsonObjectpractice();
					// The disconnect flag is cleared before the game screen opens.
					DataAccessManager.setSPValueByKey(getApplicationContext(), "isDisconnected",
							"false");
					intent1 = new Intent(FindGameActivityInPractice.this, HelpPopup.class);
					// is13card is static, so this passes whichever card mode was set last in any
					// instance.
					intent1.putExtra("is13Card", is13card);
				}
				startActivity(intent1);
				// All selection flags are reset before finish(), so state left on this activity
				// cannot carry into a later use.
				allBooleanValueReset();
				allBooleanValueFalse();
				finish();
			} else if (method.equalsIgnoreCase("GetLobbyMinMaxValue?")) {
				Log.e("MESSAGE RESPONSE MINMAX::", data);
				org.json.JSONObject jsonObject = new org.json.JSONObject(data);
				if (jsonObject.getString("Status").toString().equalsIgnoreCase("Success")) {
					// All four limits are kept as strings, as the server sent them. A missing key
					// throws JSONException out of this callback.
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
					// Unlike the other handlers, this status check is an exact, case-sensitive
					// match on "Success".
					if (jsonObject.get("Status").equals("Success")) {
						JSONArray jArray = jsonObject.getJSONArray("TableList");

						if (jArray.length()!=0) {
							if (gameType.equalsIgnoreCase("Point")) {

								DataAccessManager.deletePracticePointData();
								// The practice point table is fully replaced. Old rows are deleted
								// first, and the new rows are tagged with the player count and the
								// slider value as a decimal string.
								DataAccessManager.insertPracticePointData(jArray, noOfPlayers, sliderValue + ".0");
								Intent intentPracticePoint = new Intent(
										FindGameActivityInPractice.this,
										PracticeTablePoint.class);

								float pointValue= 0f;
								try{
								 // sliderValue holds a whole number, so ".0" is appended before
								 // parsing: "5" becomes "5.0", giving 5.0f. A value that already
								 // has a decimal point, such as "5.5", becomes "5.5.0". That fails
								 // to parse, and pointValue stays 0.
								 pointValue = Float.parseFloat(sliderValue + ".0");
								}catch(Exception e){
									
								}
								intentPracticePoint.putExtra("pointValue", pointValue);
								// finish() comes before startActivity(), so the table list
								// replaces this screen and Back does not return here.
								finish();
								startActivity(intentPracticePoint);
								// overridePendingTransition() must follow the
								// startActivity()/finish() pair to take effect. The entering
								// screen animates in, and the leaving one gets no animation.
								overridePendingTransition(R.anim.activityanim, 0);
							} 
						
						} else {
							if (gameType.equalsIgnoreCase("Pool")) {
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
			
			createJsonObject21(data);
			if(isTrue)
			{
				maxValuePrepare();
				isTrue=false;
			}
			Intent intent1;

			// Unlike the 13-card path, every 21-card game type rebuilds the practice JSON and
			// opens HelpPopup with the card-mode extra.
			createInitialJsonObjectpractice();

			DataAccessManager.setSPValueByKey(getApplicationContext(), "isDisconnected", "false");

			intent1 = new Intent(FindGameActivityInPractice.this, HelpPopup.class);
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
			// The 21-card rows are deleted before the length check. An empty TableList therefore
			// leaves the stored 21-card point data empty and shows the no-games toast.
			org.json.JSONObject jsonObject = new org.json.JSONObject(data);
			if (jsonObject.getString("Status").equals("Success")) {

				DataAccessManager.deletePractice21Point();
				// A non-empty list is stored together with the chosen player count before
				// PracticeTablePoint21Cards opens.
				if (jsonObject.getJSONArray("TableList").length() != 0) {
					DataAccessManager.insertPractice21PointData(
							jsonObject.getJSONArray("TableList"), noOfPlayers);
					Intent intentPracticePoint = new Intent(FindGameActivityInPractice.this,
							PracticeTablePoint21Cards.class);
					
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
		// This line is inside the 21-card branch, so only 21-card responses are printed here.
		System.out.println("response of success " + data);
	}
	}

	@Override
	public void failureCBwithMethod(Exception e, String method) {
	}

	/**
	 * The response arrives in successCBwithMethod under the method name "GetLobbyMinMaxValue?".
	 * whichNOofcard is passed through unchanged.
	 */
	public void callWebserviceForMinMax(String whichGame, String whichNOofcard) {
		try {
			communicationHandler.CallWSForGetMinMax(whichGame, whichNOofcard);
			communicationHandler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
