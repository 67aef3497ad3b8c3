/*
 * Posts the token and order id to the "query" path and returns the order id and status the server
 * answers.
 */
package com.weibo.game.eversdk.http;

import com.weibo.game.eversdk.core.EverOrderStatus;
import com.weibo.game.eversdk.impl.SinaGameUIHttpListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the game server for an order it made.
 */
public class QueryOrderRequest extends EverRequest<EverOrderStatus> {

	public void queryOrder(String token, String orderId,
			SinaGameUIHttpListener<EverOrderStatus> listener) {
		post("query", listener, "token", token, "orderId", orderId);
	}

	/**
	 * Both keys must be present; if either is missing, the result is onFailure rather than a
	 * partial status.
	 */
	@Override
	protected EverOrderStatus parse(JSONObject json) throws JSONException {
		return new EverOrderStatus(json.getString("orderID"), json.getString("status"));
	}
}
