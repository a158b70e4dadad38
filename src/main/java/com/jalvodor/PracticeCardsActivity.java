/*
 * Shows the top practice menu, where the player picks either 21-card or 13-card play. Each variant
 * has a text button and an image button with the same action. That action first stores a socket
 * port in the shared static Const.currentSocketPort, 4532 for 21 cards and 4530 for 13 cards, and
 * then opens the matching variant menu. Both open methods finish this screen before starting the
 * next one and use the activityanim enter transition.
 */
package com.jalvodor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.belrivia.rummy.reusables.Const;

public class PracticeCardsActivity extends Activity {
	/**
	 * Each pair of variant buttons, text and image, leads to the same screen.
	 */
	Button btnClose, btn21Cards, btn21CardsImage, btn13Cards, btn13CardsImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.practice_cards);
		initComponents();
		prepareView();
		setActionListener();
	}

	private void initComponents() {
		btnClose = (Button) findViewById(R.id.practicecards_btn_close);
		btn21Cards = (Button) findViewById(R.id.practicecards_btn_21cards);
		btn21CardsImage = (Button) findViewById(R.id.practicecards_btn_21cardsimage);
		btn13Cards = (Button) findViewById(R.id.practicecards_btn_13cards);
		btn13CardsImage = (Button) findViewById(R.id.practicecards_btn_13cardsimage);
	}

	private void prepareView() {

	}

	private void setActionListener() {

		/******************
		 * Set action on tap of close button and card variant buttons
		 *****************/
		btnClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}

		});

		btn21Cards.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The port is written before the next screen opens, so the 21-card screens that
				// follow see 4532.
				Const.currentSocketPort = 4532;
				openPractice21Cards();
			}

		});

		btn21CardsImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This is the same action as the text button, kept the same so that both ways in
				// agree on the port.
				Const.currentSocketPort = 4532;
				openPractice21Cards();
			}

		});

		btn13Cards.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The 13-card screens that follow see 4530, the port for this variant.
				Const.currentSocketPort = 4530;
				openPractice13Cards();
			}

		});

		btn13CardsImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Const.currentSocketPort = 4530;
				openPractice13Cards();
			}

		});

	}

	/**
	 * Callers set Const.currentSocketPort before calling this, because this method does not touch
	 * the port.
	 */
	public void openPractice21Cards() {
		Intent practice21CardsIntent = new Intent(
				PracticeCardsActivity.this, Practice21CardsActivity.class);
		// Finishing first takes this menu off the back stack, so going back from the 21-card menu
		// skips it.
		finish();
		startActivity(practice21CardsIntent);
		overridePendingTransition(R.anim.activityanim, 0);
	}

	public void openPractice13Cards() {
		Intent practice13CardsIntent = new Intent(
				PracticeCardsActivity.this, Practice13CardsActivity.class);
		// This works like openPractice21Cards and leaves the port that the 13-card buttons set.
		finish();
		startActivity(practice13CardsIntent);
		overridePendingTransition(R.anim.activityanim, 0);
	}
}
