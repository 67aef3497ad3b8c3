/*
 * A channel's login state and role reporting: isLogin answers at once, while login and logout
 * answer through the listener, carrying callbackData back as pt.
 */
package com.weibo.game.eversdk.interfaces;

import android.app.Activity;

import com.weibo.game.eversdk.core.GameUser;
import com.weibo.game.eversdk.interfaces.listener.IEverUserListener;

/**
 * A channel's user system.
 */
public interface IEverUser {
	void login(Activity activity, Object callbackData);

	void logout(Activity activity, Object callbackData);

	boolean isLogin(Activity activity);

	void setUserListener(IEverUserListener listener);

	void reportGameUser(Activity activity, GameUser user);
}
