/*
 * Sends debug messages to logcat, all under the fixed tag EverSDK.
 */
package com.weibo.game.log;

/**
 * The game's debug log, written to logcat under one tag.
 */
public class Log {
	public static final String TAG = "EverSDK";

	public static void d(String msg) {
		android.util.Log.d(TAG, msg);
	}
}
