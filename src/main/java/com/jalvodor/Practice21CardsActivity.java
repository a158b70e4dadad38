/*
 * Shows the 21-card practice menu with a close button and two variant buttons, Loose and Strict.
 * Both variant buttons start PracticeStake21CardsActivity with "gametype" set to "21Cards" and a
 * "gameTypeName" extra that tells the two apart. Each finishes this menu before starting the next
 * screen and applies the activityanim enter transition. onCreate must set the layout before the
 * buttons are looked up and listeners attached.
 */
package com.jalvodor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.belrivia.rummy.reusables.SmartSuperActivity;

public class Practice21CardsActivity extends SmartSuperActivity {
	Button btnClose, btnLoose, btnStrict;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.practice21cards);
		initComponents();
		prepareView();
		setActionListener();
	}

	private void initComponents() {
		btnClose = (Button) findViewById(R.id.practice21cards_btn_close);
		btnLoose = (Button) findViewById(R.id.practice21cards_btn_loose);
		btnStrict = (Button) findViewById(R.id.practice21cards_btn_strict);
	}

	private void prepareView() {

	}

	private void setActionListener() {

		/******************
		 * Set action on tap of close button and game type buttons
		 *****************/
		btnClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}

		});

		btnLoose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent looseIntent = new Intent(
						Practice21CardsActivity.this,
						PracticeStake21CardsActivity.class);
				// Both variants send the same "gametype", so the stake screen can tell them apart
				// only by "gameTypeName".
				looseIntent.putExtra("gametype", "21Cards");
				looseIntent.putExtra("gameTypeName", "Loose");
				// Finishing before starting means going back from the stake screen does not return
				// to this menu.
				finish();
				startActivity(looseIntent);
				overridePendingTransition(R.anim.activityanim, 0);
			}

		});

		btnStrict.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent strictIntent = new Intent(
						Practice21CardsActivity.this,
						PracticeStake21CardsActivity.class);
				strictIntent.putExtra("gametype", "21Cards");
				// Only this value differs from the Loose button's intent.
				strictIntent.putExtra("gameTypeName", "Strict");
				finish();
				startActivity(strictIntent);
				// Called after startActivity so that activityanim becomes the enter animation of
				// the new screen.
				overridePendingTransition(R.anim.activityanim, 0);
			}

		});

	}
}
