/*
 * Drives CommunicationHandler against the local GameServer started in setUp. Each request waits on
 * a Recorder, which counts down a latch at the first callback and records each callback as
 * "success method" or "failure method". The tests check the callback order, the parsed status and,
 * for uploads, the server's list of received files. They also cover the case where the server is
 * stopped.
 */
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
		/**
		 * One countDown releases await, so the tests wait for the first callback only.
		 */
		final CountDownLatch done = new CountDownLatch(1);
		JSONObject response;
		String status;
		Exception failure;

		@Override
		public void successCBwithMethod(String response, String method) throws org.json.JSONException {
			calls.add("success " + method);
			this.response = new JSONObject(response);
			if (method.equals("ValidateUser?")) {
				status = this.response.getJSONObject("ValidateUserResult").getString("Status");
			}
			// The latch is released only after parsing succeeds, so a response that will not parse
			// leaves it to the failure callback.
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
		// Fails the test if no callback arrives within 20 seconds.
		assertTrue(recorder.done.await(20, TimeUnit.SECONDS));
		return recorder;
	}

	/** Job 16: the public calls that no screen makes reach the stand-in and come back. */
	@Test
	public void callsNoScreenMakesAreAnswered() throws Exception {
		Recorder gmail = new Recorder();
		CommunicationHandler handler = new CommunicationHandler(activity, activity);
		handler.setCallback(gmail);
		handler.CallWSForGmailLogin("g-42", "meera@cardgame.example", "Meera", "Iyer", "F", "2/02/1992");
		assertTrue(gmail.done.await(20, TimeUnit.SECONDS));
		JSONObject entity = gmail.response.getJSONObject("LoginWithGmailResult").getJSONObject("playerEntity");
		// The credentials returned by the Gmail login must themselves pass an ordinary login.
		assertEquals("Success", login(entity.getString("UserName"), entity.getString("Password")).status);

		Recorder settings = new Recorder();
		handler.setCallback(settings);
		handler.CallWSGetSettings("101");
		assertTrue(settings.done.await(20, TimeUnit.SECONDS));
		assertEquals("demo", settings.response.getJSONObject("GetDashBoardDetailsResult").getString("UserName"));

		Recorder find = new Recorder();
		handler.setCallback(find);
		handler.CallWSForFindGameFind("0", "9", "2", "2", "10", "0", "101");
		assertTrue(find.done.await(20, TimeUnit.SECONDS));
		assertEquals("Cash", find.response.getJSONObject("FindOrCreateGameResult").getJSONArray("PlayerGame").getJSONObject(0).getString("RakeTypeName"));

		// Upload completion is asserted through the server's record, not through a callback. It
		// polls up to 100 × 100 ms, or 10 s, for one more entry.
		int uploads = GameServer.uploads.size();
		handler.CallWSForUploadImageWithCredential(new byte[] { 9, 8, 7 }, "photo.png");
		for (int i = 0; i < 100 && GameServer.uploads.size() == uploads; i++) {
			Thread.sleep(100);
		}
		assertEquals(uploads + 1, GameServer.uploads.size());
	}

	@Test
	public void responseReachesTheCallbackUnderItsMethod() throws Exception {
		// The password is sent with its trailing line break kept.
		Recorder recorder = login("demo", "HYktGdL9Vbmv9SD1DuHP5A==\n");
		// Exactly one callback, a success, under the method name "ValidateUser?".
		assertEquals("[success ValidateUser?]", recorder.calls.toString());
		assertEquals("Success", recorder.status);

		// A wrong password still arrives through the success callback, with status "Failure".
		assertEquals("Failure", login("demo", "wrong").status);
	}

	@Test
	public void failedCallReachesTheCallbackAsANullResponseThenAsAFailure() throws Exception {
		// With the server down, the request cannot connect.
		GameServer.stop();
		Recorder recorder = login("demo", "HYktGdL9Vbmv9SD1DuHP5A==");
		// Both callbacks fire, success first, and status stays null because the success call never
		// reached the Status read.
		assertEquals("[success ValidateUser?, failure ValidateUser?]", recorder.calls.toString());
		assertNull(recorder.status);
		assertTrue(recorder.failure instanceof IOException);

		Recorder upload = new Recorder();
		CommunicationHandler handler = new CommunicationHandler(activity, activity);
		handler.setCallback(upload);
		handler.CallWSForUploadImageWithCredential(new byte[] { 9, 8, 7 }, "photo.png");
		assertTrue(upload.done.await(20, TimeUnit.SECONDS));
		// An upload to a stopped server reports the same success-then-failure pair under
		// "UploadFile".
		assertEquals("[success UploadFile, failure UploadFile]", upload.calls.toString());
	}
}
