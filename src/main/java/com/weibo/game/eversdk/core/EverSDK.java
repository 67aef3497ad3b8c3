/*
 * Routes each game call to one of four channel objects built with the single instance: user
 * handles login, logout and role reports, pay handles payments, system handles init and exit, and
 * plugin receives the application and activity lifecycle. EverSDK keeps no state beyond these
 * four, so results reach the game through the listeners the channel objects hold, isLogin aside.
 * The activity methods reach the plug-in only when the caller forwards them from the matching
 * Activity callbacks.
 */
package com.weibo.game.eversdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.brarofen.game.sdk.api.WandoujiaGameActivityPluginApi;
import com.brarofen.game.sdk.api.WandoujiaGamePayApi;
import com.brarofen.game.sdk.api.WandoujiaGameSystemApi;
import com.brarofen.game.sdk.api.WandoujiaGameUserApi;
import com.weibo.game.eversdk.interfaces.IEverActivityPlugin;
import com.weibo.game.eversdk.interfaces.IEverPay;
import com.weibo.game.eversdk.interfaces.IEverSystem;
import com.weibo.game.eversdk.interfaces.IEverUser;
import com.weibo.game.eversdk.interfaces.listener.IEverPaymentListener;
import com.weibo.game.eversdk.interfaces.listener.IEverSystemListener;
import com.weibo.game.eversdk.interfaces.listener.IEverUserListener;

/**
 * The game's one entry to the SDK: hands every call on to the channel plug-in built into this
 * package, the Wandoujia one.
 */
public class EverSDK {
	/**
	 * Built on the first getInstance call, so the field initializers below create the channel
	 * objects at that moment, not at class load.
	 */
	private static EverSDK instance;

	private final IEverUser user = new WandoujiaGameUserApi();
	private final IEverPay pay = new WandoujiaGamePayApi();
	private final IEverSystem system = new WandoujiaGameSystemApi();
	private final IEverActivityPlugin plugin = new WandoujiaGameActivityPluginApi();

	/**
	 * Synchronized so that two threads calling first at once cannot each build an instance with
	 * its own channel objects.
	 */
	public static synchronized EverSDK getInstance() {
		if (instance == null) {
			instance = new EverSDK();
		}
		return instance;
	}

	public void attachBaseContext(Application application) {
		plugin.attachBaseContext(application);
	}

	public void onApplicationInit(Application application) {
		plugin.onApplicationInit(application);
	}

	public void setUserListener(IEverUserListener listener) {
		user.setUserListener(listener);
	}

	public void setSystemListener(IEverSystemListener listener) {
		system.setSystemListener(listener);
	}

	public void setPayListener(IEverPaymentListener listener) {
		pay.setPayListener(listener);
	}

	public void initSDK(Activity activity) {
		system.initSDK(activity);
	}

	/**
	 * The outcome arrives later through the user listener, not as a return value.
	 */
	public void login(Activity activity, Object pt) {
		user.login(activity, pt);
	}

	/**
	 * The only call here that answers directly instead of through a listener.
	 */
	public boolean isLogin(Activity activity) {
		return user.isLogin(activity);
	}

	public void logout(Activity activity, Object pt) {
		user.logout(activity, pt);
	}

	public void reportGameUser(Activity activity, GameUser gameUser) {
		user.reportGameUser(activity, gameUser);
	}

	/**
	 * The outcome arrives through the pay listener set with setPayListener.
	 */
	public void pay(Activity activity, GameUser gameUser, GameProduct product) {
		pay.pay(activity, gameUser, product);
	}

	public void exit(Activity activity) {
		system.exit(activity);
	}

	public void onCreate(Activity activity) {
		plugin.onCreate(activity);
	}

	public void onResume(Activity activity) {
		plugin.onResume(activity);
	}

	public void onPause(Activity activity) {
		plugin.onPause(activity);
	}

	public void onRestart(Activity activity) {
		plugin.onRestart(activity);
	}

	public void onStop(Activity activity) {
		plugin.onStop(activity);
	}

	public void onDestroy(Activity activity) {
		plugin.onDestroy(activity);
	}

	public void onNewIntent(Intent intent) {
		plugin.onNewIntent(intent);
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		plugin.onActivityResult(activity, requestCode, resultCode, data);
	}
}
