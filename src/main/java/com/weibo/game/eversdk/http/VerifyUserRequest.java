/*
 * Posts the channel's uid and token to the "verify" path; a success answer must carry all five
 * EverUser keys.
 */
package com.weibo.game.eversdk.http;

import com.weibo.game.eversdk.core.EverUser;
import com.weibo.game.eversdk.impl.SinaGameUIHttpListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has the game server verify the channel's uid and token and answer the game's user.
 */
public class VerifyUserRequest extends EverRequest<EverUser> {

	public void verify(String uid, String token, SinaGameUIHttpListener<EverUser> listener) {
		post("verify", listener, "uid", uid, "token", token);
	}

	/**
	 * If any one of the five keys is missing, getString throws, so the whole login answer becomes
	 * a failure.
	 */
	@Override
	protected EverUser parse(JSONObject json) throws JSONException {
		return new EverUser(json.getString("sUid"), json.getString("channel"),
				json.getString("userID"), json.getString("token"), json.getString("userName"));
	}
}
