/*
 * Login ends in success with the server-verified user, failure with an error text, or cancel;
 * logout has one callback.
 */
package com.weibo.game.eversdk.interfaces.listener;

import com.weibo.game.eversdk.core.EverUser;

/**
 * pt is the pass-through value the game gave to login or logout.
 */
public interface IEverUserListener {
	void onLoginSuccess(EverUser user, Object pt);

	void onLoginFailed(String error, Object pt);

	void onLoginCancel(Object pt);

	void onLogout(Object pt);
}
