/*
 * Stand-in for the game's web service (a game server is not rebuilt here): plain Java on the JDK.
 * It answers under /MobileWCF/Rummy/<endpoint> on 127.0.0.1:80 in the shapes the app reads, from
 * the data set beside it (stubs/server/data.json, read from the working directory), and keeps
 * what it is sent in memory. Start: java stubs/server/GameServer.java (from the project's root).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameServer {

	static final String BASE = "/MobileWCF/Rummy/";
	private static HttpServer http;
	static Map<String, Object> data;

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
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		http.createContext(BASE, GameServer::handle);
		http.start();
	}

	public static synchronized void stop() {
		if (http != null) {
			http.stop(0);
			http = null;
		}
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
		Object answer;
		synchronized (GameServer.class) {
			answer = answer(endpoint, body, query);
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

	static Object answer(String endpoint, Map<String, Object> body, Map<String, String> query) {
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
		default:
			return null;
		}
	}

	static Map<String, Object> player(String userName) {
		for (Object player : Json.list(data.get("players"))) {
			if (Json.object(player).get("UserName").equals(userName)) {
				return Json.object(player);
			}
		}
		return null;
	}

	static Object validateUser(String userName, String password) {
		Map<String, Object> player = player(userName);
		boolean valid = player != null && player.get("Password").equals(password);
		Map<String, Object> result = status(valid ? "Success" : "Failure");
		if (valid) {
			result.put("playerEntity", player);
			result.put("Quicklink", data.get("quicklinks"));
			result.put("FavouriteTableList", new ArrayList<Object>());
		}
		return wrap("ValidateUserResult", result);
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
		for (Object player : Json.list(data.get("players"))) {
			if (Json.object(player).get("EmailAddress").equals(email)) {
				return Json.object(player);
			}
		}
		return null;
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
