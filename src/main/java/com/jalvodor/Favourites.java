/*
 * Shows up to five stored favourite card games, lets the player delete one or start a matching
 * game, and builds the shared start-of-game data. onCreate fills the five slots from the rows in
 * Const.favData, styles the labels and wires the clicks. A close button sends a delete request; on
 * a success reply the stored row is removed and the activity restarts so the slots are rebuilt. A
 * row click sends a find-game request built from that row, and its reply goes through
 * successCBwithMethod to createJsonObject, which picks a table and fills Const.finalItem and
 * Const.jsonInitGData before the next popup opens.
 */
package com.jalvodor;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.Const;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener and as the callback for its CommunicationHandler, so every
 * button, every row and every web reply reaches this one instance; deleteFavId and gameType carry
 * the choice made in onClick over to the reply that arrives later.
 */
public class Favourites extends SmartSuperActivity implements View.OnClickListener, CommunicationHandler.CommunicationHandlerCallBack {
	
	// declare a reference of Button
	Button btnClose, btnClose1, btnClose2, btnClose3, btnClose4, btnClose5;
	
	// declare a reference of TextView
	TextView tvEmpty1, tvEmpty2, tvEmpty3, tvEmpty4, tvEmpty5;
	
	// declare a reference of TextView
	TextView tvType1, tvType2, tvType3, tvType4, tvType5;
	
	//	declare a reference of LinearLayout
	LinearLayout favourites_lin_1, favourites_lin_2, favourites_lin_3, favourites_lin_4, favourites_lin_5;
	
	// declare a reference of TextView
	TextView tvCardsType1, tvCardsType2, tvCardsType3, tvCardsType4, tvCardsType5;
	
	// declare a reference of TextView
	TextView tvTypePlayers1, tvTypePlayers2, tvTypePlayers3, tvTypePlayers4, tvTypePlayers5;
	
	// stored data of the logged-in player
	List<List<String>> loginData;
	
	// type of the selected favourite game (Pool, Deal or Point)
	String gameType = "";
	
	// id of the favourite being deleted
	String deleteFavId = "";
	
	// handles the web service calls
	CommunicationHandler communicationHandler;
	
