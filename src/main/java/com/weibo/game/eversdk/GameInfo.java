/*
 * Holds one EverUser for the whole process; it is null until the first set, and each set replaces
 * the previous user.
 */
package com.weibo.game.eversdk;

import com.weibo.game.eversdk.core.EverUser;

/**
 * The user the game server verified at the last login.
 */
public class GameInfo {
	private static EverUser currentEverUser;

	public static EverUser getCurrentEverUser() {
		return currentEverUser;
	}

	public static void setCurrentEverUser(EverUser user) {
		currentEverUser = user;
	}
}
