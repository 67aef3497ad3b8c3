/*
 * Pairs each request with a modal loading dialog that the user cannot cancel, so the screen stays
 * blocked until the request answers.
 */
package com.weibo.game.eversdk.impl;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.weibo.game.eversdk.R;
import com.weibo.game.network.other.ErrorObject;

/**
 * Shows the loading dialog while its request runs. Subclasses call super in onSuccess and
 * onFailure to close it.
 */
public class SinaGameUIHttpListener<T> {
	private final Dialog loadingDialog;

	/**
	 * Builds the dialog at once, so the listener must be made on the main thread with a live
	 * activity.
	 */
	public SinaGameUIHttpListener(Activity activity) {
		loadingDialog = new Dialog(activity);
		loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		loadingDialog.setContentView(R.layout.sina_game_ever_loadingdialog);
		loadingDialog.setCancelable(false);
	}

	/**
	 * Called by the request as it starts.
	 */
	public void onStart() {
		loadingDialog.show();
	}

	public void onSuccess(T t) {
		loadingDialog.dismiss();
	}

	public void onFailure(ErrorObject errorObj) {
		loadingDialog.dismiss();
	}
}
