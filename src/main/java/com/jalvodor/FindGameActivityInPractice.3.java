package com.jalvodor;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalvodor.ui.CheckableImageView;
import com.jalvodor.ui.MySeekBar;
import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.Const;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import java.util.List;

/**
 * A screen for picking a practice game: 13 or 21 cards, then the variant (point, pool or deal, or
 * loose or strict), the player count and a stake on the seek bar. Animated hint arrows point at
 * the next choice to make. It receives server replies through the CommunicationHandler callback.
 */
public class FindGameActivityInPractice extends SmartSuperActivity implements
		CommunicationHandler.CommunicationHandlerCallBack {

	RelativeLayout relPool;
	RelativeLayout pool_more;
	RelativeLayout deal_more;
	/**
	 * Set to true to stop the point/pool/deal hint arrow loop; LsInsible does the same for the
	 * loose/strict loop.
	 */
	boolean PpdInsible = false;
	boolean LsInsible = false;
	CheckableImageView cardImg13, cardImg21, playerImg2, playerImg6,
			pointImg, poolImg, dealImg, looseImg, strickImg;
	CheckableImageView poolImg101, poolImg102;
	CheckableImageView dealImg2, dealImg6;
	MySeekBar seekMovement;
	ImageView btnPlay, find_btn_close;

	RelativeLayout transperentColor3, transperentColor4,
			transperentColor5, transperentColor7, transperentColor8,
			transperentColor10, seekid;
	boolean checkTransperentColor = false;
	boolean checkTransprent = false;

	TextView txtStakes;
	/**
	 * The highest seek bar step allowed; onProgressChanged pulls the thumb back to it.
	 */
	int seekBarChangeChecck;

	ImageView arrawImg13Img, arrawImg21Img, arrawPlayer2Img,
			arrawPlayer6Img;
	ImageView arrarrowdealImg, arrawPoinImg, arrowPoolImg,
			arrawLooseImg, arrawStrickImg;

	Animation leftToRight, rightToleft;
	Handler mUIHandler;
	String gameTypeRadio = "";
	String entryFee, From;
	String sliderValue = "0";
	String gameType, gameTypeName;
	int position;
	boolean checkOnLoose = false;
	boolean checkOnStrick = false;
	boolean checkConditionpoolAndDeal = false;

	boolean chickDeal = false;
	boolean checkPracticeBtn13 = false;
	boolean checkPracticeBtn21 = false;
	boolean checkCashDeal = false;
	 boolean isClickfalse=false;
	boolean checkPoolGameInCash = false;
	boolean check13cardload = false;
	Boolean checkPricticeOn = true;
	boolean checkplayBtn = true;
	boolean otherOptionCheck = false;
	boolean checkPracticeBtn = false;
	boolean check13CardBtn = false;
	boolean check21CardBtn = false;

	boolean checkDealBtn = false;
	boolean selectOption = false;
	boolean checkPlayerBtn = false;
	boolean checkSeekBar = false;
	boolean isTrue = false;
	boolean isPointGame21 = false;
	boolean checkPlay = false;
	boolean checkCashBtn=false;
	
	CommunicationHandler communicationHandler;
	List<List<String>> loginData;
	String gameIdString = "";
	String noOfPlayers = "";
	boolean checkpoolImg = false;
	/**
	 * The current position of the point/pool/deal hint arrow: 1 is point, 2 is pool, 3 is deal.
	 */
	int moveArrawUpAndDown = 1;
	int moveArrawUpAndDown1 = 1;
	int prevMoveArrawUpAndDown = 0;
	String noofDealRadio = "";
	String favIdString = "";
	boolean checkpoint = false;

	/**
	 * Sets the listeners of the stake seek bar, the option images and the buttons.
	 * */
	private void setActionListener() {
		seekMovement.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				seekMovement.setThumb(getResources().getDrawable(
						R.drawable.thumb));
				seekMovement.setThumbOffset(0);
				int x = 0, y = 0;
				// Progress is capped at seekBarChangeChecck
				if (progress > seekBarChangeChecck) {
					seekBar.setProgress(seekBarChangeChecck);
					progress = seekBarChangeChecck;
					Rect rect = seekMovement.getSeekBarThumb().getBounds();
					x = rect.left;
				} else {
					Rect rect = seekMovement.getSeekBarThumb().getBounds();
					y = rect.left;
				}
				System.out.println("checkSeekBar" + checkSeekBar);

				// checkConditionpoolAndDeal picks the stake table. For point games (false) the
				// steps 0 to 9 map to 0, 10, 50, 100, 150, 200, 300, 500, 750 and 1000. For pool
				// and deal games (true) they map to 0, 250, 1000, 2500, 3500, 5000, 7500, 10000,
				// 15000 and 25000.
				if (!checkConditionpoolAndDeal) {
					System.out.println("checkSeekBar" + checkSeekBar);
					// At progress 0 the label reads "0.0" while sliderValue stays "0". sliderValue
					// is the value stored for the stake; the label is only what is shown.
					if (progress == 0) {
						sliderValue = "0";
						txtStakes.setText("0.0");
						int z = txtStakes.getWidth();
						// The label is centred loosely over the thumb by shifting it left by a
						// third of its own width. For example, with a seek bar left of 40, a thumb
						// left of 120 and a label width of 60, the label goes to 40 + (120 - 20) =
						// 140.
						txtStakes.setX(seekMovement.getLeft() + (y - (z / 3)));
						System.out.println("valllllllllllll");
					}

					if (progress > 0) {
						if (progress == 1) {

							sliderValue = "10";
							txtStakes.setText("10");
							int z = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (z / 3)));
						}
					}

					if (progress > 1) {
						if (progress == 2) {
							sliderValue = "50";
							txtStakes.setText("50");
							int z = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (z / 3)));
						}
					}

					if (progress > 2) {
						if (progress == 3) {
							sliderValue = "100";
							txtStakes.setText("100");
							int z = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (z / 3)));
						}
					}

					if (progress > 3) {
						if (progress == 4) {
							sliderValue = "150";
							txtStakes.setText("150");
							int z = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (z / 3)));
						}
					}

					if (progress > 4) {
						if (progress == 5) {
							sliderValue = "200";
							txtStakes.setText("200");
							int z = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (z / 3)));
						}
					}

					if (progress > 5) {
						if (progress == 6) {
							sliderValue = "300";
							txtStakes.setText("300");
							int z = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (z / 3)));
						}
					}

					if (progress > 6) {
						if (progress == 7) {
							sliderValue = "500";
							txtStakes.setText(" 500");
							int z = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (z / 3)));
						}
					}

					if (progress > 7) {
						if (progress == 8) {
							sliderValue = "750";
							txtStakes.setText("750");
							int z = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (z / 3)));
						}
					}

					// Every progress above 8 gives the top stake of the table.
					if (progress > 8) {
						sliderValue = "1000";
						txtStakes.setText("1000");
						int z = txtStakes.getWidth();
						txtStakes.setX(seekMovement.getLeft() + (y - (z / 3)));
					}
				} else {

					// Unlike the point branch, progress 0 here does not move the label. It moves
					// only through the final y == 0 check.
					if (progress == 0) {
						sliderValue = "0";
						txtStakes.setText("0.0");
						System.out.println("valllllllllllll");
					}

					if (progress > 0) {
						if (progress == 1) {

							sliderValue = "250";
							txtStakes.setText("250");
							int z = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (z / 3)));
						}
					}

					if (progress > 1) {
						if (progress == 2) {
							// Concatenating with an empty string yields "1000", the same form as
							// the quoted literals.
							sliderValue = 1000 + "".toString();
							txtStakes.setText("1000");
							int z = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (z / 3)));
						}
					}

					if (progress > 2) {
						if (progress == 3) {
							sliderValue = "2500";
							txtStakes.setText("2500");
							int z = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (z / 3)));
						}
					}

					if (progress > 3) {
						if (progress == 4) {
							sliderValue = "3500";
							txtStakes.setText("3500");
							int z = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (z / 3)));
						}
					}

					if (progress > 4) {
						if (progress == 5) {
							sliderValue = 5000 + "".toString();
							txtStakes.setText("5000");
							int z = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (z / 3)));
						}
					}

					if (progress > 5) {
						if (progress == 6) {
							sliderValue = "7500";
							txtStakes.setText("7500");
							int z = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (z / 3)));
						}
					}

					if (progress > 6) {
						if (progress == 7) {
							sliderValue = 10000 + "".toString();
							txtStakes.setText(" 10000");
							int z = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (z / 3)));
						}
					}

					if (progress > 7) {
						if (progress == 8) {
							sliderValue = 15000 + "".toString();
							txtStakes.setText("15000");
							int z = txtStakes.getWidth();
							txtStakes.setX(seekMovement.getLeft()
									+ (y - (z / 3)));
						}
					}

					if (progress > 8) {
						sliderValue = 25000 + "".toString();
						txtStakes.setText("25000");
						int z = txtStakes.getWidth();
						txtStakes.setX(seekMovement.getLeft() + (y - (z / 3)));
					}

				}

				// y is still 0 either when progress was capped or when the thumb sits at the far
				// left. In both cases the label is placed from x.
				if (y == 0) {
					int z = txtStakes.getWidth();
					txtStakes.setX(seekMovement.getLeft() + (x - (z / 3)));

				}

			}
		});

		cardImg13.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// PpdInsible must be cleared before the runnable is posted, or the point/pool/deal
				// arrow loop would stop on its first run. LsInsible is set so that a running
				// loose/strict arrow loop stops.
				PpdInsible=false;
				LsInsible = true;
				arrawImg13Img.clearAnimation();
				arrawImg13Img.setVisibility(View.GONE);

				arrawImg21Img.clearAnimation();
				arrawImg21Img.setVisibility(View.GONE);

				arrawPlayer2Img.clearAnimation();
				arrawPlayer2Img.setVisibility(View.GONE);

				arrawPlayer6Img.clearAnimation();
				arrawPlayer6Img.setVisibility(View.GONE);

				// Moves the hint arrow over point, pool and deal every 400 ms until one is picked
				mUIHandler.post(new Runnable() {

					@Override
					public void run() {
						if (!PpdInsible) {
							if (moveArrawUpAndDown == 1) {

								arrawPoinImg.setVisibility(View.VISIBLE);
								arrowPoolImg.setVisibility(View.INVISIBLE);
								arrarrowdealImg.setVisibility(View.INVISIBLE);

							}

							if (moveArrawUpAndDown == 2) {

								arrawPoinImg.setVisibility(View.INVISIBLE);
								arrowPoolImg.setVisibility(View.VISIBLE);
								arrarrowdealImg.setVisibility(View.INVISIBLE);
							}

							if (moveArrawUpAndDown == 3) {

								arrawPoinImg.setVisibility(View.INVISIBLE);
								arrowPoolImg.setVisibility(View.INVISIBLE);
								arrarrowdealImg.setVisibility(View.VISIBLE);
							}

							System.out.println("@@@@@===val===="
									+ moveArrawUpAndDown);
							// Only one step is taken per tick: once a branch has moved the
							// counter, this local flag stops the later branches from moving it
							// again in the same run. Without it, 1 would step to 2 and then
							// straight on to 3.
							boolean checkArrawMoveUpAndDown = false;
							if (moveArrawUpAndDown == 1
									&& checkArrawMoveUpAndDown == false) {
								// prevMoveArrawUpAndDown records the direction of travel, because
								// position 2 is reached both going up and coming down. Over
								// successive 400 ms ticks the arrow visits 1, 2, 3, 2, 1, 2, and
								// so on, bouncing between point and deal.
								prevMoveArrawUpAndDown = moveArrawUpAndDown;
								moveArrawUpAndDown = 2;
								checkArrawMoveUpAndDown = true;
							}

							if (moveArrawUpAndDown == 2
									&& prevMoveArrawUpAndDown == 1
									&& checkArrawMoveUpAndDown == false) {
								prevMoveArrawUpAndDown = moveArrawUpAndDown;
								moveArrawUpAndDown = 3;
								checkArrawMoveUpAndDown = true;
							}

							if (moveArrawUpAndDown == 3
									&& checkArrawMoveUpAndDown == false) {
								prevMoveArrawUpAndDown = moveArrawUpAndDown;
								moveArrawUpAndDown = 2;
								checkArrawMoveUpAndDown = true;
							}

							if (moveArrawUpAndDown == 2
									&& prevMoveArrawUpAndDown == 3
									&& checkArrawMoveUpAndDown == false) {
								prevMoveArrawUpAndDown = moveArrawUpAndDown;
								moveArrawUpAndDown = 1;
							}

							// The runnable reposts itself, so it keeps running until PpdInsible
							// turns true; a point, pool or deal click, or the 21-card click, sets
							// it and ends the loop.
							mUIHandler.postDelayed(this, 400);
						}else{
							
							arrowPoolImg.setVisibility(View.INVISIBLE);
							arrarrowdealImg.setVisibility(View.INVISIBLE);
							arrawPoinImg.setVisibility(View.INVISIBLE);
						}

					}
				});

				cardImg13.setChecked(true);
				cardImg21.setChecked(false);
				pointImg.setEnabled(true);
				poolImg.setEnabled(true);
				dealImg.setEnabled(true);
				pointImg.setChecked(false);
				poolImg.setChecked(false);
				dealImg.setChecked(false);
				looseImg.setEnabled(false);
				strickImg.setEnabled(false);
				looseImg.setChecked(false);
				strickImg.setChecked(false);
				playerImg2.setEnabled(false);
				playerImg6.setEnabled(false);
				playerImg2.setChecked(false);
				playerImg6.setChecked(false);
				btnPlay.setEnabled(false);
				playerImg2.setChecked(false);
				playerImg6.setChecked(false);
				pointImg.setChecked(false);
				poolImg.setChecked(false);
				dealImg.setChecked(false);
				poolImg101.setChecked(false);
				looseImg.setChecked(false);
				poolImg102.setChecked(false);
				dealImg2.setChecked(false);
				dealImg6.setChecked(false);
				strickImg.setChecked(false);
				deal_more.setVisibility(View.GONE);
				pool_more.setVisibility(View.GONE);
				seekMovement.setEnabled(false);
				// checkTransperentColor turns true once a point, pool, deal, loose or strict
				// option is clicked. Before that, every option is shown at full alpha on a clear
				// background. Afterwards, the seek row and the player rows are dimmed with
				// #99000000, which is black at alpha 0x99, about 60% opaque.
				if (!checkTransperentColor) {
					// Default alpha
					pointImg.setAlpha(1.0f);
					poolImg.setAlpha(1.0f);
					dealImg.setAlpha(1.0f);
					looseImg.setAlpha(1.0f);
					strickImg.setAlpha(1.0f);

					// Default Background Color
					transperentColor5.setBackgroundColor(Color
							.parseColor("#00000000"));
					transperentColor4.setBackgroundColor(Color
							.parseColor("#00000000"));
					transperentColor3.setBackgroundColor(Color
							.parseColor("#00000000"));
					transperentColor10.setBackgroundColor(Color
							.parseColor("#00000000"));
					relPool.setBackgroundColor(Color.parseColor("#00000000"));

				} else {
					seekid.setBackgroundColor(Color.parseColor("#99000000"));
					transperentColor7.setBackgroundColor(Color
							.parseColor("#99000000"));
					transperentColor8.setBackgroundColor(Color
							.parseColor("#99000000"));
				}

				checkPracticeBtn13 = false;
				checkPracticeBtn21 = true;

				// This block sets selectOption to true. The player-count clicks read that flag to
				// choose the 13-card path (prepareView13) over the 21-card path.
				if (!checkPracticeBtn13) {
					check13CardBtn = true;
					checkPlayerBtn = true;
					check13cardload = true;
					selectOption = true;
					// The 13-card mode selects socket port 4530; the 21-card click switches it to
					// 4532.
					Const.currentSocketPort = 4530;
					System.out.println("@@@VALUE " + checkPricticeOn);
					checkPracticeBtn = false;
				}

			}
		});

		cardImg21.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// The opposite of the 13-card click: this stops the point/pool/deal arrow loop and
				// lets the loose/strict loop below run.
				PpdInsible=true;
				LsInsible = false;
				arrawImg13Img.clearAnimation();
				arrawImg13Img.setVisibility(View.GONE);

				arrawImg21Img.clearAnimation();
				arrawImg21Img.setVisibility(View.GONE);

				arrawPlayer2Img.clearAnimation();
				arrawPlayer2Img.setVisibility(View.GONE);

				arrawPlayer6Img.clearAnimation();
				arrawPlayer6Img.setVisibility(View.GONE);

				seekMovement.setEnabled(false);

				// Alternates the hint arrow between loose and strict every 400 ms until one is picked
				mUIHandler.post(new Runnable() {
					@Override
					public void run() {
						// The loop runs until LsInsible turns true. A loose or strict click, or
						// the 13-card click, sets it, and the else branch then hides both arrows.
						if (!LsInsible) {

							if (moveArrawUpAndDown1 == 1) {
								arrawLooseImg.setVisibility(View.VISIBLE);
								arrawStrickImg.setVisibility(View.GONE);
							}

							if (moveArrawUpAndDown1 == 2) {
								arrawLooseImg.setVisibility(View.GONE);
								arrawStrickImg.setVisibility(View.VISIBLE);
							}

							System.out.println("@@@@@===val===="
									+ moveArrawUpAndDown1);
							// Two positions simply alternate, so no direction state is needed,
							// unlike the three-way bounce in the 13-card loop.
							if (moveArrawUpAndDown1 == 1) {
								moveArrawUpAndDown1 = 2;
							} else {
								moveArrawUpAndDown1 = 1;
							}

							mUIHandler.postDelayed(this, 400);
						}else{
							arrawLooseImg.setVisibility(View.GONE);
							arrawStrickImg.setVisibility(View.GONE);
						}

					}
				});

				if (!checkTransprent) {
					pointImg.setAlpha(1.0f);
					poolImg.setAlpha(1.0f);
					dealImg.setAlpha(1.0f);
					looseImg.setAlpha(1.0f);
					strickImg.setAlpha(1.0f);

					// Default Background Color
					transperentColor5.setBackgroundColor(Color
							.parseColor("#00000000"));
					transperentColor4.setBackgroundColor(Color
							.parseColor("#00000000"));
					transperentColor3.setBackgroundColor(Color
							.parseColor("#00000000"));
					transperentColor10.setBackgroundColor(Color
							.parseColor("#00000000"));
					relPool.setBackgroundColor(Color.parseColor("#00000000"));
				} else {
					seekid.setBackgroundColor(Color.parseColor("#99000000"));
					transperentColor7.setBackgroundColor(Color
							.parseColor("#99000000"));
					transperentColor8.setBackgroundColor(Color
							.parseColor("#99000000"));
				}
				cardImg13.setChecked(false);
				cardImg21.setChecked(true);
				pointImg.setEnabled(false);
				poolImg.setEnabled(false);
				dealImg.setEnabled(false);
				pointImg.setChecked(false);
				poolImg.setChecked(false);
				dealImg.setChecked(false);
				looseImg.setEnabled(true);
				strickImg.setEnabled(true);
				looseImg.setChecked(false);
				strickImg.setChecked(false);
				poolImg101.setEnabled(false);
				poolImg102.setEnabled(false);
				dealImg2.setEnabled(false);
				dealImg6.setEnabled(false);
				playerImg2.setEnabled(false);
				playerImg6.setEnabled(false);
				playerImg2.setChecked(false);
				playerImg6.setChecked(false);
				btnPlay.setEnabled(false);
				playerImg2.setChecked(false);
				playerImg6.setChecked(false);
				pointImg.setChecked(false);
				poolImg.setChecked(false);
				dealImg.setChecked(false);
				poolImg101.setChecked(false);
				looseImg.setChecked(false);
				poolImg102.setChecked(false);
				dealImg2.setChecked(false);
				dealImg6.setChecked(false);
				strickImg.setChecked(false);

				// Clears any stake chosen under the 13-card mode, so it is not carried into a
				// 21-card game.
				sliderValue = "0";
				deal_more.setVisibility(View.GONE);
				pool_more.setVisibility(View.GONE);

				checkPracticeBtn13 = true;
				checkPracticeBtn21 = false;

				if (!checkPracticeBtn21) {

					practiceProgressBarChangerSetMaxValue21();

					check21CardBtn = true;

					// With selectOption false, the player-count clicks take the 21-card path.
					selectOption = false;
					check13cardload = false;

					Const.currentSocketPort = 4532;

					checkOnLoose = true;
					checkOnStrick = true;

				}

			}
		});

		playerImg2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				arrawPlayer2Img.clearAnimation();
				arrawPlayer2Img.setVisibility(View.GONE);

				arrawPlayer6Img.clearAnimation();
				arrawPlayer6Img.setVisibility(View.GONE);

				playerImg2.setEnabled(false);
				playerImg2.setChecked(true);
				playerImg6.setChecked(false);
				btnPlay.setEnabled(true);

				seekMovement.setEnabled(true);	
				seekid.setBackgroundColor(Color
						.parseColor("#00000000"));
				// selectOption is true only after the 13-card click, so this branch builds the
				// 13-card view. A new CommunicationHandler is created on each click, with this
				// activity as its callback.
				if (selectOption) {
					otherOptionCheck = true;
					noOfPlayers = "2";
					loginData = DataAccessManager.getLoginData();
					communicationHandler = new CommunicationHandler(
							FindGameActivityInPractice.this,
							FindGameActivityInPractice.this);
					prepareView13();

				} else {
					noOfPlayers = "2";
					loginData = DataAccessManager.getLoginData();
					prepareView21();
				}
			}
		});

		playerImg6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				arrawPlayer2Img.clearAnimation();
				arrawPlayer2Img.setVisibility(View.GONE);

				arrawPlayer6Img.clearAnimation();
				arrawPlayer6Img.setVisibility(View.GONE);

				playerImg6.setChecked(true);
				playerImg2.setChecked(false);
				btnPlay.setEnabled(true);

				seekMovement.setEnabled(true);
				seekid.setBackgroundColor(Color
						.parseColor("#00000000"));
				if (selectOption) {

					otherOptionCheck = true;
					noOfPlayers = "6";
					// Only the 6-player 13-card path sets entryFee and gameIdString; the 2-player
					// path leaves them as they were.
					entryFee = "250";
					gameIdString = "Chips";
					loginData = DataAccessManager.getLoginData();
					communicationHandler = new CommunicationHandler(
							FindGameActivityInPractice.this,
							FindGameActivityInPractice.this);
					prepareView13();
				} else {
					noOfPlayers = "6";
					loginData = DataAccessManager.getLoginData();
					prepareView21();
				}

			}
		});

		pointImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				PpdInsible=true;
				arrawPoinImg.clearAnimation();
				arrawPoinImg.setVisibility(View.GONE);

				arrarrowdealImg.clearAnimation();
				arrarrowdealImg.setVisibility(View.GONE);

				arrowPoolImg.clearAnimation();
				arrowPoolImg.setVisibility(View.GONE);

				arrawPlayer2Img.startAnimation(leftToRight);
				arrawPlayer2Img.setVisibility(View.VISIBLE);

				arrawPlayer6Img.startAnimation(rightToleft);
				arrawPlayer6Img.setVisibility(View.VISIBLE);

				pointImg.setChecked(true);
				poolImg.setChecked(false);
				dealImg.setChecked(false);

				playerImg2.setEnabled(true);
				playerImg6.setEnabled(true);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				poolImg101.setChecked(false);
				poolImg102.setChecked(false);

				btnPlay.setEnabled(false);
				deal_more.setVisibility(View.GONE);
				pool_more.setVisibility(View.GONE);

				checkpoolImg = true;
				checkpoint = false;
				chickDeal = true;
				checkTransperentColor = true;
				checkTransprent = true;

				playerImg2.setAlpha(1.0f);
				playerImg6.setAlpha(1.0f);

				// Setting Transparent Color
				transperentColor7.setBackgroundColor(Color
						.parseColor("#00000000"));
				transperentColor8.setBackgroundColor(Color
						.parseColor("#00000000"));

				if (!checkpoint) {
					
					isClickfalse=true;
					// false makes the seek bar use the point stake table.
					checkConditionpoolAndDeal = false;
				
					practiceProgressBarChangerSetMaxValue13();
						isTrue=true;
						gameType = "point";

						position = 0;

						From = "PracticeStake13CardsActivity";
				
				}

			}
		});

		poolImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PpdInsible=true;
				pointImg.setChecked(false);
				poolImg.setChecked(true);
				dealImg.setChecked(false);

				poolImg101.setEnabled(true);
				poolImg102.setEnabled(true);

				// Player counts stay disabled until 101 or 201 is picked; the pool-size clicks
				// enable them again.
				playerImg2.setEnabled(false);
				playerImg6.setEnabled(false);

				poolImg101.setChecked(false);
				poolImg102.setChecked(false);
				playerImg2.setChecked(false);
				playerImg6.setChecked(false);
				playerImg2.setChecked(false);
				playerImg6.setChecked(false);
				btnPlay.setEnabled(false);
				checkTransperentColor = true;
				checkTransprent = true;
				transperentColor7.setBackgroundColor(Color
						.parseColor("#00000000"));
				transperentColor8.setBackgroundColor(Color
						.parseColor("#00000000"));

				playerImg2.setAlpha(1.0f);
				playerImg6.setAlpha(1.0f);
				deal_more.setVisibility(View.GONE);
				pool_more.setVisibility(View.VISIBLE);
				// true makes the seek bar use the pool and deal stake table.
				checkConditionpoolAndDeal = true;
				checkpoolImg = false;
				checkpoint = true;
				chickDeal = true;

				if (!checkpoolImg) {
					otherOptionCheck = true;
					gameType = "pool";
					checkPoolGameInCash = false;
					checkCashDeal = false;
					checkCashBtn = 	false;	
					poolAnddealPracticeProgress();

				}

			}
		});

		dealImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				PpdInsible=true;
				pointImg.setChecked(false);
				poolImg.setChecked(false);
				dealImg.setChecked(true);

				dealImg2.setEnabled(true);
				dealImg6.setEnabled(true);

				dealImg2.setChecked(false);
				dealImg6.setChecked(false);
				playerImg2.setEnabled(false);
				playerImg6.setEnabled(false);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);
				checkTransperentColor = true;
				checkTransprent = true;
				btnPlay.setEnabled(false);

				// Setting Transparent Color
				transperentColor7.setBackgroundColor(Color
						.parseColor("#00000000"));
				transperentColor8.setBackgroundColor(Color
						.parseColor("#00000000"));

				playerImg2.setAlpha(1.0f);
				playerImg6.setAlpha(1.0f);
				deal_more.setVisibility(View.VISIBLE);
				pool_more.setVisibility(View.GONE);

				checkpoolImg = true;
				checkpoint = true;
				chickDeal = false;
				if (!chickDeal) {
					// The deal game uses the same pool and deal stake table as pool.
					checkConditionpoolAndDeal = true;
					checkDealBtn = true;

					otherOptionCheck = true;
					gameType = "deal";
					checkPoolGameInCash = false;
					checkCashDeal = false;
					checkCashBtn = 	false;
					poolAnddealPracticeProgress();

					check13CardBtn = false;
				}
			}
		});

		poolImg101.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				poolImg101.setChecked(true);
				poolImg102.setChecked(false);
				playerImg2.setEnabled(true);
				playerImg6.setEnabled(true);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				btnPlay.setEnabled(false);
				isClickfalse=true;

				// gameType is set to "pool" by the pool click, which is the only shown place that
				// enables this image.
				if (gameType.equalsIgnoreCase("pool")) {
					otherOptionCheck = true;
					favIdString = "13 Card 101 Pool";
					gameTypeRadio = "101";
				}
			}
		});

		poolImg102.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				poolImg102.setChecked(true);
				poolImg101.setChecked(false);
				playerImg2.setEnabled(true);
				playerImg6.setEnabled(true);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				btnPlay.setEnabled(false);
				isClickfalse=true;

				if (gameType.equalsIgnoreCase("pool")) {
					otherOptionCheck = true;
					favIdString = "13 Card 201 Pool";
					gameTypeRadio = "201";

				}
			}
		});

		dealImg2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dealImg2.setChecked(true);
				dealImg6.setChecked(false);

				// A best-of-2 deal allows only the 2-player option, and that option is checked
				// here, so play is enabled without a player click.
				playerImg2.setEnabled(true);
				playerImg6.setEnabled(false);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				btnPlay.setEnabled(true);
				isClickfalse=true;

				seekMovement.setEnabled(true);
				seekid.setBackgroundColor(Color
						.parseColor("#00000000"));

				if (gameType.equalsIgnoreCase("deal")) {

					otherOptionCheck = true;
					favIdString = "13 Card Best Of 2 Deals";
					noofDealRadio = "2";
					noOfPlayers = "2";
					gameIdString = "Chips";
					loginData = DataAccessManager.getLoginData();
					communicationHandler = new CommunicationHandler(
							FindGameActivityInPractice.this,
							FindGameActivityInPractice.this);
					prepareView13();
					playerImg2.setChecked(true);
				}
				checkDealBtn = false;

			}
		});

		dealImg6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dealImg6.setChecked(true);
				dealImg2.setChecked(false);
				// A best-of-6 deal allows only the 6-player option, and that option is checked
				// below.
				playerImg2.setEnabled(false);
				playerImg6.setEnabled(true);
				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				btnPlay.setEnabled(true);
				isClickfalse=true;

				seekMovement.setEnabled(true);
				checkDealBtn = true;

				seekid.setBackgroundColor(Color
						.parseColor("#00000000"));
				if (gameType.equalsIgnoreCase("deal")) {

					otherOptionCheck = true;
					favIdString = "13 Card Best Of 6 Deals";
					noofDealRadio = "6";
					noOfPlayers = "6";
					gameIdString = "Chips";
					loginData = DataAccessManager.getLoginData();
					communicationHandler = new CommunicationHandler(
							FindGameActivityInPractice.this,
							FindGameActivityInPractice.this);
					prepareView13();
					playerImg6.setChecked(true);
				}

				checkDealBtn = false;

			}
		});

		// looseImg Card Click Listener

		looseImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				LsInsible=true;
				arrawLooseImg.clearAnimation();
				arrawLooseImg.setVisibility(View.GONE);

				arrawStrickImg.clearAnimation();
				arrawStrickImg.setVisibility(View.GONE);

				arrawPlayer2Img.startAnimation(leftToRight);
				arrawPlayer2Img.setVisibility(View.VISIBLE);

				arrawPlayer6Img.startAnimation(rightToleft);
				arrawPlayer6Img.setVisibility(View.VISIBLE);

				looseImg.setChecked(true);
				strickImg.setChecked(false);
				playerImg2.setEnabled(true);
				playerImg6.setEnabled(true);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				btnPlay.setEnabled(false);
				checkTransperentColor = true;
				checkTransprent = true;

				transperentColor7.setBackgroundColor(Color
						.parseColor("#00000000"));
				transperentColor8.setBackgroundColor(Color
						.parseColor("#00000000"));

				playerImg2.setAlpha(1.0f);
				playerImg6.setAlpha(1.0f);
				isClickfalse=true;

				// loose click

				checkOnLoose = false;
				checkOnStrick = true;

				// checkPlay set to true sends the play button to the 21-card path (playerValue21).
				if (!checkOnLoose) {
					checkPlay = true;
					isPointGame21 = true;
					
					isTrue=true;

					gameType = "21Cards";
					gameTypeName = "Loose";

					position = 0;

					From = "PracticeStake21CardsActivity";
					if (gameTypeName.equalsIgnoreCase("Loose")) {
						favIdString = "21 Card Points Loose";

					}
				}
			}
		});

		// strickImg Card Click Listener

		strickImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				LsInsible=true;

				arrawStrickImg.clearAnimation();
				arrawStrickImg.setVisibility(View.GONE);
				
				arrawLooseImg.clearAnimation();
				arrawLooseImg.setVisibility(View.GONE);

							
				arrawPlayer2Img.startAnimation(leftToRight);
				arrawPlayer2Img.setVisibility(View.VISIBLE);

				arrawPlayer6Img.startAnimation(rightToleft);
				arrawPlayer6Img.setVisibility(View.VISIBLE);

				looseImg.setChecked(false);
				strickImg.setChecked(true);
				playerImg2.setEnabled(true);
				playerImg6.setEnabled(true);
				checkTransperentColor = true;
				checkTransprent = true;

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				btnPlay.setEnabled(false);
				playerImg2.setAlpha(1.0f);
				playerImg6.setAlpha(1.0f);

				// Setting Transparent background color
				transperentColor7.setBackgroundColor(Color
						.parseColor("#00000000"));
				transperentColor8.setBackgroundColor(Color
						.parseColor("#00000000"));

				// strict
				checkOnLoose = true;
				checkOnStrick = false;
				if (!checkOnStrick) {

					isClickfalse=true;
					checkPlay = true;
					isTrue = true;
					
					gameType = "21Cards";
					gameTypeName = "Strict";

					position = 0;

					From = "PracticeStake21CardsActivity";
					if (gameTypeName.equalsIgnoreCase("Strict")) {
						favIdString = "21 Card Points Strict";

					}

				}
			}
		});
		btnPlay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// The button is disabled first, so a second tap cannot start another game request.
				btnPlay.setEnabled(false);

				if (!checkPlay) {

					// checkplayBtn is cleared after the first pass, so the 13-card request is sent
					// at most once. otherOptionCheck must also be true, and it is consumed here.
					if (checkplayBtn) {

						if (otherOptionCheck) {
							playerValue13();

							otherOptionCheck = false;

						}
						checkplayBtn = false;

					}
				} else {
					// Clearing selectOption keeps any later player click on the 21-card path.
					selectOption = false;
					playerValue21();
				}

			}

		});
		find_btn_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The flags are reset before the activity finishes.
				allBooleanValueReset();
				finish();
			}
		});

	}
}
