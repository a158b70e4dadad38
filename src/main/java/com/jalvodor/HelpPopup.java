/*
 * Shows a five-page help walkthrough as full-screen background images. It picks the 13-card or
 * 21-card image set from the launching intent's is13Card extra, using the 13-card set when the
 * extra is absent. onCreate fills images, then looks up the views, shows page 0 and wires the
 * buttons, in that order because each step uses fields the one before it set. Previous and next
 * move position by one and redraw from images[position]. Skip, or next on the last page, opens the
 * Rummy activity and finishes this one, while close only finishes.
 */
package com.jalvodor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.belrivia.rummy.game.Rummy;

public class HelpPopup extends Activity {
	public int[] images = new int[5];
	/**
	 * The page index of this screen, so each opening starts on the first page; valid values are 0
	 * to 4, indexing images.
	 */
	public int position = 0;
	public boolean is13Card = false;
	private Button	helppopup_btn_previous, helppopup_btn_next;
	private Button	helppopup_btn_skip;
	private LinearLayout practice13cards_lin;

	private Button help_btn_close;
	
	private Button btn_test;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.helppopup);
		is13Card = getIntent().getBooleanExtra("is13Card", true);
		if(is13Card){
			images[0] = R.drawable.card_thirteen_help_one;
			images[1] = R.drawable.card_thirteen_help_two;
			images[2] = R.drawable.card_thirteen_help_three;
			images[3] = R.drawable.card_thirteen_help_four;
			images[4] = R.drawable.card_thirteen_help_five;
		}else{
			images[0] = R.drawable.card_twentyone_help_five;
			images[1] = R.drawable.card_twentyone_help_one;
			images[2] = R.drawable.card_twentyone_help_two;
			images[3] = R.drawable.card_twentyone_help_three;
			images[4] = R.drawable.card_twentyone_help_four;
		}		
		initComponent();
		prepareviews();
		setActionListner();
	}
	public void setActionListner(){
		helppopup_btn_previous.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// Stepping back to page 0 hides previous because there is no earlier page, and on
				// page 0 the click does nothing, so position never drops below 0.
				if(position == 1){					
					helppopup_btn_previous.setVisibility(View.INVISIBLE);
					position = position-1;
					practice13cards_lin.setBackgroundResource(images[position]);
				}else if(position == 0){
					
				}else{
					position = position-1;
					helppopup_btn_next.setVisibility(View.VISIBLE);
					practice13cards_lin.setBackgroundResource(images[position]);
				}
				
			}
		});
		helppopup_btn_next.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// on the last page, "next" starts the game
				if(position == 3){
					// Previous is already visible on page 3, since it is hidden only on page 0, so
					// moving to page 4 only changes the background.
					position = position+1;
					practice13cards_lin.setBackgroundResource(images[position]);
				}else if(position == 4){
					startGame();
				}else{
					// Pages 0 to 2 advance by one and show previous again, so page 0 becomes 1
					// with previous revealed.
					position = position+1;
					helppopup_btn_previous.setVisibility(View.VISIBLE);
					practice13cards_lin.setBackgroundResource(images[position]);
				}
				
			}
		});
		helppopup_btn_skip.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				startGame();
				
			}
		});
		
		help_btn_close.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
	}
	
    private void startGame() {
    	
    	Intent gamePlay = new Intent(this, Rummy.class);
    	startActivity(gamePlay);
    	// Finishing after the launch takes this screen off the back stack, so pressing back in the
    	// game does not return to the help.
    	finish();
    }
	
	
	public void prepareviews(){
		// Page 0 has no earlier page, so previous starts hidden.
		helppopup_btn_previous.setVisibility(View.INVISIBLE);		
		practice13cards_lin.setBackgroundResource(images[position]);
	}
	
	public void initComponent(){
		helppopup_btn_previous = (Button) findViewById(R.id.helppopup_btn_previous);
		helppopup_btn_next = (Button) findViewById(R.id.helppopup_btn_next);
		helppopup_btn_skip = (Button) findViewById(R.id.helppopup_btn_skip);
		help_btn_close = (Button) findViewById(R.id.help_btn_close);
	
		practice13cards_lin = (LinearLayout) findViewById(R.id.practice13cards_lin);
	}
}
