package com.jalvodor;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvodor.ui.CheckableImageView;
import com.jalvodor.ui.MySeekBar;
import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import java.util.List;
import java.util.Timer;

/**
 * Full-screen activity built on find_game_favorite_act that receives CommunicationHandler
 * callbacks.
 */
public class FindGameActivity extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack {

	/**
	 * Static, so the value is shared across instances rather than reset with each activity.
	 */
	static int maximum;
	CheckableImageView practiceImg, dealImg, dealImg2, playerImg2,
			strickImg, looseImg, cashImg, dealImg6, playerImg6, cardImg13, cardImg21, poolImg, poolImg101, poolImg102, pointImg;
	ImageView btnPlay, cashArrawImg;
	boolean PpdInsible = false, LsInsible = false;
	RelativeLayout relPopoverPool, dealPopoverPool, transperentColor, deal_more, pool_more;
	int position;
	boolean flagOnOfBtnCash, checkBtnOnOff = false,
			check6DealProgressInCash = false,
			check2DealProgressInCash = false,
			checkPointprogressInCash = true,
			checkPoolProgressInCash = false, playerclicklistener = false;
	float value = 0, cashValue;
	ImageView find_btn_close;
	boolean checkCashDeal = false;
	boolean isClickfalse = false;
	boolean flagOnOfBtnPractice = false;
	TextView txtStakes, tvNoOfCards;
	MySeekBar seekMovement;
	Animation animFadeIn, animFadeOut, animIn2, animOut2, leftToRight,
			rightToleft, poolanimIn, poolanimOut;
	List<List<String>> favTableData, favrioutetypeData, gametypeData, loginData;
	int seekBarChangeChecck;
	// for cash game
	boolean checkPrepareCash21Player2 = false,
			checkPrepareCash21Player6 = false, checkGameTypeInCash = false,
			checkCashSeekBar = true, chech2DealCash = false,
			chech6DealCash = false, checkPoolGameInCash = false,
			checkWithCashServer = false, checkCashServer21 = false,
			checkloadCash13 = false, check13cardload = false,
			checkWithCash = false, checkSeekBarWithCash = true,
			cashPool101 = false;

	/**
	 * Static, so the value is shared by every instance and outlives a recreated activity; it
	 * starts as true.
	 */
	public static boolean is13card = true;
	Boolean checkPricticeOn = true, checkPointOn = true, checkPoolOn = true,
			checkPoolOn101 = true, checkPoolOn102 = true, checkDealOn6 = true,
			checkDealOn2 = true, checkdealOn = true;
	boolean checkPlayBtnCash = false,
			checkplayBtn = false, otherOptionCheck = false;
	ImageView arrawPlayer2Img, arrawPlayImg, arrawStrickImg, arrawLooseImg,
			arrarrowdealImg, arrawPoinImg, arrawImg13Img, arrawImg21Img,
			arrawPlayer6Img, arrowPoolImg, practiceArrawImg;
	Boolean checkthreenCardOn = true;
	boolean checkPracticeBtn = false, check13CardBtn = false,
			check21CardBtn = false, checkPointBtn = false, checkPoolBtn = false,
			checkPool101Btn = false, checkPool102Btn = false,
			checkDealBtn = false, checkDeal2Btn = false, selectOption = false;
	boolean checkDeal6Btn = false, checkPlayerBtn = false,
			checkPlayer2Btn = false, checkPlayer6Btn = false,
			checkSeekBar = false, cashPool102 = false;
	boolean isTrue = false;
	String gameType, From;
	public boolean isPointGame = true;
	boolean isPointGame21 = false;
	Intent intent;
	CommunicationHandler communicationHandler, handler;
	boolean checkCash21Btn = false, checkPlay = false,
			checkCashBtn = false, checkCashPlay = false;
	Handler mUIHandler;
	String noOfPlayers = "";
	String noofDealRadio = "", gameTypeRadio = "";
	String sixPlayerMaxPointValue = "", sixPlayerMinPointValue = "",
			twoPlayerMaxPointValue = "", twoPlayerMinPointValue = "", favIdString = "",
			stackValueString = "", gameIdString = "";
	Rect thumbRect;
	String gameTypeName;
	int lengthprogress, lengthprogress1;
	int moveArrawUpAndDown = 1, moveArrawUpAndDown1 = 1;
	int prevMoveArrawUpAndDown = 0, prevMoveArrawUpAndDown1 = 0;
	Timer arrawMoveUpDownTimer;
	Timer arrawMoveUpDownTimer1;

	String entryFee;
	String sliderValue = "0";
	private LinearLayout llProgress;
	private boolean isSubmitClick = false;
	/**
	 * Creating a java.util.Timer starts its background thread right away, when the activity object
	 * is constructed.
	 */
	Timer timer = new Timer();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Full Screen
		super.onCreate(savedInstanceState);
		// Must run before setContentView; Android throws once content has been added, so keep it
		// above the layout call.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.find_game_favorite_act);
		initComponents();
		setActionListener();

	}

	private void prepareView21() {
		handler = new CommunicationHandler(this, this);
		// The handler reports its results back to this activity through the
		// CommunicationHandlerCallBack methods.
		handler.setCallback(this);

		callWebserviceForMinMax21Value("Point", gameIdString);
		// Starts the stake display at zero, shown with the rupee sign U+20B9.
		txtStakes.setText("\u20b9 0.00");
		// gameType has no initial value, so it must be assigned before this method runs or this
		// call throws a NullPointerException. The match ignores case, and for any other type the
		// visibility of both views is left as it was.
		if (gameType.equalsIgnoreCase("21Cards")) {
			txtStakes.setVisibility(View.VISIBLE);
			seekMovement.setVisibility(View.VISIBLE);

		}

	}
}
