/*
 * Sends the verified user's server token, the amount, the game's order id and pt to the "order"
 * path, and reads back the server's orderID.
 */
package com.weibo.game.eversdk.http;

import com.weibo.game.eversdk.core.EverOrder;
import com.weibo.game.eversdk.core.EverUser;
import com.weibo.game.eversdk.impl.SinaGameUIHttpListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has the game server make its order for the game's order id.
 */
public class PayOrderRequest extends EverRequest<EverOrder> {

	public void getOrder(EverUser everUser, int amount, String orderId, String pt,
			SinaGameUIHttpListener<EverOrder> listener) {
		post("order", listener, "token", everUser.getToken(), "amount", String.valueOf(amount),
				"orderId", orderId, "pt", pt);
	}

	/**
	 * A reply without "orderID" throws here, and EverRequest turns that into onFailure.
	 */
	@Override
	protected EverOrder parse(JSONObject json) throws JSONException {
		return new EverOrder(json.getString("orderID"));
	}
}
