/*
 * Robolectric tests call MainActivity's bridge methods (login, pay, user report, clipboard, WeChat
 * share, exit) and check what reaches Unity, toasts, logs, the clipboard or the WeChat API. Each
 * test starts Host and builds a fresh activity, and calls Host.settle() before reading a later
 * Unity message. Expected user values follow GameServer's /verify answer for stub player 1001:
 * sUid is channel_uid, userName is "player" plus uid, and token is a random UUID.
 */
package com.weibo.game.maruko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.weibo.game.Host;
import com.weibo.game.eversdk.R;
import com.weibo.sina_game_maruko_weixinsdk.WeiXinSDK;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Its orderId o1 comes back in the PayFailed and SMSPayFailed messages below.
	 */
	private static final String PRODUCT = "{\"orderId\":\"o1\",\"amount\":6,\"productDesc\":\"gem\"}";
	private MainActivity activity;

	@Before
	public void setUp() throws Exception {
		Host.start();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Returns the newest Host.unity() entry, in the form object.method: text; an empty list makes
	 * get(-1) throw, so a message must be sent first.
	 */
	private static String lastToUnity() {
		List<String> sent = Host.unity();
		return sent.get(sent.size() - 1);
	}

	@Test
	public void loginSendsServerUser() throws Exception {
		activity.Login();
		Host.settle();
		assertTrue(activity.IsLogin());
		String sent = lastToUnity();
		assertTrue(sent.startsWith("NativeManager.LoginSuc: "));
		// 24 is the length of "NativeManager.LoginSuc: ", so what remains is the user JSON.
		JSONObject user = new JSONObject(sent.substring(24));
		assertEquals("10961007_1001", user.getString("sUid"));
		assertEquals("10961007", user.getString("channel"));
		assertEquals("1001", user.getString("userID"));
		assertEquals("player1001", user.getString("userName"));
		// A UUID string has 36 characters: 32 hex digits and 4 hyphens.
		assertEquals(36, user.getString("token").length());
		assertEquals("", user.getString("pt"));
	}

	@Test
	public void payBeforeLoginLogsIn() throws Exception {
		activity.Pay("{\"uid\":\"7\"}", PRODUCT, "0");
		Host.settle();
		assertEquals("请先登入", ShadowToast.getTextOfLatestToast());
		assertTrue(lastToUnity().startsWith("NativeManager.LoginSuc: "));
	}

	@Test
	public void payThroughChannelAndSms() throws Exception {
		activity.Login();
		Host.settle();
		activity.Pay("{\"uid\":\"7\"}", PRODUCT, "0");
		Host.settle();
		// The failure carries the stub's "unpaid " plus the server's order id; \d+ is needed
		// because server and order counter outlive a single test.
		assertTrue(lastToUnity().matches("NativeManager.PayFailed: o1\\|unpaid EO\\d+"));
		// Type "1" takes the SMS path, checked without settle because the SMS stub fails inside
		// its own pay call.
		activity.Pay("{\"uid\":\"7\"}", PRODUCT, "1");
		assertEquals("NativeManager.SMSPayFailed: o1", lastToUnity());
	}

	@Test
	public void reportUserReachesChannel() {
		activity.ReportUser("{\"uid\":\"7\",\"name\":\"Ann\"}");
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EverSDK");
		// GameUser fields absent from the JSON print as empty.
		assertEquals("baidu none impl,reportGameUser:GameUser{uid=7, name=Ann, level=, vip=, "
				+ "balance=, serverName=, partyName=}", logs.get(logs.size() - 1).msg);
	}

	@Test
	public void copyTextToClipboard() {
		activity.copyText("hello");
		ClipboardManager clipboard = (ClipboardManager) activity
				.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText());
	}

	@Test
	public void nativeStringToUnity() {
		activity.GetEncryStr();
		assertEquals("NativeManager.SetNativeEncry: libmaruko-placeholder", lastToUnity());
	}

	@Test
	public void shareReachesWeChatSdk() {
		assertNotNull(ReflectionHelpers.getField(WeiXinSDK.getInstance(), "api"));
		final Object[] sent = new Object[1];
		// The proxy keeps the first argument of each IWXAPI call and returns true, so sent[0]
		// holds the latest call's request.
		ReflectionHelpers.setField(WeiXinSDK.getInstance(), "api", Proxy.newProxyInstance(
				IWXAPI.class.getClassLoader(), new Class<?>[] { IWXAPI.class },
				new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) {
						sent[0] = args[0];
						return true;
					}
				}));
		activity.shareToWeiXin("t", "d", "http://localhost/", "x", "webpage", "1");
		SendMessageToWX.Req req = (SendMessageToWX.Req) sent[0];
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
		assertTrue(req.transaction.startsWith("webpage"));
		assertEquals("t", req.message.title);
		assertEquals("d", req.message.description);
		assertEquals("http://localhost/", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
		assertTrue(req.checkArgs());
	}

	@Test
	public void exitConfirmedToUnity() {
		activity.Exit();
		// ExitSuccess, with empty text, is sent only once the dialog's confirm button is clicked.
		ShadowDialog.getLatestDialog().findViewById(R.id.sina_game_exit_confirm_button)
				.performClick();
		assertEquals("NativeManager.ExitSuccess: ", lastToUnity());
	}
}