   /** 
	 * onCreate method of Favourites. 
	 * This method sets the layout of the activity and initializes its components.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favourites);	
		// initComponents must run before the other two steps, because prepareView and
		// setActionListener use the views it looks up.
		initComponents();
		prepareView();
		setActionListener();
	}
	
   /** 
	 * This method initializes components of activity.
	 */
	private void initComponents() {
		// The list held in Const.favData is emptied before the field is pointed at the fresh list
		// from DataAccessManager; on the first open the field can be null, so the check avoids a
		// call on null.
		if (Const.favData != null) {
			Const.favData.clear();
		}
		// Row 0 of the login data supplies the player id, name, chips and avatar read later in
		// createJsonObject.
		loginData = DataAccessManager.getLoginData();
		Const.favData = DataAccessManager.getFavListData();
		// One handler serves both the delete and the find-game requests; its replies come back to
		// successCBwithMethod or failureCBwithMethod.
		communicationHandler = new CommunicationHandler(this, Favourites.this);
		communicationHandler.setCallback(Favourites.this);
		
		tvEmpty1 = (TextView)findViewById(R.id.favourites_tv_empty1);
		tvEmpty2 = (TextView)findViewById(R.id.favourites_tv_empty2);
		tvEmpty3 = (TextView)findViewById(R.id.favourites_tv_empty3);
		tvEmpty4 = (TextView)findViewById(R.id.favourites_tv_empty4);
		tvEmpty5 = (TextView)findViewById(R.id.favourites_tv_empty5);
		
		tvType1 = (TextView)findViewById(R.id.favourites_tv_type1);
		tvType2 = (TextView)findViewById(R.id.favourites_tv_type2);
		tvType3 = (TextView)findViewById(R.id.favourites_tv_type3);
		tvType4 = (TextView)findViewById(R.id.favourites_tv_type4);
		tvType5 = (TextView)findViewById(R.id.favourites_tv_type5);
		
		btnClose = (Button)findViewById(R.id.favorites_btn_close);
		btnClose1 = (Button)findViewById(R.id.favourites_btn_close1);
		btnClose2 = (Button)findViewById(R.id.favourites_btn_close2);
		btnClose3 = (Button)findViewById(R.id.favourites_btn_close3);
		btnClose4 = (Button)findViewById(R.id.favourites_btn_close4);
		btnClose5 = (Button)findViewById(R.id.favourites_btn_close5);
		
		// Close buttons stay hidden until a slot is filled, so a visible close button N always
		// has a row at index N-1.
		btnClose1.setVisibility(View.GONE);
		btnClose2.setVisibility(View.GONE);
		btnClose3.setVisibility(View.GONE);
		btnClose4.setVisibility(View.GONE);
		btnClose5.setVisibility(View.GONE);
		
		favourites_lin_1 = (LinearLayout)findViewById(R.id.favourites_lin_1);
		favourites_lin_2 = (LinearLayout)findViewById(R.id.favourites_lin_2);
		favourites_lin_3 = (LinearLayout)findViewById(R.id.favourites_lin_3);
		favourites_lin_4 = (LinearLayout)findViewById(R.id.favourites_lin_4);
		favourites_lin_5 = (LinearLayout)findViewById(R.id.favourites_lin_5);
		
		tvCardsType1 = (TextView)findViewById(R.id.favourites_tv_cardstype1);
		tvCardsType2 = (TextView)findViewById(R.id.favourites_tv_cardstype2);
		tvCardsType3 = (TextView)findViewById(R.id.favourites_tv_cardstype3);
		tvCardsType4 = (TextView)findViewById(R.id.favourites_tv_cardstype4);
		tvCardsType5 = (TextView)findViewById(R.id.favourites_tv_cardstype5);
		
		tvTypePlayers1 = (TextView)findViewById(R.id.favourites_tv_typeplayers1);
		tvTypePlayers2 = (TextView)findViewById(R.id.favourites_tv_typeplayers2);
		tvTypePlayers3 = (TextView)findViewById(R.id.favourites_tv_typeplayers3);
		tvTypePlayers4 = (TextView)findViewById(R.id.favourites_tv_typeplayers4);
		tvTypePlayers5 = (TextView)findViewById(R.id.favourites_tv_typeplayers5);
		
		// Slots are filled in order from index 0, one per row: with 3 rows setInOne to setInThree
		// run and slots four and five keep their empty text, and with 7 rows only the first five
		// are shown. With no rows the message goes to ting and every slot stays empty.
		if(Const.favData.size() == 0) {
			ting("No favourites available");
		} else if(Const.favData.size() == 1) {
			setInOne();
		} else if(Const.favData.size() == 2) {
			setInOne();
			setInTwo();
		} else if(Const.favData.size() == 3) {
			setInOne();
			setInTwo();
			setInThree();
		} else if(Const.favData.size() == 4) {
			setInOne();
			setInTwo();
			setInThree();
			setInFour();
		} else if(Const.favData.size() >= 5) {
			setInOne();
			setInTwo();
			setInThree();
			setInFour();
			setInFive();
		}
	}
	
   /** 
	 * This method prepares view of activity.
	 */
	private void prepareView() {
		// Only the five game-name labels get the custom font; the card and player labels keep the
		// layout's font.
		setTypeface(tvType1);
		setTypeface(tvType2);
		setTypeface(tvType3);
		setTypeface(tvType4);
		setTypeface(tvType5);
	}
	
