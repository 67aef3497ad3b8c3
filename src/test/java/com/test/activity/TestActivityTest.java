/*
 * Drives TestActivity under Robolectric against the Wandoujia plug-in and the server started by
 * Host, and checks each SDK flow by the toasts, logs and dialogs it leaves. Each test starts from
 * a fresh process state, taps through tap and then reads the latest toast. As the tests show,
 * button1 logs in, button2 pays, button3 exits and button4 logs out.
 */
package com.test.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.brarofen.game.sdk.api.WandoujiaGameActivityPluginApi;
import com.brarofen.game.sdk.utils.WandoujiaGameUtils;
import com.brarofen.mariosdk.plugin.api.api.WandouGamesApi;
import com.brarofen.mariosdk.plugin.api.model.model.UnverifiedPlayer;
import com.weibo.game.Host;
import com.weibo.game.eversdk.Config;
import com.weibo.game.eversdk.R;
import com.weibo.game.eversdk.core.EverSDK;
import com.weibo.game.eversdk.widget.SplashScreen;
import com.weibo.game.maruko.wdj.R.id;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
	private ActivityController<TestActivity> controller;
	private TestActivity activity;
	private WandouGamesApi wandou;

	/**
	 * Host.start runs first, so the activity's create, start and resume reach a newly built
	 * EverSDK with no one logged in.
	 */
	@Before
	public void setUp() throws Exception {
		Host.start();
		controller = Robolectric.buildActivity(TestActivity.class).setup();
		activity = controller.get();
		// The plug-in's static API object, which tests adjust to shape the next login or payment.
		wandou = WandoujiaGameActivityPluginApi.getWandouGamesApi();
	}

	/**
	 * Clicks, then waits until no loading dialog shows, so the request's answer has been delivered
	 * before any assertion.
	 */
	private void tap(int viewId) throws InterruptedException {
		activity.findViewById(viewId).performClick();
		Host.settle();
	}

	private static boolean toastStarts(String prefix) {
		return ShadowToast.getTextOfLatestToast().startsWith(prefix);
	}

	@Test
	public void startReadsKeysAndInitsWandoujia() {
		assertEquals("100000000", WandoujiaGameUtils.getAppkey());
		assertEquals(Config.Wandoujia.CHANEL_WANDOUJIA, Config.CURRENT_CHANEL);
		assertNotNull(wandou);
		assertTrue(ShadowToast.showedToast("执行onInitSuccess"));
	}

	@Test
	public void initWithoutWandoujiaFails() {
		// Clearing the plug-in's API before building a second activity makes its init report
		// failure.
		ReflectionHelpers.setStaticField(WandoujiaGameActivityPluginApi.class, "wandouGamesApi", null);
		Robolectric.buildActivity(TestActivity.class).setup();
		assertTrue(toastStarts("执行onInitFailed"));
	}

	@Test
	public void lifecycleReachesWandoujia() {
		controller.pause();
		StringBuilder calls = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WandouGamesApi")) {
			calls.append(item.msg).append(' ');
		}
		// Expects the plug-in to see its init, then resume, then the pause, in that order; any
		// extra or missing call changes this string.
		assertEquals("initPlugin 100000000 init onResume onPause ", calls.toString());
	}

	@Test
	public void loginVerifiesWithServer() throws Exception {
		tap(id.button1);
		assertTrue(EverSDK.getInstance().isLogin(activity));
		// Only the stable prefix of EverUser.toString is matched; the token and name that follow
		// are not checked.
		assertTrue(toastStarts("执行onLoginSuccess,user:EverUser{sUid=10961007_1001, channel=10961007, userID=1001"));
	}

	@Test
	public void loginCancelled() throws Exception {
		// With no signed-in player, the plug-in's login ends as a cancel.
		wandou.setSignedInPlayer(null);
		tap(id.button1);
		assertEquals("执行onLoginCancel,透传参数:登入透传参数:pt", ShadowToast.getTextOfLatestToast());
		assertFalse(EverSDK.getInstance().isLogin(activity));
	}

	@Test
	public void loginRefusedByServer() throws Exception {
		// An empty token makes the server refuse; the last check confirms that the loading dialog
		// was closed on failure too.
		wandou.setSignedInPlayer(new UnverifiedPlayer("7", ""));
		tap(id.button1);
		assertEquals("执行onLoginFailed：erroruid and token are required,透传参数:登入透传参数:pt",
				ShadowToast.getTextOfLatestToast());
		assertFalse(EverSDK.getInstance().isLogin(activity));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void payBeforeLoginLogsIn() throws Exception {
		// Paying while logged out shows a prompt and then runs the login flow.
		tap(id.button2);
		assertTrue(ShadowToast.showedToast("请先登入"));
		assertTrue(toastStarts("执行onLoginSuccess"));
	}

	@Test
	public void payUnpaid() throws Exception {
		tap(id.button1);
		tap(id.button2);
		// With setPaid left false, the pay flow ends in onPayFailed carrying the order id and an
		// unpaid error.
		assertTrue(toastStarts("执行onPayFailed，订单号：orderID:"));
		assertTrue(ShadowToast.getTextOfLatestToast().contains(",error:unpaid EO"));
	}

	@Test
	public void payPaidIsQueried() throws Exception {
		tap(id.button1);
		// Set after login and before paying, so only the payment sees the paid state.
		wandou.setPaid(true);
		tap(id.button2);
		assertTrue(toastStarts("执行onPaySuccess，订单号：orderID:"));
	}

	@Test
	public void logout() throws Exception {
		tap(id.button1);
		tap(id.button4);
		assertEquals("执行onLogout,透传参数:登出透传参数:pt", ShadowToast.getTextOfLatestToast());
		assertFalse(EverSDK.getInstance().isLogin(activity));
	}

	@Test
	public void logoutOnWandoujia() {
		// A logout started from the plug-in side, with no button, still reaches the game's logout
		// callback, with an empty pass-through.
		wandou.logoutOnPlatform();
		assertTrue(ShadowToast.showedToast("点击back键返回登录页"));
		assertEquals("执行onLogout,透传参数:", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitConfirmed() throws Exception {
		tap(id.button3);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("确定要退出游戏吗？",
				((TextView) dialog.findViewById(R.id.sina_game_exit_confirmtext_view)).getText());
		dialog.findViewById(R.id.sina_game_exit_confirm_button).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("执行onExitSuccess", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitCancelled() throws Exception {
		tap(id.button3);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.sina_game_exit_cancel_button).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("onExitFailed:cancel exit", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitAfterRecreateShowsOnNewActivity() throws Exception {
		tap(id.button3);
		ShadowDialog.getLatestDialog().findViewById(R.id.sina_game_exit_cancel_button).performClick();
		// recreate builds a new activity, and the next exit dialog must be owned by it, not by the
		// destroyed one.
		activity = controller.recreate().get();
		tap(id.button3);
		assertSame(activity, ShadowDialog.getLatestDialog().getOwnerActivity());
	}

	@Test
	public void splashCoversThenGoes() {
		SplashScreen splash = new SplashScreen(activity, com.weibo.game.maruko.R.drawable.app_icon);
		splash.showOneTime();
		assertTrue(splash.isShown());
		// Advances the main looper clock by 2500 ms without real waiting; by then the splash is
		// expected to have removed itself.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		assertNull(splash.getParent());
	}
}
