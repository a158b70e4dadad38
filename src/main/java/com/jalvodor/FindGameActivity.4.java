package com.jalvodor;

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
 * Lobby screen for choosing a table: cash or practice, 13 or 21 cards, a game variant, a player
 * count and a stake on the slider. Each click handler reads and sets boolean flags that decide
 * which branch later clicks, the slider and the play button take. The order in which the user
 * clicks therefore shapes the outcome.
 */
@SuppressWarnings("deprecation")
public class FindGameActivity extends SmartSuperActivity implements
		CommunicationHandler.CommunicationHandlerCallBack {

	/**
	 * Stake slider. Its progress is a step index, not an amount; onProgressChanged maps each step
	 * to a label and to sliderValue.
	 */
	MySeekBar seekMovement;
	Animation leftToRight, rightToleft;
	/**
	 * Stop flags for the arrow loops. PpdInsible ends the point/pool/deal cycle started by the
	 * 13-card click; LsInsible ends the loose/strict cycle started by the 21-card click. Each loop
	 * checks its flag on every tick.
	 */
	boolean PpdInsible = false;
	boolean LsInsible = false;

	/**
	 * These four flags select the cash stake table for 13-card games. The slider uses the first
	 * one that is false, in the order point, pool, 2-deal, 6-deal. Handlers therefore set the
	 * chosen flag false and the other three true. With the starting values, the pool table wins.
	 */
	boolean check6DealProgressInCash = false;
	boolean check2DealProgressInCash = false;
	boolean checkPointprogressInCash = true;
	boolean checkPoolProgressInCash = false;

	ImageView arrawPlayer2Img, arrawPlayer6Img;
	boolean playerclicklistener = false;
	ImageView arrawImg13Img, arrawImg21Img;
	ImageView arrawPoinImg, arrowPoolImg, arrarrowdealImg;
	ImageView arrawLooseImg, arrawStrickImg;
	RelativeLayout deal_more, pool_more, relPopoverPool;
	/**
	 * Highest progress the slider may reach; onProgressChanged pulls any larger value back to it.
	 */
	int seekBarChangeChecck;
	ImageView btnPlay, find_btn_close, practiceArrawImg, cashArrawImg;
	boolean checkCashDeal = false;
	boolean isClickfalse = false;
	boolean flagOnOfBtnCash;
	boolean flagOnOfBtnPractice = false;

	TextView txtStakes;
	boolean checkPrepareCash21Player2 = false;
	boolean checkPrepareCash21Player6 = false;

	boolean checkGameTypeInCash = false;
	/**
	 * Inside the cash branch of the slider, true selects the 21-card stake table and false the
	 * per-variant 13-card tables. The 13-card cash click clears it; the 21-card cash click and the
	 * cash strict click set it.
	 */
	boolean checkCashSeekBar = true;
	boolean chech2DealCash = false;
	boolean chech6DealCash = false;
	boolean checkPoolGameInCash = false;
	boolean checkWithCashServer = false;
	boolean checkCashServer21 = false;
	boolean checkloadCash13 = false;
	boolean check13cardload = false;
	boolean checkWithCash = false;
	/**
	 * True routes the slider to the cash tables, false to the practice tables. The practice
	 * 13-card and 21-card clicks set it false; the cash point click sets it true.
	 */
	boolean checkSeekBarWithCash = true;
	boolean cashPool101 = false;

	Boolean checkPricticeOn = true;
	Boolean checkPointOn = true;
	Boolean checkPoolOn = true;
	Boolean checkPoolOn101 = true;
	Boolean checkPoolOn102 = true;

	Boolean checkDealOn6 = true;
	Boolean checkDealOn2 = true;
	Boolean checkdealOn = true;
	boolean checkPlayBtnCash = false;
	boolean checkplayBtn = false;
	boolean otherOptionCheck = false;
	Boolean checkthreenCardOn = true;
	boolean checkPracticeBtn = false;
	boolean check13CardBtn = false;
	boolean check21CardBtn = false;
	boolean checkPool101Btn = false;
	boolean checkPool102Btn = false;
	boolean checkDealBtn = false;
	boolean selectOption = false;
	boolean checkPlayerBtn = false;
	boolean checkSeekBar = false;
	boolean cashPool102 = false;
	boolean isTrue = false;
	boolean checkCash21Btn = false;
	boolean isPointGame21 = false;
	boolean checkPlay = false;
	boolean checkCashBtn = false;
	boolean checkCashPlay = false;

	Handler mUIHandler;
	CommunicationHandler communicationHandler;
	List<List<String>> loginData;

	CheckableImageView dealImg, poolImg, pointImg;
	CheckableImageView practiceImg, cashImg;
	CheckableImageView poolImg101, poolImg102;
	CheckableImageView dealImg2, dealImg6;
	CheckableImageView cardImg13, cardImg21;
	CheckableImageView looseImg, strickImg;
	CheckableImageView playerImg2, playerImg6;

	String noOfPlayers = "";
	/**
	 * Arrow position in the point/pool/deal cycle, from 1 to 3. Together with
	 * prevMoveArrawUpAndDown it records direction, so the arrow bounces 1, 2, 3, 2, 1 instead of
	 * wrapping. Both keep their values between clicks, so a restarted cycle resumes where it
	 * stopped.
	 */
	int moveArrawUpAndDown = 1;
	int moveArrawUpAndDown1 = 1;
	int prevMoveArrawUpAndDown = 0;

	String entryFee, noofDealRadio = "", gameTypeRadio = "", From,
			gameTypeName;
	/**
	 * The format of sliderValue depends on the branch that set it. Practice tables store the step
	 * ("7"). The cash point and 21-card tables store decimals ("0.05", "5.0"). The pool and deal
	 * tables store whole amounts ("250"). Every selector click resets it to "0".
	 */
	String gameType, sliderValue = "0", favIdString = "", gameIdString = "";
	int position;

	/**
	 * Every view field and mUIHandler is dereferenced here or in the handlers without a null
	 * check, so they must be assigned before this runs.
	 */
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
				Rect thumbRect = null;
				// setThumb on an AbsSeekBar resets the thumb offset to half the drawable's width.
				// The offset is zeroed after it; swapping the two calls would leave the half-width
				// offset in place.
				seekMovement.setThumb(getResources().getDrawable(
						R.drawable.thumb));
				int left = 0;
				// Thumb position when the progress was clamped to the allowed maximum
				int clampedLeft = 0;

				seekMovement.setThumbOffset(0);

				// Clamp. setProgress calls this listener again with the clamped value. That nested
				// call places the label from its own left; this outer call then finishes and
				// places it again from clampedLeft. On this path left stays 0, which the block at
				// the end relies on.
				if (progress > seekBarChangeChecck) {
					seekBar.setProgress(seekBarChangeChecck);
					progress = seekBarChangeChecck;
					// The bounds are read after setProgress, so they belong to the clamped thumb
					// position.
					thumbRect = seekMovement.getSeekBarThumb().getBounds();
					clampedLeft = thumbRect.left;
				} else {
					thumbRect = seekMovement.getSeekBarThumb().getBounds();

					left = thumbRect.left;
				}

				// Practice tables. The two inner tables hold the same amounts; checkSeekBar, set
				// by the 21-card practice click, only picks between them. Here sliderValue keeps
				// the step: progress 7 shows 15.0 and stores "7". Step 0 and steps above 10 match
				// no case, so the label and the value stay as they were.
				if (!checkSeekBarWithCash) {

                    System.out.println("checkSeekBar" + checkSeekBar);
					if (!checkSeekBar) {
						System.out.println("checkSeekBar" + checkSeekBar);

						if (progress == 1) {

							sliderValue = "" + progress;

							txtStakes.setText("₹0.0");
							System.out.println("valllllllllllll");

						}

						if (progress == 2) {

							sliderValue = "" + progress;

							txtStakes.setText("₹0.05");

						}
						if (progress == 3) {

							sliderValue = "" + progress;

							txtStakes.setText("₹0.1");

						}
						if (progress == 4) {

							txtStakes.setText("₹1.0");

						}
						if (progress == 5) {

							sliderValue = "" + progress;

							txtStakes.setText("₹5.0");

						}

						if (progress == 6) {

							sliderValue = "" + progress;

							txtStakes.setText("₹10.0");

						}
						if (progress == 7) {

							sliderValue = "" + progress;

							txtStakes.setText("₹15.0");

						}

						if (progress == 8) {
							sliderValue = "" + progress;

							txtStakes.setText("₹ 20.0");

						}
						if (progress == 9) {

							sliderValue = "" + progress;

							txtStakes.setText("₹30.0");

						}
						if (progress == 10) {
							sliderValue = "" + progress;

							txtStakes.setText("₹40.0");

						}
					} else {

						if (progress == 1) {

							sliderValue = "" + progress;

							txtStakes.setText("₹0.0");
							System.out.println("valllllllllllll");

						}

						if (progress == 2) {

							sliderValue = "" + progress;

							txtStakes.setText("₹0.05");

						}
						if (progress == 3) {

							sliderValue = "" + progress;

							txtStakes.setText("₹0.1");

						}
						if (progress == 4) {

							txtStakes.setText("₹1.0");

						}
						if (progress == 5) {

							sliderValue = "" + progress;

							txtStakes.setText("₹5.0");

						}

						if (progress == 6) {

							sliderValue = "" + progress;

							txtStakes.setText("₹10.0");

						}
						if (progress == 7) {

							sliderValue = "" + progress;

							txtStakes.setText("₹15.0");

						}

						if (progress == 8) {
							sliderValue = "" + progress;

							txtStakes.setText("₹ 20.0");

						}
						if (progress == 9) {

							sliderValue = "" + progress;

							txtStakes.setText("₹30.0");

						}
						if (progress == 10) {
							sliderValue = "" + progress;

							txtStakes.setText("₹40.0");

						}

					}
				} else {

					System.out.println("checkCashSeekBar" + checkCashSeekBar);

					if (!checkCashSeekBar) {
						System.out.println("checkPointprogressInCash"
								+ checkPointprogressInCash);

						// Cash 13-card tables. The else-if chain takes the first false flag among
						// point, pool, 2-deal and 6-deal. If all four are true, neither the label
						// nor sliderValue changes.
						if (!checkPointprogressInCash) {

							// Point stakes. String.valueOf gives decimals such as "0.05" or "1.0".
							if (progress == 0) {

								sliderValue = "" + String.valueOf(0.0);

								txtStakes.setText("₹0.0");
                                System.out.println("valllllllllllll");

							} else if (progress > 0 && progress == 1) {

								sliderValue = "" + String.valueOf(0.05);

								txtStakes.setText("₹0.05");
								int width = txtStakes.getWidth();

								// The label is shifted left from the thumb's left edge by a third
								// of its own width. Example: thumb left 120 px and label width 90
								// px put the label at the slider's left + 90.
								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft() + newLeft);
							}

							else if (progress > 1 && progress == 2) {

								sliderValue = "" + String.valueOf(0.1);

                                txtStakes.setText("₹0.1");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft() + newLeft);

							}

							else if (progress > 2 && progress == 3) {

								sliderValue = "" + String.valueOf(1.0);

                                txtStakes.setText("₹1.0");

							}

							else if (progress > 3 && progress == 4) {
								sliderValue = "" + String.valueOf(5.0);

                                txtStakes.setText("₹5.0");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft() + newLeft);

							}

							else if (progress > 4 && progress == 5) {
								sliderValue = "" + String.valueOf(10.0);

                                txtStakes.setText("₹10.0");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft() + newLeft);

							}

							else if (progress > 5 && progress == 6) {
								sliderValue = "" + String.valueOf(15.0);

                                txtStakes.setText("₹15.0");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft() + newLeft);

							}

							// This if is not chained to the else-if above it. Because progress
							// equals exactly one value, at most one block still runs.
							if (progress > 6 && progress == 7) {
								sliderValue = "" + String.valueOf(20.0);

                                txtStakes.setText("₹ 20.0");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft() + newLeft);

							}

							else if (progress > 7 && progress == 8) {
								sliderValue = "" + String.valueOf(30.0);

                                txtStakes.setText("₹30.0");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft() + newLeft);

							}

							else if (progress >= 9) {
								sliderValue = "" + String.valueOf(40.0);

                                txtStakes.setText("₹40.0");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft() + newLeft);

							}

						} else if (!checkPoolProgressInCash) {

							if (progress == 0) {

								sliderValue = "0";

								txtStakes.setText("₹:0");
								System.out.println("valllllllllllll");

								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);
							} else if (progress > 0 && progress == 1) {

								sliderValue = "15";

								txtStakes.setText("₹:15");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 1 && progress == 2) {

								sliderValue = "25";

								txtStakes.setText("₹:25");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 2 && progress == 3) {

								sliderValue = "50";

								txtStakes.setText("₹:50");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 3 && progress == 4) {
								sliderValue = "100";

								txtStakes.setText("₹:100");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 4 && progress == 5) {

								sliderValue = "250";

								txtStakes.setText("₹:250");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 5 && progress == 6) {
								sliderValue = "500";

								txtStakes.setText("₹:500");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 6 && progress == 7) {
								sliderValue = "1000";

								txtStakes.setText("₹: 1000");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 7 && progress == 8) {
								sliderValue = "1500";

								txtStakes.setText("₹:1500");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress >= 9) {
								sliderValue = "2000";

								txtStakes.setText("₹:2000");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

						} else if (!check2DealProgressInCash) {

							if (progress == 0) {

								sliderValue = "0";

								txtStakes.setText("₹:0");
								System.out.println("valllllllllllll");

								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);
							} else if (progress > 0 && progress == 1) {

								sliderValue = "5";

								txtStakes.setText("₹:5");

								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);
							}

							else if (progress > 1 && progress == 2) {

								sliderValue = "15";

								txtStakes.setText("₹:15");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 2 && progress == 3) {

								sliderValue = "25";

								txtStakes.setText("₹:25");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 3 && progress == 4) {
								sliderValue = "50";

								txtStakes.setText("₹:50");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 4 && progress == 5) {

								sliderValue = "75";

								txtStakes.setText("₹:75");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 5 && progress == 6) {
								sliderValue = "100";

								txtStakes.setText("₹:100");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							if (progress > 6 && progress == 7) {
								sliderValue = "200";

								txtStakes.setText("₹: 200");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 7 && progress == 8) {
								sliderValue = "300";

								txtStakes.setText("₹:300");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress >= 9) {
								sliderValue = "500";

								txtStakes.setText("₹:500");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

						} else if (!check6DealProgressInCash) {

							if (progress == 0) {

								sliderValue = "0";

								txtStakes.setText("₹:0");
								System.out.println("valllllllllllll");

								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);
							} else if (progress > 0 && progress == 1) {

								sliderValue = "10";

								txtStakes.setText("₹:10");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);
							}

							else if (progress > 1 && progress == 2) {

								sliderValue = "50";

								txtStakes.setText("₹:50");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 2 && progress == 3) {

								sliderValue = "100";

								txtStakes.setText("₹100");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 3 && progress == 4) {
								sliderValue = "150";

								txtStakes.setText("₹:150");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 4 && progress == 5) {

								sliderValue = "200";

								txtStakes.setText("₹:200");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 5 && progress == 6) {
								sliderValue = "250";

								txtStakes.setText("₹:250");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							if (progress > 6 && progress == 7) {
								sliderValue = "300";

								txtStakes.setText("₹: 300");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress > 7 && progress == 8) {
								sliderValue = "400";

								txtStakes.setText("₹:400");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

							else if (progress >= 9) {
								sliderValue = "500";

								txtStakes.setText("₹:500");
								int width = txtStakes.getWidth();

								int newLeft = left - width / 3;
								txtStakes.setX(seekMovement.getLeft()
										+ newLeft);

							}

						}

					} else {

						// 21-card cash table, reached when checkCashSeekBar is true. The
						// expression "" + 5. yields "5.0", so the stored values carry a decimal
						// part.
						if (progress == 0) {

							sliderValue = "" + 0.;

                            txtStakes.setText("₹:0.0");
							System.out.println("valllllllllllll");

							int width = txtStakes.getWidth();

							int newLeft = left - width / 3;
							txtStakes.setX(seekMovement.getLeft() + newLeft);
						} else if (progress > 0 && progress == 1) {

							sliderValue = "" + 0.05;

                            txtStakes.setText("₹:0.05");
						}

						else if (progress > 1 && progress == 2) {

							sliderValue = "" + 0.1;

                            txtStakes.setText("₹:0.1");
							int width = txtStakes.getWidth();

							int newLeft = left - width / 3;
							txtStakes.setX(seekMovement.getLeft() + newLeft);

						}

						else if (progress > 2 && progress == 3) {

                            txtStakes.setText("₹:1.0");

						}

						else if (progress > 3 && progress == 4) {
							sliderValue = "" + 5.;

                            txtStakes.setText("₹:5.0");
							int width = txtStakes.getWidth();

							int newLeft = left - width / 3;
							txtStakes.setX(seekMovement.getLeft() + newLeft);

						}

						else if (progress > 4 && progress == 5) {
							sliderValue = "" + 10.;

                            txtStakes.setText("₹:10.0");
							int width = txtStakes.getWidth();

							int newLeft = left - width / 3;
							txtStakes.setX(seekMovement.getLeft() + newLeft);

						}

						else if (progress > 5 && progress == 6) {
							sliderValue = "" + 15.;

                            txtStakes.setText("₹:15.0");
							int width = txtStakes.getWidth();

							int newLeft = left - width / 3;
							txtStakes.setX(seekMovement.getLeft() + newLeft);

						}

						if (progress > 6 && progress == 7) {
							sliderValue = "" + 20.0;

                            txtStakes.setText("₹: 20.0");
							int width = txtStakes.getWidth();

							int newLeft = left - width / 3;
							txtStakes.setX(seekMovement.getLeft() + newLeft);

						}

						else if (progress > 7 && progress == 8) {
							sliderValue = "" + 30.;

                            txtStakes.setText("₹:30.0");
							int width = txtStakes.getWidth();

							int newLeft = left - width / 3;
							txtStakes.setX(seekMovement.getLeft() + newLeft);

						}

						else if (progress >= 9) {
							sliderValue = "" + 40.;

                            txtStakes.setText("₹:40.0");
							int width = txtStakes.getWidth();

							int newLeft = left - width / 3;
							txtStakes.setX(seekMovement.getLeft() + newLeft);

						}

					}
				}

				// left is 0 only on the clamped path, or when the thumb really sits at 0, where
				// clampedLeft is also 0. In both cases the label is placed from clampedLeft.
				if (left == 0) {
					int width = txtStakes.getWidth();

					int newLeft = clampedLeft - width / 3;
					txtStakes.setX(seekMovement.getLeft() + newLeft);
				}

			}

		});

		// Cash mode. Clears every later selection, enables only the 13- and 21-card buttons and
		// restarts their arrows. checkWithCash and checkCash21Btn make the next 13- and 21-card
		// clicks take their cash branches.
		cashImg.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				PpdInsible = true;
				LsInsible = true;
				seekMovement.setEnabled(true);

				cashArrawImg.clearAnimation();
				practiceArrawImg.clearAnimation();
				cashArrawImg.setVisibility(View.GONE);
				practiceArrawImg.setVisibility(View.GONE);

				// clearAnimation followed by startAnimation restarts the arrow animation from its
				// beginning.
				arrawImg13Img.clearAnimation();
				arrawImg13Img.setVisibility(View.GONE);
				arrawImg21Img.clearAnimation();
				arrawImg21Img.setVisibility(View.GONE);

				arrawImg13Img.setVisibility(View.VISIBLE);
				arrawImg21Img.setVisibility(View.VISIBLE);

				arrawImg13Img.startAnimation(leftToRight);
				arrawImg21Img.startAnimation(rightToleft);

				arrawPlayer2Img.clearAnimation();
				arrawPlayer2Img.setVisibility(View.GONE);
				arrawPlayer6Img.clearAnimation();
				arrawPlayer6Img.setVisibility(View.GONE);

				cashImg.setChecked(true);
				practiceImg.setChecked(false);
				cardImg13.setEnabled(true);
				cardImg21.setEnabled(true);

				cardImg13.setChecked(false);
				cardImg21.setChecked(false);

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

				sliderValue = "0";

				deal_more.setVisibility(View.GONE);
				pool_more.setVisibility(View.GONE);

				checkWithCash = true;
				gameIdString = "Cash";
				checkCash21Btn = true;
				flagOnOfBtnPractice = true;

			}
		});

		// Practice mode. checkplayBtn and checkPracticeBtn gate the practice paths of the card
		// clicks and the play button. Clearing checkCashBtn and checkCash21Btn sends the point and
		// 21-card clicks to their practice branches.
		practiceImg.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				PpdInsible = true;
				LsInsible = true;
				cashArrawImg.clearAnimation();
				practiceArrawImg.clearAnimation();
				cashArrawImg.setVisibility(View.GONE);
				practiceArrawImg.setVisibility(View.GONE);

				arrawImg13Img.setVisibility(View.VISIBLE);
				arrawImg21Img.setVisibility(View.VISIBLE);

				arrawImg13Img.startAnimation(leftToRight);
				arrawImg21Img.startAnimation(rightToleft);

				arrawLooseImg.setVisibility(View.GONE);
				arrawStrickImg.setVisibility(View.GONE);

				arrawPlayer2Img.clearAnimation();
				arrawPlayer2Img.setVisibility(View.GONE);
				arrawPlayer6Img.clearAnimation();
				arrawPlayer6Img.setVisibility(View.GONE);

				cashImg.setChecked(false);
				practiceImg.setChecked(true);
				cardImg13.setEnabled(true);
				cardImg21.setEnabled(true);

				cardImg13.setChecked(false);
				cardImg21.setChecked(false);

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
				sliderValue = "0";
				deal_more.setVisibility(View.GONE);
				pool_more.setVisibility(View.GONE);

				flagOnOfBtnCash = false;
				checkplayBtn = true;
				checkPracticeBtn = true;
				checkCashBtn = false;
				checkCash21Btn = false;

				gameIdString = "Chips";

			}
		});
		cardImg13.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				// Starts the point/pool/deal arrow cycle. Setting LsInsible true stops any
				// loose/strict cycle still running.
				PpdInsible = false;
				LsInsible = true;
				arrawImg13Img.clearAnimation();
				arrawImg13Img.setVisibility(View.GONE);
				arrawImg21Img.clearAnimation();
				arrawImg21Img.setVisibility(View.GONE);

				arrawPlayer2Img.clearAnimation();
				arrawPlayer2Img.setVisibility(View.GONE);
				arrawPlayer6Img.clearAnimation();
				arrawPlayer6Img.setVisibility(View.GONE);

				// Cycles the arrow over point, pool and deal until one of them is chosen
				Runnable mUiRunnable = new Runnable() {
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
							// ch limits each tick to one step. Without it, 1 becomes 2, and the
							// next if, seeing 2 after 1, would turn it into 3 in the same tick, so
							// the arrow would skip pool.
							boolean ch = false;
							// From a fresh start the arrow shows 1 (point), 2 (pool), 3 (deal), 2,
							// 1, 2, and so on, one step every 400 ms.
							if (moveArrawUpAndDown == 1) {
								if (!ch) {

									prevMoveArrawUpAndDown = moveArrawUpAndDown;
									moveArrawUpAndDown = 2;
									ch = true;

								}

							}
							if (moveArrawUpAndDown == 2
									&& prevMoveArrawUpAndDown == 1) {
								if (!ch) {

									prevMoveArrawUpAndDown = moveArrawUpAndDown;
									moveArrawUpAndDown = 3;
									ch = true;
								}

							}
							if (moveArrawUpAndDown == 3) {
								if (!ch) {

									prevMoveArrawUpAndDown = moveArrawUpAndDown;
									moveArrawUpAndDown = 2;
									ch = true;
								}

							}
							if (moveArrawUpAndDown == 2
									&& prevMoveArrawUpAndDown == 3) {
								if (!ch) {

									prevMoveArrawUpAndDown = moveArrawUpAndDown;
									moveArrawUpAndDown = 1;

								}

							}
							// Reposts itself until PpdInsible is set by a point, pool or deal
							// click, or by the cash, practice or 21-card click.
							mUIHandler.postDelayed(this, 400);
						} else {
							arrowPoolImg.setVisibility(View.INVISIBLE);
							arrarrowdealImg.setVisibility(View.INVISIBLE);
							arrawPoinImg.setVisibility(View.INVISIBLE);
						}
					}

				};

				// Each click posts another loop, and all of them share the same counter fields.
				mUIHandler.post(mUiRunnable);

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

				sliderValue = "0";

				// checkWithCash, set by the cash click, selects the cash branch and is cleared
				// inside it.
				if (!checkWithCash) {
					// The practice path runs once per practice click, because checkPracticeBtn is
					// cleared inside.
					if (checkPracticeBtn) {

						check13CardBtn = true;
						checkPlayerBtn = true;
						check13cardload = true;
						checkSeekBarWithCash = false;
						selectOption = true;

						// Boolean field, unboxed here; it starts true and nothing in these
						// handlers changes it.
						if (checkthreenCardOn == true) {

							// 13-card games set port 4530, 21-card games 4532.
							Const.currentSocketPort = 4530;
							System.out.println("@@@VALUE " + checkPricticeOn);
							checkPracticeBtn = false;

						}
					}
				} else {
					selectOption = true;
					checkPoolGameInCash = true;
					checkCashDeal = true;
					Const.currentSocketPort = 4530;
					checkWithCash = false;
					check13CardBtn = true;
					checkCashBtn = true;
					// Routes the slider to the per-variant cash tables. checkPoolGameInCash and
					// checkCashDeal send the pool and deal clicks to their cash branches.
					checkCashSeekBar = false;
					checkCash21Btn = true;

					System.out.println("@@@VALUE " + checkPricticeOn);

				}
			}
		});

		cardImg21.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				PpdInsible = true;
				LsInsible = false;
				arrawImg13Img.clearAnimation();
				arrawImg13Img.setVisibility(View.GONE);
				arrawImg21Img.clearAnimation();
				arrawImg21Img.setVisibility(View.GONE);

				arrawPlayer2Img.clearAnimation();
				arrawPlayer2Img.setVisibility(View.GONE);
				arrawPlayer6Img.clearAnimation();
				arrawPlayer6Img.setVisibility(View.GONE);

				// Alternates the arrow between loose and strict until one of them is chosen
				Runnable mUiRunnable = new Runnable() {
					public void run() {

						// Toggles between 1 and 2 every 400 ms until LsInsible is set by a loose
						// or strict click, or by the cash, practice or 13-card click.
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

							if (moveArrawUpAndDown1 == 1) {

								moveArrawUpAndDown1 = 2;
							} else {
								moveArrawUpAndDown1 = 1;
							}
							mUIHandler.postDelayed(this, 400);
						} else {
							arrawLooseImg.setVisibility(View.GONE);
							arrawStrickImg.setVisibility(View.GONE);
						}
					}

				};

				mUIHandler.post(mUiRunnable);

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

				sliderValue = "0";

				deal_more.setVisibility(View.GONE);
				pool_more.setVisibility(View.GONE);

				// checkCash21Btn, set by the cash click, chooses the cash branch.
				if (!checkCash21Btn) {

					if (checkPracticeBtn) {

						check21CardBtn = true;
					
						// Selects the second practice stake table. checkSeekBarWithCash false, set
						// two lines below, routes the slider to the practice tables.
						checkSeekBar = true;
						
						Const.currentSocketPort = 4532;
						checkPracticeBtn = false;
							checkSeekBarWithCash = false;
						
					}

				} else {
					// Cash branch. Sets the slider maximum, selects the 21-card cash table, and
					// makes the loose and strict clicks take their cash branch through
					// checkGameTypeInCash.
					cashProgressBarChangerSetMaxValue21();
					checkCashSeekBar = true;
					checkWithCash = true;
					Const.currentSocketPort = 4532;
					checkGameTypeInCash = true;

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

				// Only this button is disabled after its click; playerImg6 stays enabled.
				playerImg2.setEnabled(false);
				playerImg2.setChecked(true);
				playerImg6.setChecked(false);
				btnPlay.setEnabled(true);

				// isClickfalse is set only after a variant is chosen (point, pool 101/201, a deal
				// count, loose or strict). Before that, the click only updates the checked state.
				if (isClickfalse) {

					// Every cash variant click, 13- or 21-card, sets checkloadCash13.
					// checkPrepareCash21Player2 then tells the 21-card cash path apart.
					if (!checkloadCash13) {

						// selectOption is set by the practice 13-card click and cleared by a
						// 21-card practice play. If it is set but checkPlayerBtn is clear, nothing
						// is prepared.
						if (selectOption) {
							if (checkPlayerBtn) {
								otherOptionCheck = true;
								noOfPlayers = "2";
								sliderValue = "0";
								// Integer.parseInt("0") gives 0. If the progress changes,
								// setProgress fires the slider listener, which refreshes the
								// label.
								seekMovement.setProgress(Integer
										.parseInt(sliderValue));

								entryFee = "250";

								loginData = DataAccessManager.getLoginData();
								// Created with this activity as both the context and the callback.
								communicationHandler = new CommunicationHandler(
										FindGameActivity.this,
										FindGameActivity.this);
								prepareView13();

							}

						} else {
							noOfPlayers = "2";

							sliderValue = "0";
							seekMovement.setProgress(Integer
									.parseInt(sliderValue));

							loginData = DataAccessManager.getLoginData();
							prepareView21();
						}
					} else {
						if (!checkPrepareCash21Player2) {

							noOfPlayers = "2";

							loginData = DataAccessManager.getLoginData();

							prepareViewCash13();

							checkCashPlay = true;

						} else {

							noOfPlayers = "2";

							checkPlayBtnCash = true;

							loginData = DataAccessManager.getLoginData();
							prepareViewCash21();
						
						}

					}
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

				sliderValue = "0";
				if (isClickfalse) {

					if (!checkloadCash13) {

						if (selectOption) {
							otherOptionCheck = true;
							seekMovement.setProgress(Integer
									.parseInt(sliderValue));
							noOfPlayers = "6";

							entryFee = "250";
							gameIdString = "Chips";
							loginData = DataAccessManager.getLoginData();
							communicationHandler = new CommunicationHandler(
									FindGameActivity.this,
									FindGameActivity.this);
							prepareView13();

						} else {

							seekMovement.setProgress(Integer
									.parseInt(sliderValue));
							noOfPlayers = "6";

							loginData = DataAccessManager.getLoginData();
							prepareView21();
						}
					} else {
						if (!checkPrepareCash21Player6) {
							noOfPlayers = "6";

							loginData = DataAccessManager.getLoginData();

							communicationHandler = new CommunicationHandler(
									FindGameActivity.this,
									FindGameActivity.this);
							prepareViewCash13();

							checkCashPlay = true;
							playerclicklistener = true;

							seekMovement.setEnabled(true);

						} else {
							noOfPlayers = "6";

							checkPlayBtnCash = true;

							loginData = DataAccessManager.getLoginData();

							prepareViewCash21();
							seekMovement.setEnabled(true);
							playerclicklistener = true;
						}

					}
				}
			}
		});

		// Point: stops the variant arrows, starts the player-count arrows and enables both player
		// buttons.
		pointImg.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				PpdInsible = true;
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

				sliderValue = "0";
				isClickfalse = true;
				// checkCashBtn is set by the 13-card cash click and cleared by the practice click.
				if (!checkCashBtn) {
					// Set just before it is tested, so the check below always passes.
					check13CardBtn = true;

					if (check13CardBtn) {

						if (checkPointOn) {
							otherOptionCheck = true;
							isTrue = true;
							gameType = "point";
							position = 0;
							From = "PracticeStake13CardsActivity";
							checkPoolGameInCash = false;
							checkCashDeal = false;
							checkCashBtn = false;
						}
					}

				} else {
					if (check13CardBtn) {

						if (checkPointOn) {
							// Sets the slider maximum for point stakes; the four progress flags
							// below then select the point table.
							cashProgressBarChangerSetMaxValue();
							gameType = "point";
							isTrue = true;
							position = 0;
							From = "CashStake13CardsActivity";

							otherOptionCheck = true;
							checkloadCash13 = true;
							checkWithCashServer = true;
							// Routes the slider to the cash tables.
							checkSeekBarWithCash = true;

							checkPoolGameInCash = true;

							checkPoolProgressInCash = true;
							check2DealProgressInCash = true;
							check6DealProgressInCash = true;

							checkPointprogressInCash = false;

						}
					}
				}
			}
		});
		// Pool only enables the 101/201 buttons. The player buttons stay disabled until one of
		// those is picked.
		poolImg.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				PpdInsible = true;
				pointImg.setChecked(false);
				poolImg.setChecked(true);
				dealImg.setChecked(false);

				poolImg101.setEnabled(true);
				poolImg102.setEnabled(true);

				playerImg2.setEnabled(false);
				playerImg6.setEnabled(false);

				poolImg101.setChecked(false);
				poolImg102.setChecked(false);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				btnPlay.setEnabled(false);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				sliderValue = "0";
				deal_more.setVisibility(View.GONE);
				pool_more.setVisibility(View.VISIBLE);
				// checkPoolGameInCash is set by the 13-card cash click and by the point click's
				// cash branch. The practice branches of point, pool and deal clear it.
				if (!checkPoolGameInCash) {
					check13CardBtn = true;
					if (check13CardBtn) {
						if (checkPoolOn) {
							checkPool101Btn = true;

							checkPool102Btn = true;
							otherOptionCheck = true;
							gameType = "pool";

							checkPoolGameInCash = false;
							checkCashDeal = false;
							checkCashBtn = false;

							seekMovement.setProgress(Integer
									.parseInt(sliderValue));

						}
					}

				} else {

					// Selects the pool table. cashPool101 and cashPool102 send the 101/201 clicks
					// to their cash branches.
					poolRupessProgress();
					gameType = "pool";
					checkCashBtn = true;
					checkWithCashServer = true;
					checkloadCash13 = true;
					cashPool101 = true;
					cashPool102 = true;
					checkCash21Btn = true;

					checkPointprogressInCash = true;
					check2DealProgressInCash = true;
					check6DealProgressInCash = true;
					checkPoolProgressInCash = false;

				}
			}
		});
		// Deal: enables the 2- and 6-deal buttons and keeps the player buttons disabled.
		dealImg.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				PpdInsible = true;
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
				btnPlay.setEnabled(false);

				sliderValue = "0";
				deal_more.setVisibility(View.VISIBLE);
				pool_more.setVisibility(View.GONE);

				// checkCashDeal is set by the 13-card cash click.
				if (!checkCashDeal) {
					check13CardBtn = true;
					if (check13CardBtn) {
						if (checkdealOn) {

							checkDealBtn = true;
							otherOptionCheck = true;

							gameType = "deal";

							checkPoolGameInCash = false;
							checkCashDeal = false;
							checkCashBtn = false;
							seekMovement.setProgress(Integer
									.parseInt(sliderValue));
						}
						// Cleared after use; the next deal click sets it again before testing it.
						check13CardBtn = false;
					}
				} else {

					gameType = "deal";
					relPopoverPool.setVisibility(View.GONE);

					check13CardBtn = true;

					// These send the 2- and 6-deal clicks to their cash branches.
					chech2DealCash = true;
					chech6DealCash = true;

					checkWithCashServer = true;
					checkloadCash13 = true;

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

				sliderValue = "0";
				btnPlay.setEnabled(false);
				isClickfalse = true;

				if (!cashPool101) {
					if (checkPool101Btn) {
						// favIdString and gameTypeRadio change only while gameType is still
						// "pool". Picking another variant in between leaves them as they were.
						if (checkPoolOn101 && gameType.equalsIgnoreCase("pool")) {
							otherOptionCheck = true;
							favIdString = "13 Card 101 Pool";
							gameTypeRadio = "101";
							seekMovement.setProgress(Integer
									.parseInt(sliderValue));

						}
					}
				} else {
					if (gameType.equalsIgnoreCase("pool")) {

						favIdString = "13 Card 101 Pool";
						gameTypeRadio = "101";
					}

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
				sliderValue = "0";

				isClickfalse = true;
				if (!cashPool102) {

					if (checkPool102Btn) {
						if (checkPoolOn102 && gameType.equalsIgnoreCase("pool")) {
							otherOptionCheck = true;
							favIdString = "13 Card 201 Pool";
							gameTypeRadio = "201";

							seekMovement.setProgress(Integer
									.parseInt(sliderValue));
						}
					}
				} else {
					if (gameType.equalsIgnoreCase("pool")) {

						favIdString = "13 Card 201 Pool";
						gameTypeRadio = "201";
					}

				}
			}
		});

		// Best of 2 deals fixes the player count at 2. Only playerImg2 is enabled, and the view is
		// prepared and that button checked here, so play is enabled without a player click.
		dealImg2.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				dealImg2.setChecked(true);
				dealImg6.setChecked(false);

				playerImg2.setEnabled(true);
				playerImg6.setEnabled(false);
				playerImg2.setChecked(false);
				playerImg6.setChecked(false);
				btnPlay.setEnabled(true);

				sliderValue = "0";

				isClickfalse = true;

				if (!chech2DealCash) {
					checkDealBtn = true;
					if (checkDealBtn) {
						if (checkDealOn2) {
							if (gameType.equalsIgnoreCase("deal")) {
								otherOptionCheck = true;
								seekMovement.setProgress(Integer
										.parseInt(sliderValue));
								favIdString = "13 Card Best Of 2 Deals";
								noofDealRadio = "2";
								noOfPlayers = "2";
								gameIdString = "Chips";
								entryFee = "250";

								loginData = DataAccessManager.getLoginData();
								communicationHandler = new CommunicationHandler(
										FindGameActivity.this,
										FindGameActivity.this);
								prepareView13();
								playerImg2.setChecked(true);

							}
						}
						checkDealBtn = false;
					}

				} else if (gameType.equalsIgnoreCase("deal")) {

					deel2RupessProgress();

					otherOptionCheck = true;

					favIdString = "13 Card Best Of 2 Deals";
					noofDealRadio = "2";
					noOfPlayers = "2";

					loginData = DataAccessManager.getLoginData();
					communicationHandler = new CommunicationHandler(
							FindGameActivity.this, FindGameActivity.this);

					// After preparation, the flags select the 2-deal table. checkCashPlay sends
					// the play button to the cash path, which calls playerValueCash13 unless
					// checkPlayBtnCash is set.
					prepareViewCash13();

					checkPointprogressInCash = true;
					checkPoolProgressInCash = true;
					check6DealProgressInCash = true;
					check2DealProgressInCash = false;

					playerImg2.setChecked(true);

					checkCash21Btn = true;
					checkCashPlay = true;
				}

			}
		});

		// Best of 6 deals fixes the player count at 6. Only playerImg6 is enabled, and the view is
		// prepared and that button checked here.
		dealImg6.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				dealImg6.setChecked(true);
				dealImg2.setChecked(false);
				playerImg2.setEnabled(false);
				playerImg6.setEnabled(true);

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);
				btnPlay.setEnabled(true);

				sliderValue = "0";

				isClickfalse = true;

				if (!chech6DealCash) {
					checkDealBtn = true;
					if (checkDealBtn) {
						if (checkDealOn6) {

							if (gameType.equalsIgnoreCase("deal")) {
								otherOptionCheck = true;
								favIdString = "13 Card Best Of 6 Deals";
								noofDealRadio = "6";
								seekMovement.setProgress(Integer
										.parseInt(sliderValue));

								noOfPlayers = "6";
								entryFee = "250";
								gameIdString = "Chips";
								loginData = DataAccessManager.getLoginData();
								communicationHandler = new CommunicationHandler(
										FindGameActivity.this,
										FindGameActivity.this);
								prepareView13();

								playerImg6.setChecked(true);
							}
						}
						checkDealBtn = false;
					}

				} else if (gameType.equalsIgnoreCase("deal")) {
					deel6RupessProgress();

					otherOptionCheck = true;

					check2DealProgressInCash = true;
					// Selects the 6-deal table; the other three flags are set true.
					check6DealProgressInCash = false;

					checkPointprogressInCash = true;
					checkPoolProgressInCash = true;

					favIdString = "13 Card Best Of 6 Deals";
					noofDealRadio = "6";

					noOfPlayers = "6";

					loginData = DataAccessManager.getLoginData();
					communicationHandler = new CommunicationHandler(
							FindGameActivity.this, FindGameActivity.this);
					prepareViewCash13();

					playerImg6.setChecked(true);

					checkCashPlay = true;

					checkCash21Btn = true;

				}
			}
		});

		// Loose: stops the loose/strict arrows, starts the player-count arrows and enables both
		// player buttons.
		looseImg.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				LsInsible = true;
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
				isClickfalse = true;
				sliderValue = "0";

				// checkGameTypeInCash is set by the 21-card cash click.
				if (!checkGameTypeInCash) {
					if (check21CardBtn) {
						checkPlay = true;
						isPointGame21 = true;
						isTrue = true;
						gameType = "21Cards";
						gameTypeName = "Loose";
						position = 0;
						From = "PracticeStake21CardsActivity";

						// gameTypeName is assigned just above, so this always matches.
						if (gameTypeName.equalsIgnoreCase("Loose")) {

							favIdString = "21 Card Points Loose";
						}
					}
				} else {

					gameType = "21Cards";
					gameTypeName = "Loose";

					checkloadCash13 = true;
					checkCashServer21 = true;
					checkWithCashServer = true;
					// With these two flags set, both player clicks take the 21-card cash
					// preparation and set checkPlayBtnCash.
					checkPrepareCash21Player2 = true;

					checkPrepareCash21Player6 = true;
					position = 0;
					isTrue = true;
					From = "CashStake21CardsActivity";

					checkCashPlay = true;

					if (gameTypeName.equalsIgnoreCase("Loose")) {

						favIdString = "21 Card Points Loose";
					}
				}

			}
		});
		strickImg.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				LsInsible = true;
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

				playerImg2.setChecked(false);
				playerImg6.setChecked(false);

				btnPlay.setEnabled(false);

				sliderValue = "0";

				isClickfalse = true;

				if (!checkGameTypeInCash) {
					if (check21CardBtn) {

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
				} else {

					gameType = "21Cards";
					gameTypeName = "Strict";

					checkloadCash13 = true;
					checkCashServer21 = true;
					checkWithCashServer = true;

					position = 0;
					isTrue = true;
					From = "CashStake21CardsActivity";

					checkPrepareCash21Player2 = true;
					checkPrepareCash21Player6 = true;

					checkCashSeekBar = true;
					checkCashPlay = true;

					if (gameTypeName.equalsIgnoreCase("Strict")) {

						favIdString = "21 Card Points Strict";
					}

				}

			}
		});

		btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
				// Disabled first, so repeated taps do not start a second game. The player clicks
				// and the 2/6-deal clicks enable it again.
				btnPlay.setEnabled(false);
				// Order of precedence: cash play (checkCashPlay), then 21-card practice
				// (checkPlay), then 13-card practice. The last needs both checkplayBtn from the
				// practice click and otherOptionCheck from a variant click.
				if (!checkCashPlay) {
					if (!checkPlay) {

						if (checkplayBtn) {

							if (otherOptionCheck) {

								playerValue13();

								otherOptionCheck = false;
							}

							// Cleared even when otherOptionCheck was false, so another 13-card
							// practice play needs the practice button again.
							checkplayBtn = false;

						}
					} else {
						selectOption = false;
						playerValue21();

					}
				} else {
					// checkPlayBtnCash is set by the player clicks on the 21-card cash path.
					if (!checkPlayBtnCash) {
						playerValueCash13();
						checkCashPlay = false;
					} else {
						playerValueCash21();
						checkPlayBtnCash = false;
						checkCashPlay = false;

					}

				}

			}
		});

		find_btn_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				allBooleanValueReset();
				finish();
			}
		});
	}
}
