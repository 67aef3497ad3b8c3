/*
 * Stand-in for Unity's activity, which cannot be had here: it shows no game, and only makes
 * itself UnityPlayer.currentActivity.
 */
package com.weibo.game.maruko;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerNativeActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UnityPlayer.currentActivity = this;
	}
}
