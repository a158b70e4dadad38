package com.jalvodor;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvodor.ui.CheckableImageView;
import com.jalvodor.ui.MySeekBar;
import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import java.util.List;
import java.util.Timer;
import org.json.JSONException;

public class FindGameActivity extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack
{
	Timer arrawMoveUpDownTimer;
	Timer arrawMoveUpDownTimer1;
	Animation leftToRight,rightToleft,animFadeIn,animIn2,animFadeOut,animOut2,poolanimIn,poolanimOut;
	ImageView cashArrawImg,practiceArrawImg,arrawImg13Img,arrawImg21Img,arrawPlayer2Img,arrawPlayer6Img,arrawPoinImg
	,arrowPoolImg,arrarrowdealImg,arrawLooseImg,arrawStrickImg, btnPlay,find_btn_close;
	
	TextView txtStakes,tvNoOfCards ;
	CheckableImageView cashImg,poolImg,dealImg,cardImg13,cardImg21,playerImg2,playerImg6,practiceImg,pointImg,strickImg,looseImg,poolImg101,poolImg102,dealImg2,dealImg6;

	RelativeLayout relPopoverPool,dealPopoverPool, pool_more, deal_more;;
	MySeekBar seekMovement;
	Handler mUIHandler;
	float value = 0,cashValue;
	Intent intent;
	List<List<String>> loginData;
	CommunicationHandler communicationHandler;
/**
 * Requests the min/max for the given game and rummy type and registers this activity to receive
 * the response.
 */
public void callWebserviceForMinMax(String gameType, String rummytype) {
		
		
		try {
			// If this call throws JSONException, the callback below is never registered, so no
			// min/max result reaches this activity.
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
		
		intent = getIntent();
		// The default is the current value field, which is still 0 on the first call because value
		// is only assigned at the end of this method.
		cashValue = intent.getFloatExtra("cashValue", value);
		
		System.out.println("========="+cashValue);
		// Each cast must match the view type declared in the layout, or it throws
		// ClassCastException.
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
		txtStakes.setText("₹0.0");
		seekMovement=(MySeekBar)findViewById(R.id.practicestake_seek);
		int aaa= seekMovement.getMax();
		System.out.println("insialvaluuprogress="+aaa);
		
		
		System.out.println("insialvaluuprogress="+aaa);
		tvNoOfCards=(TextView)findViewById(R.id.practicestake_tv_noofcards);
		
		
		btnPlay=(ImageView)findViewById(R.id.practicestake_btn_play1);
		// Play starts disabled.
		btnPlay.setEnabled(false);
		relPopoverPool=(RelativeLayout)findViewById(R.id.poolspopup_rel_popover);
		dealPopoverPool=(RelativeLayout)findViewById(R.id.dealspopup_rel_popover);
		pool_more=(RelativeLayout)findViewById(R.id.pool_more);
		deal_more=(RelativeLayout)findViewById(R.id.deal_more);
		
		leftToRight = AnimationUtils.loadAnimation(FindGameActivity.this, R.anim.arrowanimationleftside);
		rightToleft= 	AnimationUtils.loadAnimation(FindGameActivity.this, R.anim.arrowanimationrightside);
		animFadeIn=	AnimationUtils.loadAnimation(FindGameActivity.this, R.anim.fade_in);
		animIn2=	AnimationUtils.loadAnimation(FindGameActivity.this, R.anim.fradein);
		animFadeOut=	AnimationUtils.loadAnimation(FindGameActivity.this, R.anim.fade_out);
		animOut2=	AnimationUtils.loadAnimation(FindGameActivity.this, R.anim.fadeoutxml);
		poolanimIn=	AnimationUtils.loadAnimation(FindGameActivity.this, R.anim.poolanim_in);
		poolanimOut=	AnimationUtils.loadAnimation(FindGameActivity.this, R.anim.poolani_out);
		

		// Only the cash and practice arrows animate at start, pointing at the two options left
		// enabled.
		cashArrawImg.startAnimation(leftToRight);
		practiceArrawImg.startAnimation(rightToleft);
		
		arrawMoveUpDownTimer=new Timer();
		arrawMoveUpDownTimer1=new Timer();
		
		
		// Bound to the main looper, so anything posted through it runs on the UI thread whichever
		// thread posts it.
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
			// non-numeric text) is caught and logged, and value keeps its previous number.
			value = Float.parseFloat(loginData.get(0).get(32));
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("@@@@vvvv"+value);
	}
	}
