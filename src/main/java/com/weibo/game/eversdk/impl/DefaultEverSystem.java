package com.weibo.game.eversdk.impl;

import android.app.Activity;

import com.weibo.game.eversdk.interfaces.IEverSystem;
import com.weibo.game.eversdk.interfaces.listener.IEverSystemListener;
import com.weibo.game.eversdk.widget.SinaGameExitDialog;
import com.weibo.game.eversdk.widget.SinaGameExitDialog.SinaGameExitListener;
import com.weibo.game.log.Log;

/**
 * exit shows a confirm dialog and forwards the choice to systemListener.
 */
public class DefaultEverSystem implements IEverSystem {
	protected IEverSystemListener systemListener = new DefaultEverSystemListener();
	protected SinaGameExitDialog mSinaGameExitDialog;

	@Override
	public void initSDK(Activity context) {
		Log.d("initSDK");
	}

	@Override
	public void exit(Activity mContext) {
		getExitDialog(mContext).show();
	}

	@Override
	public void setSystemListener(IEverSystemListener systemListener) {
		this.systemListener = systemListener;
	}

	/**
	 * Builds the dialog once and caches it. Later calls return that same dialog, still bound to
	 * the first activity, whatever act is passed.
	 */
	protected SinaGameExitDialog getExitDialog(Activity act) {
		if (mSinaGameExitDialog == null) {
			mSinaGameExitDialog = new SinaGameExitDialog(act);
			mSinaGameExitDialog
					.setSinaGameExitListener(new SinaGameExitListener() {

						@Override
						public void onConfirm() {
							// The field is read at click time, so a listener set after the dialog
							// was built still gets the result.
							systemListener.onExitSuccess();
						}

						@Override
						public void onCancel() {
							systemListener.onExitFailed("cancel exit");
						}
					});
		}
		return mSinaGameExitDialog;
	}

	/**
	 * If a dialog is already cached, listener is ignored.
	 */
	protected SinaGameExitDialog getExitDialog(Activity act,
			SinaGameExitListener listener) {
		if (mSinaGameExitDialog == null) {
			mSinaGameExitDialog = new SinaGameExitDialog(act);
			mSinaGameExitDialog.setSinaGameExitListener(listener);

		}
		return mSinaGameExitDialog;
	}
}
