/*
 * Shows the 13-card practice menu with a close button and three game-type buttons: point, pool and
 * deal. onCreate sets the layout, looks up the buttons, then attaches listeners, and the lookups
 * need the layout set first. Each game-type button starts PracticeStake13CardsActivity with a
 * "gametype" extra naming the chosen variant. It finishes this menu before starting the next
 * screen and applies the activityanim enter transition.
 */
package com.jalvodor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.belrivia.rummy.reusables.SmartSuperActivity;

public class Practice13CardsActivity extends SmartSuperActivity {
	Button btnClose, btnPoint, btnPool, btnDeal;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.practice13cards);
		// The lookups must run after setContentView, or findViewById finds no views.
		initComponents();
		prepareView();
		// Listeners are attached last because they need the buttons that initComponents fills in.
		setActionListener();
	}

	private void initComponents() {
		btnClose = (Button) findViewById(R.id.practice13cards_btn_close);
		btnPoint = (Button) findViewById(R.id.practice13cards_btn_point);
		btnPool = (Button) findViewById(R.id.practice13cards_btn_pool);
		btnDeal = (Button) findViewById(R.id.practice13cards_btn_deal);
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
				// Closing only finishes this menu and starts no other screen.
				finish();
			}

		});

		btnPoint.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent pointIntent = new Intent(
						Practice13CardsActivity.this,
						PracticeStake13CardsActivity.class);
				// The "gametype" extra tells the stake screen which variant was picked; the value
				// here is "point".
				pointIntent.putExtra("gametype", "point");
				// Finishing first takes this menu off the back stack, so going back from the stake
				// screen skips it.
				finish();
				startActivity(pointIntent);
				// This call comes after startActivity so that it applies activityanim as the enter
				// animation of the new screen, with no exit animation.
				overridePendingTransition(R.anim.activityanim, 0);
			}

		});

		btnPool.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent poolIntent = new Intent(
						Practice13CardsActivity.this,
						PracticeStake13CardsActivity.class);
				poolIntent.putExtra("gametype", "pool");
				finish();
				startActivity(poolIntent);
				overridePendingTransition(R.anim.activityanim, 0);
			}

		});

		btnDeal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent dealIntent = new Intent(
						Practice13CardsActivity.this,
						PracticeStake13CardsActivity.class);
				// The pool and deal buttons differ from point only in this extra value.
				dealIntent.putExtra("gametype", "deal");
				finish();
				startActivity(dealIntent);
				overridePendingTransition(R.anim.activityanim, 0);
			}

		});

	}
}
