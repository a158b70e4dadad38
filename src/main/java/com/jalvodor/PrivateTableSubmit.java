/*
 * Collects up to five invitee email addresses for a new private table. It sends them, with the
 * table settings passed in by the calling screen, to the create-private-table web service. The
 * player's own address is prefilled and placed first in the duplicate check, so no invitee may
 * repeat it or another invitee, ignoring case. A successful reply stores the table's token and id
 * in static fields and hands them to PrivateTableCreateCode, closing this screen.
 */
package com.jalvodor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivateTableSubmit extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack {

	EditText edtUserEmail, edtUserEmail1, edtUserEmail2, edtUserEmail3, edtUserEmail4, edtUserEmail5;
	Button  btnClose,  btnCreate;
	Intent intent;
	String startTime, startDate, noOfPlayers, strUserEmail1="",strUserEmail2="",strUserEmail3="",strUserEmail4="",strUserEmail5="";
	float paisaPerPoint;
	int minAmount;
	CommunicationHandler communicationHandler;
	List<List<String>> listLogin;
	String playerId, strUserEmailAddress;
	/**
	 * Static, so the token and id of the most recently created table stay reachable after this
	 * activity finishes.
	 */
	static String mobileTokenId, privateTableId;
	ArrayList<String> userEmailList = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.privatetablesubmit);
		initComponents();
		prepareView();
		setActionListener();
	}

	private void initComponents() {
		edtUserEmail =  (EditText) findViewById(R.id.privatetablesubmit_edt_useremail);
		edtUserEmail1 =  (EditText) findViewById(R.id.privatetablesubmit_edt_useremail1);
		edtUserEmail2 =  (EditText) findViewById(R.id.privatetablesubmit_edt_useremail2);
		edtUserEmail3 =  (EditText) findViewById(R.id.privatetablesubmit_edt_useremail3);
		edtUserEmail4 =  (EditText) findViewById(R.id.privatetablesubmit_edt_useremail4);
		edtUserEmail5 =  (EditText) findViewById(R.id.privatetablesubmit_edt_useremail5);
		listLogin = DataAccessManager.getLoginData();
		communicationHandler = new CommunicationHandler(this, this);
		communicationHandler.setCallback(this);
		intent = getIntent();
		startTime =  intent.getStringExtra("startTime");
		startDate =  intent.getStringExtra("startDate");
		noOfPlayers =  intent.getStringExtra("noOfPlayers");
		// The progress extra is scaled by 100, and the minimum amount is 80 times its whole part;
		// for "0.25" that gives 25.0 and 2000, sent as the strings "25.0" and "2000".
		paisaPerPoint =  Float.parseFloat(intent.getStringExtra("progressValue"))*100;
		minAmount =  ((int)paisaPerPoint)*80;
		playerId =  listLogin.get(0).get(25);
		// The value at index 11 of the first login row is taken as the player's own email and
		// prefilled in the first field.
		strUserEmailAddress =   listLogin.get(0).get(11);
		edtUserEmail.setText(strUserEmailAddress);
		btnCreate =  (Button) findViewById(R.id.privatetablesubmit_btn_create);
		btnClose =  (Button) findViewById(R.id.privatetablesubmit_btn_close);
	}

	private void prepareView() {
	}

	private void setActionListener() {

		btnCreate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// getEmail must run first, as it refreshes both the five invitee strings and the
				// list checked next.
				getEmail();
				
				if(!isSameEmail(userEmailList)){
					// When all five are empty the list holds only the player's own address, so no
					// duplicate is found and this message asks for at least one invitee.
					if (strUserEmail1.equals("") && strUserEmail2.equals("") && strUserEmail3.equals("") && strUserEmail4.equals("") && strUserEmail5.equals("")) {
						ting("Please enter atleast one email id");
					} else {
						try {
							// All five invitee strings are sent trimmed, including empty ones.
							communicationHandler.CallWSForCreatePrivateTable(noOfPlayers, startDate, startTime, minAmount+"", paisaPerPoint+"", 
									playerId, strUserEmailAddress, strUserEmail1, strUserEmail2, strUserEmail3, strUserEmail4, strUserEmail5);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}else {
					ting("Please Enter different email address");
				}
			}
		});

		btnClose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
	}

	private void getEmail() {

		strUserEmail1 = edtUserEmail1.getText().toString().trim();
		strUserEmail2 = edtUserEmail2.getText().toString().trim();
		strUserEmail3 = edtUserEmail3.getText().toString().trim();
		strUserEmail4 = edtUserEmail4.getText().toString().trim();
		strUserEmail5 = edtUserEmail5.getText().toString().trim();
		// The list is rebuilt on each click, starting with the player's own address.
		userEmailList.clear();
		userEmailList.add(strUserEmailAddress);
		
		// Only entries longer than one character join the duplicate check, so a one-character
		// entry is skipped here yet still counts as filled in the empty check and is sent.
		if(strUserEmail1.trim().length()>1){
			userEmailList.add(strUserEmail1);
		}
		if(strUserEmail2.trim().length()>1){
			userEmailList.add(strUserEmail2);
		}
		if(strUserEmail3.trim().length()>1){
			userEmailList.add(strUserEmail3);
		}
		if(strUserEmail4.trim().length()>1){
			userEmailList.add(strUserEmail4);
		}
		if(strUserEmail5.trim().length()>1){
			userEmailList.add(strUserEmail5);
		}
	}

	@Override
	public void successCBwithMethod(String string, String strMethod)
			throws JSONException {

		if (string != null && strMethod.equals("CreatePrivateTable")) {
			final JSONObject jsonObject = new JSONObject(string);
			// Status and PrivateTableStatus sit inside CreatePrivateTableResult; the token and id
			// come one level deeper, from PrivateTableResult.
			if(jsonObject.getJSONObject("CreatePrivateTableResult").getString("Status").equals("Success")){
				ting(jsonObject.getJSONObject("CreatePrivateTableResult").getString("PrivateTableStatus"));
				mobileTokenId =  jsonObject.getJSONObject("CreatePrivateTableResult").getJSONObject("PrivateTableResult").getString("MobileTokenId");
				privateTableId =  jsonObject.getJSONObject("CreatePrivateTableResult").getJSONObject("PrivateTableResult").getString("PrivateTableId");
				
				Intent privateTableCreateCodeIntent = new Intent(PrivateTableSubmit.this, PrivateTableCreateCode.class);
				privateTableCreateCodeIntent.putExtra("mobileTokenId", mobileTokenId);
				privateTableCreateCodeIntent.putExtra("privateTableId", privateTableId);
				// finish runs before startActivity so this screen leaves the back stack; the new
				// screen opens with the activityanim transition.
				finish();
				startActivity(privateTableCreateCodeIntent);
				overridePendingTransition(R.anim.activityanim, 0);
				
			}else {
				ting("Server error, Please try again later");
			}
		}
		
	}

	@Override
	public void failureCBwithMethod(Exception ex, String method) {
		// Failures are only printed; the user sees nothing.
		System.out.println("Failed " +  ex);
	}
	
	// Check any same email address
	public boolean isSameEmail(ArrayList<String> email)
	{
	    for(int i=0; i<email.size(); i++)
	    {
	        for(int j=i+1; j<email.size(); j++)
	        {
	            if(email.get(i).toString().equalsIgnoreCase(email.get(j).toString()))
	            {
	                return true;
	            }
	        }
	    }

	    return false;
	}

}
