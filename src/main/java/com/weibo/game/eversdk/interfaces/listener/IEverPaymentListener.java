/*
 * The three outcomes of a payment: success, failure with a reason text, or cancel.
 */
package com.weibo.game.eversdk.interfaces.listener;

/**
 * Each result names the game's own order id.
 */
public interface IEverPaymentListener {
	void onPaySuccess(String cpOrderID);

	void onPayFailed(String cpOrderID, String reason);

	void onPayCancel(String cpOrderID);
}
