/*
 * Shows a buy-in dialog for joining a rummy table, fills it from one of five table sources chosen
 * by the "From" intent extra, checks the chosen amount against the player's balance and the
 * table's limits, then builds the join data and opens HelpPopup. onCreate reads the extras and
 * binds the views before calling prepareViews, which needs both. prepareViews derives the static
 * maximum from the selected table, shows it, and wires the radio group and both buttons. Submit
 * validates the choice, may overwrite maximum with a typed amount, and calls
 * createInitialJsonObject. That method dispatches to one of four builders, each replacing the
 * shared Const.jsonInitGData with a new object whose TotalChips is maximum.
 */
package com.jalvodor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.Const;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per join attempt. The statics is13card and maximum, and Const.jsonInitGData, carry
 * its results to the next screen after finish.
 */
public class InitialPopUp extends Activity {

    /**
     * Filled once in prepareViews. txt_initial_minimumrequired is also read back on submit as the
     * lower bound for a typed amount, so its text must parse as a float.
     */
    private TextView txt_initial_tablename, txt_initial_type, txt_initial_pointvalue, txt_initial_minimumrequired,
            txt_initial_maximumallowed, txt_initial_accountbalance, txt_radiomax_allowed;
    /**
     * Both sit in initial_radio_group, so exactly one is checked after prepareViews checks the
     * Maximum button. Submit branches on which one it is.
     */
    private RadioButton initial_rbtn_maximum, initial_rbtn_other;
    private RadioGroup initial_radio_group;
    /**
     * Read only by the two stake branches of prepareViews. When it is false, they set maximum to
     * 0.
     */
    public boolean isPointGame = false;
    /**
     * Assigned in prepareViews, and only its first row is read. Index 29 of that row is both the
     * balance shown on screen and the figure every buy-in is compared against, so it must parse
     * with Integer.parseInt.
     */
    List<List<String>> loginData;
    private Button initial_btn_submit, initial_btn_cancle;
    private EditText edt_initial_other;
    String amount = "";
    /**
     * Index into whichever table list fromActivity selects. It defaults to 0 when the intent has
     * no Position extra.
     */
    int position;
    /**
     * Compared case-insensitively in prepareViews and createInitialJsonObject. If the intent has
     * no From extra, getStringExtra returns null and the first equalsIgnoreCase call throws
     * NullPointerException.
     */
    String fromActivity = "";
    /**
     * Static, so the value set here outlives this screen, and it is what is passed to HelpPopup as
     * "is13Card". Each branch of prepareViews sets it from its table.
     */
    public static boolean is13card = true;
    /**
     * Guards submit against a second tap before finish takes effect. It is set before HelpPopup is
     * started, and set back to false on the two rejections that follow it.
     */
    private boolean isSubmitClick = false;
    /**
     * Static and shared across instances. prepareViews sets it from the table, and submit with
     * Other overwrites it with the typed amount. Every createJson method writes
     * it as TotalChips, so it must hold the final buy-in by the time those run.
     */
    static int maximum = 0;

