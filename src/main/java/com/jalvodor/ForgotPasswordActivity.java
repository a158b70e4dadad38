/*
 * Sends a password reset request for a typed username, together with this device's IP address from
 * Utils.getIPAddress(true). An empty username is rejected locally without a request. The reply's
 * ForgotPasswordResult.Status decides the outcome: "Success" shows a confirmation and closes the
 * screen, and any other status shows "Invalid username". A failed call shows the
 * service-unavailable message.
 */
package com.jalvodor;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.reusables.SmartSuperActivity;
import com.belrivia.rummy.reusables.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack
{

	private Button btnSubmit,btnCancel;
	private EditText edtUserName;
	private String strUserName;
	CommunicationHandler commHandler;


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forgotpassword);
		
		initComponents();
		prepareView();
		setActionListener();
	}



	private void initComponents()
	{
		// assign the Buttons and EditText..
		commHandler = new CommunicationHandler( this, this);
		edtUserName= (EditText)findViewById(R.id.forgotpassword_edt_username);
		
		btnSubmit= (Button)findViewById(R.id.forgotpassword_btn_submit);
		btnCancel= (Button)findViewById(R.id.forgotpassword_btn_cancel);
		
	}

	private void prepareView()
	{
	}

	private void setActionListener()
	{
		// set the action Listener for Buttons..
		btnSubmit.setOnClickListener( new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				// READ THE USERNAME..
				strUserName = edtUserName.getText().toString().trim();
				
				// The name is trimmed first, so input made only of spaces counts as empty and
				// focus returns to the field.
				if (strUserName.equals(""))
				{
					ting(getString(R.string.enterusername));
					edtUserName.requestFocus();
				}
				else
				{
					try {
						commHandler.CallWSForForgotPasswordWithCredential(strUserName, Utils.getIPAddress(true));
						commHandler.setCallback(ForgotPasswordActivity.this);
					}catch (JSONException e) {
						e.printStackTrace();
					}
				}
				
			}
		});
		
		btnCancel.setOnClickListener( new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
	}// End = ActionListener
	
	

	@Override
	public void successCBwithMethod(String response, String method)
			throws JSONException {
		
		// Check for the success response
		System.out.println("Forgot Password response"+ response);
		// Parsing throws a JSONException if the reply lacks ForgotPasswordResult or its Status, so
		// neither message is shown in that case.
		JSONObject objJSON = new JSONObject(response);
		JSONObject objJSON2= objJSON.getJSONObject("ForgotPasswordResult");
		
		String statusValue = objJSON2.getString("Status").trim();
		
		if (statusValue.equals("Success"))
		{
			// Now go back
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ting(getString(R.string.passwordsent));
					finish();
					
				}
			});
		}
		else
		{
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Any status other than "Success" ends up here, whatever the server's reason
					// was.
					ting("Invalid username");
				}
			});
		}
		
	}



	@Override
	public void failureCBwithMethod(Exception e, String method) {
		ting(getString(R.string.serviceunavailable));
	}



}
