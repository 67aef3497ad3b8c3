/*
 * Stand-in for the game's server, which cannot be had here: an HTTP server on loopback, at the
 * port of serverUrl in /assets/game.properties. It verifies a non-empty uid and token into a user
 * with a session token, makes an order for a known session token and answers a query for an order
 * it made, each as a JSON object; anything else it refuses with {"error": reason}.
 */
package com.weibo.game.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.weibo.game.eversdk.utils.PropertyUtils;

import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

public class GameServer {
	private static HttpServer server;
	/** Session token to user, and order id to the session token it was made for. */
	private static final Map<String, JSONObject> users = new HashMap<String, JSONObject>();
	private static final Map<String, String> orders = new HashMap<String, String>();

	/**
	 * Starts the server once for this process.
	 */
	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		URL url = new URL(PropertyUtils.createFromInputstream(
				GameServer.class.getResourceAsStream("/assets/game.properties")).getProperty(
				"serverUrl"));
		server = HttpServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), url.getPort()), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> form = new HashMap<String, String>();
				Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("&");
				while (body.hasNext()) {
					String[] pair = body.next().split("=", 2);
					form.put(pair[0], pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "");
				}
				JSONObject answer = answer(exchange.getRequestURI().getPath(), form);
				byte[] out = answer.toString().getBytes("UTF-8");
				exchange.sendResponseHeaders(answer.has("error") ? 400 : 200, out.length);
				exchange.getResponseBody().write(out);
				exchange.close();
			}
		});
		server.start();
	}

	private static synchronized JSONObject answer(String path, Map<String, String> form) {
		JSONObject answer = new JSONObject();
		String token = form.get("token");
		try {
			if (path.equals("/verify")) {
				String uid = form.get("uid");
				if (uid == null || uid.isEmpty() || token == null || token.isEmpty()) {
					return answer.put("error", "uid and token are required");
				}
				String session = UUID.randomUUID().toString();
				answer.put("sUid", form.get("channel") + "_" + uid).put("channel", form.get("channel"))
						.put("userID", uid).put("token", session).put("userName", "player" + uid);
				users.put(session, answer);
			} else if (path.equals("/order")) {
				if (!users.containsKey(token)) {
					return answer.put("error", "unknown session");
				}
				String orderID = "EO" + (orders.size() + 1);
				orders.put(orderID, token);
				answer.put("orderID", orderID);
			} else if (path.equals("/query")) {
				String orderID = form.get("orderId");
				if (token == null || !token.equals(orders.get(orderID))) {
					return answer.put("error", "unknown order " + orderID);
				}
				answer.put("orderID", orderID).put("status", "made");
			} else {
				answer.put("error", "unknown request " + path);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return answer;
	}
}
