/*
 * Checks the launcher's splash screen in three cases of the local store. When the master tables
 * are empty it fetches and stores the server's master data and opens the login screen, and when
 * country, state and city already hold rows it opens login without a fetch. When the server is
 * down it stays on the splash and stores nothing. The game server is started before and after each
 * test.
 */
package com.jalvodor;

import static org.junit.Assert.assertEquals;

import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.jalvodor.host.AppHost;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/** Job 1: the launcher's splash fetches the master data when it is missing, then opens the login. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

	@Before
	public void setUp() throws Exception {
		GameServer.start();
	}

	/**
	 * Starts the server again after each test, since one test stops it.
	 */
	@After
	public void tearDown() throws Exception {
		GameServer.start();
	}

	@Test
	public void emptyTablesAreFetchedAndStoredThenLoginOpens() throws Exception {
		assertEquals(LoginActivity.class, AppHost.launch().getClass());
		// These row counts are what the server's master data holds, stored by the splash's fetch.
		assertEquals(2, DataAccessManager.getCountry().size());
		assertEquals(3, DataAccessManager.getState().size());
		assertEquals(4, DataAccessManager.getCity().size());
		assertEquals(3, DataAccessManager.getPriority().size());
		assertEquals("1", DataAccessManager.getFavurioteTypeData("13 Card Points Rummy").get(0).get(0));
		assertEquals("8", DataAccessManager.getGameTypeData("Chips").get(0).get(0));
	}

	@Test
	public void filledTablesOpenLoginWithoutAFetch() throws Exception {
		// Fills only country, state and city from the server's own data file, so the store looks
		// already loaded.
		JSONObject master = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), "UTF-8")).getJSONObject("master");
		DataAccessManager.insertCountry(master.getJSONArray("countryMasterEntity"));
		DataAccessManager.insertState(master.getJSONArray("stateMasterEntity"));
		DataAccessManager.insertCity(master.getJSONArray("cityMasterEntity"));

		assertEquals(LoginActivity.class, AppHost.launch().getClass());
		// The priority table staying empty proves no fetch ran, since a fetch fills it as the
		// first test shows.
		assertEquals(0, DataAccessManager.getPriority().size());
	}

	@Test
	public void failedFetchLeavesTheSplash() throws Exception {
		// With the server stopped the fetch fails, the splash stays on top and the country table
		// stays empty.
		GameServer.stop();
		assertEquals(SplashScreenActivity.class, AppHost.launch().getClass());
		assertEquals(0, DataAccessManager.getCountry().size());
	}
}
