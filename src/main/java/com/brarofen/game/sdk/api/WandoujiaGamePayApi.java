/*
 * Pays in two server round trips around the platform pay screen. pay asks PayOrderRequest for an
 * order for the current GameInfo user, amount, game order id and pass-through. It hands the
 * returned server order id to the platform pay call. After the platform reports success,
 * queryOrder asks the server for the order status and then calls onPaySuccess. Every outcome
 * reaches payListener keyed by the game's own order id from product.getOrderId(), never the server
 * id. Both request objects are created on first use and reused.
 */
package com.brarofen.game.sdk.api;

import android.app.Activity;

import com.brarofen.mariosdk.plugin.api.model.callback.OnPayFinishedListener;
import com.brarofen.mariosdk.plugin.api.model.model.PayResult;
import com.weibo.game.eversdk.GameInfo;
import com.weibo.game.eversdk.core.EverOrder;
import com.weibo.game.eversdk.core.EverOrderStatus;
import com.weibo.game.eversdk.core.GameProduct;
import com.weibo.game.eversdk.core.GameUser;
import com.weibo.game.eversdk.http.PayOrderRequest;
import com.weibo.game.eversdk.http.QueryOrderRequest;
import com.weibo.game.eversdk.impl.DefaultEverPaymentListener;
import com.weibo.game.eversdk.impl.SinaGameUIHttpListener;
import com.weibo.game.eversdk.interfaces.IEverPay;
import com.weibo.game.eversdk.interfaces.listener.IEverPaymentListener;
import com.weibo.game.network.other.ErrorObject;

public class WandoujiaGamePayApi implements IEverPay {

	/**
	 * Defaults to a no-op-style listener until setPayListener runs; callbacks read this field when
	 * they fire, so replacing it also redirects pays already in flight.
	 */
	private IEverPaymentListener payListener = new DefaultEverPaymentListener();
	private PayOrderRequest payOrderRequest = null;
	private QueryOrderRequest queryOrderRequest = null;

	/**
	 * Created once on first query and reused for every later query.
	 */
	private QueryOrderRequest getQueryOrderRequest() {
		if (queryOrderRequest == null) {
			queryOrderRequest = new QueryOrderRequest();
		}
		return queryOrderRequest;
	}

	/**
	 * Created once on first pay and reused for every later pay.
	 */
	private PayOrderRequest getPayOrderRequest() {
		if (payOrderRequest == null) {
			payOrderRequest = new PayOrderRequest();
		}
		return payOrderRequest;
	}

	@Override
	public void pay(final Activity act, GameUser gu, final GameProduct product) {
		final String orderId = product.getOrderId();
		String pt = product.getPt();
		// The server order request takes this int, while the platform pay call below passes
		// product.getAmount() without the cast.
		int amount = (int) product.getAmount();
		// 获取最后订单号
		getPayOrderRequest().getOrder(GameInfo.getCurrentEverUser(), amount,
				orderId, pt, new SinaGameUIHttpListener<EverOrder>(act) {
					@Override
					public void onSuccess(final EverOrder t) {
						super.onSuccess(t);
						try {
							// The platform receives the server's order id t.getOrderID(); a null
							// API throws here and is reported by the catch below.
							WandoujiaGameActivityPluginApi.getWandouGamesApi()
									.pay(act,
											product.getProductDesc(),
											product.getAmount(),
											t.getOrderID(),
											new OnPayFinishedListener() {
												@Override
												public void onPaySuccess(
														PayResult payResult) {
													// 查询订单，并返回
													queryOrder(
															act,
															GameInfo.getCurrentEverUser()
																	.getToken(),
															orderId,
															t.getOrderID());
												}

												@Override
												public void onPayFail(
														PayResult payResult) {
													// Reported against the game's order id with the
													// platform's message.
													payListener.onPayFailed(
															orderId,
															payResult.getMessage());
												}
											});
						} catch (Exception e) {
							e.printStackTrace();
							// Covers exceptions thrown synchronously by the platform pay call,
							// reported with the exception message.
							payListener.onPayFailed(orderId, e.getMessage());
						}

					}

					@Override
					public void onFailure(ErrorObject errorObj) {
						super.onFailure(errorObj);
						// A failed server order request ends the pay here, before any platform
						// screen opens.
						payListener.onPayFailed(orderId, errorObj.getError());
					}
				});
	}

	/**
	 * cporderId is what the game listener receives, and orderId is the server order id that is
	 * queried.
	 */
	public void queryOrder(Activity act, String token, final String cporderId,
			String orderId) {
		getQueryOrderRequest().queryOrder(GameInfo.getCurrentEverUser().getToken(), orderId, new SinaGameUIHttpListener<EverOrderStatus>(act) {
			@Override
			public void onFailure(ErrorObject errorObj) {
				super.onFailure(errorObj);
				payListener.onPayFailed(cporderId, errorObj.getError());
			}

			@Override
			public void onSuccess(EverOrderStatus t) {
				super.onSuccess(t);
				// Any successful response counts as paid; only the game's order id is passed on.
				payListener.onPaySuccess(cporderId);
			}
		});
	}

	@Override
	public void setPayListener(IEverPaymentListener listener) {
		this.payListener = listener;
	}
}
