/*
 * Helpers shared by the tests and Start. start resets process-wide state, settle alternates
 * running the main looper with short sleeps until background requests have answered, and unity
 * gathers the messages logged under the Unity tag.
 */
package com.weibo.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.brarofen.game.sdk.api.WandoujiaGameUserApi;
import com.weibo.game.eversdk.R;
import com.weibo.game.eversdk.core.EverSDK;
import com.weibo.game.server.GameServer;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part for the tests and the start: a fresh process, and waiting for the main looper
 * and the requests it started.
 */
public class Host {

	/**
	 * As in a new process: the game server stand-in is up, EverSDK not yet built and no one
	 * logged in.
	 */
	public static void start() throws Exception {
		GameServer.start();
		// Clearing these static fields makes the next getInstance build new channel objects and
		// makes isLogin start false, as after a real restart.
		ReflectionHelpers.setStaticField(EverSDK.class, "instance", null);
		ReflectionHelpers.setStaticField(WandoujiaGameUserApi.class, "isLogin", false);
	}

	/**
	 * Runs the main looper until no loading dialog shows, that is until no request runs.
	 */
	public static void settle() throws InterruptedException {
		// At most 500 rounds with a 10 ms sleep each, about 5 s, before the wait counts as a hang.
		for (int i = 0; i < 500; i++) {
			// Idles first, so results posted from the request thread run here, and onSuccess or
			// onFailure closes the dialog.
			shadowOf(Looper.getMainLooper()).idle();
			if (!loading()) {
				return;
			}
			Thread.sleep(10);
		}
		throw new AssertionError("a request did not finish");
	}

	private static boolean loading() {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// A loading dialog is recognised by a view from its layout, so other dialogs, such as
			// the exit one, never hold settle.
			if (dialog.isShowing() && dialog.findViewById(R.id.sina_game_progress_dlg_layout) != null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The messages sent to Unity so far, as "object.method: text".
	 */
	public static List<String> unity() {
		List<String> sent = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			sent.add(item.msg);
		}
		return sent;
	}
}