   /** 
	 * This method initializes action listeners.
	 */
	private void setActionListener() {
		btnClose.setOnClickListener(Favourites.this);
		btnClose1.setOnClickListener(Favourites.this);
		btnClose2.setOnClickListener(Favourites.this);
		btnClose3.setOnClickListener(Favourites.this);
		btnClose4.setOnClickListener(Favourites.this);
		btnClose5.setOnClickListener(Favourites.this);
		
		// Rows are clickable whether or not their slot holds data.
		favourites_lin_1.setOnClickListener(Favourites.this);
		favourites_lin_2.setOnClickListener(Favourites.this);
		favourites_lin_3.setOnClickListener(Favourites.this);
		favourites_lin_4.setOnClickListener(Favourites.this);
		favourites_lin_5.setOnClickListener(Favourites.this);
	}

   /** 
	 * onClick method of Favourites. 
	 * @param v - the clicked view
	 */
	public void onClick(View v) {
		if(v == btnClose) {
			finish();
		}
		if(v == btnClose1) {
			try {
				// Close button N (1 to 5) maps to row N-1; the favourite id sits at index 10 of
				// the row and is kept in deleteFavId so the success reply can remove the same row
				// locally.
				deleteFavId = Const.favData.get(0).get(10).toString();
				communicationHandler.CallWSForDeleteFav(Const.favData.get(0).get(10));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if(v == btnClose2) {
			try {
				deleteFavId = Const.favData.get(1).get(10).toString();
				communicationHandler.CallWSForDeleteFav(Const.favData.get(1).get(10));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if(v == btnClose3) {
			try {
				deleteFavId = Const.favData.get(2).get(10).toString();
				communicationHandler.CallWSForDeleteFav(Const.favData.get(2).get(10));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if(v == btnClose4) {
			try {
				deleteFavId = Const.favData.get(3).get(10).toString();
				communicationHandler.CallWSForDeleteFav(Const.favData.get(3).get(10));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if(v == btnClose5) {
			try {
				deleteFavId = Const.favData.get(4).get(10).toString();
				communicationHandler.CallWSForDeleteFav(Const.favData.get(4).get(10));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Row click N passes index N-1; the reply is handled in successCBwithMethod under the
		// FindOrCreateGame method name.
		if(v == favourites_lin_1) {
			if(tvType1 != null) {
				webServiceCallForFindmeAGame(0);
			}
		} else if(v == favourites_lin_2) {
			if(tvType2 != null) {
				webServiceCallForFindmeAGame(1);
			}
		} else if(v == favourites_lin_3) {
			if(tvType3 != null) {
				webServiceCallForFindmeAGame(2);
			}
		} else if(v == favourites_lin_4) {
			if(tvType4 != null) {
				webServiceCallForFindmeAGame(3);
			}
		} else if(v == favourites_lin_5) {
			if(tvType5 != null) {
				webServiceCallForFindmeAGame(4);
			}
		}
	}
	
   /** 
	 * This method sets custom font to the text view
	 * @param tv - ref of TextView
	 */
	public void setTypeface(TextView tv) {
		// The font is loaded from assets on each call, so prepareView loads it five times.
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/font.ttf");
		tv.setTypeface(tf);
	}
	
   /** 
	 * This method shows the first favourite in slot one
	 */
	public void setInOne() {
		// Row fields used here: index 5 is the shown game name, index 2 the description matched
		// for card count and game kind, index 9 the player count and index 12 the point value.
		tvEmpty1.setVisibility(View.GONE);
		tvType1.setText(Const.favData.get(0).get(5));
		
		// Example: a description containing "13 Card" with index 9 equal to "6" shows "13 / 6"; a
		// description with neither card marker leaves the label as the layout set it.
		if(Const.favData.get(0).get(2).contains("13 Card")) {
			tvCardsType1.setText("13 / " + Const.favData.get(0).get(9).toString());
		} else if(Const.favData.get(0).get(2).contains("21 Card")) {
			tvCardsType1.setText("21 / " + Const.favData.get(0).get(9).toString());
		}
		
		// The first matching substring wins, in this order; a "Points" row shows index 12 followed
		// by " Points", such as "0.5 Points", and a description with none of these markers leaves
		// the label unchanged.
		if(Const.favData.get(0).get(2).contains("101 Pool")) {
			tvTypePlayers1.setText("101 Pool");
		} else if(Const.favData.get(0).get(2).contains("201 Pool")) {
			tvTypePlayers1.setText("201 Pool");
		} else if(Const.favData.get(0).get(2).contains("Points")) {
			tvTypePlayers1.setText(Const.favData.get(0).get(12).toString() + " Points");
		} else if(Const.favData.get(0).get(2).contains("2 Deal")) {
			tvTypePlayers1.setText("2 Deal");
		} else if(Const.favData.get(0).get(2).contains("3 Deal")) {
			tvTypePlayers1.setText("3 Deal");
		} else if(Const.favData.get(0).get(2).contains("6 Deal")) {
			tvTypePlayers1.setText("6 Deal");
		}
		
		// Shown only now that the row exists, so a click on it always finds a row at index 0.
		btnClose1.setVisibility(View.VISIBLE);
	}
	
   /** 
	 * This method shows the second favourite in slot two
	 */
	public void setInTwo() {
		// Same field mapping and label rules as setInOne, applied to row index 1 and the second
		// set of views.
		tvEmpty2.setVisibility(View.GONE);
		tvType2.setText(Const.favData.get(1).get(5));
		
		if(Const.favData.get(1).get(2).contains("13 Card")) {
			tvCardsType2.setText("13 / " + Const.favData.get(1).get(9).toString());
		} else if(Const.favData.get(1).get(2).contains("21 Card")) {
			tvCardsType2.setText("21 / " + Const.favData.get(1).get(9).toString());
		}
		
		if(Const.favData.get(1).get(2).contains("101 Pool")) {
			tvTypePlayers2.setText("101 Pool");
		} else if(Const.favData.get(1).get(2).contains("201 Pool")) {
			tvTypePlayers2.setText("201 Pool");
		} else if(Const.favData.get(1).get(2).contains("Points")) {
			tvTypePlayers2.setText(Const.favData.get(1).get(12).toString() + " Points");
		} else if(Const.favData.get(1).get(2).contains("2 Deal")) {
			tvTypePlayers2.setText("2 Deal");
		} else if(Const.favData.get(1).get(2).contains("3 Deal")) {
			tvTypePlayers2.setText("3 Deal");
		} else if(Const.favData.get(1).get(2).contains("6 Deal")) {
			tvTypePlayers2.setText("6 Deal");
		}
		
		btnClose2.setVisibility(View.VISIBLE);
	}
	
   /** 
	 * This method shows the third favourite in slot three
	 */
	public void setInThree() {
		// Same field mapping and label rules as setInOne, applied to row index 2 and the third set
		// of views.
		tvEmpty3.setVisibility(View.GONE);
		tvType3.setText(Const.favData.get(2).get(5));

		if(Const.favData.get(2).get(2).contains("13 Card")) {
			tvCardsType3.setText("13 / " + Const.favData.get(2).get(9).toString());
		} else if(Const.favData.get(2).get(2).contains("21 Card")) {
			tvCardsType3.setText("21 / " + Const.favData.get(2).get(9).toString());
		}
		
		if(Const.favData.get(2).get(2).contains("101 Pool")) {
			tvTypePlayers3.setText("101 Pool");
		} else if(Const.favData.get(2).get(2).contains("201 Pool")) {
			tvTypePlayers3.setText("201 Pool");
		} else if(Const.favData.get(2).get(2).contains("Points")) {
			tvTypePlayers3.setText(Const.favData.get(2).get(12).toString() + " Points");
		} else if(Const.favData.get(2).get(2).contains("2 Deal")) {
			tvTypePlayers3.setText("2 Deal");
		} else if(Const.favData.get(2).get(2).contains("3 Deal")) {
			tvTypePlayers3.setText("3 Deal");
		} else if(Const.favData.get(2).get(2).contains("6 Deal")) {
			tvTypePlayers3.setText("6 Deal");
		}
		
		btnClose3.setVisibility(View.VISIBLE);
	}
	
   /** 
	 * This method shows the fourth favourite in slot four
	 */
	public void setInFour() {
		// Same field mapping and label rules as setInOne, applied to row index 3 and the fourth
		// set of views.
		tvEmpty4.setVisibility(View.GONE);
		tvType4.setText(Const.favData.get(3).get(5));

		if(Const.favData.get(3).get(2).contains("13 Card")) {
			tvCardsType4.setText("13 / " + Const.favData.get(3).get(9).toString());
		} else if(Const.favData.get(3).get(2).contains("21 Card")) {
			tvCardsType4.setText("21 / " + Const.favData.get(3).get(9).toString());
		}
		
		if(Const.favData.get(3).get(2).contains("101 Pool")) {
			tvTypePlayers4.setText("101 Pool");
		} else if(Const.favData.get(3).get(2).contains("201 Pool")) {
			tvTypePlayers4.setText("201 Pool");
		} else if(Const.favData.get(3).get(2).contains("Points")) {
			tvTypePlayers4.setText(Const.favData.get(3).get(12).toString() + " Points");
		} else if(Const.favData.get(3).get(2).contains("2 Deal")) {
			tvTypePlayers4.setText("2 Deal");
		} else if(Const.favData.get(3).get(2).contains("3 Deal")) {
			tvTypePlayers4.setText("3 Deal");
		} else if(Const.favData.get(3).get(2).contains("6 Deal")) {
			tvTypePlayers4.setText("6 Deal");
		}
		
		btnClose4.setVisibility(View.VISIBLE);
	}
	
   /** 
	 * This method shows the fifth favourite in slot five
	 */
	public void setInFive() {
		// Same field mapping and label rules as setInOne, applied to row index 4 and the fifth set
		// of views.
		tvEmpty5.setVisibility(View.GONE);
		tvType5.setText(Const.favData.get(4).get(5));

		if(Const.favData.get(4).get(2).contains("13 Card")) {
			tvCardsType5.setText("13 / " + Const.favData.get(4).get(9).toString());
		} else if(Const.favData.get(4).get(2).contains("21 Card")) {
			tvCardsType5.setText("21 / " + Const.favData.get(4).get(9).toString());
		}
		
		if(Const.favData.get(4).get(2).contains("101 Pool")) {
			tvTypePlayers5.setText("101 Pool");
		} else if(Const.favData.get(4).get(2).contains("201 Pool")) {
			tvTypePlayers5.setText("201 Pool");
		} else if(Const.favData.get(4).get(2).contains("Points")) {
			tvTypePlayers5.setText(Const.favData.get(4).get(12).toString() + " Points");
		} else if(Const.favData.get(4).get(2).contains("2 Deal")) {
			tvTypePlayers5.setText("2 Deal");
		} else if(Const.favData.get(4).get(2).contains("3 Deal")) {
			tvTypePlayers5.setText("3 Deal");
		} else if(Const.favData.get(4).get(2).contains("6 Deal")) {
			tvTypePlayers5.setText("6 Deal");
		}
		
		btnClose5.setVisibility(View.VISIBLE);
	}
	
   /** 
	 * This method refresh activity 
	 */
	public void restartActivity() {
		// The same intent is started after finish(), so onCreate runs again and initComponents
		// reloads favData from DataAccessManager, showing the list without the deleted row.
		Intent intent = getIntent();
		finish();
		startActivity(intent);
	}
	
   /** 
	 * successCBwithMethod() method of Favourites. 
	 * Success call back method of Favourites Activity, 
	 * when received response corresponding to any request pass from Communication handler
	 * this callback method will be called
     * @param response - response of request
     * @param method - method name
	 */
	@Override
	public void successCBwithMethod(String response, String method) throws JSONException {
		
		Log.e("MESSAGE RESPONSE ::", response);
		JSONObject jsonObject = new JSONObject(response);
		// Method names are compared ignoring case; the delete name includes its trailing question
		// mark, so the comparison needs that exact text.
		if(method.equalsIgnoreCase("DeleteFavourite?")) {
			String status = jsonObject.getJSONObject("DeleteFavouriteResult").getString("Status");
			// Only a Success status removes the row locally and reloads; any other status leaves
			// the screen as it was.
			if(status.equalsIgnoreCase("Success")) {
				DataAccessManager.deleteFavouriteItem(deleteFavId);
				restartActivity();
			}
		} else if(method.equalsIgnoreCase("FindOrCreateGame")) {
			Log.e("MESSAGE RESPONSE FINDGAME::", response);
			// createJsonObject runs first so the shared game data is filled before the next screen
			// opens.
			createJsonObject(response);
			Intent intent = null;
			// gameType was set by the row click that led to this reply. Pool and Deal open
			// HelpPopup; Point, or an empty type when the description matched none, opens
			// InitialPopUp, and IsPointGame is true only for Point, since "point" is compared
			// ignoring case.
			if (gameType.equalsIgnoreCase("Pool")) {
				intent = new Intent(Favourites.this, HelpPopup.class);
			}  else if (gameType.equalsIgnoreCase("Deal")) {
				intent = new Intent(Favourites.this, HelpPopup.class);
			} else {
				intent = new Intent(Favourites.this, InitialPopUp.class);
				intent.putExtra("Position", 0);
				intent.putExtra("From", "PracticeStake13CardsActivity");
				if(gameType.equalsIgnoreCase("point")) {
					intent.putExtra("IsPointGame", true);
				} else {
					intent.putExtra("IsPointGame", false);
				}
			}
			startActivity(intent);
		}
	}

   /** 
	 * failureCBwithMethod() method of Favourites. 
	 * Failed call back method of Favourites, 
	 * when failed response received corresponding to any request pass from Communication handler
	 * this callback method will be called
     * @param exception - exception of response 
     * @param method - method name
	 */
	@Override
	public void failureCBwithMethod(Exception exception, String method) {
	}
	
   /** 
	 * This method creates JSONObject for game initials,
	 * after the successfull creation game initials json will be in Const.jsonInitGData
	 */
	public void createJsonObject(String jsonStrFindGame) {
		// Expected reply shape: FindOrCreateGameResult holding a PlayerGame array of tables, each
		// with Sitting, MaximumPlayer, TableId and the game settings copied below.
		JSONArray jarray = null;
		try {
			JSONObject jobj = new JSONObject(jsonStrFindGame);
			JSONObject jfindGame = jobj.getJSONObject("FindOrCreateGameResult");

			jarray = jfindGame.getJSONArray("PlayerGame");

		} catch (JSONException je) {
			je.printStackTrace();
		}
		
		// picks a table with free seats, preferring one where somebody already sits
		JSONObject jobj = null;
		// Once a table with free seats but nobody seated is taken, freeTableFound becomes true and
		// full tables no longer replace the choice. Example with sitting/max [6/6, 0/6, 6/6]:
		// index 0 is taken first, index 1 replaces it, and index 2 is skipped. A later empty table
		// still replaces an earlier one.
		boolean freeTableFound = false;
		// A table with at least one seated player and a free seat ends the loop at once. Example
		// with sitting/max [0/6, 3/6]: index 0 is taken as an empty table, then index 1 replaces
		// it and breaks. A table missing its Sitting or MaximumPlayer key throws in get and is
		// skipped by the catch.
		for (int i=0;i<jarray.length();i++) {
			try {
				JSONObject item = jarray.getJSONObject(i);
				
				if(Integer.parseInt(item.get("Sitting").toString()) < Integer.parseInt(item.get("MaximumPlayer").toString()) 
						&& Integer.parseInt(item.get("Sitting").toString()) >= 1) {
					item.get("TableId").toString();
					jobj = item;
					break;
				} else if(Integer.parseInt(item.get("Sitting").toString()) < Integer.parseInt(item.get("MaximumPlayer").toString())) {
					item.get("TableId").toString();
					jobj = item;
					freeTableFound = true;
				} else if(!freeTableFound) {
					item.get("TableId").toString();
					jobj = item;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// The buy-in screen of a point game reads the chosen table from here.
		Const.finalItem = jobj;

		// Login row indices: 25 is the player id, 42 the user name and 29 the practice chips;
		// index 2, read below, is the avatar id.
		String PlayerId = loginData.get(0).get(25);
		String UserName = loginData.get(0).get(42);
		String PracticeChips = loginData.get(0).get(29);
		
		// Defaults kept when the try below fails: avatar 1 and a non-cash game. Both are set in
		// one try, so a non-numeric avatar id also leaves IsCashGame false even for a table whose
		// RakeTypeName is Cash in any letter case.
		int AvatarId = 1;
		boolean IsCashGameVal = false;
		
		try {
			AvatarId = Integer.parseInt(loginData.get(0).get(2));
			IsCashGameVal = jobj.get("RakeTypeName").toString().equalsIgnoreCase("Cash") ? true : false;
		} catch (Exception e) {
			
		}
		
		try {

			// A new object replaces the shared one each time, so no field from an earlier search
			// is carried over.
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", PlayerId);
			Const.jsonInitGData.put("PlayerUserName", UserName);
			Const.jsonInitGData.put("PlayerPractiseChips", PracticeChips);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			// RummyType takes the raw RakeTypeName text, while IsCashGame holds only its Cash
			// test.
			Const.jsonInitGData.put("RummyType", jobj.get("RakeTypeName").toString());
			
			if(jobj.get("Is21Cards").toString().equalsIgnoreCase("true")) {
				// The product is truncated. PointValue "2.5" gives 2.5*10*200 = 5000 here, or
				// 2.5*10*80 = 2000 for 13 cards, and "0.5" gives 1000 or 400.
				Const.jsonInitGData.put("TotalChips", String.valueOf((int) (Float.parseFloat(jobj.get("PointValue").toString()) * 10 * 200)));
			} else {
				Const.jsonInitGData.put("TotalChips", String.valueOf((int) (Float.parseFloat(jobj.get("PointValue").toString()) * 10 * 80)));
			}
			
			// MaximumPlayer is stored under both MaxPlayingPlayer and MaximumPlayer, and TableName
			// likewise under tableName and TableNName.
			Const.jsonInitGData.put("MaxPlayingPlayer", jobj.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", jobj.get("GameId").toString());
			Const.jsonInitGData.put("TableId", jobj.get("TableId").toString());
			Const.jsonInitGData.put("AvatarId", AvatarId);
			Const.jsonInitGData.put("tableName", jobj.get("TableName").toString());
			Const.jsonInitGData.put("EntryFee", jobj.get("EntryFee").toString());
			Const.jsonInitGData.put("ExtraTime", jobj.get("ExtraTime").toString());
			Const.jsonInitGData.put("GameType", jobj.get("GameType").toString());
			Const.jsonInitGData.put("GameTypeName", jobj.get("GameTypeName").toString());

			Const.jsonInitGData.put("IsCashGame", IsCashGameVal);

			Const.jsonInitGData.put("MaxExtraTime", jobj.get("MaxExtraTime").toString());
			Const.jsonInitGData.put("MaximumPlayer", jobj.get("MaximumPlayer").toString());
			Const.jsonInitGData.put("MinEntry", jobj.get("MinEntry").toString());
			Const.jsonInitGData.put("MinimumPlayer", jobj.get("MinimumPlayer").toString());
			Const.jsonInitGData.put("MoveTime", jobj.get("MoveTime").toString());
			Const.jsonInitGData.put("NumberOfDeal", jobj.get("NumberOfDeal").toString());
			Const.jsonInitGData.put("NumberOfDecks", jobj.get("NumberOfDecks").toString());
			Const.jsonInitGData.put("PointValue", jobj.get("PointValue").toString());
			Const.jsonInitGData.put("Prize", jobj.get("Prize").toString());
			Const.jsonInitGData.put("RakePercentage", jobj.get("RakePercentage").toString());
			Const.jsonInitGData.put("RummyPlayType", jobj.get("RakeType").toString());
			Const.jsonInitGData.put("TableNName", jobj.get("TableName").toString());
			Const.jsonInitGData.put("Variant", jobj.get("Variant").toString());
			// Is21Cards is stored here as a boolean, while the TotalChips choice above compared
			// the same field as text.
			Const.jsonInitGData.put("Is21Cards", jobj.get("Is21Cards").toString().equalsIgnoreCase("true") ? true : false);
			// In org.json, put with a null value removes the key, so PrivateTableId is absent from
			// the built object.
			Const.jsonInitGData.put("PrivateTableId", null);

			String temp = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: " + temp);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
   /** 
	 * This method call web service for find a game
	 */
	public void webServiceCallForFindmeAGame(int ival) {
		
		try {
		
		// Every value starts empty, so a description matching none of the branches still sends the
		// request, with empty parameters and gameType left from any earlier click.
		String PlayerId = "", GameTypeId = "", TypeId = "", NoOfPlayer = "", PointValue = "", minEntry = "", EntryFee = "", PlayerFavouriteGameId= "";
		
		// Checks run in this order, so a description holding "Pool" counts as a pool game even if
		// it also holds "Point", and "Points" descriptions fall to the third branch. Pool and Deal
		// send a fixed entry fee of 250 with zero point value and min entry, while Point sends the
		// row's point value (index 12) and min entry (index 7) with a zero fee.
		if(Const.favData.get(ival).get(2).contains("Pool")) {
			gameType = "Pool";
			PlayerId = Const.favData.get(ival).get(11).toString();
			GameTypeId = Const.favData.get(ival).get(6).toString();
			TypeId = Const.favData.get(ival).get(3).toString();
			NoOfPlayer = Const.favData.get(ival).get(9).toString();
			PointValue = "0";
			minEntry = "0";
			EntryFee = "250";
			PlayerFavouriteGameId = "0";
		} else if(Const.favData.get(ival).get(2).contains("Deal")) {
			gameType = "Deal";
			PlayerId = Const.favData.get(ival).get(11).toString();
			GameTypeId = Const.favData.get(ival).get(6).toString();
			TypeId = Const.favData.get(ival).get(3).toString();
			NoOfPlayer = Const.favData.get(ival).get(9).toString();
			PointValue = "0";
			minEntry = "0";
			EntryFee = "250";
			PlayerFavouriteGameId = "0";
		} else if(Const.favData.get(ival).get(2).contains("Point")) {
			gameType = "Point";
			PlayerId = Const.favData.get(ival).get(11).toString();
			GameTypeId = Const.favData.get(ival).get(6).toString();
			TypeId = Const.favData.get(ival).get(3).toString();
			NoOfPlayer = Const.favData.get(ival).get(9).toString();
			PointValue = Const.favData.get(ival).get(12).toString();
			minEntry = Const.favData.get(ival).get(7).toString();
			EntryFee = "0";
			PlayerFavouriteGameId = "0";
		}
			try {
				communicationHandler.CallWSForFindGame(PlayerFavouriteGameId, GameTypeId, TypeId, NoOfPlayer, PointValue, minEntry, EntryFee, PlayerId);
				// The callback is set again after the call; the handler already got this same
				// callback in initComponents.
				communicationHandler.setCallback(Favourites.this);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		 } catch (Exception e) {
			// Catches any error, including an index with no row in favData, so a click on an empty
			// slot only prints a stack trace.
			e.printStackTrace();
		}
	}
}
