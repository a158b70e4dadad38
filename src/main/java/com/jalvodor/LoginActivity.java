/*
 * Validates the two fields, encrypts the password and sends a login request through
 * CommunicationHandler. The answer comes back through successCBwithMethod or failureCBwithMethod.
 * On a "Success" status the credentials are saved, the stored login and favourite rows are
 * replaced from the response, and WelcomeActivity takes this screen's place. The sign-up and
 * forgot-password buttons only start their screens.
 */
package com.jalvodor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.Const;
import com.belrivia.rummy.reusables.Encryption;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs a player in with username and encrypted password, and opens sign-up and forgot password.
 */
public class LoginActivity extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack {

	/**
	 * Static, so the callback, which runs after the click handler has returned, can read the
	 * values that were sent.
	 */
	public static String strUserName, encodedPassword;
	Button btnLogin, btnSignUp, btnForgotPassword;
	EditText edtUsername, edtPassword;
	CommunicationHandler communicationHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		initComponents();
		setActionListener();
	}

	private void initComponents() {
		communicationHandler = new CommunicationHandler(this, this);
		btnLogin = (Button) findViewById(R.id.login_btn_login);
		btnSignUp = (Button) findViewById(R.id.login_btn_signup);
		btnForgotPassword = (Button) findViewById(R.id.login_btn_forgotpassword);
		edtUsername = (EditText) findViewById(R.id.login_edt_username);
		edtPassword = (EditText) findViewById(R.id.login_edt_password);
	}

	private void setActionListener() {

		btnLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Trimmed, so a field holding only spaces counts as empty. The username is checked
				// first, which means only one toast shows at a time.
				String userName = edtUsername.getText().toString().trim();
				String password = edtPassword.getText().toString().trim();
				if (userName.equals("")) {
					ting(getString(R.string.enterusername));
				} else if (password.equals("")) {
					ting(getString(R.string.enterpassword));
				} else {
					try {
						// Encrypted as sign-up sends it, without line breaks.
						strUserName = userName;
						encodedPassword = Encryption.Encrypt(LoginActivity.this, password).replaceAll("\n", "");
						// The callback is set before each call, so the response comes back to this
						// screen.
						communicationHandler.setCallback(LoginActivity.this);
						communicationHandler.CallWSForLoginWithCredential(strUserName, encodedPassword);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});

		btnSignUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LoginActivity.this, SignupActivity.class));
			}
		});

		btnForgotPassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
			}
		});
	}

	@Override
	public void successCBwithMethod(String response, String method) throws JSONException {
		// A response without ValidateUserResult throws JSONException to the caller of this
		// callback.
		final JSONObject result = new JSONObject(response).getJSONObject("ValidateUserResult");
		if (result.getString("Status").trim().equals("Success")) {
			// Saving, the database writes and starting the next screen all run on the UI thread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Saved as WelcomeActivity saves them, for its re-login on the next start.
					DataAccessManager.saveUserName(LoginActivity.this, strUserName);
					DataAccessManager.savePassword(LoginActivity.this, encodedPassword);
					DataAccessManager.saveIsFirstTime(LoginActivity.this, "false");
					// Old rows are removed first, so the tables hold only this player's data after
					// the inserts.
					DataAccessManager.deleteLoginData();
					DataAccessManager.deleteFavouritesData();
					try {
						DataAccessManager.insertLoginData(result.getJSONObject("playerEntity"), result.getJSONArray("Quicklink"));
						JSONArray jArrayFav = result.getJSONArray("FavouriteTableList");
						for (int i = 0; i < jArrayFav.length(); i++) {
							DataAccessManager.insertFavData(jArrayFav.getJSONObject(i));
						}
						Const.islogout = false;
						startActivity(new Intent(LoginActivity.this, WelcomeActivity.class));
						// Finishing keeps the back button from returning to the login form.
						finish();
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
		} else if (result.getString("Status").trim().equals("Failure")) {
			// A status other than "Success" or "Failure" gets no message.
			ting(getString(R.string.invaliddetails));
		}
	}

	@Override
	public void failureCBwithMethod(Exception ex, String method) {
		// Every failed request shows the same message, whatever the method.
		ting(getString(R.string.serviceunavailable));
	}
}
