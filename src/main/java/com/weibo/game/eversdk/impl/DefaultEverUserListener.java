/*
 * Writes each login and logout result to the debug log under the EverSDK tag; the pass-through
 * value is never logged.
 */
package com.weibo.game.eversdk.impl;

import com.weibo.game.eversdk.core.EverUser;
import com.weibo.game.eversdk.interfaces.listener.IEverUserListener;
import com.weibo.game.log.Log;

/**
 * Logs each result until the game sets its own listener.
 */
public class DefaultEverUserListener implements IEverUserListener {
	@Override
	public void onLoginSuccess(EverUser user, Object pt) {
		// Logs the user through EverUser.toString, so the server token appears in the log.
		Log.d("onLoginSuccess:" + user);
	}

	@Override
	public void onLoginFailed(String error, Object pt) {
		Log.d("onLoginFailed:" + error);
	}

	@Override
	public void onLoginCancel(Object pt) {
		Log.d("onLoginCancel");
	}

	@Override
	public void onLogout(Object pt) {
		Log.d("onLogout");
	}
}
