/*
 * Shows a buy-in dialog before the player joins a cash rummy table. It reads which screen launched
 * it and which table was chosen, then fills labels with the table name, type, point value, minimum
 * and maximum buy-in and account balance. It then checks the amount the player picks. Table
 * details come either from a list in Const at the given position or from the JSON object
 * Const.finalItem, depending on the "From" extra. On an accepted submit, createInitialJsonObject
 * picks one of three builders that write a fresh Const.jsonInitGData, then HelpPopup starts with
 * the 13-card flag and this screen finishes.
 */
package com.jalvodor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.Const;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expects intent extras "Position" (row index), "From" (source screen tag) and "IsPointGame".
 */
public class InitialPopUpCash extends Activity {

	private Button												initial_btn_cancle;
	private Button												initial_btn_submit;
	private TextView											txt_initial_tablename;
	private TextView											txt_initial_type;
	private TextView											txt_initial_pointvalue;
	private TextView											txt_initial_minimumrequired;
	private TextView											txt_initial_maximumallowed;
	private TextView											txt_initial_accountbalance;
	private TextView											txt_radiomax_allowed;
	private RadioButton											initial_rbtn_maximum;
	private RadioButton											initial_rbtn_other;
	private RadioGroup											initial_radio_group;
	private EditText											edt_initial_other;
	/**
	 * Static, so the value set by the most recent prepareViews is shared by every instance and is
	 * passed to HelpPopup as "is13Card".
	 */
	public static boolean										is13card	= true;
	String														amount		= "";
	/**
	 * Index into the Const list of the source screen; it is 0 when the extra is absent.
	 */
	int															position;
	/**
	 * Selects both the label source in prepareViews and the JSON builder in
	 * createInitialJsonObject; both compare it case-insensitively.
	 */
	String														fromActivity	= "";
	public boolean												isPointGame;
	/**
	 * Only the first row is read; its columns 25, 42, 32 and 2 supply the player id, the user
	 * name, the balance and the avatar id.
	 */
	List<List<String>>											loginData;
	/**
	 * Static buy-in ceiling in whole units, computed in prepareViews; an accepted custom amount
	 * replaces it, so the builders send it as TotalChips.
	 */
	static int													maximum;
	/**
	 * Blocks repeated submits once an accepted amount has started navigation; it is cleared again
	 * when a custom amount is rejected after being set.
	 */
	private boolean												isSubmitClick	= false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.initialpopupcash);
		position = getIntent().getIntExtra("Position", 0);
		// getStringExtra gives null when "From" is absent, and prepareViews calls equalsIgnoreCase
		// on this value, so callers are expected to always pass it.
		fromActivity = getIntent().getStringExtra("From");
		isPointGame = getIntent().getBooleanExtra("IsPointGame", false);
		// initComponents must run first because prepareViews writes into the views it binds.
		initComponents();
		prepareViews();
	}

	/**
	 * Fills the labels and computes maximum for the source screen, then wires the radio group,
	 * cancel and submit listeners.
	 */
	private void prepareViews() {
		loginData = DataAccessManager.getLoginData();
		// For the 13-card table list, the maximum is point value × 80 × 10; for example "0.5"
		// gives (int)(0.5 × 800) = 400, while the minimum label shows the row's own MinEntry text.
		if (fromActivity.equalsIgnoreCase("CashTablePoint")) {
			is13card = true;
			txt_initial_tablename.setText(Const.arrayCashPoint.get(position).getTableName());
			txt_initial_type.setText(Const.arrayCashPoint.get(position).getGameTypename());
			txt_initial_pointvalue.setText(Const.arrayCashPoint.get(position).getPointValue());
			maximum = (int) (Float.parseFloat(Const.arrayCashPoint.get(position).getPointValue()) * 80f * 10f);
			txt_initial_minimumrequired.setText(Const.arrayCashPoint.get(position).getMinEntry());
		} else if (fromActivity.equalsIgnoreCase("CashStake21CardsActivity")) {
			is13card = false;
			try {
				txt_initial_tablename.setText(Const.finalItem.get("TableName").toString());
				txt_initial_type.setText(Const.finalItem.get("GameTypeName").toString());
				txt_initial_pointvalue.setText(Const.finalItem.get("PointValue").toString());
				if (isPointGame) {
					// 21-card point game: the maximum is point value × 2000, so 0.5 gives 1000.
					maximum = (int) (Float.parseFloat(Const.finalItem.get("PointValue").toString()) * 200f * 10f);
				} else {
					// Non-point stake games get a ceiling of 0, which shows in both maximum
					// labels; any positive custom amount is then rejected as above the maximum.
					maximum = 0;
				}
				// The minimum is a float product turned into text, so 0.5 × 200 shows "100.0"; the
				// submit handler parses it back with Float.parseFloat and truncates it to an int.
				txt_initial_minimumrequired.setText("" + Float.parseFloat(Const.finalItem.get("PointValue").toString()) * 200f);
			}
			catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (fromActivity.equalsIgnoreCase("CashTablePoint21Cards")) {
			// Uses the same formulas as the 21-card stake case, but reads
			// arrayPracticePoint21Cards at position.
			is13card = false;
			txt_initial_tablename.setText(Const.arrayPracticePoint21Cards.get(position).getTableName());
			txt_initial_type.setText(Const.arrayPracticePoint21Cards.get(position).getGameTypename());
			txt_initial_pointvalue.setText(Const.arrayPracticePoint21Cards.get(position).getPointValue());
			maximum = (int) (Float.parseFloat(Const.arrayPracticePoint21Cards.get(position).getPointValue()) * 200f * 10f);
			txt_initial_minimumrequired.setText("" + Float.parseFloat(Const.arrayPracticePoint21Cards.get(position).getPointValue()) * 200f);
		} else if (fromActivity.equalsIgnoreCase("CashStake13CardsActivity")) {
			is13card = true;
			try {
				txt_initial_tablename.setText(Const.finalItem.get("TableName").toString());
				txt_initial_type.setText(Const.finalItem.get("GameTypeName").toString());
				txt_initial_pointvalue.setText(Const.finalItem.get("PointValue").toString());
				if (isPointGame) {
					// 13-card point game: point value × 800, so 1 gives 800; the minimum label
					// below is point value × 80, for example "80.0".
					maximum = (int) (Float.parseFloat(Const.finalItem.get("PointValue").toString()) * 80f * 10f);
				} else {
					maximum = 0;
				}
				txt_initial_minimumrequired.setText("" + Float.parseFloat(Const.finalItem.get("PointValue").toString()) * 80f);
			}
			catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// The summary label and the label beside the maximum radio both show the same ceiling.
		txt_initial_maximumallowed.setText("" + maximum);
		// Column 32 of the first login row is both shown here and compared in the submit handler,
		// so it must parse as a float.
		txt_initial_accountbalance.setText(loginData.get(0).get(32));
		txt_radiomax_allowed.setText("" + maximum);
		// It is checked before the listener is attached, so this first selection does not run the
		// keyboard logic below.
		initial_rbtn_maximum.setChecked(true);
		initial_radio_group.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Choosing "other" enables the amount field and asks for the soft keyboard; any
				// other choice disables the field and hides the keyboard using the field's window
				// token.
				if (checkedId == R.id.initial_rbtn_other) {
					edt_initial_other.setEnabled(true);
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(edt_initial_other, InputMethodManager.SHOW_IMPLICIT);
				} else {
					edt_initial_other.setEnabled(false);
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(edt_initial_other.getWindowToken(), 0);
				}
			}
		});
		initial_btn_cancle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closes the dialog without building JSON or starting a game.
				finish();
			}
		});
		initial_btn_submit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// After an accepted submit sets the flag, further taps do nothing.
				if (!isSubmitClick) {
					System.out.println("Submit button click");
					if (initial_rbtn_maximum.isChecked()) {
						// Compares the int ceiling with the float balance: maximum 400 with a
						// balance of "350.50" is rejected, while a balance of "400" passes.
						if (maximum > Float.parseFloat(loginData.get(0).get(32))) {
							Toast.makeText(InitialPopUpCash.this, "You do not have enough credit", Toast.LENGTH_SHORT).show();
						} else {
							// The order of steps matters: set the flag, build the JSON from the
							// current maximum, write the preference, start HelpPopup, then finish.
							isSubmitClick = true;
							createInitialJsonObject();
							// Only this branch writes the "isDisconnected" preference.
							DataAccessManager.setSPValueByKey(getApplicationContext(), "isDisconnected", "false");
							Intent gamePlay = new Intent(InitialPopUpCash.this, HelpPopup.class);
							gamePlay.putExtra("is13Card", is13card);
							startActivity(gamePlay);
							finish();
						}
					} else if (initial_rbtn_other.isChecked()) {
						edt_initial_other.setEnabled(true);
						// An empty or whitespace-only entry shows a prompt toast and leaves
						// isSubmitClick false.
						if (!edt_initial_other.getText().toString().trim().equals("")) {
							// Each check parses the trimmed text again with Integer.parseInt, so
							// the entry must be a plain integer; a decimal such as "12.5" makes it
							// throw NumberFormatException.
							if (Integer.parseInt(edt_initial_other.getText().toString().trim()) > Float.parseFloat(loginData.get(0).get(32))) {
								Toast.makeText(InitialPopUpCash.this, "You do not have enough credit", Toast.LENGTH_SHORT).show();
							} else if (Integer.parseInt(edt_initial_other.getText().toString().trim()) <= maximum) {
								isSubmitClick = true;
								// This parse uses the untrimmed text, unlike the two above, and
								// the minimum comes from the label's text rather than from a
								// stored number.
								if (Integer.parseInt(edt_initial_other.getText().toString()) >= (int) Float.parseFloat(txt_initial_minimumrequired
										.getText()
										.toString())) {
									// Overwrites the static maximum with the chosen amount so the
									// builders send it as TotalChips; from here on, the displayed
									// maximum and the stored value differ.
									maximum = Integer.parseInt(edt_initial_other.getText().toString());
									createInitialJsonObject();
									Intent gamePlay = new Intent(InitialPopUpCash.this, HelpPopup.class);
									gamePlay.putExtra("is13Card", is13card);
									startActivity(gamePlay);
									finish();
								} else {
									// Reached when the amount is below the minimum; the flag is
									// cleared so the player can try again.
									Toast.makeText(InitialPopUpCash.this, "Insufficient balance", Toast.LENGTH_SHORT).show();
									isSubmitClick = false;
								}
							} else {
								Toast.makeText(InitialPopUpCash.this, "Your entered amount is more than maximum allowed", Toast.LENGTH_SHORT).show();
								isSubmitClick = false;
							}
						} else {
							Toast.makeText(InitialPopUpCash.this, "Please enter an amount to proceed", Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		});
	}

	/**
	 * Binds each field to its view in the initialpopupcash layout; prepareViews then writes to
	 * these views and attaches listeners to them.
	 */
	private void initComponents() {
		txt_initial_tablename = (TextView) findViewById(R.id.txt_initial_tablename);
		txt_initial_type = (TextView) findViewById(R.id.txt_initial_type);
		txt_initial_pointvalue = (TextView) findViewById(R.id.txt_initial_pointvalue);
		txt_initial_minimumrequired = (TextView) findViewById(R.id.txt_initial_minimumrequired);
		txt_initial_maximumallowed = (TextView) findViewById(R.id.txt_initial_maximumallowed);
		txt_initial_accountbalance = (TextView) findViewById(R.id.txt_initial_accountbalance);
		txt_radiomax_allowed = (TextView) findViewById(R.id.txt_radiomax_allowed);
		initial_rbtn_maximum = (RadioButton) findViewById(R.id.initial_rbtn_maximum);
		initial_rbtn_other = (RadioButton) findViewById(R.id.initial_rbtn_other);
		initial_radio_group = (RadioGroup) findViewById(R.id.initial_radio_group);
		edt_initial_other = (EditText) findViewById(R.id.edt_initial_other);
		initial_btn_submit = (Button) findViewById(R.id.initial_btn_submit);
		initial_btn_cancle = (Button) findViewById(R.id.initial_btn_cancle);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only asks the runtime to collect garbage; a collection is not guaranteed.
		System.gc();
	}

	// to create initial cash game json object
	public void createJsonObjectCashPoint() {
		// Builds the join payload for a table from Const.arrayCashPoint and replaces any earlier
		// Const.jsonInitGData; player fields come from the first login row, table fields from the
		// row at position.
		String PlayerId = loginData.get(0).get(25);
		String PlayerUserName = loginData.get(0).get(42);
		String playerPracticeChip = loginData.get(0).get(32);
		// The avatar id stays 1 when column 2 is not an integer, because any exception from the
		// parse is swallowed.
		int avtarId = 1;
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
		}
		try {
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", PlayerId);
			Const.jsonInitGData.put("PlayerUserName", PlayerUserName);
			Const.jsonInitGData.put("PlayerPractiseChips", playerPracticeChip);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType", Const.arrayCashPoint.get(position).getRackTypeName());
			// Sent as a string: either the ceiling from prepareViews or, for a custom amount, the
			// amount accepted in the submit handler.
			Const.jsonInitGData.put("TotalChips", maximum + "");
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.arrayCashPoint.get(position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", Const.arrayCashPoint.get(position).getGameId());
			Const.jsonInitGData.put("TableId", Const.arrayCashPoint.get(position).getTableId());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName", Const.arrayCashPoint.get(position).getTableName());
			Const.jsonInitGData.put("EntryFee", Const.arrayCashPoint.get(position).getEntryFee());
			Const.jsonInitGData.put("ExtraTime", Const.arrayCashPoint.get(position).getExtratime());
			Const.jsonInitGData.put("GameType", Const.arrayCashPoint.get(position).getGameType());
			Const.jsonInitGData.put("GameTypeName", Const.arrayCashPoint.get(position).getGameTypename());
			Const.jsonInitGData.put("IsCashGame", true);
			Const.jsonInitGData.put("MaxExtraTime", Const.arrayCashPoint.get(position).getMaxExtratime());
			Const.jsonInitGData.put("MaximumPlayer", Const.arrayCashPoint.get(position).getMaxPlayers());
			Const.jsonInitGData.put("MinEntry", Const.arrayCashPoint.get(position).getMinEntry());
			Const.jsonInitGData.put("MinimumPlayer", Const.arrayCashPoint.get(position).getMinPlayer());
			Const.jsonInitGData.put("MoveTime", Const.arrayCashPoint.get(position).getMoveTime());
			Const.jsonInitGData.put("NumberOfDeal", Const.arrayCashPoint.get(position).getNoofDeal());
			Const.jsonInitGData.put("NumberOfDecks", Const.arrayCashPoint.get(position).getNoofDeck());
			Const.jsonInitGData.put("PointValue", Const.arrayCashPoint.get(position).getPointValue());
			Const.jsonInitGData.put("Prize", Const.arrayCashPoint.get(position).getPrize());
			Const.jsonInitGData.put("RakePercentage", Const.arrayCashPoint.get(position).getRackPercentage());
			Const.jsonInitGData.put("RummyPlayType", Const.arrayCashPoint.get(position).getRakeType());
			Const.jsonInitGData.put("TableNName", Const.arrayCashPoint.get(position).getTableName());
			Const.jsonInitGData.put("Variant", Const.arrayCashPoint.get(position).getVarient());
			// Turns the row's text flag into a JSON boolean; only "true", in any letter case,
			// gives true.
			Const.jsonInitGData.put("Is21Cards", Const.arrayCashPoint.get(position).getIs21Cards().equalsIgnoreCase("true") ? true : false);
			Const.jsonInitGData.put("PrivateTableId", Const.arrayCashPoint.get(position).getPrivateTableId());
			// The serialized string is used only for the log line; the payload itself stays in
			// Const.jsonInitGData for later readers.
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: " + jsonStrInitGData);
		}
		catch (JSONException e) {
			// On a JSONException, jsonInitGData is left holding only the keys put so far, because
			// the new object was assigned before the puts.
			e.printStackTrace();
		}

	}

	// to create initial 21 cards point table json object
	public void createJsonObject21Cards() {
		// Uses the same keys as createJsonObjectCashPoint, but the table fields come from
		// Const.arrayPracticePoint21Cards at position, and RummyPlayType takes the rake type name
		// rather than the rake type.
		String PlayerId = loginData.get(0).get(25);
		String PlayerUserName = loginData.get(0).get(42);
		String playerPracticeChip = loginData.get(0).get(32);
		int avtarId = 1;
		try {
			// Same fallback as in the cash-point builder: a swallowed parse exception leaves the
			// avatar id at 1.
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
		}
		try {
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", PlayerId);
			Const.jsonInitGData.put("PlayerUserName", PlayerUserName);
			Const.jsonInitGData.put("PlayerPractiseChips", playerPracticeChip);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			Const.jsonInitGData.put("RummyType", Const.arrayPracticePoint21Cards.get(position).getRackTypeName());
			// Carries the same static maximum, so a custom amount accepted just before this call
			// is what gets sent.
			Const.jsonInitGData.put("TotalChips", maximum + "");
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.arrayPracticePoint21Cards.get(position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", Const.arrayPracticePoint21Cards.get(position).getGameId());
			Const.jsonInitGData.put("TableId", Const.arrayPracticePoint21Cards.get(position).getTableId());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName", Const.arrayPracticePoint21Cards.get(position).getTableName());
			Const.jsonInitGData.put("EntryFee", Const.arrayPracticePoint21Cards.get(position).getEntryFee());
			Const.jsonInitGData.put("ExtraTime", Const.arrayPracticePoint21Cards.get(position).getExtratime());
			Const.jsonInitGData.put("GameType", Const.arrayPracticePoint21Cards.get(position).getGameType());
			Const.jsonInitGData.put("GameTypeName", Const.arrayPracticePoint21Cards.get(position).getGameTypename());
			Const.jsonInitGData.put("IsCashGame", true);
			Const.jsonInitGData.put("MaxExtraTime", Const.arrayPracticePoint21Cards.get(position).getMaxExtratime());
			Const.jsonInitGData.put("MaximumPlayer", Const.arrayPracticePoint21Cards.get(position).getMaxPlayers());
			Const.jsonInitGData.put("MinEntry", Const.arrayPracticePoint21Cards.get(position).getMinEntry());
			Const.jsonInitGData.put("MinimumPlayer", Const.arrayPracticePoint21Cards.get(position).getMinPlayer());
			Const.jsonInitGData.put("MoveTime", Const.arrayPracticePoint21Cards.get(position).getMoveTime());
			Const.jsonInitGData.put("NumberOfDeal", Const.arrayPracticePoint21Cards.get(position).getNoofDeal());
			Const.jsonInitGData.put("NumberOfDecks", Const.arrayPracticePoint21Cards.get(position).getNoofDeck());
			Const.jsonInitGData.put("PointValue", Const.arrayPracticePoint21Cards.get(position).getPointValue());
			Const.jsonInitGData.put("Prize", Const.arrayPracticePoint21Cards.get(position).getPrize());
			Const.jsonInitGData.put("RakePercentage", Const.arrayPracticePoint21Cards.get(position).getRackPercentage());
			Const.jsonInitGData.put("RummyPlayType", Const.arrayPracticePoint21Cards.get(position).getRackTypeName());
			Const.jsonInitGData.put("TableNName", Const.arrayPracticePoint21Cards.get(position).getTableName());
			Const.jsonInitGData.put("Variant", Const.arrayPracticePoint21Cards.get(position).getVarient());
			Const.jsonInitGData.put("Is21Cards", Const.arrayPracticePoint21Cards.get(position).getIs21Cards().equalsIgnoreCase("true") ? true : false);
			Const.jsonInitGData.put("PrivateTableId", Const.arrayPracticePoint21Cards.get(position).getPrivateTableId());
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: " + jsonStrInitGData);
		}
		catch (JSONException e) {
			e.printStackTrace();
		}

	}

	// to create initial json object based on the game mode
	public void createInitialJsonObject() {
		// Dispatches on the same "From" value that prepareViews used, so the payload matches the
		// table on screen; the two list sources also store their tag under
		// "lastDisconnectedGmType" before building.
		if (fromActivity.equalsIgnoreCase("CashTablePoint")) {
			DataAccessManager.setSPValueByKey(getApplicationContext(), "lastDisconnectedGmType", "CashTablePoint");
			createJsonObjectCashPoint();
		} else if (fromActivity.equalsIgnoreCase("CashTablePoint21Cards")) {
			DataAccessManager.setSPValueByKey(getApplicationContext(), "lastDisconnectedGmType", "CashTablePoint21Cards");
			createJsonObject21Cards();
		} else if (fromActivity.equalsIgnoreCase("CashStake21CardsActivity")) {
			// Both stake sources share one builder that reads Const.finalItem; if "From" matches
			// none of the four tags, Const.jsonInitGData is left as it was.
			createJsonForPlayNow();
		} else if (fromActivity.equalsIgnoreCase("CashStake13CardsActivity")) {
			createJsonForPlayNow();
		}
	}

	// to create initial json object for cash stake games..
	public void createJsonForPlayNow() {
		// Builds the payload from Const.finalItem, which must still hold the item shown in
		// prepareViews; any absent key throws JSONException, which is caught below.
		String PlayerId = loginData.get(0).get(25);
		String PlayerUserName = loginData.get(0).get(42);
		String playerPracticeChip = loginData.get(0).get(32);
		int avtarId = 1;
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
		}
		try {
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", PlayerId);
			Const.jsonInitGData.put("PlayerUserName", PlayerUserName);
			Const.jsonInitGData.put("PlayerPractiseChips", playerPracticeChip);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			// RummyType comes from "RakeTypeName" and RummyPlayType from "RakeType", the same
			// split as in the cash-point builder.
			Const.jsonInitGData.put("RummyType", Const.finalItem.get("RakeTypeName").toString());
			Const.jsonInitGData.put("TotalChips", maximum + "");
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", Const.finalItem.get("GameId").toString());
			Const.jsonInitGData.put("TableId", Const.finalItem.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", avtarId);
			Const.jsonInitGData.put("tableName", Const.finalItem.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", Const.finalItem.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime", Const.finalItem.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType", Const.finalItem.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName", Const.finalItem.get("GameTypeName").toString());
			Const.jsonInitGData.put("IsCashGame", true);
			Const.jsonInitGData.put("MaxExtraTime", Const.finalItem.get("MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer", Const.finalItem.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("MinEntry", Const.finalItem.get("MinEntry").toString());
			Const.jsonInitGData.put("MinimumPlayer", Const.finalItem.get("MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", Const.finalItem.get("MoveTime").toString());
			Const.jsonInitGData.put("NumberOfDeal", Const.finalItem.get("NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", Const.finalItem.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue", Const.finalItem.get("PointValue").toString());
			Const.jsonInitGData.put("Prize", Const.finalItem.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage", Const.finalItem.get("RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType", Const.finalItem.get("RakeType").toString());
			Const.jsonInitGData.put("TableNName", Const.finalItem.get("TableName").toString());
			Const.jsonInitGData.put("Variant", Const.finalItem.get("Variant").toString());
			Const.jsonInitGData.put("Is21Cards", Const.finalItem.get("Is21Cards").toString().equalsIgnoreCase("true") ? true : false);
			// With Android's org.json, putting null removes the key, so this payload carries no
			// PrivateTableId entry.
			Const.jsonInitGData.put("PrivateTableId", null);
			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: " + jsonStrInitGData);
		}
		catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
