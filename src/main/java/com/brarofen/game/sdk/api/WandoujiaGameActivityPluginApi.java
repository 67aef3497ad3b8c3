/*
 * Builds and holds the single platform API object that the pay, system and user classes reach
 * through the static getter. The host calls attachBaseContext first, which reads the app key and
 * security key through WandoujiaGameUtils, parses the key as a long and registers the plugin.
 * onApplicationInit then builds the API from those static values and sets the current channel in
 * Config. onResume and onPause forward to the API. Every step catches and prints its exceptions,
 * so a failed build leaves the API null for all later callers.
 */
package com.brarofen.game.sdk.api;

import android.app.Activity;
import android.app.Application;

import com.brarofen.game.sdk.utils.WandoujiaGameUtils;
import com.brarofen.mariosdk.plugin.api.api.WandouGamesApi;
import com.weibo.game.eversdk.Config;
import com.weibo.game.eversdk.general.Log;
import com.weibo.game.eversdk.impl.DefaultEverActivityPlugin;
import com.weibo.game.eversdk.interfaces.IEverActivityPlugin;

public class WandoujiaGameActivityPluginApi extends DefaultEverActivityPlugin
		implements IEverActivityPlugin {

	/**
	 * Shared with the other classes of this package and null until onApplicationInit succeeds.
	 */
	private static WandouGamesApi wandouGamesApi;
	/**
	 * Written by attachBaseContext and read by onApplicationInit, so both hooks must run in that
	 * order.
	 */
	private static long appKey;
	private static String securityKey;




	/**
	 * Callers in this package wrap their use in try blocks, so a null result becomes a caught
	 * NullPointerException there.
	 */
	public static WandouGamesApi getWandouGamesApi() {
		return wandouGamesApi;
	}

	@Override
	public void onApplicationInit(Application application) {
		try {
			Log.d("onApplicationInit");
			Config.CURRENT_CHANEL = Config.Wandoujia.CHANEL_WANDOUJIA;
			// Uses the keys stored by attachBaseContext; if that hook has not run, appKey is still
			// 0 and securityKey null.
			wandouGamesApi = new WandouGamesApi.Builder(application, appKey,
					securityKey).create();
			wandouGamesApi.setLogEnabled(true);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onCreate(Activity activity) {
		super.onCreate(activity);
	}

	@Override
	public void onResume(final Activity activity) {
		try {
			Log.d("onResume");
			// With no API built, the NullPointerException is caught and only printed.
			wandouGamesApi.onResume(activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPause(Activity activity) {
		try {
			Log.d("onPause");
			wandouGamesApi.onPause(activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void attachBaseContext(Application application) {
		Log.d("attachBaseContext");
		try {
			WandoujiaGameUtils.init(application);
			// A non-numeric app key throws here. It is caught below, leaving appKey at 0 and
			// skipping initPlugin.
			appKey = Long.valueOf(WandoujiaGameUtils.getAppkey());
			securityKey = WandoujiaGameUtils.getSecurityKey();
			WandouGamesApi.initPlugin(application, appKey, securityKey);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
