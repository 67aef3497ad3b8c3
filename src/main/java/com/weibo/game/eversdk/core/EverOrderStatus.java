/*
 * Pairs an order id with the status text the game server answered for it.
 */
package com.weibo.game.eversdk.core;

/**
 * The game server's answer to an order query.
 */
public class EverOrderStatus {
	private final String orderID;
	private final String status;

	public EverOrderStatus(String orderID, String status) {
		this.orderID = orderID;
		this.status = status;
	}
}
