package com.belrivia.rummy.communicationHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class CommunicationHandlerTest {

	/** Records what reaches the callback; like the screens, it reads every response as JSON. */
	static class Recorder implements CommunicationHandler.CommunicationHandlerCallBack {
		final List<String> calls = new ArrayList<String>();
		final CountDownLatch done = new CountDownLatch(1);
		String status;
		Exception failure;

		@Override
		public void successCBwithMethod(String response, String method) throws org.json.JSONException {
			calls.add("success " + method);
			status = new JSONObject(response).getJSONObject("ValidateUserResult").getString("Status");
			done.countDown();
		}

		@Override
		public void failureCBwithMethod(Exception ex, String method) {
			calls.add("failure " + method);
			failure = ex;
			done.countDown();
		}
	}

	private Activity activity;

	@Before
	public void setUp() throws IOException {
		GameServer.start();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() throws IOException {
		GameServer.start();
	}

	private Recorder login(String userName, String password) throws Exception {
		Recorder recorder = new Recorder();
		CommunicationHandler handler = new CommunicationHandler(activity, activity);
		handler.setCallback(recorder);
		handler.CallWSForLoginWithCredential(userName, password);
		assertTrue(recorder.done.await(20, TimeUnit.SECONDS));
		return recorder;
	}

	@Test
	public void responseReachesTheCallbackUnderItsMethod() throws Exception {
		Recorder recorder = login("demo", "HYktGdL9Vbmv9SD1DuHP5A==\n");
		assertEquals("[success ValidateUser?]", recorder.calls.toString());
		assertEquals("Success", recorder.status);

		assertEquals("Failure", login("demo", "wrong").status);
	}

	@Test
	public void failedCallReachesTheCallbackAsANullResponseThenAsAFailure() throws Exception {
		GameServer.stop();
		Recorder recorder = login("demo", "HYktGdL9Vbmv9SD1DuHP5A==");
		assertEquals("[success ValidateUser?, failure ValidateUser?]", recorder.calls.toString());
		assertNull(recorder.status);
		assertTrue(recorder.failure instanceof IOException);
	}
}
