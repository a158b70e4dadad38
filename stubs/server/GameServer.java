/*
 * Stand-in for the game's web service (a game server is not rebuilt here): plain Java on the JDK.
 * It answers under /MobileWCF/Rummy/<endpoint> on 127.0.0.1:80 in the shapes the app reads, from
 * the data set beside it (stubs/server/data.json, read from the working directory), and keeps
 * what it is sent in memory. Its table servers on 4530 (13 cards), 4531 (tournaments) and 4532
 * (21 cards) relay each frame, ended by byte 1, from one seat to the other seats on that port.
 * Start: java stubs/server/GameServer.java (from the project's root).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameServer {

	static final String BASE = "/MobileWCF/Rummy/";
	private static HttpServer http;
	private static final List<ServerSocket> tables = new ArrayList<ServerSocket>();
	static Map<String, Object> data;
	/** Each player's favourite games, by player id; the app keeps at most five. */
	static Map<Object, List<Object>> favourites;
	static int lastFavouriteId;
	/** The problems reported from the game table, and the uploads that name no player. */
	public static List<Object> reports, uploads;
	/** The private tables made, by their code. */
	static Map<String, Object> privateTables;

	public static void main(String[] args) throws IOException {
		start();
		System.out.println("Stand-in game server on http://127.0.0.1" + BASE);
	}

	/** Starts the server once per process, with the data set as it is on disk. */
	public static synchronized void start() throws IOException {
		if (http != null) {
			return;
		}
		data = Json.object(Json.parse(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)));
		favourites = new LinkedHashMap<Object, List<Object>>();
		privateTables = new LinkedHashMap<String, Object>();
		reports = new ArrayList<Object>();
		uploads = new ArrayList<Object>();
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		http.createContext(BASE, GameServer::handle);
		http.start();
		for (int port : new int[] { 4530, 4531, 4532 }) {
			ServerSocket table = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
			tables.add(table);
			List<Socket> seats = new CopyOnWriteArrayList<Socket>();
			new Thread(() -> {
				try {
					while (true) {
						Socket seat = table.accept();
						seats.add(seat);
						new Thread(() -> relay(seat, seats)).start();
					}
				} catch (IOException closed) {
					for (Socket seat : seats) {
						close(seat);
					}
				}
			}).start();
		}
	}

	/** Reads a seat's frames and sends each, byte 1 included, to the other seats of its table. */
	static void relay(Socket seat, List<Socket> seats) {
		try {
			InputStream in = seat.getInputStream();
			ByteArrayOutputStream frame = new ByteArrayOutputStream();
			for (int b = in.read(); b >= 0; b = in.read()) {
				frame.write(b);
				if (b == 1) {
					for (Socket other : seats) {
						if (other != seat) {
							try {
								other.getOutputStream().write(frame.toByteArray());
							} catch (IOException gone) {
								seats.remove(other);
							}
						}
					}
					frame.reset();
				}
			}
		} catch (IOException gone) {
			// the seat left
		}
		seats.remove(seat);
		close(seat);
	}

	static void close(Socket seat) {
		try {
			seat.close();
		} catch (IOException e) {
			// already closed
		}
	}

	public static synchronized void stop() {
		if (http != null) {
			http.stop(0);
			http = null;
		}
		for (ServerSocket table : tables) {
			try {
				table.close();
			} catch (IOException e) {
				// already closed
			}
		}
		tables.clear();
	}

	static void handle(HttpExchange exchange) throws IOException {
		String endpoint = exchange.getRequestURI().getPath().substring(BASE.length());
		Map<String, Object> body = new LinkedHashMap<String, Object>();
		byte[] raw = exchange.getRequestBody().readAllBytes();
		String text = new String(raw, StandardCharsets.UTF_8).trim();
		if (text.startsWith("{")) {
			// every request body is one object wrapping the request's fields
			for (Object value : Json.object(Json.parse(text)).values()) {
				body.putAll(Json.object(value));
			}
		}
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		try {
			// a network's delay: the app hands a request its callback only after sending it
			Thread.sleep(100);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		Object answer;
		synchronized (GameServer.class) {
			answer = answer(endpoint, body, query, raw);
		}
		byte[] out = Json.write(answer).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : out.length);
		if (answer != null) {
			try (OutputStream os = exchange.getResponseBody()) {
				os.write(out);
			}
		}
		exchange.close();
	}

	static Object answer(String endpoint, Map<String, Object> body, Map<String, String> query, byte[] raw) {
		switch (endpoint) {
		case "GetMasterDetail":
			return data.get("master");
		case "ValidateUser":
			return validateUser(String.valueOf(body.get("UserName")), String.valueOf(body.get("Password")));
		case "RegisterPlayer":
			return wrap("RegisterPlayerResult", status(registerPlayer(body)));
		case "ForgotPassword":
			return wrap("ForgotPasswordResult", status(player(query.get("username")) != null ? "Success" : "Failure"));
		case "LoginWithGmail":
			return loginWithGmail(body);
		case "UpdatePlayerBalance":
			return updatePlayerBalance(playerById(query.get("playerId")));
		case "UpdateAvatar":
			return wrap("UpdateAvatarResult", status(update(playerById(query.get("playerId")), "AvatarId", query.get("avatarId"))));
		case "ChangePassword":
			return wrap("ChangePasswordResult", status(update(playerById(body.get("PlayerId")), "Password", body.get("Password"))));
		case "UpdateProfile":
			return updateProfile(body);
		case "UploadFile":
			// the raw upload of the profile screen names its player; the multipart one does not
			if (!query.containsKey("playerId")) {
				uploads.add(raw.length + " bytes");
				return wrap("UploadFileResult", status(raw.length > 0 ? "Success" : "Failure"));
			}
			return wrap("UploadFileResult", status(update(playerById(query.get("playerId")), "ProfileImageFile", query.get("imageFileName") + " " + raw.length + " bytes")));
		case "SaveReportProblem":
			reports.add(body);
			return wrap("SaveReportProblemResult", status("Success"));
		case "GetDashBoardDetails":
			return wrap("GetDashBoardDetailsResult", playerById(query.get("playerId")));
		case "FindOrCreateGame":
			return findOrCreateGame(body);
		case "GetListOfTable":
			return listOfTable(query.get("rummyType"), query.get("gameType").replace(" Rummy", ""), "true".equals(query.get("is21Cards")));
		case "SetFavourite":
			return setFavourite(body);
		case "DeleteFavourite":
			return wrap("DeleteFavouriteResult", status(deleteFavourite(query.get("playerFavouriteGameId"))));
		case "CreatePrivateTable":
			return createPrivateTable(body);
		case "JoinPrivateTable":
			return joinPrivateTable(query.get("mobileTokeId"));
		case "GetListOfTournaments":
			return listOfTournaments(query.get("playerId"));
		case "JoinTournament":
			return wrap("JoinTournamentResult", status(joinTournament(query.get("tournamentId"), query.get("playerId"), true)));
		case "WithdrawTournament":
			return wrap("WithdrawTournamentResult", status(joinTournament(query.get("tournamentId"), query.get("playerId"), false)));
		case "GetTournamentSeatDetails":
			return tournamentSeat(query.get("tournamentId"), query.get("playerId"));
		case "GetLobbyMinMaxValue":
			return minMax(query.get("rummyType"), query.get("gameType").replace(" Rummy", ""));
		default:
			return null;
		}
	}

	/** The first item of a list of the data set whose key holds the value, or null. */
	static Map<String, Object> find(String list, String key, Object value) {
		for (Object item : Json.list(data.get(list))) {
			if (Json.object(item).get(key).equals(value)) {
				return Json.object(item);
			}
		}
		return null;
	}

	static Map<String, Object> player(String userName) {
		return find("players", "UserName", userName);
	}

	static Object validateUser(String userName, String password) {
		Map<String, Object> player = player(userName);
		boolean valid = player != null && player.get("Password").equals(password);
		Map<String, Object> result = status(valid ? "Success" : "Failure");
		if (valid) {
			result.put("playerEntity", player);
			result.put("Quicklink", data.get("quicklinks"));
			result.put("FavouriteTableList", favourites(player.get("PlayerId")));
		}
		return wrap("ValidateUserResult", result);
	}

	public static Map<String, Object> playerById(Object playerId) {
		return find("players", "PlayerId", String.valueOf(playerId));
	}

	/** Sets a player's field; the status tells whether the player is known. */
	static String update(Map<String, Object> player, String key, Object value) {
		if (player == null) {
			return "Failure";
		}
		player.put(key, value);
		return "Success";
	}

	/** Practice chips are topped up to 10000; real money stays as it is. */
	static Object updatePlayerBalance(Map<String, Object> player) {
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		if (player != null) {
			player.put("PracticeChipsBalance", String.valueOf(Math.max(10000, Long.parseLong((String) player.get("PracticeChipsBalance")))));
			result.put("PrcticeChips", player.get("PracticeChipsBalance"));
			result.put("RealMoney", player.get("RealMoneyBalance"));
		} else {
			result.put("PrcticeChips", "");
		}
		return wrap("UpdatePlayerBalanceResult", result);
	}

	static Object updateProfile(Map<String, Object> fields) {
		Map<String, Object> player = playerById(fields.get("PlayerId"));
		Map<String, Object> result = status(player == null ? "Failure" : "Success");
		if (player != null) {
			player.putAll(fields);
			for (Object state : Json.list(Json.object(data.get("master")).get("stateMasterEntity"))) {
				if (Json.object(state).get("StateId").equals(fields.get("StateId"))) {
					player.put("StateName", Json.object(state).get("StateName"));
					player.put("CountryName", Json.object(state).get("CountryName"));
				}
			}
			result.put("PlayerEntity", player);
		}
		return wrap("UpdateProfileResult", result);
	}

	/** The description of a lookup of the master data, by its id. */
	static String lookup(String type, Object id) {
		for (Object item : Json.list(Json.object(data.get("master")).get(type))) {
			if (Json.object(item).get("LookupId").equals(String.valueOf(id))) {
				return (String) Json.object(item).get("LookupDescription");
			}
		}
		return "";
	}

	/** Whether a table is of a format of the favourite types, such as "13 Card 101 Pool"; any is. */
	static boolean ofFormat(Map<String, Object> table, String format) {
		boolean is21 = table.get("Is21Cards").equals("true");
		if (format.isEmpty()) {
			return true;
		}
		if (format.startsWith("21 Card")) {
			return is21 && format.endsWith((String) table.get("Variant"));
		}
		if (is21) {
			return false;
		}
		if (format.endsWith("Pool")) {
			return table.get("GameTypeName").equals("Pool") && format.contains((String) table.get("GameType"));
		}
		if (format.endsWith("Deals")) {
			return table.get("GameTypeName").equals("Deal") && format.contains(" " + table.get("NumberOfDeal") + " ");
		}
		return table.get("GameTypeName").equals("Point");
	}

	static float stake(Map<String, Object> table) {
		return Float.parseFloat((String) (table.get("GameTypeName").equals("Point") ? table.get("PointValue") : table.get("EntryFee")));
	}

	/**
	 * The tables of the requested format, chips or cash and player count whose stake is at most the
	 * requested one; a new table at the requested stake when there is none.
	 */
	static Object findOrCreateGame(Map<String, Object> request) {
		String format = lookup("favouriteType", request.get("FormateId"));
		String rummyType = lookup("gameType", request.get("ChipsValueId"));
		Object requested = request.get("RequestPointValue") != null && !format.contains("Pool") && !format.contains("Deals") ? request.get("RequestPointValue") : request.get("RequestEntryFee");
		float stake = String.valueOf(requested).matches("[0-9.]+") ? Float.parseFloat(String.valueOf(requested)) : Float.MAX_VALUE;
		List<Object> games = new ArrayList<Object>();
		for (Object item : Json.list(data.get("tables"))) {
			Map<String, Object> table = Json.object(item);
			if (table.get("RakeTypeName").equals(rummyType) && ofFormat(table, format) && table.get("MaximumPlayer").equals(String.valueOf(request.get("NoOfPlayers"))) && stake(table) <= stake) {
				games.add(table);
			}
		}
		if (games.isEmpty()) {
			Map<String, Object> table = new LinkedHashMap<String, Object>(Json.object(Json.list(data.get("tables")).get(0)));
			table.put("TableId", String.valueOf(Json.list(data.get("tables")).size() + 1));
			table.put("TableName", rummyType + " " + format);
			table.put("RakeTypeName", rummyType);
			table.put("Is21Cards", String.valueOf(format.startsWith("21 Card")));
			table.put("Variant", format.startsWith("21 Card") ? format.substring(format.lastIndexOf(' ') + 1) : "");
			table.put("GameTypeName", format.endsWith("Pool") ? "Pool" : format.endsWith("Deals") ? "Deal" : "Point");
			table.put("GameType", format.endsWith("Pool") ? format.split(" ")[2] : "0");
			table.put("NumberOfDeal", format.endsWith("Deals") ? format.split(" ")[4] : "0");
			table.put("MaximumPlayer", String.valueOf(request.get("NoOfPlayers")));
			table.put(table.get("GameTypeName").equals("Point") ? "PointValue" : "EntryFee", String.valueOf(requested));
			table.put("Sitting", "0");
			Json.list(data.get("tables")).add(table);
			games.add(table);
		}
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		result.put("PlayerGame", games);
		return wrap("FindOrCreateGameResult", result);
	}

	/** The lobby's tables of a kind: point, pool or deal of 13 cards, or a variant of 21 cards. */
	static Object listOfTable(String rummyType, String gameType, boolean is21Cards) {
		List<Object> tables = new ArrayList<Object>();
		for (Object item : Json.list(data.get("tables"))) {
			Map<String, Object> table = Json.object(item);
			if (table.get("RakeTypeName").equals(rummyType) && table.get("Is21Cards").equals(String.valueOf(is21Cards))
					&& (is21Cards ? table.get("Variant") : table.get("GameTypeName")).toString().equalsIgnoreCase(gameType)) {
				tables.add(table);
			}
		}
		Map<String, Object> result = status("Success");
		result.put("TableList", tables);
		return result;
	}

	public static List<Object> favourites(Object playerId) {
		if (!favourites.containsKey(playerId)) {
			favourites.put(playerId, new ArrayList<Object>());
		}
		return favourites.get(playerId);
	}

	static Object setFavourite(Map<String, Object> request) {
		List<Object> list = favourites(request.get("PlayerId"));
		Map<String, Object> result = status(list.size() < 5 ? "Success" : "Failure");
		if (list.size() < 5) {
			Map<String, Object> favourite = new LinkedHashMap<String, Object>();
			favourite.put("CreatedDate", "2026-12-17T00:00:00");
			favourite.put("EntryFee", request.get("EntryFee"));
			favourite.put("FavouriteGame", lookup("favouriteType", request.get("FavouriteGameId")));
			favourite.put("FavouriteGameId", request.get("FavouriteGameId"));
			favourite.put("GameCreatedDate", "2026-12-17T00:00:00");
			favourite.put("GameType", lookup("gameType", request.get("GameTypeId")));
			favourite.put("GameTypeId", request.get("GameTypeId"));
			favourite.put("MinEntry", request.get("MinEntry"));
			favourite.put("NoOfDeal", request.get("NoOfDeal"));
			favourite.put("NoOfPlayer", request.get("NoOfPlayer"));
			favourite.put("PlayerFavouriteGameId", String.valueOf(++lastFavouriteId));
			favourite.put("PlayerId", request.get("PlayerId"));
			favourite.put("PointValue", request.get("PointValue"));
			list.add(favourite);
		}
		result.put("FavouriteTableList", list);
		return wrap("SetFavouriteResult", result);
	}

	static String deleteFavourite(String playerFavouriteGameId) {
		for (List<Object> list : favourites.values()) {
			for (Object favourite : list) {
				if (Json.object(favourite).get("PlayerFavouriteGameId").equals(playerFavouriteGameId)) {
					list.remove(favourite);
					return "Success";
				}
			}
		}
		return "Failure";
	}

	/** A table that its maker's friends join by its code; the stake comes in paisa per point. */
	static Object createPrivateTable(Map<String, Object> request) {
		String code = String.valueOf(482001 + privateTables.size());
		Map<String, Object> table = new LinkedHashMap<String, Object>(Json.object(Json.list(data.get("tables")).get(0)));
		table.put("TableId", String.valueOf(Json.list(data.get("tables")).size() + privateTables.size() + 1));
		table.put("PrivateTableId", String.valueOf(privateTables.size() + 1));
		table.put("TableName", "Private " + code);
		table.put("MaximumPlayer", request.get("NoOfPlayer"));
		table.put("PointValue", String.valueOf(Float.parseFloat((String) request.get("PaisaPerPoint")) / 100));
		table.put("Sitting", "0");
		privateTables.put(code, table);
		Map<String, Object> created = new LinkedHashMap<String, Object>();
		created.put("MobileTokenId", code);
		created.put("PrivateTableId", table.get("PrivateTableId"));
		Map<String, Object> result = status("Success");
		result.put("PrivateTableStatus", "Private table created for " + request.get("GameStartDate") + " " + request.get("GameStartTime"));
		result.put("PrivateTableResult", created);
		return wrap("CreatePrivateTableResult", result);
	}

	static Object joinPrivateTable(String code) {
		Map<String, Object> result = status(privateTables.containsKey(code) ? "Success" : "No private table has this code");
		if (privateTables.containsKey(code)) {
			result.put("PrivateTableLobby", privateTables.get(code));
		}
		return result;
	}

	/** A tournament as the lobby lists it: its dates from now, and whether the player has joined. */
	static Map<String, Object> tournament(Map<String, Object> item, String playerId) {
		Map<String, Object> tournament = new LinkedHashMap<String, Object>(item);
		tournament.remove("MinutesFromNow");
		tournament.remove("Joined");
		for (Map.Entry<String, Object> date : Json.object(item.get("MinutesFromNow")).entrySet()) {
			tournament.put(date.getKey(), LocalDateTime.now().plusMinutes((Long) date.getValue()).withNano(0).toString());
		}
		tournament.put("IsJoined", Json.list(item.get("Joined")).contains(playerId) ? "1" : "0");
		return tournament;
	}

	static Map<String, Object> tournamentById(String tournamentId) {
		return find("tournaments", "TournamentId", tournamentId);
	}

	static Object listOfTournaments(String playerId) {
		List<Object> tournaments = new ArrayList<Object>();
		for (Object item : Json.list(data.get("tournaments"))) {
			tournaments.add(tournament(Json.object(item), playerId));
		}
		Map<String, Object> result = status("Success");
		result.put("TournamentList", tournaments);
		return result;
	}

	/** Joins or withdraws a player while the tournament's registration is open. */
	static String joinTournament(String tournamentId, String playerId, boolean join) {
		Map<String, Object> item = tournamentById(tournamentId);
		if (item == null || playerById(playerId) == null || (Long) Json.object(item.get("MinutesFromNow")).get("RegistrationEndDate") < 0) {
			return "Failure";
		}
		Json.list(item.get("Joined")).remove(playerId);
		if (join) {
			Json.list(item.get("Joined")).add(playerId);
		}
		return "Success";
	}

	/** The seat of a player who joined a tournament: one table of its players. */
	static Object tournamentSeat(String tournamentId, String playerId) {
		Map<String, Object> item = tournamentById(tournamentId);
		boolean seated = item != null && Json.list(item.get("Joined")).contains(playerId);
		Map<String, Object> result = status(seated ? "Success" : "Failure");
		if (seated) {
			Map<String, Object> seat = new LinkedHashMap<String, Object>();
			seat.put("AvatarId", playerById(playerId).get("AvatarId"));
			seat.put("PlayerId", playerId);
			seat.put("TableName", item.get("TournamentName") + " table 1");
			seat.put("TournamentId", tournamentId);
			seat.put("TournamentTableId", tournamentId + "01");
			seat.put("UserName", playerById(playerId).get("UserName"));
			result.put("TournamentTableDetails", seat);
		}
		return result;
	}

	/** The lowest and highest stakes of the tables of a kind, for two and six players. */
	static Object minMax(String rummyType, String gameType) {
		float[] low = { Float.MAX_VALUE, Float.MAX_VALUE };
		float[] high = { 0, 0 };
		for (Object item : Json.list(data.get("tables"))) {
			Map<String, Object> table = Json.object(item);
			if (table.get("RakeTypeName").equals(rummyType) && table.get("GameTypeName").equals(gameType)) {
				int six = table.get("MaximumPlayer").equals("6") ? 1 : 0;
				low[six] = Math.min(low[six], stake(table));
				high[six] = Math.max(high[six], stake(table));
			}
		}
		float[] tournament = { Float.MAX_VALUE, 0 };
		for (Object item : Json.list(data.get("tournaments"))) {
			float fee = Float.parseFloat((String) Json.object(item).get("EntryFee"));
			tournament[0] = Math.min(tournament[0], fee);
			tournament[1] = Math.max(tournament[1], fee);
		}
		Map<String, Object> result = status("Success");
		result.put("TournamentMinPointValue", String.valueOf(tournament[0]));
		result.put("TournamentMaxPointValue", String.valueOf(tournament[1]));
		result.put("TwoPlayerMinPointValue", String.valueOf(high[0] > 0 ? low[0] : 0));
		result.put("TwoPlayerMaxPointValue", String.valueOf(high[0]));
		result.put("SixPlayerMinPointValue", String.valueOf(high[1] > 0 ? low[1] : 0));
		result.put("SixPlayerMaxPointValue", String.valueOf(high[1]));
		return result;
	}

	/** A new player from the data set's defaults, with the sent fields over them. */
	static Map<String, Object> newPlayer(Map<String, Object> fields) {
		Map<String, Object> player = new LinkedHashMap<String, Object>(Json.object(data.get("newPlayer")));
		long lastId = 0;
		for (Object other : Json.list(data.get("players"))) {
			lastId = Math.max(lastId, Long.parseLong((String) Json.object(other).get("PlayerId")));
		}
		player.put("PlayerId", String.valueOf(lastId + 1));
		player.putAll(fields);
		Json.list(data.get("players")).add(player);
		return player;
	}

	static Map<String, Object> playerByEmail(Object email) {
		return find("players", "EmailAddress", email);
	}

	static String registerPlayer(Map<String, Object> body) {
		if (player((String) body.get("UserName")) != null) {
			return "User Name already exists";
		}
		if (playerByEmail(body.get("EmailAddress")) != null) {
			return "Email Address already exists";
		}
		newPlayer(body);
		return "Success";
	}

	/** A Gmail login finds the player by email, or registers one whose password is the Google id. */
	static Object loginWithGmail(Map<String, Object> gmail) {
		Map<String, Object> player = playerByEmail(gmail.get("Email"));
		if (player == null && !"".equals(gmail.get("Email"))) {
			Map<String, Object> fields = new LinkedHashMap<String, Object>();
			fields.put("UserName", gmail.get("Email"));
			fields.put("Password", gmail.get("GoogleId"));
			fields.put("EmailAddress", gmail.get("Email"));
			fields.put("PlayerGmailId", gmail.get("GoogleId"));
			fields.put("FirstName", gmail.get("FirstName"));
			fields.put("LastName", gmail.get("LastName"));
			fields.put("Gender", gmail.get("Gender"));
			fields.put("BirthDate", gmail.get("BirthDate"));
			player = newPlayer(fields);
		}
		Map<String, Object> result = status(player == null ? "Failure" : "Success");
		if (player != null) {
			Map<String, Object> entity = new LinkedHashMap<String, Object>();
			entity.put("UserName", player.get("UserName"));
			entity.put("Password", player.get("Password"));
			result.put("playerEntity", entity);
		}
		return wrap("LoginWithGmailResult", result);
	}

	static Map<String, Object> status(String status) {
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		result.put("Status", status);
		return result;
	}

	static Map<String, Object> wrap(String key, Object value) {
		Map<String, Object> wrapped = new LinkedHashMap<String, Object>();
		wrapped.put(key, value);
		return wrapped;
	}

	static Map<String, String> query(String rawQuery) {
		Map<String, String> query = new LinkedHashMap<String, String>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return query;
	}

	/** A small JSON reader and writer: objects as ordered maps, arrays as lists. */
	static class Json {
		private final String text;
		private int at;

		private Json(String text) {
			this.text = text;
		}

		static Object parse(String text) {
			return new Json(text).value();
		}

		@SuppressWarnings("unchecked")
		static Map<String, Object> object(Object value) {
			return (Map<String, Object>) value;
		}

		@SuppressWarnings("unchecked")
		static List<Object> list(Object value) {
			return (List<Object>) value;
		}

		private char next() {
			while (Character.isWhitespace(text.charAt(at))) {
				at++;
			}
			return text.charAt(at);
		}

		private Object value() {
			char c = next();
			if (c == '{') {
				Map<String, Object> map = new LinkedHashMap<String, Object>();
				at++;
				while (next() != '}') {
					String key = (String) value();
					next();
					at++; // ':'
					map.put(key, value());
					if (next() == ',') {
						at++;
					}
				}
				at++;
				return map;
			}
			if (c == '[') {
				List<Object> list = new ArrayList<Object>();
				at++;
				while (next() != ']') {
					list.add(value());
					if (next() == ',') {
						at++;
					}
				}
				at++;
				return list;
			}
			if (c == '"') {
				StringBuilder sb = new StringBuilder();
				for (at++; text.charAt(at) != '"'; at++) {
					char ch = text.charAt(at);
					if (ch == '\\') {
						ch = text.charAt(++at);
						if (ch == 'u') {
							ch = (char) Integer.parseInt(text.substring(at + 1, at + 5), 16);
							at += 4;
						} else if (ch == 'n') {
							ch = '\n';
						}
					}
					sb.append(ch);
				}
				at++;
				return sb.toString();
			}
			int start = at;
			while (at < text.length() && ",}] \n\r\t".indexOf(text.charAt(at)) < 0) {
				at++;
			}
			String word = text.substring(start, at);
			if (word.equals("null")) {
				return null;
			}
			if (word.equals("true") || word.equals("false")) {
				return Boolean.valueOf(word);
			}
			return word.contains(".") ? (Object) Double.valueOf(word) : (Object) Long.valueOf(word);
		}

		static String write(Object value) {
			if (value instanceof Map) {
				StringBuilder sb = new StringBuilder("{");
				for (Map.Entry<String, Object> e : object(value).entrySet()) {
					sb.append(sb.length() > 1 ? "," : "").append(write(e.getKey())).append(':').append(write(e.getValue()));
				}
				return sb.append('}').toString();
			}
			if (value instanceof List) {
				StringBuilder sb = new StringBuilder("[");
				for (Object item : list(value)) {
					sb.append(sb.length() > 1 ? "," : "").append(write(item));
				}
				return sb.append(']').toString();
			}
			if (value instanceof String) {
				return '"' + ((String) value).replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + '"';
			}
			return String.valueOf(value);
		}
	}
}
