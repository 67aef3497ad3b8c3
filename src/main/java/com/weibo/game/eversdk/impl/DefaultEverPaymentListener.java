/*
 * Writes each payment result to the debug log under the EverSDK tag: the method name, then the
 * game's order id and, on failure, the reason.
 */
package com.weibo.game.eversdk.impl;

import com.weibo.game.eversdk.interfaces.listener.IEverPaymentListener;
import com.weibo.game.log.Log;

/**
 * Logs each result until the game sets its own listener.
 */
public class DefaultEverPaymentListener implements IEverPaymentListener {
	@Override
	public void onPaySuccess(String cpOrderID) {
		Log.d("onPaySuccess:" + cpOrderID);
	}

	@Override
	public void onPayFailed(String cpOrderID, String reason) {
		Log.d("onPayFailed:" + cpOrderID + "," + reason);
	}

	@Override
	public void onPayCancel(String cpOrderID) {
		Log.d("onPayCancel:" + cpOrderID);
	}
}
