/*
 * Starts the server and app and opens the ad popup. Its slider is hidden after 300 ms and visible
 * after a further 5500 ms. Tapping the ad records an outside intent, and the close button hides
 * the slider again. The engine activity is then started, and its static startGame must leave the
 * splash screen on top.
 */
package com.jalvodor;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.jalvodor.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/** Job 16: the engine's entry opens the splash; the ad popup slides in and closes. */
@RunWith(RobolectricTestRunner.class)
public class EngineEntryTest {

	@Test
	public void engineStartOpensTheSplashAndTheAdPopupShowsAndCloses() throws Exception {
		GameServer.start();
		AppHost.launch();
		AppHost.act("start:PopupAdd");
		AppHost.settle(300);
		assertEquals(View.GONE, AppHost.view("slider11").getVisibility());
		AppHost.settle(5500);
		assertEquals(View.VISIBLE, AppHost.view("slider11").getVisibility());
		AppHost.act("addId11");
		AppHost.settle(300);
		assertEquals("http://203.0.113.10", AppHost.outsideIntent.getDataString());
		AppHost.act("closeBtn11");
		assertEquals(View.GONE, AppHost.view("slider11").getVisibility());

		AppHost.act("start:CocosActivity");
		AppHost.settle(300);
		CocosActivity.startGame();
		AppHost.settle(300);
		assertEquals(SplashScreenActivity.class, AppHost.top().getClass());
	}
}
