/*
 * Exercises DataAccessManager's static storage. It checks the positional layout of the login row
 * and that updates match on player id. It also checks that deleting a favourite matches on its id,
 * even when the id holds a quote, and that filtering the point tables uses the player count and a
 * numeric stake.
 */
package com.belrivia.rummy.communicationHandler;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataAccessManagerTest {

	/**
	 * Takes alternating keys and values; an odd count throws ArrayIndexOutOfBoundsException.
	 */
	private static JSONObject row(String... keysAndValues) throws Exception {
		JSONObject row = new JSONObject();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			row.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return row;
	}

	@Test
	public void loginRowIsStoredReadByPositionAndUpdated() throws Exception {
		// The path is relative to the working directory; the first entry under "players" is used.
		JSONObject player = new JSONObject(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/data.json")), "UTF-8"))
				.getJSONArray("players").getJSONObject(0);
		DataAccessManager.insertLoginData(player, new JSONArray("[{\"PageURL\":\"a\",\"PageTitle\":\"b\"}]"));

		// Rows come back as lists of strings, so fields are checked by position: 2 AvatarId, 25
		// PlayerId, 42 UserName, and 43 the Quicklink array kept as JSON text.
		List<String> login = DataAccessManager.getLoginData().get(0);
		assertEquals(player.getString("AvatarId"), login.get(2));
		assertEquals(player.getString("PlayerId"), login.get(25));
		assertEquals(player.getString("UserName"), login.get(42));
		assertEquals("b", new JSONArray(login.get(43)).getJSONObject(0).getString("PageTitle"));

		DataAccessManager.updatePracticeChips("7000", "12.5", player.getString("PlayerId"));
		// An id that matches no row changes nothing, so position 2 keeps its original value.
		DataAccessManager.updateAvatarId("5", "no such player");
		login = DataAccessManager.getLoginData().get(0);
		assertEquals("7000", login.get(29));
		assertEquals(player.getString("AvatarId"), login.get(2));
	}

	@Test
	public void favouriteIsDeletedByItsId() throws Exception {
		// The second id holds an apostrophe, so its delete must not break the statement.
		for (String id : new String[] { "31", "O'Neil" }) {
			DataAccessManager.insertFavData(row("CreatedDate", "", "EntryFee", "0", "FavouriteGame", "13 Card Points Rummy", "FavouriteGameId", "1",
					"GameCreatedDate", "", "GameType", "Chips", "GameTypeId", "8", "MinEntry", "80", "NoOfDeal", "0", "NoOfPlayer", "6",
					"PlayerFavouriteGameId", id, "PlayerId", "101", "PointValue", "2"));
		}
		DataAccessManager.deleteFavouriteItem("O'Neil");

		List<List<String>> favourites = DataAccessManager.getFavListData();
		assertEquals(1, favourites.size());
		// Position 10 holds PlayerFavouriteGameId, so the row that is left is the one with id
		// "31".
		assertEquals("31", favourites.get(0).get(10));
	}

	@Test
	public void pointTablesKeepThePlayerCountAndFilterByStakeAsNumbers() throws Exception {
		JSONArray tables = new JSONArray();
		String[][] rows = { { "1", "2.5", "6" }, { "2", "10", "6" }, { "3", "1", "2" } };
		for (String[] r : rows) {
			JSONObject table = new JSONObject();
			// Every other column gets "0"; only TableId, PointValue and MaximumPlayer differ
			// between rows.
			for (String key : "EntryFee GameNo GameNumber GameType GameTypeName IsPracticeGame JoinStatus MinEntry NumberOfDeal NumberOfDecks PrintedJoker Prize RakeAmount RakeName RakePercentage RakeType RakeTypeName RakeValue Sitting TableName TablePlayers TableStatus GameId ExtraTime MaxExtraTime MoveTime Variant MinimumPlayer Is21Cards PrivateTableId".split(" ")) {
				table.put(key, "0");
			}
			tables.put(table.put("TableId", r[0]).put("PointValue", r[1]).put("MaximumPlayer", r[2]));
		}
		DataAccessManager.insertPracticePointData(tables, "6", "5");

		// Two rows have MaximumPlayer "6", with stakes "2.5" and "10". As text, "10" sorts before
		// both "2.5" and "5", so a count of one under the 5f bound depends on comparing as
		// numbers.
		List<List<String>> kept = DataAccessManager.getPracticePoint(-1000, 0, 5f);
		assertEquals(1, kept.size());
		assertEquals("1", kept.get(0).get(21));
		// Without the stake bound, both six-player rows are returned.
		assertEquals(2, DataAccessManager.getPracticePoint(-1000, 0).size());
	}
}
