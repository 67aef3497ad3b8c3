/*
 * Title-less two-button dialog owned by the activity that made it; clicks go to one listener,
 * chosen by the button's id.
 */
package com.weibo.game.eversdk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.weibo.game.eversdk.R;

/**
 * Asks whether to leave the game. Either button closes it and tells the listener.
 */
public class SinaGameExitDialog extends Dialog implements View.OnClickListener {

	public interface SinaGameExitListener {
		void onConfirm();

		void onCancel();
	}

	private SinaGameExitListener listener;

	public SinaGameExitDialog(Activity activity) {
		super(activity);
		// Records the owner so that getOwnerActivity returns the activity that made this dialog.
		setOwnerActivity(activity);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sina_game_ever_exit_dialog);
		findViewById(R.id.sina_game_exit_confirm_button).setOnClickListener(this);
		findViewById(R.id.sina_game_exit_cancel_button).setOnClickListener(this);
	}

	public void setSinaGameExitListener(SinaGameExitListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Closes before calling back, so the dialog is already gone when the listener runs; any
		// view other than confirm counts as cancel.
		dismiss();
		if (v.getId() == R.id.sina_game_exit_confirm_button) {
			listener.onConfirm();
		} else {
			listener.onCancel();
		}
	}
}
