/*
 * Stand-in for the Wandoujia SDK (sign-in and billing), which cannot be had here: only the
 * members the Wandoujia plug-in calls.
 */
package com.brarofen.mariosdk.plugin.api.model.callback;

public interface WandouAccountListener {
	void onLoginSuccess();

	void onLogoutSuccess();

	void onLoginFailed(int errorCode, String message);
}
