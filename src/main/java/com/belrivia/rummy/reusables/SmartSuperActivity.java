/*
 * Base activity for the screens: toasts that any thread may raise, an email pattern check, and
 * conversion of service timestamps for display or into epoch milliseconds.
 */
package com.belrivia.rummy.reusables;

import android.support.v4.app.FragmentActivity;
import android.util.Patterns;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The screens' common base: toasts from any thread, the email check and the tournament dates,
 * which the game service sends as yyyy-MM-dd'T'HH:mm:ss.
 */
public class SmartSuperActivity extends FragmentActivity {

	private static final String SERVICE_DATE = "yyyy-MM-dd'T'HH:mm:ss";

	/**
	 * Posting to the UI thread lets network callbacks, which may run off the main thread, show a
	 * toast.
	 */
	public void ting(final String message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(SmartSuperActivity.this, message, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public boolean checkEmail(String email) {
		return Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	public String dateConverter(String date) {
		try {
			return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US).format(new SimpleDateFormat(SERVICE_DATE, Locale.US).parse(date));
		} catch (ParseException e) {
			// Input that does not fit SERVICE_DATE is shown unchanged.
			return date;
		}
	}

	public long getTimeInMilliseconds(String date) {
		try {
			return new SimpleDateFormat(SERVICE_DATE, Locale.US).parse(date).getTime();
		} catch (ParseException e) {
			// 0 stands for an unparseable date.
			return 0;
		}
	}
}
