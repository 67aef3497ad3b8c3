/*
 * Receives the application start steps once per process, from EverApplication through EverSDK, and
 * the activity steps each time the caller forwards them; onNewIntent gets only the intent, with no
 * activity.
 */
package com.weibo.game.eversdk.interfaces;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/**
 * The application and activity lifecycle, as a channel sees it.
 */
public interface IEverActivityPlugin {
	void attachBaseContext(Application application);

	void onApplicationInit(Application application);

	void onCreate(Activity activity);

	void onResume(Activity activity);

	void onPause(Activity activity);

	void onRestart(Activity activity);

	void onStop(Activity activity);

	void onDestroy(Activity activity);

	void onNewIntent(Intent intent);

	void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
