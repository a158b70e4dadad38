/*
 * Lets a logged-in player join a private table by typing or pasting a numeric token. Clicking Join
 * checks the token and sends it with the player id through CommunicationHandler. That handler
 * reports back to this activity through successCBwithMethod or failureCBwithMethod. A successful
 * reply becomes the single PrivateTableLobby entry in the shared Const.arrayPrivateTable list, and
 * InitialPopUp is then opened at position 0. On each resume the activity also checks saved
 * preferences for a dropped game started from this screen and offers to re-join it.
 */
package com.jalvodor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.belrivia.rummy.bean.PrivateTableLobby;
import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.game.Rummy;
import com.belrivia.rummy.reusables.Const;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivateTableJoinActivity extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack {

	Button btnPaste, btnJoin, btnClose;
	CommunicationHandler communicationHandler;
	EditText edtTokenId;
	List<List<String>> listLogin;
	String playerId;
	ClipboardManager clipboard; 
	/**
	 * The token must match as a whole string of one or more digits and nothing else, so "4821"
	 * passes while "48 21" or "48a1" fail.
	 */
	String regex = "[0-9]+";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.privatetablejoin);
		initComponents();
		prepareView();
		setActionListener();
	}

	private void initComponents() {
		
		clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
		listLogin =  DataAccessManager.getLoginData();
		// The player id is the value at index 25 of the first row of the stored login data; it is
		// read once here and sent with every join request.
		playerId = listLogin.get(0).get(25);
		// The activity is both the context and the callback receiver, so replies arrive in
		// successCBwithMethod and failureCBwithMethod below.
		communicationHandler = new CommunicationHandler(this, this);
		communicationHandler.setCallback(this);
		edtTokenId =  (EditText) findViewById(R.id.privatetablejoin_edt_tokenid);
		btnClose =  (Button) findViewById(R.id.privatetablejoin_btn_close);
		btnJoin =  (Button) findViewById(R.id.privatetablejoin_btn_join);
		btnPaste =  (Button) findViewById(R.id.privatetablejoin_btn_paste);
	}

	private void prepareView() {
	}

	
	@Override
	protected void onResume() { 
		super.onResume();
		System.out.println("isDisconnected :: OnResume called with value "+DataAccessManager.getSPValueByKey(getApplicationContext(), "isDisconnected"));
		// Both preference values must match: the disconnected flag must be the string "true" and
		// the last disconnected game type must name this activity, ignoring case; otherwise no
		// prompt is shown.
		if((DataAccessManager.getSPValueByKey(getApplicationContext(), "isDisconnected").equals("true")) && (DataAccessManager.getSPValueByKey(getApplicationContext(), "lastDisconnectedGmType").equalsIgnoreCase("PrivateTableJoinActivity"))){
			
			Rummy.onShowRejoinMessage("Table Re-join", "Do you want to re-join last disconnected table?", PrivateTableJoinActivity.this, new Runnable() {
				
				@Override
				public void run() {
					// Accepting the prompt opens the Rummy game screen and finishes this activity,
					// so it is no longer on the back stack.
					Intent gamePlay =  new Intent(getApplicationContext(), Rummy.class);
					startActivity(gamePlay);
					finish();
				}
			});
			
		}
	}
	
	private void setActionListener() {
		
		btnJoin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					
				// Checks run on the trimmed text in order: empty text gives the first message,
				// anything with non-digits the second, and only a digit-only token reaches the web
				// service.
				if (edtTokenId.getText().toString().trim().equals("")) {
					ting("Please enter token id");
				}else if (!edtTokenId.getText().toString().trim().matches(regex)) {
					ting("Please enter valid token id");
				} else {
					try {
						communicationHandler.CallWSForJoinTable(playerId, edtTokenId.getText().toString().trim());
					} catch (JSONException e) {
						// A JSONException while building the request is only printed; the user
						// sees no message.
						e.printStackTrace();
					}
				}
			}
		});

		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		
		btnPaste.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				CharSequence pasteData ="";
				
				try {
					// gets item from clipboard
					ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
					pasteData = item.getText().toString();
				} catch (Exception e) {
				}

				if(pasteData.equals("")){
					Toast.makeText(PrivateTableJoinActivity.this, "No content to paste", Toast.LENGTH_SHORT).show();
				}
				else{
					// set the text at editText
					edtTokenId.setText(pasteData);
				}				
				
			}
		});
		
	}

	@Override
	public void successCBwithMethod(String in, String strMethod)
			throws JSONException {

		// Null replies and replies to any other method are ignored here.
		if (in != null && strMethod.equals("JoinPrivateTable?")) {
			
			final JSONObject jsonObject = new JSONObject(in);
	
			if (jsonObject.getString("Status").equalsIgnoreCase("Success")) {
				
				JSONObject object = jsonObject.getJSONObject("PrivateTableLobby");
				
				// Clearing first keeps the shared list at exactly one entry, the table just
				// joined, which is why the popup is given position 0.
				Const.arrayPrivateTable.clear();
				
				PrivateTableLobby privatetbl = new PrivateTableLobby();
				// Each field is copied as a string; getString throws JSONException when a key is
				// missing, which ends this callback with the shared list already cleared and no
				// popup opened.
				privatetbl.setEntryFee(object.getString("EntryFee"));
				privatetbl.setExtratime(object.getString("ExtraTime"));
				privatetbl.setGameNo(object.getString("GameNo"));
				privatetbl.setGameId(object.getString("GameId"));
				privatetbl.setGameNumber(object.getString("GameNumber"));
				privatetbl.setGameType(object.getString("GameType"));
				privatetbl.setGameTypename(object.getString("GameTypeName"));
				privatetbl.setIs21Cards(object.getString("Is21Cards"));
				privatetbl.setIspracticegame(object.getString("IsPracticeGame"));
				privatetbl.setJoinstatus(object.getString("JoinStatus"));
				privatetbl.setMaxExtratime(object.getString("MaxExtraTime"));
				privatetbl.setMaxPlayers(object.getString("MaximumPlayer"));
				privatetbl.setMinEntry(object.getString("MinEntry"));
				privatetbl.setMinPlayer(object.getString("MinimumPlayer"));
				privatetbl.setMoveTime(object.getString("MoveTime"));
				privatetbl.setNoofDeal(object.getString("NumberOfDeal"));
				privatetbl.setNoofDeck(object.getString("NumberOfDecks"));
				privatetbl.setPointValue(object.getString("PointValue"));
				privatetbl.setPrintedJocker(object.getString("PrintedJoker"));
				privatetbl.setPrivateTableId(object.getString("PrivateTableId"));
				privatetbl.setPrize(object.getString("Prize"));
				privatetbl.setRackAmount(object.getString("RakeAmount"));
				privatetbl.setRakeName(object.getString("RakeName"));
				privatetbl.setRackPercentage(object.getString("RakePercentage"));
				privatetbl.setRakeType(object.getString("RakeType"));
				privatetbl.setRackTypeName(object.getString("RakeTypeName"));
				privatetbl.setRackvalue(object.getString("RakeValue"));
				privatetbl.setSitting(object.getString("Sitting"));
				privatetbl.setTableId(object.getString("TableId"));
				privatetbl.setTableName(object.getString("TableName"));
				privatetbl.setTablePlayers(object.getString("TablePlayers"));
				privatetbl.setTableStatus(object.getString("TableStatus"));
				privatetbl.setVarient(object.getString("Variant"));
			
				Const.arrayPrivateTable.add(privatetbl);
				
				Intent startGame = new Intent(PrivateTableJoinActivity.this, InitialPopUp.class);
				startGame.putExtra("Position", 0);
				startGame.putExtra("From", "PrivateTableJoinActivity");
				startActivity(startGame);
		    } else {
				// Any other status text is shown as is in a toast, posted to the UI thread.
				this.runOnUiThread(new Runnable() {

					public void run() {
						try {
							Toast.makeText(PrivateTableJoinActivity.this,
									jsonObject.getString("Status").toString(), Toast.LENGTH_SHORT)
									.show();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
				
			}
			
		}
	}

	@Override
	public void failureCBwithMethod(Exception ex, String method) {
	
		// Every failure, whatever the method, shows the same short toast, and the exception is not
		// logged.
		Toast.makeText(PrivateTableJoinActivity.this, "Fail", Toast.LENGTH_SHORT).show();
		
	}
}
