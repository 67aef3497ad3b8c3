/*
 * Channel init and exit, each answered through the listener set here instead of a return value.
 */
package com.weibo.game.eversdk.interfaces;

import android.app.Activity;

import com.weibo.game.eversdk.interfaces.listener.IEverSystemListener;

/**
 * A channel's init and exit.
 */
public interface IEverSystem {
	void initSDK(Activity activity);

	void exit(Activity activity);

	void setSystemListener(IEverSystemListener listener);
}
