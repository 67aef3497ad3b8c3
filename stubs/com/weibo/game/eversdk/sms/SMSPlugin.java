/*
 * Stand-in for the SMS billing plug-in, which cannot be had here: no SMS is sent, and every
 * payment answers unpaid.
 */
package com.weibo.game.eversdk.sms;

import android.app.Activity;

import com.weibo.game.eversdk.core.GameProduct;
import com.weibo.game.eversdk.core.GameUser;
import com.weibo.game.eversdk.impl.DefaultEverPaymentListener;
import com.weibo.game.eversdk.interfaces.listener.IEverPaymentListener;
import com.weibo.game.log.Log;

public class SMSPlugin {
	private static SMSPlugin instance;
	private IEverPaymentListener payListener = new DefaultEverPaymentListener();

	public static synchronized SMSPlugin getInstance() {
		if (instance == null) {
			instance = new SMSPlugin();
		}
		return instance;
	}

	public void setPayListener(IEverPaymentListener listener) {
		payListener = listener;
	}

	public void initSDK(Activity activity) {
		Log.d("SMSPlugin initSDK");
	}

	public void pay(Activity activity, GameUser user, GameProduct product) {
		payListener.onPayFailed(product.getOrderId(), "unpaid");
	}
}
