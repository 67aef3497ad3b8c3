/*
 * Stand-in for the Wandoujia SDK (sign-in and billing), which cannot be had here: only the
 * members the Wandoujia plug-in calls.
 */
package com.brarofen.mariosdk.plugin.api.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.brarofen.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.brarofen.mariosdk.plugin.api.model.callback.OnLogoutFinishedListener;
import com.brarofen.mariosdk.plugin.api.model.callback.OnPayFinishedListener;
import com.brarofen.mariosdk.plugin.api.model.callback.WandouAccountListener;
import com.brarofen.mariosdk.plugin.api.model.model.LoginFinishType;
import com.brarofen.mariosdk.plugin.api.model.model.LogoutFinishType;
import com.brarofen.mariosdk.plugin.api.model.model.PayResult;
import com.brarofen.mariosdk.plugin.api.model.model.UnverifiedPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Sign-in finishes with the player signed in on this device, or CANCEL when there is none;
 * payment is unpaid unless setPaid(true) was called; logoutOnPlatform plays a logout made on
 * Wandoujia's side. Each lifecycle call is logged under the tag WandouGamesApi.
 */
public class WandouGamesApi {
	private static final String TAG = "WandouGamesApi";

	private final List<WandouAccountListener> accountListeners = new ArrayList<WandouAccountListener>();
	private UnverifiedPlayer signedInPlayer = new UnverifiedPlayer("1001", "wdj-token-1001");
	private boolean paid;

	public static class Builder {
		public Builder(Context context, long appKey, String securityKey) {
		}

		public WandouGamesApi create() {
			return new WandouGamesApi();
		}
	}

	public static void initPlugin(Context context, long appKey, String securityKey) {
		Log.d(TAG, "initPlugin " + appKey);
	}

	public void setLogEnabled(boolean enabled) {
	}

	public void init(Activity activity) {
		Log.d(TAG, "init");
	}

	public void onResume(Activity activity) {
		Log.d(TAG, "onResume");
	}

	public void onPause(Activity activity) {
		Log.d(TAG, "onPause");
	}

	public void addWandouAccountListener(WandouAccountListener listener) {
		accountListeners.add(listener);
	}

	public void login(OnLoginFinishedListener listener) {
		listener.onLoginFinished(signedInPlayer == null ? LoginFinishType.CANCEL
				: LoginFinishType.LOGIN, signedInPlayer);
	}

	public void logout(OnLogoutFinishedListener listener) {
		listener.onLoginFinished(LogoutFinishType.LOGOUT_SUCCESS);
	}

	public void pay(Activity activity, String desc, long amount, String orderId,
			OnPayFinishedListener listener) {
		if (paid) {
			listener.onPaySuccess(new PayResult("paid " + orderId));
		} else {
			listener.onPayFail(new PayResult("unpaid " + orderId));
		}
	}

	/**
	 * The player on this device, or null for none.
	 */
	public void setSignedInPlayer(UnverifiedPlayer player) {
		signedInPlayer = player;
	}

	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void logoutOnPlatform() {
		for (WandouAccountListener listener : accountListeners) {
			listener.onLogoutSuccess();
		}
	}
}
