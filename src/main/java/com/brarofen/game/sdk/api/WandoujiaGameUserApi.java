/*
 * Logs players in through the platform login screen and then verifies them with the game server.
 * The platform returns an unverified player. Unless the login was cancelled, its id and token go
 * to VerifyUserRequest. On success the EverUser is stored in GameInfo, where the pay class reads
 * it, before userListener is told. callbackData is passed unchanged to every callback. Logout goes
 * through the platform, and the static fields let WandoujiaGameSystemApi report logouts started on
 * the platform side.
 */
package com.brarofen.game.sdk.api;

import android.app.Activity;

import com.brarofen.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.brarofen.mariosdk.plugin.api.model.callback.OnLogoutFinishedListener;
import com.brarofen.mariosdk.plugin.api.model.model.LoginFinishType;
import com.brarofen.mariosdk.plugin.api.model.model.LogoutFinishType;
import com.brarofen.mariosdk.plugin.api.model.model.UnverifiedPlayer;
import com.weibo.game.eversdk.GameInfo;
import com.weibo.game.eversdk.core.EverUser;
import com.weibo.game.eversdk.core.GameUser;
import com.weibo.game.eversdk.general.Log;
import com.weibo.game.eversdk.http.VerifyUserRequest;
import com.weibo.game.eversdk.impl.DefaultEverUserListener;
import com.weibo.game.eversdk.impl.SinaGameUIHttpListener;
import com.weibo.game.eversdk.interfaces.IEverUser;
import com.weibo.game.eversdk.interfaces.listener.IEverUserListener;
import com.weibo.game.network.other.ErrorObject;

public class WandoujiaGameUserApi implements IEverUser {

	/**
	 * Static and shared with WandoujiaGameSystemApi; setUserListener replaces it for every
	 * instance at once.
	 */
	public static IEverUserListener userListener = new DefaultEverUserListener();

	/**
	 * True only after server verification succeeds. Cleared by a LOGOUT_SUCCESS logout, and by a
	 * logout on the platform's side, which WandoujiaGameSystemApi hears, so static like
	 * userListener.
	 */
	static boolean isLogin = false;
	/**
	 * Created on first login and reused for later verifications.
	 */
	private VerifyUserRequest request = null;

	private VerifyUserRequest getRequest() {
		if (request == null) {
			request = new VerifyUserRequest();
		}
		return request;
	}


	@Override
	public void login(final Activity activity, final Object callbackData) {
		try {
			WandoujiaGameActivityPluginApi.getWandouGamesApi().login(
					new OnLoginFinishedListener() {

						@Override
						public void onLoginFinished(LoginFinishType finishType,
								UnverifiedPlayer player) {
							// Every finish type other than CANCEL is treated as a finished login,
							// and only then is player read.
							if (finishType == LoginFinishType.CANCEL) {
								userListener.onLoginCancel(callbackData);
							} else {
								String token = player.getToken();
								final String uid = player.getId();
								getRequest().verify(uid, token,
										new SinaGameUIHttpListener<EverUser>(
												activity) {
											@Override
											public void onSuccess(EverUser t) {
												super.onSuccess(t);
												isLogin = true;
												// Stored before the listener runs, so the listener
												// and any pay it starts see the verified user.
												GameInfo.setCurrentEverUser(t);
												userListener.onLoginSuccess(t, callbackData);
											}

											@Override
											public void onFailure(
													ErrorObject errorObj) {
												super.onFailure(errorObj);
												// Verification failure leaves isLogin unchanged and
												// passes the server error with the pass-through.
												userListener.onLoginFailed(
														errorObj.getError(), callbackData);
											}
										});
							}
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			// Catches synchronous failures of the login call, such as a null API, and reports them
			// as a failed login.
			userListener.onLoginFailed(e.getMessage(), callbackData);
		}
	}

	@Override
	public void logout(final Activity activity, final Object callbackData) {
		try {
			WandoujiaGameActivityPluginApi.getWandouGamesApi().logout(
					new OnLogoutFinishedListener() {

						@Override
						public void onLoginFinished(LogoutFinishType finishType) {
							// Other finish types leave isLogin as it is and send no callback.
							if (finishType == LogoutFinishType.LOGOUT_SUCCESS) {
								isLogin = false;
								userListener.onLogout(callbackData);
							}
						}

					});
		} catch (Exception e) {
			e.printStackTrace();
			// A synchronous failure still sends onLogout, while isLogin keeps its value.
			userListener.onLogout(callbackData);
		}

	}

	@Override
	public boolean isLogin(Activity activity) {
		// Reflects only verified logins, not the platform's own session.
		return isLogin;
	}

	@Override
	public void setUserListener(IEverUserListener listener) {
		userListener = listener;

	}

	@Override
	public void reportGameUser(Activity activity, GameUser user) {
		// Only logs the user; nothing is sent anywhere.
		Log.d("baidu none impl,reportGameUser:" + user.toString());
	}

}
