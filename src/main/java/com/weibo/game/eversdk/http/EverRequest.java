/*
 * Base of the game-server calls: post sends a subclass's fields from a new thread, and parse turns
 * an answer without an "error" key into the result. onStart runs at once on the calling thread,
 * and exactly one of onSuccess or onFailure follows on the main looper.
 */
package com.weibo.game.eversdk.http;

import android.os.Handler;
import android.os.Looper;

import com.weibo.game.eversdk.Config;
import com.weibo.game.eversdk.impl.SinaGameUIHttpListener;
import com.weibo.game.eversdk.utils.PropertyUtils;
import com.weibo.game.network.other.ErrorObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * Posts a form, with the current channel, to the game server named by serverUrl in
 * /assets/game.properties. Runs off the main thread and answers the listener on it. The server
 * answers a JSON object, holding "error" when it refuses.
 */
abstract class EverRequest<T> {
	/**
	 * Read once, at class load, so editing the file later has no effect until the process
	 * restarts.
	 */
	private static final String SERVER_URL = PropertyUtils.createFromInputstream(
			EverRequest.class.getResourceAsStream("/assets/game.properties")).getProperty(
			"serverUrl");

	protected abstract T parse(JSONObject json) throws JSONException;

	/**
	 * params are name and value in turn.
	 */
	protected void post(final String path, final SinaGameUIHttpListener<T> listener,
			final String... params) {
		listener.onStart();
		new Thread() {
			@Override
			public void run() {
				T result = null;
				String error;
				try {
					// Values are URL-encoded and names are not; for example, uid "7" and token "a
					// b" give channel=X&uid=7&token=a+b, where X is the configured channel.
					StringBuilder form = new StringBuilder("channel=").append(Config.CURRENT_CHANEL);
					for (int i = 0; i < params.length; i += 2) {
						form.append('&').append(params[i]).append('=')
								.append(URLEncoder.encode(params[i + 1], "UTF-8"));
					}
					HttpURLConnection conn = (HttpURLConnection) new URL(SERVER_URL + path)
							.openConnection();
					conn.setDoOutput(true);
					conn.getOutputStream().write(form.toString().getBytes("UTF-8"));
					// A 4xx or 5xx reply still has its body read, so the server's "error" text
					// reaches the listener.
					InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn
							.getErrorStream();
					JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A")
							.next());
					error = json.optString("error", null);
					if (error == null) {
						result = parse(json);
					}
				} catch (Exception e) {
					// Network, JSON and missing-key failures all land here, including an empty
					// body, which makes Scanner.next throw.
					error = e.toString();
				}
				final T t = result;
				final String err = error;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (err == null) {
							listener.onSuccess(t);
						} else {
							listener.onFailure(new ErrorObject(err));
						}
					}
				});
			}
		}.start();
	}
}
