package com.jalvodor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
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

public class FindGameActivityInPractice extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack{
	CheckableImageView cashImg,cardImg13,cardImg21,
			playerImg2,playerImg6,practiceImg,pointImg,
			poolImg,dealImg,poolImg101,looseImg,poolImg102,dealImg2,dealImg6,strickImg;
	ImageView cashArrawImg,practiceArrawImg,btnPlay,find_btn_close;
	ImageView arrawImg13Img,arrawImg21Img,arrawPlayer2Img,arrawPlayer6Img,arrawPoinImg,arrowPoolImg,arrarrowdealImg,
			arrawLooseImg,arrawStrickImg;
	Animation animFadeIn,animOut2,animFadeOut,poolanimIn,poolanimOut,animIn2;
	Handler mUIHandler;
	Animation leftToRight,rightToleft;
	Intent intent;
	Timer arrawMoveUpDownTimer,arrawMoveUpDownTimer1;
	RelativeLayout seekid,transperentColor1,transperentColor8,transperentColor7,transperentColor10,
			transperentColor2,transperentColor3,transperentColor4,transperentColor5,relPool;
	RelativeLayout relPopoverPool, dealPopoverPool,pool_more,deal_more;
	
	List<List<String>> loginData;
	float cashValue,value = 0;
	int chepValue=0;
	String gameIdString = "";

	MySeekBar seekMovement;


	TextView tvNoOfCards,txtStakes;

	

    /**
     * Looks up every view by id, so it must run after the content view is set; otherwise
     * findViewById returns null and the first setBackgroundColor call throws. It also reads the
     * launch extras and sets the starting selection state.
     */
    private void initComponents() {
		intent=getIntent();
		// On the first call the default is the field initializer, 0, because value is only parsed
		// from loginData further down. Moving that parse above this line would change the
		// fallback.
		cashValue=intent.getFloatExtra("cashValue", value);
		// The fallback is the field's current value, which is 0 on the first call.
		chepValue=intent.getIntExtra("chepValue",chepValue);
		System.out.println("========="+chepValue);
		// Set to "Chips" regardless of the extras passed in.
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
		// Colors are ARGB. "#00000000" is fully transparent. "#99000000" is black with alpha 0x99
		// = 153/255, about 60% opaque.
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
		
		
		// Dimmed to half opacity to match the disabled state these views get below.
		playerImg2.setAlpha(0.5f);
		playerImg6.setAlpha(0.5f);
		pointImg.setAlpha(0.5f);
		poolImg.setAlpha(0.5f);
		dealImg.setAlpha(0.5f);
		looseImg.setAlpha(0.5f);
		strickImg.setAlpha(0.5f);
		
		
		// The max is read only for the log line. The stake seek bar starts disabled.
		int aaa = seekMovement.getMax();
		seekMovement.setEnabled(false);
		System.out.println("insialvaluuprogress="+aaa);
		System.out.println("insialvaluuprogress="+aaa);

		tvNoOfCards=(TextView)findViewById(R.id.practicestake_tv_noofcards);
		btnPlay=(ImageView)findViewById(R.id.practicestake_btn_play1);
		// Play starts disabled.
		btnPlay.setEnabled(false);;
		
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
		
		// Both timers are only created here. Nothing is scheduled on them in this method.
		arrawMoveUpDownTimer = new Timer();
		arrawMoveUpDownTimer1 = new Timer();
		// Bound to the main looper, so work posted here runs on the UI thread whichever thread
		// posts it.
		mUIHandler = new Handler(Looper.getMainLooper()); 
		
		// Only the two card-count choices start enabled. Every other option stays disabled here.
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
		
		// The arrows are made visible before their animations start, so the movement is shown.
		arrawImg13Img.setVisibility(View.VISIBLE);
		arrawImg21Img.setVisibility(View.VISIBLE);
		arrawImg13Img.startAnimation(leftToRight);
		arrawImg21Img.startAnimation(rightToleft);
		practiceImg.setChecked(true);
		
		// Any failure leaves value unchanged: null loginData, fewer than 33 entries in the first
		// row, or non-numeric text. Only the stack trace is printed.
		try
		{
			value = Float.parseFloat(loginData.get(0).get(32));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		System.out.println("@@@@vvvv"+value);
	}
}
