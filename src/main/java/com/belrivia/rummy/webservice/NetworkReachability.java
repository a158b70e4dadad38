/*
 * Reports whether the device has an active network; every request method of WebserviceHandler
 * checks this before it sends anything.
 */
package com.belrivia.rummy.webservice;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkReachability {

	// check network connection
	public static boolean isNetworkAvailable(Context con) {
		ConnectivityManager connectivityManager = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// True whenever the system reports an active network, whatever its connection state.
		return activeNetworkInfo != null;
	}
}
