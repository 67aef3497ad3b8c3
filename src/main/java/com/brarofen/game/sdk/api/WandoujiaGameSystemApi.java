/*
 * Starts the platform SDK for an activity and reports the result through systemListener inherited
 * from DefaultEverSystem. It then registers an account listener so a logout made on the platform
 * side clears WandoujiaGameUserApi's static login flag and notifies its static userListener. It
 * depends on WandoujiaGameActivityPluginApi having built the API beforehand.
 */
package com.brarofen.game.sdk.api;

import android.app.Activity;
import android.widget.Toast;

import com.brarofen.mariosdk.plugin.api.model.callback.WandouAccountListener;
import com.weibo.game.eversdk.impl.DefaultEverSystem;
import com.weibo.game.eversdk.interfaces.IEverSystem;
import com.weibo.game.log.Log;

public class WandoujiaGameSystemApi extends
		DefaultEverSystem implements IEverSystem {

	@Override
	public void initSDK(final Activity activity) {

		try {
			// A null API throws here, so the failure is reported as onInitFailed with the
			// exception message.
			WandoujiaGameActivityPluginApi.getWandouGamesApi().init(activity);
			systemListener.onInitSuccess();
		} catch (Exception e) {
			e.printStackTrace();
			systemListener.onInitFailed(e.getMessage());
		}
		// A null api was reported as onInitFailed above, and there is nothing to register on.
		if (WandoujiaGameActivityPluginApi.getWandouGamesApi() == null) {
			return;
		}
		WandoujiaGameActivityPluginApi.getWandouGamesApi()
				.addWandouAccountListener(new WandouAccountListener() {

					@Override
					public void onLoginSuccess() {
					}

					@Override
					public void onLogoutSuccess() {
						Toast.makeText(activity, "点击back键返回登录页",
								Toast.LENGTH_LONG).show();
						// Writes the static state shared with WandoujiaGameUserApi; the
						// pass-through is "" because no game call started this logout.
						WandoujiaGameUserApi.isLogin = false;
						WandoujiaGameUserApi.userListener.onLogout("");
						Log.d("log out");
					}

					@Override
					public void onLoginFailed(int errorCode, String message) {

					}
				});
	}

	@Override
	public void exit(Activity activity) {
		// Exit is left to the default implementation.
		super.exit(activity);
	}
}
