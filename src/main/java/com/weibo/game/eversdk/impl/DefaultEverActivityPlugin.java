/*
 * Gives every lifecycle step an empty body and keeps no reference to the activity, application or
 * intent passed in. A subclass that overrides a step owes no super call, since the base does
 * nothing.
 */
package com.weibo.game.eversdk.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.weibo.game.eversdk.interfaces.IEverActivityPlugin;

/**
 * Does nothing at each step, so a channel overrides only the steps it needs.
 */
public class DefaultEverActivityPlugin implements IEverActivityPlugin {
	@Override
	public void attachBaseContext(Application application) {
	}

	@Override
	public void onApplicationInit(Application application) {
	}

	@Override
	public void onCreate(Activity activity) {
	}

	@Override
	public void onResume(Activity activity) {
	}

	@Override
	public void onPause(Activity activity) {
	}

	@Override
	public void onRestart(Activity activity) {
	}

	@Override
	public void onStop(Activity activity) {
	}

	@Override
	public void onDestroy(Activity activity) {
	}

	@Override
	public void onNewIntent(Intent intent) {
	}

	/**
	 * requestCode and resultCode are ignored here, so results come to nothing unless a subclass
	 * overrides this.
	 */
	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}
}
