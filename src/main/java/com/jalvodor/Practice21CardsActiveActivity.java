/*
 * Registers as a CommunicationHandler callback, but sets no layout, and its success and failure
 * callbacks take no action, so any response or error passed to them is dropped.
 */
package com.jalvodor;

import android.os.Bundle;

import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import org.json.JSONException;

public class Practice21CardsActiveActivity extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void successCBwithMethod(String response, String method)
			throws JSONException {

	}

	@Override
	public void failureCBwithMethod(Exception error, String method) {

	}
}