    /**
     * Order matters here: position, fromActivity and isPointGame must be read, and the views
     * bound, before prepareViews uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.initialpopup);
        // A missing Position extra gives 0, the first row of the selected list.
        position = getIntent().getIntExtra("Position", 0);
        fromActivity = getIntent().getStringExtra("From");
        // A missing IsPointGame extra gives false, which makes both stake branches set maximum to
        // 0.
        isPointGame = getIntent().getBooleanExtra("IsPointGame", false);
        initComponents();
        prepareViews();
    }

    /**
     * Chooses one of five branches by fromActivity. Each branch sets is13card, fills the table
     * name, type, point value and minimum, and computes maximum. The common tail then shows
     * maximum and the balance and attaches the listeners. If no branch matches, maximum keeps
     * whatever static value it already held.
     */
    private void prepareViews() {
        // Only row 0 is used, here and in every builder below.
        loginData = DataAccessManager.getLoginData();
        // The Other amount field stays disabled until the Other radio button is chosen.
        edt_initial_other.setEnabled(false);

        if (fromActivity.equalsIgnoreCase("PracticeTablePoint")) {
            is13card = true;
            txt_initial_tablename.setText(Const.arrayPracticePoint.get(position)
                    .getTableName());
            txt_initial_type.setText(Const.arrayPracticePoint.get(position)
                    .getGameTypename());
            txt_initial_pointvalue.setText(Const.arrayPracticePoint
                    .get(position).getPointValue());
            // Example: point value "0.5" and MinEntry "1000" give maximum = (int)(1000 * 0.5) =
            // 500, while the minimum label shows the raw "1000". The cast truncates toward zero,
            // so a fractional product loses its fraction.
            float pointVal = Float.parseFloat(Const.arrayPracticePoint.get(
                    position).getPointValue());
            maximum = (int) (Float.parseFloat(Const.arrayPracticePoint.get(
                            position).getMinEntry()) * pointVal);
            txt_initial_minimumrequired.setText(Const.arrayPracticePoint.get(
                    position).getMinEntry());
        } else if (fromActivity.equalsIgnoreCase("PrivateTableJoinActivity")) {
            // Boolean.parseBoolean is true only for "true" in any letter case. So "TRUE" gives a
            // 21-card game, and any other text, or null, gives 13 cards.
            is13card = !Boolean.parseBoolean(Const.arrayPrivateTable.get(position).getIs21Cards());
            txt_initial_tablename.setText(Const.arrayPrivateTable.get(position)
                    .getTableName());
            txt_initial_type.setText(Const.arrayPrivateTable.get(position)
                    .getGameTypename());
            txt_initial_pointvalue.setText(Const.arrayPrivateTable
                    .get(position).getPointValue());
            // The cast applies to the product, so a fractional point value counts. Point value 2.5
            // gives 2.5 * 800 = 2000, and the minimum below gives 2.5 * 80 = 200.
            maximum = (int) (Float.parseFloat(Const.arrayPrivateTable.get(
                    position).getPointValue()) * 800);
            // The minimum is shown as an integer string, so the submit check parses it without a
            // fraction.
            txt_initial_minimumrequired.setText((int) (Float
                    .parseFloat(Const.arrayPrivateTable.get(position)
                            .getPointValue())
                    * 80) + "");
        } else if (fromActivity
                .equalsIgnoreCase("PracticeTablePoint21Cards")) {
            // Same arithmetic as the 13-card practice branch, but from the 21-card list and with
            // is13card false.
            is13card = false;

            txt_initial_tablename.setText(Const.arrayPracticePoint21Cards
                    .get(position).getTableName());
            txt_initial_type.setText(Const.arrayPracticePoint21Cards
                    .get(position).getGameTypename());
            txt_initial_pointvalue.setText(Const.arrayPracticePoint21Cards
                    .get(position).getPointValue());
            float pointVal = Float
                    .parseFloat(Const.arrayPracticePoint21Cards.get(position)
                            .getPointValue());
            // Example: MinEntry "500" and point value "2" give maximum 1000.
            maximum = (int) (Float
                    .parseFloat(Const.arrayPracticePoint21Cards.get(position)
                            .getMinEntry()) * pointVal);
            txt_initial_minimumrequired
                    .setText(Const.arrayPracticePoint21Cards.get(position)
                            .getMinEntry());
        } else if (fromActivity.equalsIgnoreCase("PracticeStake13CardsActivity")) {
            is13card = true;
            // Const.finalItem.get throws JSONException for a missing key. The catch then skips
            // every later line of this branch, leaving those labels with their layout text.
            try {
                txt_initial_tablename.setText(Const.finalItem.get("TableName").toString());
                txt_initial_type.setText(Const.finalItem.get("GameTypeName").toString());
                txt_initial_pointvalue.setText(Const.finalItem.get("PointValue").toString());

                // MinEntry here is read from Const.jsonInitGData, the object left by the last
                // builder that ran, not from Const.finalItem. A missing key or a non-numeric value
                // there stops the branch before the minimum label is set.
                if (isPointGame)
                    maximum = (int) (Float.parseFloat(Const.finalItem.get("PointValue").toString()) * Float.parseFloat(Const.jsonInitGData.getString("MinEntry").toString()));
                else
                    maximum = 0;
                // The label shows finalItem's MinEntry, which may differ from the MinEntry used in
                // the product above.
                txt_initial_minimumrequired
                        .setText(Const.finalItem.get("MinEntry").toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (fromActivity.equalsIgnoreCase("PracticeStake21CardsActivity")) {
            // The minimum is 200 times the point value and the maximum ten times that. Point value
            // "1" gives minimum "200.0" and maximum 2000.
            is13card = false;
            try {
                txt_initial_tablename.setText(Const.finalItem.get("TableName").toString());
                txt_initial_type.setText(Const.finalItem.get("GameTypeName").toString());
                txt_initial_pointvalue.setText(Const.finalItem.get("PointValue").toString());

                // Concatenating a float gives text such as "200.0". Submit therefore reads the
                // minimum with Float.parseFloat, since Integer.parseInt would reject the ".0".
                txt_initial_minimumrequired.setText("" + (Float.parseFloat(Const.finalItem.get("PointValue").toString()) * 200));
                if (isPointGame) {
                    // The cast is applied after the full product, so point value "0.25" gives
                    // (int)(0.25 * 200 * 10) = 500.
                    maximum = (int) (Float.parseFloat(Const.finalItem.get("PointValue").toString()) * 200 * 10);
                } else {
                    maximum = 0;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The Maximum radio label and the maximum-allowed label show the same figure, the table
        // limit before any typed amount.
        txt_initial_maximumallowed.setText(maximum + "");
        // Index 29 is the same value submit compares against, so the balance shown matches the
        // balance checked.
        txt_initial_accountbalance.setText(loginData.get(0).get(29));
        txt_radiomax_allowed.setText(maximum + "");
        // The Maximum button is checked before the listener is attached, so this initial check
        // does not run onCheckedChanged and the field stays disabled.
        initial_rbtn_maximum.setChecked(true);
        // Switching buttons only enables or disables the Other field and hides the keyboard. It
        // never changes maximum.
        initial_radio_group
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Choosing Other only enables the field; maximum keeps the table's limit
                        // until submit.
                        if (checkedId == R.id.initial_rbtn_other) {
                            edt_initial_other.setEnabled(true);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            // With HIDE_IMPLICIT_ONLY here, a keyboard the
                            // user opened explicitly stays up. The else branch passes 0, which
                            // hides it in either case.
                            imm.hideSoftInputFromWindow(
                                    edt_initial_other.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                        } else {
                            edt_initial_other.setEnabled(false);
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(
                                    edt_initial_other.getWindowToken(), 0);

                        }

                    }
                });
        // Cancel finishes without building join data. Const.jsonInitGData and the statics keep
        // whatever values they had.
        initial_btn_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Rejections show a toast and leave the dialog open. Accepted submits build the join data,
        // start HelpPopup with is13card and finish this screen.
        initial_btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once isSubmitClick is true, later taps do nothing until a rejection resets it.
                if (!isSubmitClick) {
                    System.out.println("Submit button click");
                    if (initial_rbtn_maximum.isChecked()) {
                        // Example: maximum 2000 and balance "1500" show the credit toast.
                        // isSubmitClick stays false, so the player can switch to Other and retry.
                        // When maximum is 0 (a stake game with isPointGame false), this check
                        // passes for any balance that is zero or more.
                        if (maximum > Integer.parseInt(loginData.get(0).get(29))) {
                            Toast.makeText(
                                    InitialPopUp.this,
                                    "You do not have enough credit",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // Set before createInitialJsonObject and startActivity, so a repeated
                            // tap during that work is ignored.
                            isSubmitClick = true;
                            createInitialJsonObject();
                            // Stores "false" under isDisconnected through DataAccessManager before
                            // the game screen is opened.
                            DataAccessManager.setSPValueByKey(getApplicationContext(), "isDisconnected", "false");
                            Intent gamePlay = new Intent(InitialPopUp.this, HelpPopup.class);
                            gamePlay.putExtra("is13Card", is13card);
                            startActivity(gamePlay);
                            finish();
                        }
                    } else if (initial_rbtn_other.isChecked()) {
                        edt_initial_other.setEnabled(true);
                        if (!edt_initial_other.getText().toString().trim()
                                .equals("")) {
                            // A non-numeric or too-large entry makes Integer.parseInt throw
                            // NumberFormatException.
                            if (Integer.parseInt(edt_initial_other.getText().toString().trim()) > Integer.parseInt(loginData.get(0).get(29))) {
                                Toast.makeText(
                                        InitialPopUp.this,
                                        "You do not have enough credit",
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                // With maximum 0, any positive entry fails here and shows the
                                // over-maximum toast.
                                if (Integer.parseInt(edt_initial_other.getText().toString().trim()) <= maximum) {
                                    isSubmitClick = true;
                                    // The minimum label is parsed as a float and truncated, so
                                    // "200.0" becomes 200 and "200" also works. Example: table
                                    // limit 2000, balance 5000, typed 500 and minimum 200 pass all
                                    // three checks.
                                    if (Integer.parseInt(edt_initial_other.getText().toString()) >= (int) Float
                                            .parseFloat(txt_initial_minimumrequired.getText().toString())) {
                                        // Must run before createInitialJsonObject, because every
                                        // builder copies maximum into TotalChips. In the example,
                                        // TotalChips becomes "500" rather than the table limit
                                        // 2000.
                                        maximum = Integer.parseInt(edt_initial_other.getText().toString());
                                        createInitialJsonObject();
                                        Intent gamePlay = new Intent(InitialPopUp.this, HelpPopup.class);
                                        gamePlay.putExtra("is13Card", is13card);
                                        startActivity(gamePlay);
                                        finish();
                                    } else {
                                        Toast.makeText(InitialPopUp.this, "Insufficient balance", Toast.LENGTH_SHORT).show();
                                        isSubmitClick=false;
                                    }
                                } else {
                                    Toast.makeText(InitialPopUp.this,
                                            "Your entered amount is more than maximum allowed",
                                            Toast.LENGTH_SHORT).show();
                                    isSubmitClick=false;
                                }
                            }
                        } else {
                            // An empty or all-blank field gets this toast and leaves isSubmitClick
                            // unchanged.
                            Toast.makeText(InitialPopUp.this,
                                    "Please enter an amount to proceed",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the join data for a PracticeTablePoint table from Const.arrayPracticePoint at
     * position. The result is left in Const.jsonInitGData rather than returned.
     */
    public void createJsonObject() {
        // Indexes 25, 42 and 29 of the first login row become the player id, user name and
        // practice chips. The chips value is the same text shown as the balance.
        String PlayerId = loginData.get(0).get(25);
        String PlayerUserName = loginData.get(0).get(42);
        String PlayerPractiseChips = loginData.get(0).get(29);
        // If index 2 is missing or not an integer, any exception falls back to avatar 1.
        int avatar_id;
        try {
            avatar_id = Integer.parseInt(loginData.get(0).get(2));
        } catch (Exception e) {
            avatar_id = 1;
        }
        try {
            // A new object replaces the shared one, so no keys from an earlier join remain. If a
            // put throws, the catch leaves only the keys added before it.
            Const.jsonInitGData = new JSONObject();

            Const.jsonInitGData.put("PlayerId", PlayerId);
            Const.jsonInitGData.put("PlayerUserName", PlayerUserName);
            Const.jsonInitGData.put("PlayerPractiseChips",
                    PlayerPractiseChips);
            // The status flags and the two zero scores are the same constants in all four
            // builders.
            Const.jsonInitGData.put("IsPlaying", true);
            Const.jsonInitGData.put("IsWatching", false);
            Const.jsonInitGData.put("IsConnected", true);
            Const.jsonInitGData.put("IsReconnected", false);
            Const.jsonInitGData.put("IsDisconnected", false);
            Const.jsonInitGData.put("IsDropped", false);
            Const.jsonInitGData.put("CurrentGameScore", "0");
            Const.jsonInitGData.put("CurrentGamePoint", "0");
            // RummyType and RummyPlayType, set further down, both take getRackTypeName from the
            // same row.
            Const.jsonInitGData.put("RummyType",
                    Const.arrayPracticePoint.get(position).getRackTypeName()
            );
            // Written as a string, for example "2000", and not as a number.
            Const.jsonInitGData.put("TotalChips", maximum + "");
            // MaxPlayingPlayer and MaximumPlayer both come from getMaxPlayers.
            Const.jsonInitGData.put("MaxPlayingPlayer", Const.arrayPracticePoint
                    .get(position).getMaxPlayers());
            // The same fixed literal is written in every builder, whichever player joins.
            Const.jsonInitGData.put("PlayerUniqueId",
                    "00000000-0000-0000-0000-000000000000");
            Const.jsonInitGData.put("GameId", Const.arrayPracticePoint.get(position)
                    .getGameId());
            Const.jsonInitGData.put("TableId", Const.arrayPracticePoint.get(position)
                    .getTableId());
            Const.jsonInitGData.put("AvatarId", avatar_id);
            // Both "tableName" and "TableNName" carry the table name. The key spellings are kept
            // as written here.
            Const.jsonInitGData.put("tableName", Const.arrayPracticePoint.get(position)
                    .getTableName());
            Const.jsonInitGData.put("EntryFee", Const.arrayPracticePoint.get(position)
                    .getEntryFee());
            Const.jsonInitGData.put("ExtraTime", Const.arrayPracticePoint.get(position)
                    .getExtratime());
            Const.jsonInitGData.put("GameType", Const.arrayPracticePoint.get(position)
                    .getGameType()
            );
            Const.jsonInitGData.put("GameTypeName", Const.arrayPracticePoint.get(position)
                    .getGameTypename());
            // IsCashGame is false in all four builders.
            Const.jsonInitGData.put("IsCashGame", false);

            Const.jsonInitGData.put("MaxExtraTime", Const.arrayPracticePoint.get(
                    position).getMaxExtratime());
            Const.jsonInitGData.put("MaximumPlayer", Const.arrayPracticePoint.get(
                    position).getMaxPlayers());
            Const.jsonInitGData.put("MinEntry", Const.arrayPracticePoint.get(position)
                    .getMinEntry()
            );
            Const.jsonInitGData.put("MinimumPlayer", Const.arrayPracticePoint.get(
                    position).getMinPlayer());
            Const.jsonInitGData.put("MoveTime", Const.arrayPracticePoint.get(position)
                    .getMoveTime());
            Const.jsonInitGData.put("NumberOfDeal", Const.arrayPracticePoint.get(
                    position).getNoofDeal());
            Const.jsonInitGData.put("NumberOfDecks", Const.arrayPracticePoint
                    .get(position).getNoofDeck());

            Const.jsonInitGData.put("PointValue", Const.arrayPracticePoint.get(position)
                    .getPointValue());
            Const.jsonInitGData.put("Prize", Const.arrayPracticePoint.get(position)
                    .getPrize()
            );
            Const.jsonInitGData.put("RakePercentage", Const.arrayPracticePoint
                    .get(position).getRackPercentage());
            Const.jsonInitGData.put("RummyPlayType", Const.arrayPracticePoint.get(
                    position).getRackTypeName());

            Const.jsonInitGData.put("TableNName", Const.arrayPracticePoint.get(position)
                    .getTableName());
            Const.jsonInitGData.put("Variant", Const.arrayPracticePoint.get(position)
                    .getVarient());
            // The list holds this flag as text, and it is converted to a JSON boolean that is true
            // only for "true" in any letter case.
            Const.jsonInitGData.put("Is21Cards", Const.arrayPracticePoint
                    .get(position).getIs21Cards().equalsIgnoreCase("true"));
            Const.jsonInitGData.put("PrivateTableId", Const.arrayPracticePoint.get(
                    position).getPrivateTableId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs outside the try, so it prints whatever the object held when the loop of puts
        // stopped.
        String initialGmData = Const.jsonInitGData.toString();
        System.out.println("Initial game data >>>>>>>>:: " + initialGmData);
    }

    /**
     * For Join the private table Create Json Object
     */
    public void createJsonObjectPrivateTable() {
        // Same fields as createJsonObject, taken from Const.arrayPrivateTable. TotalChips comes
        // from maximum, which for this source is the point value times 800 unless the player
        // typed another amount.
        String PlayerId = loginData.get(0).get(25);
        // Player fields come from the same login row indexes as in createJsonObject.
        String PlayerUserName = loginData.get(0).get(42);
        String PlayerPractiseChips = loginData.get(0).get(29);
        // Any failure to parse index 2 gives avatar 1, as in the other builders.
        int avatar_id;
        try {
            avatar_id = Integer.parseInt(loginData.get(0).get(2));
        } catch (Exception e) {
            avatar_id = 1;
        }
        try {
            // A fresh object again, so fields from a previous table cannot leak into this join.
            Const.jsonInitGData = new JSONObject();

            Const.jsonInitGData.put("PlayerId", PlayerId);
            Const.jsonInitGData.put("PlayerUserName", PlayerUserName);
            Const.jsonInitGData.put("PlayerPractiseChips",
                    PlayerPractiseChips);
            Const.jsonInitGData.put("IsPlaying", true);
            Const.jsonInitGData.put("IsWatching", false);
            Const.jsonInitGData.put("IsConnected", true);
            Const.jsonInitGData.put("IsReconnected", false);
            Const.jsonInitGData.put("IsDisconnected", false);
            Const.jsonInitGData.put("IsDropped", false);
            Const.jsonInitGData.put("CurrentGameScore", "0");
            Const.jsonInitGData.put("CurrentGamePoint", "0");
            Const.jsonInitGData.put("RummyType",
                    Const.arrayPrivateTable.get(position).getRackTypeName());

            // For a private table, maximum is the point value times 800 unless the player typed
            // another amount on submit.
            Const.jsonInitGData.put("TotalChips", maximum + "");
            Const.jsonInitGData.put("MaxPlayingPlayer", Const.arrayPrivateTable
                    .get(position).getMaxPlayers());
            Const.jsonInitGData.put("PlayerUniqueId",
                    "00000000-0000-0000-0000-000000000000");
            Const.jsonInitGData.put("GameId", Const.arrayPrivateTable.get(position)
                    .getGameId());
            Const.jsonInitGData.put("TableId", Const.arrayPrivateTable.get(position)
                    .getTableId());
            Const.jsonInitGData.put("AvatarId", avatar_id);
            Const.jsonInitGData.put("tableName", Const.arrayPrivateTable
                    .get(position).getTableName());
            Const.jsonInitGData.put("EntryFee", Const.arrayPrivateTable.get(position)
                    .getEntryFee());
            Const.jsonInitGData.put("ExtraTime", Const.arrayPrivateTable.get(
                    position).getExtratime());
            Const.jsonInitGData.put("GameType", Const.arrayPrivateTable.get(position)
                    .getGameType()
            );
            Const.jsonInitGData.put("GameTypeName", Const.arrayPrivateTable.get(
                    position).getGameTypename());
            Const.jsonInitGData.put("IsCashGame", false);

            Const.jsonInitGData.put("MaxExtraTime", Const.arrayPrivateTable.get(
                    position).getMaxExtratime());
            Const.jsonInitGData.put("MaximumPlayer", Const.arrayPrivateTable.get(
                    position).getMaxPlayers());
            Const.jsonInitGData.put("MinEntry", Const.arrayPrivateTable.get(position)
                    .getMinEntry()
            );
            Const.jsonInitGData.put("MinimumPlayer", Const.arrayPrivateTable
                    .get(position).getMinPlayer());
            Const.jsonInitGData.put("MoveTime", Const.arrayPrivateTable.get(position)
                    .getMoveTime());
            Const.jsonInitGData.put("NumberOfDeal", Const.arrayPrivateTable.get(
                    position).getNoofDeal());
            Const.jsonInitGData.put("NumberOfDecks", Const.arrayPrivateTable
                    .get(position).getNoofDeck());

            Const.jsonInitGData.put("PointValue", Const.arrayPrivateTable.get(position)
                    .getPointValue());
            Const.jsonInitGData.put("Prize", Const.arrayPrivateTable.get(position)
                    .getPrize()
            );
            Const.jsonInitGData.put("RakePercentage", Const.arrayPrivateTable
                    .get(position).getRackPercentage());
            Const.jsonInitGData.put("RummyPlayType", Const.arrayPrivateTable.get(
                    position).getRackTypeName());

            Const.jsonInitGData.put("TableNName", Const.arrayPrivateTable.get(position)
                    .getTableName());
            Const.jsonInitGData.put("Variant", Const.arrayPrivateTable.get(position)
                    .getVarient());
            // Converted from the list's text flag the same way as in createJsonObject. Here that
            // flag also decided is13card in prepareViews.
            Const.jsonInitGData.put("Is21Cards", Const.arrayPrivateTable
                    .get(position).getIs21Cards().equalsIgnoreCase("true"));
            // Private tables carry their own PrivateTableId from the list entry.
            Const.jsonInitGData.put("PrivateTableId", Const.arrayPrivateTable.get(
                    position).getPrivateTableId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String initialGmData = Const.jsonInitGData.toString();
        System.out.println("Initial game data >>>>>>>>:: " + initialGmData);
    }

    /**
     * Initialize all views
     *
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

    /**
     * System.gc only requests a collection; the runtime may ignore it.
     */
    @Override
    protected void onResume() {

        super.onResume();
        System.gc();
    }

    /**
     * This json object for the 21 cards rummy
     */
    public void createJsonObject21Cards() {
        String PlayerId = loginData.get(0).get(25);
        String PlayerUserName = loginData.get(0).get(42);
        String PlayerPractiseChips = loginData.get(0).get(29);
        // Index 2 falls back to avatar 1 on any parse failure.
        int avatar_id;
        try {
            avatar_id = Integer.parseInt(loginData.get(0).get(2));
        } catch (Exception e) {
            avatar_id = 1;
        }
        try {
            // Replaces the shared object before any put, as the other builders do.
            Const.jsonInitGData = new JSONObject();

            Const.jsonInitGData.put("PlayerId", PlayerId);
            Const.jsonInitGData.put("PlayerUserName", PlayerUserName);
            Const.jsonInitGData.put("PlayerPractiseChips",
                    PlayerPractiseChips);
            Const.jsonInitGData.put("IsPlaying", true);
            Const.jsonInitGData.put("IsWatching", false);
            Const.jsonInitGData.put("IsConnected", true);
            Const.jsonInitGData.put("IsReconnected", false);
            Const.jsonInitGData.put("IsDisconnected", false);
            Const.jsonInitGData.put("IsDropped", false);
            Const.jsonInitGData.put("CurrentGameScore", "0");
            Const.jsonInitGData.put("CurrentGamePoint", "0");
            Const.jsonInitGData.put("RummyType",
                    Const.arrayPracticePoint21Cards.get(position)
                            .getRackTypeName());
            // TotalChips is maximum: MinEntry times the point value, or the amount typed on
            // submit.
            Const.jsonInitGData.put("TotalChips", maximum + "");
            Const.jsonInitGData.put("MaxPlayingPlayer",
                    Const.arrayPracticePoint21Cards.get(position)
                            .getMaxPlayers());
            Const.jsonInitGData.put("PlayerUniqueId",
                    "00000000-0000-0000-0000-000000000000");
            Const.jsonInitGData.put("GameId",
                    Const.arrayPracticePoint21Cards.get(position).getGameId());
            Const.jsonInitGData.put("TableId",
                    Const.arrayPracticePoint21Cards.get(position).getTableId());
            Const.jsonInitGData.put("AvatarId", avatar_id);
            Const.jsonInitGData.put("tableName",
                    Const.arrayPracticePoint21Cards.get(position)
                            .getTableName());
            Const.jsonInitGData.put("EntryFee",
                    Const.arrayPracticePoint21Cards.get(position)
                            .getEntryFee());
            Const.jsonInitGData.put("ExtraTime",
                    Const.arrayPracticePoint21Cards.get(position)
                            .getExtratime());
            Const.jsonInitGData.put("GameType",
                    Const.arrayPracticePoint21Cards.get(position)
                            .getGameType());
            Const.jsonInitGData.put("GameTypeName",
                    Const.arrayPracticePoint21Cards.get(position)
                            .getGameTypename());
            Const.jsonInitGData.put("IsCashGame", false);
            Const.jsonInitGData.put("MaxExtraTime",
                    Const.arrayPracticePoint21Cards.get(position)
                            .getMaxExtratime());
            Const.jsonInitGData.put("MaximumPlayer",
                    Const.arrayPracticePoint21Cards.get(position)
                            .getMaxPlayers());
            Const.jsonInitGData.put("MinEntry",
                    Const.arrayPracticePoint21Cards.get(position)
                            .getMinEntry());
            Const.jsonInitGData.put("MinimumPlayer",
                    Const.arrayPracticePoint21Cards.get(position)
                            .getMinPlayer());
            Const.jsonInitGData.put("MoveTime",
                    Const.arrayPracticePoint21Cards.get(position).getMoveTime());
            Const.jsonInitGData.put("NumberOfDeal",
                    Const.arrayPracticePoint21Cards.get(position).getNoofDeal());
            Const.jsonInitGData.put("NumberOfDecks",
                    Const.arrayPracticePoint21Cards.get(position).getNoofDeck());
            Const.jsonInitGData.put("PointValue",
                    Const.arrayPracticePoint21Cards.get(position)
                            .getPointValue());
            Const.jsonInitGData.put("Prize",
                    Const.arrayPracticePoint21Cards.get(position).getPrize());
            Const.jsonInitGData.put("RakePercentage",
                    Const.arrayPracticePoint21Cards.get(position)
                            .getRackPercentage());
            Const.jsonInitGData.put("RummyPlayType",
                    Const.arrayPracticePoint21Cards.get(position)
                            .getRackTypeName());
            Const.jsonInitGData.put("TableNName",
                    Const.arrayPracticePoint21Cards.get(position)
                            .getTableName());
            Const.jsonInitGData.put("Variant",
                    Const.arrayPracticePoint21Cards.get(position).getVarient());
            // Converted from text the same way as in the other list-based builders.
            Const.jsonInitGData.put("Is21Cards",
                    Const.arrayPracticePoint21Cards.get(position).getIs21Cards()
                            .equalsIgnoreCase("true"));
            Const.jsonInitGData.put("PrivateTableId", Const.arrayPracticePoint21Cards.get(
                    position).getPrivateTableId());
            // The print is inside the try here, so a failed put skips it.
            String initialGmData = Const.jsonInitGData.toString();
            System.out.println("Initial game data >>>>>>>>:: " + initialGmData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on fromActivity with the same five names prepareViews uses. The three list-based
     * sources first store their own name under lastDisconnectedGmType. The two stake sources share
     * createJsonforPlayNow and store nothing. An unmatched name builds nothing, so
     * Const.jsonInitGData keeps its previous object.
     */
    public void createInitialJsonObject() {
        if (fromActivity.equalsIgnoreCase("PracticeTablePoint")) {
            DataAccessManager.setSPValueByKey(getApplicationContext(), "lastDisconnectedGmType", "PracticeTablePoint");
            createJsonObject();
        } else if (fromActivity.equalsIgnoreCase("PrivateTableJoinActivity")) {
            DataAccessManager.setSPValueByKey(getApplicationContext(), "lastDisconnectedGmType", "PrivateTableJoinActivity");
            createJsonObjectPrivateTable();
        } else if (fromActivity
                .equalsIgnoreCase("PracticeTablePoint21Cards")) {
            DataAccessManager.setSPValueByKey(getApplicationContext(), "lastDisconnectedGmType", "PracticeTablePoint21Cards");
            createJsonObject21Cards();
        } else if (fromActivity.equalsIgnoreCase("PracticeStake21CardsActivity")) {
            // Both stake sources read the same Const.finalItem keys, so one builder serves 13- and
            // 21-card games. The Is21Cards key distinguishes them.
            createJsonforPlayNow();
        } else if (fromActivity.equalsIgnoreCase("PracticeStake13CardsActivity")) {
            createJsonforPlayNow();
        }
    }

    /**
     * Create the json object for the playnow button
     */
    public void createJsonforPlayNow() {
        String PlayerId = loginData.get(0).get(25);
        String PlayerUserName = loginData.get(0).get(42);
        String PlayerPractiseChips = loginData.get(0).get(29);
        // Index 2 falls back to avatar 1 on any parse failure.
        int avatar_id;
        try {
            avatar_id = Integer.parseInt(loginData.get(0).get(2));
        } catch (Exception e) {
            avatar_id = 1;
        }
        try {
            // The old object is replaced here. Its MinEntry, read by the 13-card stake branch of
            // prepareViews, is gone after this line.
            Const.jsonInitGData = new JSONObject();
            Const.jsonInitGData.put("PlayerId", PlayerId);
            Const.jsonInitGData.put("PlayerUserName", PlayerUserName);
            Const.jsonInitGData.put("PlayerPractiseChips",
                    PlayerPractiseChips);
            Const.jsonInitGData.put("IsPlaying", true);
            Const.jsonInitGData.put("IsWatching", false);
            Const.jsonInitGData.put("IsConnected", true);
            Const.jsonInitGData.put("IsReconnected", false);
            Const.jsonInitGData.put("IsDisconnected", false);
            Const.jsonInitGData.put("IsDropped", false);
            Const.jsonInitGData.put("CurrentGameScore", "0");
            Const.jsonInitGData.put("CurrentGamePoint", "0");
            // Each get throws JSONException if finalItem lacks the key. The catch then leaves
            // every later key absent from the new object.
            Const.jsonInitGData.put("RummyType", Const.finalItem.get("RakeTypeName").toString());
            // Zero when isPointGame was false and the Maximum button was used. Otherwise it is the
            // stake-branch maximum or the typed amount.
            Const.jsonInitGData.put("TotalChips", maximum + "");
            Const.jsonInitGData.put("MaxPlayingPlayer", Const.finalItem.get("MaximumPlayer").toString());
            Const.jsonInitGData.put("PlayerUniqueId",
                    "00000000-0000-0000-0000-000000000000");
            Const.jsonInitGData.put("GameId", Const.finalItem.get("GameId").toString());
            Const.jsonInitGData.put("TableId", Const.finalItem.get("TableId").toString());
            Const.jsonInitGData.put("AvatarId", avatar_id);
            Const.jsonInitGData.put("tableName", Const.finalItem.get("TableName").toString());
            Const.jsonInitGData.put("EntryFee", Const.finalItem.get("EntryFee").toString());
            Const.jsonInitGData.put("ExtraTime", Const.finalItem.get("ExtraTime").toString());
            Const.jsonInitGData.put("GameType", Const.finalItem.get("GameType").toString());
            Const.jsonInitGData.put("GameTypeName", Const.finalItem.get("GameTypeName").toString());
            Const.jsonInitGData.put("IsCashGame", false);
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
            // Unlike the list builders, RummyType and RummyPlayType come from two different
            // finalItem keys, RakeTypeName and RakeType.
            Const.jsonInitGData.put("RummyPlayType", Const.finalItem.get("RakeType").toString());
            Const.jsonInitGData.put("TableNName", Const.finalItem.get("TableName").toString());
            Const.jsonInitGData.put("Variant", Const.finalItem.get("Variant").toString());
            // toString then equalsIgnoreCase, so both a JSON boolean and the text "true" give
            // true.
            Const.jsonInitGData.put("Is21Cards", Const.finalItem.get("Is21Cards").toString().equalsIgnoreCase("true"));
            // In org.json, putting a null value removes the key, so a stake join has no
            // PrivateTableId entry at all.
            Const.jsonInitGData.put("PrivateTableId",null);
            // Printed inside the try, so a missing finalItem key skips the print.
            String initialGmData = Const.jsonInitGData.toString();
            System.out.println("Initial game data >>>>>>>>:: " + initialGmData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
