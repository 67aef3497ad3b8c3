/*
 * Carries one error text: the server's "error" value or an exception's toString.
 */
package com.weibo.game.network.other;

/**
 * Why a request failed: the server's refusal or the failed connection.
 */
public class ErrorObject {
	private final String error;

	public ErrorObject(String error) {
		this.error = error;
	}

	public String getError() {
		return error;
	}
}
