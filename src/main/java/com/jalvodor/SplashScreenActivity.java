package com.jalvodor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.communicationHandler.DataAccessManager;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the splash for 3000 ms, then goes to login, fetching master data first if needed.
 */
public class SplashScreenActivity extends Activity implements CommunicationHandler.CommunicationHandlerCallBack{

	CommunicationHandler communicationHandler;
	ImageView imageView;
	SharedPreferences loginPref;
	SharedPreferences.Editor editorLogin;
	String login;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		initComponents();

		//Check is it a tablet or not
		System.out.println("is it a tablet ??? ::  "+DataAccessManager.getIsTablet(this));

		
		// After 3000 ms, go to the login screen or fetch the master data first
		TimerTask delaytask = new TimerTask() 
		{
			public void run() 
			{					
				// The TimerTask runs on the Timer's own thread, so UI and navigation work is
				// posted back to the UI thread.
				runOnUiThread(new Runnable() {
					public void run() {	

						// Master data is fetched only when the city, country or state table is
						// empty. Otherwise the app goes straight to login.
						if(DataAccessManager.getCity().size()!=0 && DataAccessManager.getCountry().size()!=0 && DataAccessManager.getState().size()!=0) {

							loginIntent();
						} else {
							communicationHandler.callWsForGetMasterData();


						}

					}
				});


			}
		};

		Timer t = new Timer();
		t.schedule(delaytask, 3000);
	}


	private void initComponents() {

		imageView = (ImageView) findViewById(R.id.imageView1);

		communicationHandler = new CommunicationHandler(this, this);
		communicationHandler.setCallback(this);
	}

	@Override
	public void successCBwithMethod(final String response, String strMethod) throws JSONException {

		// A null response is ignored and the splash stays on screen.
		if(response != null ) {

			final JSONObject jsonObject = new JSONObject(response);


			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					try {

						// Each table is emptied before insert so repeated fetches do not duplicate
						// rows. A JSONException midway leaves earlier tables replaced, later ones
						// untouched, and login not opened.
						DataAccessManager.deleteCountryData();
						DataAccessManager.insertCountry(jsonObject.getJSONArray("countryMasterEntity"));


						DataAccessManager.deleteStateData();
						DataAccessManager.insertState(jsonObject.getJSONArray("stateMasterEntity"));  


						DataAccessManager.deleteCityData();
						DataAccessManager.insertCity(jsonObject.getJSONArray("cityMasterEntity"));


						// Delete all The available Favourite from the database
						DataAccessManager.deletefavouriteType();

						// insert all the Favourite type in Table
						DataAccessManager.insertFavouriteType(jsonObject.getJSONArray("favouriteType"));


						// Delete all The available Game from the database
						DataAccessManager.deletegameType();
						// insert all the Game type in Table
						DataAccessManager.insertGameType(jsonObject.getJSONArray("gameType"));


						// Delete all The available Priority types from the database
						DataAccessManager.deletepriorityType();
						// insert all the Priority types in Table
						DataAccessManager. insertPriorityType(jsonObject.getJSONArray("priorityType"));


						loginIntent();

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			});
		}

	}

	/**
	 * Failure is ignored, so the app stays on the splash screen.
	 */
	@Override
	public void failureCBwithMethod(Exception ex, String method) {

	}


	public void loginIntent()  {

		Intent loginIntent = new Intent(SplashScreenActivity.this, LoginActivity.class);
		// finish comes first so Back from login does not return to the splash.
		finish();
		startActivity(loginIntent);
	}

}
