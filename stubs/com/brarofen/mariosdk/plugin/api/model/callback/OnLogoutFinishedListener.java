/*
 * Stand-in for the Wandoujia SDK (sign-in and billing), which cannot be had here: only the
 * members the Wandoujia plug-in calls.
 */
package com.brarofen.mariosdk.plugin.api.model.callback;

import com.brarofen.mariosdk.plugin.api.model.model.LogoutFinishType;

public interface OnLogoutFinishedListener {
	void onLoginFinished(LogoutFinishType finishType);
}
