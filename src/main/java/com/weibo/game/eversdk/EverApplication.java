/*
 * Forwards the two application start steps to EverSDK's channel plug-in in the framework's order,
 * attachBaseContext first and then onCreate, both before any activity starts.
 */
package com.weibo.game.eversdk;

import android.app.Application;
import android.content.Context;

import com.weibo.game.eversdk.core.EverSDK;

/**
 * The game's Application: starts the channel plug-in before any activity.
 */
public class EverApplication extends Application {
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		EverSDK.getInstance().attachBaseContext(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		EverSDK.getInstance().onApplicationInit(this);
	}
}
