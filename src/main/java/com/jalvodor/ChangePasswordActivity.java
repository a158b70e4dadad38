/*
 * Lets the user change their password. The form is checked in a fixed order, the new password is
 * encrypted, and it is sent to the change-password web service with the user id taken from
 * loginData row 0, index 25. When the service replies with status "Success", the encrypted
 * password is saved locally and the screen closes. The encrypted value is kept in a field between
 * the click and the callback, so the callback saves exactly what was sent.
 */
package com.jalvodor;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.Encryption;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack
{

	private Button btnSubmit,btnCancel;
	private EditText edtOldPassword,edtNewPassword,edtCnfPassword;
	private String strOldPassword,strNewPassword,strCnfPassword;
	/**
	 * Holds the new password's encrypted form with newlines still in it. Each use strips them, so
	 * the saved and sent forms match.
	 */
	String encodedPassword;


	CommunicationHandler commHandler;
	List<List<String>> loginData;


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.changepassword);
		
		initComponents();
		prepareView();
		setActionListener();
	}



	private void initComponents()
	{
		loginData = DataAccessManager.getLoginData();
		commHandler = new CommunicationHandler(this, this);
		
		// assign the Buttons and EditTexts..
		btnCancel= (Button)findViewById(R.id.changepassword_btn_cancel);
		btnSubmit= (Button)findViewById(R.id.changepassword_btn_submit);
		
		edtOldPassword= (EditText)findViewById(R.id.changepassword_edt_oldpass);
		edtNewPassword= (EditText)findViewById(R.id.changepassword_edt_newpass);
		edtCnfPassword= (EditText)findViewById(R.id.changepassword_edt_cnfpassword);
	}

	private void prepareView()
	{
		
	}

	private void setActionListener()
	{
		// set the action Listener for Buttons..
		btnCancel.setOnClickListener( new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		btnSubmit.setOnClickListener( new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				// Now check each parameter is valid or not
				if(ValidateInput())
				{
					try {
						// change the data entered as encrypted format
						encodedPassword = Encryption.Encrypt(ChangePasswordActivity.this, strNewPassword);
						// Newlines are removed from the encryption output because the stored
						// password is compared in that form in ValidateInput.
						commHandler.CallWSForChangePasswordWithCredential(encodedPassword.replaceAll("\n", ""), loginData.get(0).get(25));	
					}catch (JSONException e) {
						e.printStackTrace();
					}
					commHandler.setCallback(ChangePasswordActivity.this);
				}	
			}
		});
	}// End = ActionListener
	
	
	boolean ValidateInput()
	{
		// Get the data from Edit Text 
		strOldPassword = edtOldPassword.getText().toString().trim();
		// Inputs are trimmed, so surrounding spaces count neither toward emptiness nor toward the
		// length limit.
		strNewPassword = edtNewPassword.getText().toString().trim();
		strCnfPassword = edtCnfPassword.getText().toString().trim();
		
		// Then Use validation for Data...
		if (strOldPassword.equals("") && strNewPassword.equals("") && strCnfPassword.equals("") ) 
		{
			ting(getString(R.string.enterthedata));
			edtOldPassword.requestFocus();
		}
		else if (strOldPassword.equals("") )
		{
			ting(getString(R.string.entercurrentpassword));
			edtOldPassword.requestFocus();
		}
		else if(strNewPassword.equals("") )
			{
				ting(getString(R.string.enternewpassword));
			edtNewPassword.requestFocus();
			}
		else if(strCnfPassword.equals("") )
		{
			ting(getString(R.string.enterconfirmpassword));
			edtCnfPassword.requestFocus();
		}
		else if (!strNewPassword.equals(strCnfPassword) )
		{
			ting(getString(R.string.passwordsdonotmatch));
			edtNewPassword.requestFocus();
		}
		else if ((strNewPassword.length() < 5 || strNewPassword.length() > 10))
		{
			// The allowed length is 5 to 10 characters inclusive: "abcd" is rejected and "abcde"
			// passes.
			ting(getString(R.string.passwordvalidationmessage));
		}
		else if (!Encryption.Encrypt(this, strOldPassword).replaceAll("\n", "").equals(DataAccessManager.getPassword(this)))
		{
			// The old password is checked by encrypting what was typed and comparing it with the
			// stored encrypted value, not by decrypting the stored one.
			ting(getString(R.string.currentpasswordincorrect));
			edtOldPassword.requestFocus();
		}
		else
		{
			
			return true ;
		}
		
		return false ;	
	}



	@Override
	public void successCBwithMethod(String response, String method)
			throws JSONException {
		// Check for the success response
		JSONObject objJSON = new JSONObject(response);
		// Expects a ChangePasswordResult object with a Status string. Any status other than
		// "Success" does nothing, and the screen stays open.
		JSONObject objJSON2= objJSON.getJSONObject("ChangePasswordResult");
		
		String statusValue = objJSON2.getString("Status").trim();
		
		if (statusValue.equals("Success"))
		{
			// Now go back
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Saves the newline-free encrypted form so that a later ValidateInput
					// comparison against it succeeds.
					DataAccessManager.savePassword(ChangePasswordActivity.this, encodedPassword.replaceAll("\n", ""));
					ting(getString(R.string.passwordchanged));
					finish();
					
				}
			});
		}
		
	}



	@Override
	public void failureCBwithMethod(Exception e, String method) {
		ting(getString(R.string.serviceunavailable));
	}



}
