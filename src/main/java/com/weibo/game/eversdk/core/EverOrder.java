/*
 * Wraps the order id the game server answered, read from its "orderID" field.
 */
package com.weibo.game.eversdk.core;

/**
 * An order the game server made for a payment.
 */
public class EverOrder {
	private final String orderID;

	public EverOrder(String orderID) {
		this.orderID = orderID;
	}

	public String getOrderID() {
		return orderID;
	}
}
