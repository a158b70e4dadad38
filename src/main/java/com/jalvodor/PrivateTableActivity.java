/*
 * Private table menu: Close finishes the screen, while Create and Join each finish it and open the
 * create or join screen with the activityanim enter animation.
 */
package com.jalvodor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class PrivateTableActivity extends Activity {

	Button btnCreate;
	Button btnJoin;
	Button btnClose;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.privatetable);
		initComponents();
		prepareView();
		setActionListener();
	}
	
	private void initComponents()
	{
		btnClose = (Button) findViewById(R.id.privatetable_btn_close);
		btnCreate = (Button) findViewById(R.id.privatetable_btn_create);
		btnJoin = (Button) findViewById(R.id.privatetable_btn_join);
	}
	
	private void prepareView()
	{
		
	}
	
	private void setActionListener()
	{
		btnClose.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		btnCreate.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent privateTableCreateIntent = new Intent(PrivateTableActivity.this, PrivateTableCreateActivity.class);
				// Finishing before starting keeps this menu off the back stack, so leaving the
				// create screen does not return here.
				finish();
				startActivity(privateTableCreateIntent);
				// Called right after startActivity so the transition applies to it; 0 gives this
				// screen no exit animation.
				overridePendingTransition(R.anim.activityanim, 0);
			}
		});
		
		btnJoin.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent privateTableJoinIntent = new Intent(PrivateTableActivity.this, PrivateTableJoinActivity.class);
				finish();
				startActivity(privateTableJoinIntent);
				overridePendingTransition(R.anim.activityanim, 0);
			}
		});
	}
}
