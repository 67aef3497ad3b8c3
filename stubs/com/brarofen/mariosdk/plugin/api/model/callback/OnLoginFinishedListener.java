/*
 * Stand-in for the Wandoujia SDK (sign-in and billing), which cannot be had here: only the
 * members the Wandoujia plug-in calls.
 */
package com.brarofen.mariosdk.plugin.api.model.callback;

import com.brarofen.mariosdk.plugin.api.model.model.LoginFinishType;
import com.brarofen.mariosdk.plugin.api.model.model.UnverifiedPlayer;

public interface OnLoginFinishedListener {
	void onLoginFinished(LoginFinishType finishType, UnverifiedPlayer player);
}
