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
	public void exit(Activity activity) {
		getExitDialog(activity).show();
	}

	@Override
	public void setSystemListener(IEverSystemListener systemListener) {
		this.systemListener = systemListener;
	}

	/**
	 * Builds the dialog and caches it for act. A call with another activity, for example one
	 * recreated after a rotation, builds a new dialog for it.
	 */
	protected SinaGameExitDialog getExitDialog(Activity act) {
		if (mSinaGameExitDialog == null || mSinaGameExitDialog.getOwnerActivity() != act) {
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
	 * If a dialog is already cached for act, listener is ignored.
	 */
	protected SinaGameExitDialog getExitDialog(Activity act,
			SinaGameExitListener listener) {
		if (mSinaGameExitDialog == null || mSinaGameExitDialog.getOwnerActivity() != act) {
			mSinaGameExitDialog = new SinaGameExitDialog(act);
			mSinaGameExitDialog.setSinaGameExitListener(listener);

		}
		return mSinaGameExitDialog;
	}
}
