/*
 * Stand-in for the Wandoujia SDK (sign-in and billing), which cannot be had here: only the
 * members the Wandoujia plug-in calls.
 */
package com.brarofen.mariosdk.plugin.api.model.model;

/**
 * A signed-in player whose token the game server has still to verify.
 */
public class UnverifiedPlayer {
	private final String id;
	private final String token;

	public UnverifiedPlayer(String id, String token) {
		this.id = id;
		this.token = token;
	}

	public String getId() {
		return id;
	}

	public String getToken() {
		return token;
	}
}
