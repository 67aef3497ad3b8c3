/*
 * Writes each init and exit result to the debug log under the EverSDK tag, with the failure reason
 * appended after a colon, for example onInitFailed:timeout.
 */
package com.weibo.game.eversdk.impl;

import com.weibo.game.eversdk.interfaces.listener.IEverSystemListener;
import com.weibo.game.log.Log;

/**
 * Logs each result until the game sets its own listener.
 */
public class DefaultEverSystemListener implements IEverSystemListener {
	@Override
	public void onInitSuccess() {
		Log.d("onInitSuccess");
	}

	@Override
	public void onInitFailed(String reason) {
		Log.d("onInitFailed:" + reason);
	}

	@Override
	public void onExitSuccess() {
		Log.d("onExitSuccess");
	}

	@Override
	public void onExitFailed(String reason) {
		Log.d("onExitFailed:" + reason);
	}
}
