/*
 * Registers a new player account from a username, email, password and confirmation. Clicking Sign
 * Up reads and trims all four fields, validates them, encrypts the password and sends the request.
 * The status in the reply's RegisterPlayerResult decides which message is shown and whether the
 * screen closes.
 */
package com.jalvodor;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.reusables.Encryption;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SignupActivity extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack {

	Button btnSignUp, btnCancel;
	String encodedPassword, strUserName, strEmail, strPassword, strConfirmPassword;
	CommunicationHandler communicationHandler;
	EditText edtUsername, edtEmail, edtPassword, edtConfirmPassword;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.signup);
		initComponents();
		prepareView();
		setActionListener();
	}

	private void initComponents() {
		communicationHandler = new CommunicationHandler(this, this);
		btnSignUp =  (Button) findViewById(R.id.signup_btn_signup);
		btnCancel =  (Button) findViewById(R.id.signup_btn_cancel);
		edtUsername =  (EditText) findViewById(R.id.signup_edt_username);
		edtEmail =  (EditText) findViewById(R.id.signup_edt_email);
		edtPassword =  (EditText) findViewById(R.id.signup_edt_password);
		edtConfirmPassword =  (EditText) findViewById(R.id.signup_edt_cnfpassword);
	}

	private void prepareView() {
	}

	private void setActionListener() {

		btnSignUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				getDataFromEditText();
			
				if (validate()) {
					try {
						// The encrypted password has its newline characters stripped before it is
						// sent.
						encodedPassword =  Encryption.Encrypt(SignupActivity.this, strPassword);
						// call the webservice
						communicationHandler.CallWSForSignUpWithCredential(strUserName, strEmail, encodedPassword.replaceAll("\n", ""));
						communicationHandler.setCallback(SignupActivity.this);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
	}

	private void getDataFromEditText() {
		// Fields are trimmed here, so leading or trailing spaces never reach validation or the
		// server.
		strUserName =  edtUsername.getText().toString().trim();
		strEmail =  edtEmail.getText().toString().trim();
		strPassword =  edtPassword.getText().toString().trim();
		strConfirmPassword =  edtConfirmPassword.getText().toString().trim();
	}

	public boolean validate() {
		// Checks stop at the first failure and show only its message, in order: username, email
		// presence, email format, password, confirmation, match, then length.
		if (strUserName.equalsIgnoreCase("")) {
			ting(getString(R.string.enterusername));
			return false;
		} else if (strEmail.equalsIgnoreCase("")) {
			ting(getString(R.string.enteremail));
			return false;
		} else if (!checkEmail(strEmail)) {
			ting(getString(R.string.entervalidemail));
			return false;
		} else if (strPassword.equals("")) {
			ting(getString(R.string.enterpassword));
			return false;
		} else if (strConfirmPassword.equals("")) {
			ting(getString(R.string.enterconfirmpassword));
			return false;
		} else if (!strPassword.equals(strConfirmPassword)) {
			ting(getString(R.string.passwordsdonotmatch));
			return false;
		} else if (strPassword.length() < 4 || strPassword.length() > 14) {
			ting(getString(R.string.passwordvalidationmessage));
			return false;
		}
		return true;
	}


	@Override
	public void successCBwithMethod(String response, String method) throws JSONException {

			JSONObject jobj = new JSONObject(response);
			// The trimmed status is matched in order: exactly "Success" closes the screen, exactly
			// "Failure" gives the generic message, text containing "User Name" gives the username
			// message, and every other value is reported as a taken email.
			if (jobj.getJSONObject("RegisterPlayerResult").getString("Status").trim().equals("Success")) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ting(getString(R.string.registrationsuccessful));
						finish();
					}
				});
			} else if (jobj.getJSONObject("RegisterPlayerResult").getString("Status").trim().equals("Failure") ) {
				ting(getString(R.string.registrationunsuccessful));
			} else if (jobj.getJSONObject("RegisterPlayerResult").getString("Status").trim().contains("User Name")) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ting("Username already exists, please try diffrent username");
					}
				});
			} else{
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ting("Email already exists, please try diffrent email address");
					}
				});
			}
	}

	@Override
	public void failureCBwithMethod(Exception ex, String method) {
		// Any failure, whatever the method, shows the service-unavailable string.
		ting(getString(R.string.serviceunavailable));
	}
}
