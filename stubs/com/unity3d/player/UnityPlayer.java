/*
 * Stand-in for Unity's player, which cannot be had here: each message sent to Unity is logged
 * under the tag Unity as "object.method: text".
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
	public static Activity currentActivity;

	/**
	 * This stub only logs the message, unlike Unity, which calls the named method on the named
	 * GameObject.
	 */
	public static void UnitySendMessage(String gameObject, String method, String text) {
		Log.i("Unity", gameObject + "." + method + ": " + text);
	}
}
