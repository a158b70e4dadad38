/*
 * Shows the logged-in user's stored profile in an editable form, saves edits through a web service
 * and uploads a profile picture. On create it reads the cached login row from DataAccessManager,
 * fills the fields and the country and state spinners from it, then wires the listeners. Save
 * copies the fields into string members, runs validate and sends them through
 * CommunicationHandler, whose success callback refreshes the cached row and closes the screen. The
 * country and state spinners each use a display list and an id list of equal length, with position
 * 0 holding a "Select" placeholder and an empty id. Upload works only after selectImage and
 * onActivityResult have set picturePath and filename; imgUpload then posts the file bytes on a
 * background task.
 */
package com.jalvodor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.Const;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack {

	EditText edtFirstName, edtLastName, edtUserName, edtEmailAddress,
			edtPhone, edtMobile, edtAddress, edtPostCode,edtCity;
	RadioButton rbtnMale, rbtnFemale;

	Spinner spnrCountry, spnrState;
	Button btnSave, btnCancel, btnDob;

	/**
	 * countryId is the id of the country whose states are listed; the country spinner listener
	 * sets it and addDataToStateArrayList reads it.
	 */
	String countryId,stateId,cityId;
	/**
	 * Names and ids share positions: alistCountry.get(i) names the country whose id is
	 * alistCountryId.get(i), and the state lists pair the same way, so one spinner position
	 * indexes both.
	 */
	ArrayList<String> alistCountry, alistState;

	ArrayList<String> alistStateId, alistCountryId;

	String strFirstName, strLastName, strUserName, strEmailAddress, strPhone,
			strMobile, strAddress, strPostCode, strGender;

	/**
	 * Country and state start as "Select", so validate rejects them until a spinner choice
	 * replaces them with ids; getDataFromEditText overwrites strDob from btnDob's label.
	 */
	String strState = "Select", strCity = "Select", strCountry = "Select", strDob = "";

	Calendar calendar;

	/**
	 * Starting date of the birth-date picker, which is also the latest date it allows; each picked
	 * date replaces all three values.
	 */
	int mDay,mMonth, mYear;

	LayoutInflater inflater;

	CommunicationHandler communicationHandler;

	List<List<String>> loginData;
	List<String> list;

	HashMap<String, String> hMapCountry, hMapState, hMapCity;
	
	/**
	 * Static so the static convertImageUriToFile can write the resolved path onto it.
	 */
	static Button btnChooseImage;
	Button btnUpload;
	/**
	 * MediaStore row created in selectImage for the camera to write into; the camera branch of
	 * onActivityResult reads its path back.
	 */
	Uri imageUri = null;

	String serverResponse = null;
	/**
	 * Both are set in onActivityResult; an empty filename makes the upload button show a toast
	 * instead of uploading, and a successful upload clears both.
	 */
	String filename = "", picturePath = "";
	
	ProgressDialog progress = null;
	String progressMsg = "Loading...";

	/**
	 * Request codes that tell onActivityResult whether a result came from the gallery picker or
	 * the camera.
	 */
	int result = 8;
	int resultcamera = 9;
	/**
	 * Self-reference passed to the static convertImageUriToFile as its Activity.
	 */
	ProfileActivity CameraActivity = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.profile);
		// initComponents must run first, because it binds the views and fills the country adapter
		// that prepareView selects from; listeners are attached last.
		initComponents();
		prepareView();
		setActionListener();
	}

	private void initComponents() {
		CameraActivity = this;
		// Every read below uses row 0 of the cached login data, with each profile value at a fixed
		// column index.
		loginData = DataAccessManager.getLoginData();
		inflater = getLayoutInflater();
		calendar = Calendar.getInstance();
		mDay = calendar.get(Calendar.DAY_OF_MONTH);
		mMonth = calendar.get(Calendar.MONTH);
		// Subtracting four makes the picker open four years back from today, and the same value
		// caps how late a date can be picked.
		mYear = calendar.get(Calendar.YEAR) - 4;
		communicationHandler = new CommunicationHandler(this, ProfileActivity.this);
		
		edtFirstName = (EditText) findViewById(R.id.profile_edt_fname);
		edtLastName = (EditText) findViewById(R.id.profile_edt_lname);
		edtUserName = (EditText) findViewById(R.id.profile_edt_username);
		edtEmailAddress = (EditText) findViewById(R.id.profile_edt_email);
		edtPhone = (EditText) findViewById(R.id.profile_edt_phno);
		edtMobile = (EditText) findViewById(R.id.profile_edt_mobno);
		edtAddress = (EditText) findViewById(R.id.profile_edt_address);
		edtPostCode = (EditText) findViewById(R.id.profile_edt_postcode);
		btnCancel = (Button) findViewById(R.id.profile_btn_cancel);
		btnDob = (Button) findViewById(R.id.profile_btn_dob);
		btnChooseImage = (Button) findViewById(R.id.profile_btn_profileimageselect);
		btnUpload = (Button) findViewById(R.id.profile_btn_upload);
		btnSave = (Button) findViewById(R.id.profile_btn_save);
		btnCancel = (Button) findViewById(R.id.profile_btn_cancel);
		rbtnMale = (RadioButton) findViewById(R.id.profile_rbtn_male);
		rbtnFemale = (RadioButton) findViewById(R.id.profile_rbtn_female);
		edtCity = (EditText) findViewById(R.id.profile_edt_city);
		spnrCountry = (Spinner) findViewById(R.id.profile_spnr_country);
		spnrState = (Spinner) findViewById(R.id.profile_spnr_state);
		
		alistCountry = new ArrayList<String>();
		alistCountryId = new ArrayList<String>();
		
		alistState = new ArrayList<String>();
		alistStateId = new ArrayList<String>();
		
		// Position 0 of each spinner is the "Select" placeholder paired with an empty id, so real
		// entries start at position 1.
		alistStateId.add("");
		alistCountryId.add("");

		alistCountry.add("Select");

		alistState.add("Select");

		// The country adapter is built here so prepareView can preselect a position in it.
		addDatatoCountryArrayList();
	}

	private void prepareView() {
		// A cached value equal to the text "null", in any case, means no data, and the field keeps
		// its layout default.
		if (!loginData.get(0).get(12).toString().equalsIgnoreCase("null")) {
			edtFirstName.setText(loginData.get(0).get(12));
		}
		if (!loginData.get(0).get(20).toString().equalsIgnoreCase("null")) {
			edtLastName.setText(loginData.get(0).get(20));
		}
		if (!loginData.get(0).get(42).toString().equalsIgnoreCase("null")) {
			edtUserName.setText(loginData.get(0).get(42));
		}
		if (!loginData.get(0).get(11).toString().equalsIgnoreCase("null")) {
			edtEmailAddress.setText(loginData.get(0).get(11));
		}
		if (!loginData.get(0).get(21).toString().equalsIgnoreCase("null")) {
			edtMobile.setText(loginData.get(0).get(21));
		}
		if (!loginData.get(0).get(23).toString().equalsIgnoreCase("null")) {
			edtPhone.setText(loginData.get(0).get(23));
		}
		if (!loginData.get(0).get(0).toString().equalsIgnoreCase("null")) {
			edtAddress.setText(loginData.get(0).get(0));
		}
		 if (! loginData.get(0).get(28
		 ).toString().equalsIgnoreCase("null")) {
		 edtPostCode.setText(loginData.get(0).get(28));
		 }
		if (!loginData.get(0).get(3).toString().equalsIgnoreCase("null")) {
			btnDob.setText(loginData.get(0).get(3));
		}
		
	if (!loginData.get(0).get(6).toString().equalsIgnoreCase("null")) {
			edtCity.setText(loginData.get(0).get(6));
		}
		
	
		

		// Login column 7 is matched against each country's id in column 0. The spinner position is
		// one higher because of the placeholder: a match at index 2 of getCountry selects position
		// 3.
		for (int countCountry = 0; countCountry < DataAccessManager
				.getCountry().size(); countCountry++) {
			if (loginData.get(0).get(7).equals(DataAccessManager.getCountry()
					.get(countCountry).get(0).toString())) {
				spnrCountry.setSelection(countCountry + 1);
			}
		}
		// States use the same offset, matching login column 35 against state id column 4;
		// addDataToStateArrayList also preselects the saved state whenever it rebuilds the list.
		for (int countState = 0; countState < DataAccessManager.getState()
				.size(); countState++) {
			if (loginData.get(0).get(35).equals(DataAccessManager.getState()
					.get(countState).get(4))) {
				spnrState.setSelection(countState + 1);
			}
		}
		
		// Only the codes "M" and "F" check a radio button; any other value leaves both unchecked,
		// and validate then rejects the save.
		if(loginData.get(0).get(13).equals("M"))
			rbtnMale.setChecked(true);
		else if(loginData.get(0).get(13).equals("F"))
			rbtnFemale.setChecked(true);
		
		

	}

	private void setActionListener() {

		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		btnDob.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// SelectDateFragment writes the chosen date into btnDob and strDob.
				DialogFragment newFragment = new SelectDateFragment();
				newFragment.show(getSupportFragmentManager(), "Date Picker");

			}
		});

		btnSave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The views are copied into the str* members first, because validate and the
				// service call read those members rather than the views.
				getDataFromEditText();

				if (validate()) {
					try {
						
						// Login column 25 is sent as the user identifier, the same value the image
						// upload sends as playerId; the reply arrives in successCBwithMethod or
						// failureCBwithMethod.
						communicationHandler
								.CallWSForUpdateProfileWithCredential(
										loginData.get(0).get(25), strFirstName,
										strLastName, strUserName,
										strEmailAddress, strGender, strPhone,
										strMobile, strAddress, strPostCode,
										strCity, strState, strCountry, strDob);
						communicationHandler.setCallback(ProfileActivity.this);
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}

			}
		});

		spnrCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// For a real country (position 1 or higher), the id comes from the id list at the
				// same position, both state lists are reset to the placeholder, and that country's
				// states are loaded; resetting first keeps a previous country's states from
				// staying in the list.
				if (arg2 != 0) {
					countryId = alistCountryId.get(arg2);
					alistState.clear();
					alistState.add("Select");
					alistStateId.clear();
					alistStateId.add("");
					
					strCountry = alistCountryId.get(arg2);
					Log.e("county id",countryId + "");
					if (!strCountry.equals("Select") || !strCountry.equals("")) {
						countryId = strCountry;
						Log.e("county id in loop",countryId + "");
						addDataToStateArrayList();
					}
				} else {
					// With the placeholder chosen, the state list shrinks to "Select" alone,
					// because addDataToStateArrayList skips its loop when country position 0 is
					// selected.
					alistState.clear();
					alistState.add("Select");
					alistStateId.clear();
					alistStateId.add("");
					addDataToStateArrayList();
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		spnrState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// Stores the state id, not its name; position 0 yields the empty id, which
				// validate treats as no state chosen.
				strState = alistStateId.get(arg2);
				System.out.println("state id "+strState);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		
		btnChooseImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectImage();
				
			}
		});
		
		btnUpload.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// An empty filename means no image has been resolved yet, or the last upload
				// succeeded and cleared it.
				if (!filename.equals("")) {
					new AsyncTask<Void, Void, Void>() {
						@Override
						protected void onPreExecute() {
							progress = ProgressDialog.show(ProfileActivity.this, "Please Wait", progressMsg);
						}

						@Override
						protected Void doInBackground(Void... params) {
							try {
								// Both query values are URL-encoded, so spaces or ampersands in
								// the file name stay inside their parameter; the network call runs
								// on the task's background thread.
								imgUpload(Const.baseurl + "UploadFile?imageFileName=" + URLEncoder.encode(filename, "UTF-8") + "&playerId=" + URLEncoder.encode(String.valueOf(loginData.get(0).get(25)), "UTF-8") , picturePath);
							} catch (final Exception e) {
								e.printStackTrace();
								// Upload errors are only logged, on the UI thread; onPostExecute
								// still dismisses the progress dialog afterwards.
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										Log.e("respobnse",e.toString());
										
									}
								});
								
							}
							return null;
						}

						@Override
						protected void onPostExecute(Void res) {
							try {
								if (progress.isShowing()) {
									progress.dismiss();
								}
							} catch (Exception e) {
								System.out.println("1"+e.getStackTrace());
							}
							if (isCancelled()) {
								
							}
						}
					}.execute();
					
				}else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(ProfileActivity.this, "No image selected for upload", Toast.LENGTH_LONG).show();
						}
					});
				}
			}
		});

	}

	/**
	 * Each call gives the spinner a new adapter over the given list; the state spinner is rebuilt
	 * this way every time its list is refilled.
	 */
	private void addDataToSpinner(ArrayList<String> alist, Spinner spnr) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.spinnertextview, alist);
		spnr.setAdapter(adapter);
	}

	/**
	 * Appends every cached country after the placeholder, taking the name from column 1 and the id
	 * from column 0 so both lists stay aligned.
	 */
	private void addDatatoCountryArrayList() {
		for (int countCountry = 0; countCountry < DataAccessManager
				.getCountry().size(); countCountry++) {
			alistCountry.add(DataAccessManager.getCountry().get(countCountry)
					.get(1));
			alistCountryId.add(DataAccessManager.getCountry().get(countCountry)
					.get(0));
		}
		addDataToSpinner(alistCountry, spnrCountry);
	}

	/**
	 * Adds each state whose column 0 equals countryId, taking the name from column 5 and the id
	 * from column 4. If a state id equals login column 35, its position is selected: after the
	 * placeholder and two earlier matches, that state lands at position 3. With no match, or no
	 * country selected, position 0 is selected.
	 */
	private void addDataToStateArrayList() {
		int selectStateID = 0;
		if (spnrCountry.getSelectedItemPosition() != 0) {
			for (int count = 0; count < DataAccessManager.getState().size(); count++) {
				if (DataAccessManager.getState().get(count).get(0)
						.equals(countryId)) {
					alistState.add(DataAccessManager.getState().get(count)
							.get(5));
					alistStateId.add(DataAccessManager.getState().get(count)
							.get(4));
					if(loginData.get(0).get(35).equals(DataAccessManager.getState().get(count).get(4)))
							selectStateID = alistStateId.size() - 1;
						
				}
			}
		}
		addDataToSpinner(alistState, spnrState);
		spnrState.setSelection(selectStateID);
	}


	/**
	 * Text fields are trimmed, so input of only spaces counts as empty. The birth date is read
	 * from the button label, which validate compares with the selectdob prompt. Country and state
	 * are not read here, because the spinner listeners keep strCountry and strState current.
	 */
	public void getDataFromEditText() {
		strFirstName = edtFirstName.getText().toString().trim();
		strLastName = edtLastName.getText().toString().trim();
		strUserName = edtUserName.getText().toString().trim();
		strEmailAddress = edtEmailAddress.getText().toString().trim();
		strPhone = edtPhone.getText().toString().trim();
		strMobile = edtMobile.getText().toString().trim();
		strAddress = edtAddress.getText().toString().trim();
		strPostCode = edtPostCode.getText().toString().trim();
		strDob = btnDob.getText().toString();
		if (rbtnMale.isChecked())
			strGender = "M";
		else if (rbtnFemale.isChecked())
			strGender = "F";
		else
			strGender = "";
		strCity = edtCity.getText().toString().trim();
	}

	/**
	 * Checks the fields in a fixed order and stops at the first failure, showing its message
	 * through ting and focusing that field. It returns true only when every check passes; phone
	 * and mobile fail together only when both are empty.
	 */
	public boolean validate() {
		if (strFirstName.equalsIgnoreCase("")) {
			ting(getString(R.string.enterfirstname));
			edtFirstName.requestFocus();

		} else if (strLastName.equalsIgnoreCase("")) {
			ting(getString(R.string.enterlastname));
			edtLastName.requestFocus();

		} else if (strUserName.equalsIgnoreCase("")) {
			ting(getString(R.string.enterusername));
			edtUserName.requestFocus();

		} else if (strEmailAddress.equalsIgnoreCase("")) {
			ting(getString(R.string.enteremail));
			edtEmailAddress.requestFocus();
		}

		else if (!checkEmail(strEmailAddress)) {
			ting(getString(R.string.entervalidemail));
			edtEmailAddress.requestFocus();
			
		} else if (strGender.equalsIgnoreCase("")) {
			ting(getString(R.string.selectgender));
			rbtnMale.requestFocus();
		} else if (strDob.equalsIgnoreCase(getString(R.string.selectdob))) {
			ting(getString(R.string.selectdob));
			btnDob.requestFocus();
		} else if (strPhone.equalsIgnoreCase("") && strMobile.equalsIgnoreCase("")) {
			ting(getString(R.string.enterphone));
			edtPhone.requestFocus();
		}  else if (strAddress.equalsIgnoreCase("")) {
			ting(getString(R.string.enteraddress));
			edtAddress.requestFocus();
		} else if (strPostCode.equalsIgnoreCase("")) {
			ting(getString(R.string.enterpostalcode));
			edtPostCode.requestFocus();
		}  else if (strCountry.equalsIgnoreCase("Select")
				|| strCountry.equalsIgnoreCase("")) {
			ting(getString(R.string.selectcountry));
			spnrCountry.requestFocus();
		} else if (strState.equalsIgnoreCase("Select")
				|| strState.equalsIgnoreCase("")) {
			ting(getString(R.string.selectstate));
			spnrState.requestFocus();
		}else if (strCity.equalsIgnoreCase("")) {
			ting(getString(R.string.entercity));
			
		} else {
			return true;
		}

		return false;
	}

	@Override
	public void successCBwithMethod(String response, String method)
			throws JSONException {
		// The body is parsed before the method name is checked, so a reply that is not JSON throws
		// JSONException to the caller.
		final JSONObject jobjLoginResponse = new JSONObject(response);
		// Replies for any method name other than UpdateProfile are ignored.
		if (method.equalsIgnoreCase("UpdateProfile")) {
			try {
				if (jobjLoginResponse.getJSONObject("UpdateProfileResult")
						.getString("Status").trim().equals("Success")) {
					// The success path shows a message and ends the activity, so it runs on the UI
					// thread; the cached login row is refreshed from PlayerEntity before finish,
					// so other screens read the new values.
					runOnUiThread(new Runnable() {
						public void run() {
							ting(getString(R.string.profileupdatesuccessful));
							try {
								JSONObject jObj = jobjLoginResponse
										.getJSONObject("UpdateProfileResult")
										.getJSONObject("PlayerEntity");
								DataAccessManager.updateLoginData(jObj);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							finish();
						}
					});

				} else {
					// A Status of "Failure" shows the not-updated message and any other status
					// shows nothing; exceptions while reading the nested result are caught and
					// nothing further happens.
					if (jobjLoginResponse.getJSONObject("UpdateProfileResult")
							.getString("Status").trim().equals("Failure"))
						ting(getString(R.string.profilenotupdated));
				}
			} catch (Exception e) {

			}

		}

	}

	@Override
	public void failureCBwithMethod(Exception e, String method) {
		// Every failed call, whatever its method, shows the same service-unavailable message.
		ting(getString(R.string.serviceunavailable));

	}

	/**
	 * An inner, non-static fragment, so it can read and write the activity's mYear, mMonth, mDay,
	 * strDob and btnDob.
	 */
	public class SelectDateFragment extends DialogFragment implements
			DatePickerDialog.OnDateSetListener {

		DatePickerDialog mPicker;

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Retained so the fragment survives a configuration change; onDestroyView below works
			// together with this.
			setRetainInstance(true);
			mPicker = new DatePickerDialog(getActivity(), this, mYear,
					mMonth, mDay) {

				@Override
				public void onDateChanged(DatePicker view, int year,
						int monthOfYear, int dayOfMonth) {
					// Keep the picked date from going past the stored date
					if (mYear < year || (mMonth < monthOfYear && mYear == year) || (mDay < dayOfMonth && mYear == year && mMonth == monthOfYear)) {
						// With a bound of year Y, month index 2 and day 10, moving to day 11 of
						// that month or to any day in year Y+1 snaps back to Y, 2, 10; earlier
						// dates are kept.
						view.updateDate(mYear, mMonth, mDay);
					}
				}
			};
			return mPicker;
		}

		@Override
		public void onDestroyView() {
			// Clearing the dismiss message stops the retained dialog from being dismissed when its
			// view is torn down on a configuration change.
			if ((getDialog() != null) && getRetainInstance())
				getDialog().setDismissMessage(null);
			super.onDestroyView();
		}

		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			System.out.println("year=" + year + "day=" + dayOfMonth + "month="
					+ monthOfYear);
			// The chosen date becomes both the next starting date and the new upper bound checked
			// in onDateChanged.
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;

			// DatePicker months run from 0 to 11, so one is added before formatting.
			onPopulateSet(year, monthOfYear + 1, dayOfMonth);
		}

		private void onPopulateSet(int year, int month, int dayOfMonth) {
			// Months below 10 get a leading zero but days do not: day 5, month 3 and year Y give
			// "5/03/Y".
			if(month < 10 )
				strDob = dayOfMonth + "/0" + month + "/" + year;
			else
				strDob = dayOfMonth + "/" + month + "/" + year;
			btnDob.setText(strDob);
		}

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
      super.onActivityResult(requestCode, resultCode, data);

      // The gallery branch runs only for request code result, RESULT_OK and a non-null Intent.
      if (requestCode == result && resultCode == RESULT_OK && data != null)
      {
            Uri selectedImage = data.getData();
            String[] filePathColumn = { MediaStore.Images.Media.DATA };

            // Reads the file path from the MediaStore DATA column in the first row of the picked
            // item's query.
            Cursor cursor = getContentResolver().query(selectedImage,filePathColumn, null,null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            picturePath = cursor.getString(columnIndex);
            cursor.close();
            System.out.println("Picture path "+picturePath);

            if(picturePath!=null)
            {
              // The file name is the last path segment: "/sdcard/Pictures/a.jpg" splits into
              // pieces whose last is "a.jpg".
              String[] separated = picturePath.split("/");
              int length = separated.length;

              filename = separated[length-1];
              System.out.println("Image name is "+filename);
              btnChooseImage.setText(filename);
               
              

            } else
            {
              // A null path leaves filename as it was, so an earlier choice, if any, stays ready
              // to upload.
              Toast.makeText(this, "This image cannot be upload", Toast.LENGTH_SHORT).show();
            }
      } else if (requestCode == resultcamera && resultCode == RESULT_OK)
      {
          // The camera wrote the photo to the imageUri created in selectImage;
          // convertImageUriToFile reads that row's path and puts it on btnChooseImage before the
          // file name below replaces it.
          picturePath = ProfileActivity.convertImageUriToFile(imageUri,CameraActivity);

          System.out.println("Picture path "+picturePath);
          String[] separated = picturePath.split("/");
          int length = separated.length;

          filename = separated[length-1];

          System.out.println("Image name is "+filename);
          btnChooseImage.setText(filename);
           
      }
    }

    /**
     * Posts the file at picturePath as the request body and then reads the reply line by line. It
     * is called on the upload task's background thread and sends UI work through runOnUiThread.
     */
    public String imgUpload(String url, String picturePath) throws JSONException {

    	this.picturePath = picturePath;
    
      URL url1 = null;
      HttpURLConnection conn = null;

      String lineEnd = "\r\n";
      String twoHyphens = "--";

      String boundary =  "*****";
      int bytesRead, bytesAvailable, bufferSize;
      byte [] buffer;
      // With this cap, each buffer is sized to whatever available() reports at that step.
      int maxBufferSize = Integer.MAX_VALUE;

      try {
    	  url1 = new URL(url);
      } catch (MalformedURLException e) {
          e.printStackTrace();
      }
      try
      {
        FileInputStream fileInputStream = new FileInputStream(new File(picturePath));

        
        conn = (HttpURLConnection) url1.openConnection();
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        
        conn.setRequestMethod("POST");
        
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setRequestProperty("Content-Type", "application/stream");

        DataOutputStream dos = new DataOutputStream(conn.getOutputStream());

        
        
        bytesAvailable = fileInputStream.available();

        bufferSize = Math.min(bytesAvailable,maxBufferSize);
        buffer = new byte[bufferSize];

        
        bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        // The loop ends when read returns 0 or -1; once available() reports 0, bufferSize is 0 and
        // read returns 0.
        while (bytesRead > 0)
        {
          dos.write(buffer,0,bufferSize);
          bytesAvailable = fileInputStream.available();
          bufferSize = Math.min(bytesAvailable,maxBufferSize);
          bytesRead = fileInputStream.read(buffer,0,bufferSize);
        }


        // A CRLF follows the file bytes in the body.
        dos.writeBytes(lineEnd);

        Log.e("Debug",twoHyphens +boundary+twoHyphens+lineEnd);
 

        fileInputStream.close();
        dos.flush();
        dos.close();
      } catch (MalformedURLException e)
      {

        Log.e("Debug","error 1: "+e.getMessage(), e);
      } catch (IOException e)
      {

        Log.e("Debug","error 2: "+e.getMessage(), e);
      }

      try
      {
        DataInputStream inStream =new DataInputStream(conn.getInputStream() );

        // Each reply line is parsed as JSON on its own. A line whose UploadFileResult Status is
        // "Success" shows a toast and clears picturePath and filename on the UI thread, so the
        // upload button then reports no image until a new one is chosen.
        while (( serverResponse = inStream.readLine()) != null)
        {
          Log.e("Debug","Server Response "+serverResponse);
          try
          {
            JSONObject jsonObject = new JSONObject(serverResponse);
            
                    if (jsonObject.getJSONObject("UploadFileResult").getString("Status").equals("Success"))
            {
              runOnUiThread(new Runnable()
              {

                @Override
                public void run()
                {
                	Toast.makeText(ProfileActivity.this, "Image uploaded", Toast.LENGTH_SHORT).show();
                	ProfileActivity.this.picturePath = "";
                	ProfileActivity.this.filename = "";
                }
              });

            }
          }
          catch (JSONException e)
          {
            e.printStackTrace();
          }

        }
        inStream.close();
      } catch (IOException ioex){
        Log.e("Debug", "error 3: "+ioex.getMessage(), ioex);
      }
      return serverResponse;
    }

    /**
     * Offers camera, gallery or cancel; camera and gallery start an activity whose result returns
     * to onActivityResult with request code resultcamera or result.
     */
    public void selectImage()
    {
      final CharSequence[] items =
      { "Take Photo", "Choose from Library","Cancel" };

      AlertDialog.Builder builder = new AlertDialog.Builder(this);

      builder.setTitle("Add Photo!");

      builder.setItems(items, new DialogInterface.OnClickListener()
      {
        @Override
        public void onClick(DialogInterface dialog, int item)
        {
          

          if (items[item].equals("Take Photo"))
          {
            

            String fileName = "Camera_Example.jpg";
           
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, fileName);
            values.put(MediaStore.Images.Media.DESCRIPTION,"Image capture by camera");

            // A new MediaStore image row is created first and its URI passed as EXTRA_OUTPUT, so
            // the camera writes the photo there and onActivityResult can later read that row's
            // path.
            imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, resultcamera);
          }
          else if (items[item].equals("Choose from Library"))
          {
           
        	  Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            startActivityForResult(i, result);
          } else if (items[item].equals("Cancel"))
          {
            dialog.dismiss();
          }
        }
      });
      builder.show();
    }


    /**
     * Returns the DATA-column path from the first row of the query on imageUri, or "" when the
     * query has no rows, and also writes the path onto the static btnChooseImage. The finally
     * block closes the cursor even when a column lookup throws.
     */
    public static String convertImageUriToFile (Uri imageUri, Activity activity)
    {
      String Path = "";
      Cursor cursor = null;

      try
      {
        String[] proj = { MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.Images.Thumbnails._ID, MediaStore.Images.ImageColumns.ORIENTATION};

        cursor = activity.getContentResolver().query(imageUri,proj, null, null, null);

        // getColumnIndexOrThrow throws IllegalArgumentException if a requested column is missing
        // from the cursor.
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
        int columnIndexThumb = cursor.getColumnIndexOrThrow(MediaStore.Images.Thumbnails._ID);
        int file_ColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

        int size = cursor.getCount();

        /*******  If size is 0, the query returned no row for the image. *****/
        if (size != 0)
        {
          if (cursor.moveToFirst())
          {
            int imageID = cursor.getInt(columnIndex);
            int thumbID = cursor.getInt(columnIndexThumb);

            Path = cursor.getString(file_ColumnIndex);

            String s = " CapturedImageDetails : \n" +"\n"+
                    " ImageID :"+imageID+"\n"+
                    " ThumbID :"+thumbID+"\n" +
                    " Path :"+Path+"\n";
            btnChooseImage.setText(Path);

          }
        }
      } finally
      {
        if (cursor != null)
        {
          cursor.close();
        }
      }
      return Path;
    }

	
}
