/*
 * Shows a popup screen whose slider panel starts hidden and slides up into view five seconds after
 * the screen is created. The panel field ll is shared by the timer and both click listeners. The
 * close image hides the panel again with the slide-down animation, and the add image opens a fixed
 * web address in a browser through an ACTION_VIEW intent.
 */
package com.jalvodor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class PopupAdd extends Activity {

	
	LinearLayout ll;
	ImageView closeBtn,addId;
	private Animation animUp;
	private Animation animDown;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_popup);
        
        ll =(LinearLayout )findViewById(R.id.slider11);
        // The panel starts hidden so that only the timer below reveals it.
        ll.setVisibility(View.GONE);
        
        closeBtn =(ImageView )findViewById(R.id.closeBtn11);
        addId =(ImageView )findViewById(R.id.addId11);
        
        animUp = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        animDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
        
        closeBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The visibility is set before the animation starts, so the panel is already
				// marked GONE while the slide-down plays.
				ll.setVisibility(View.GONE);
				ll.startAnimation(animDown);
	
			}
		});
        
        
        addId.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// ACTION_VIEW with an http address is handled by whatever browser the device
				// offers.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://203.0.113.10"));
				startActivity(browserIntent);
	
			}
		});
        
        // Slide the popup in after five seconds
        new CountDownTimer(5000, 5000) {

            // Nothing happens per tick, because the interval equals the total, so only the finish
            // callback matters.
            public void onTick(long millisUntilFinished) {
            }

            // CountDownTimer delivers this callback on the main thread, so the view can be changed
            // directly.
            public void onFinish() {
            	ll.setVisibility(View.VISIBLE);
    			ll.startAnimation(animUp);
            }
         }.start();
        
	}
   

}
