/*
 * Bridges a Unity game to EverSDK, an SMS payment plugin and WeiXinSDK. Unity calls the public
 * methods (Login, Pay, ReportUser, shareToWeiXin and others), and the four listener fields report
 * results back through UnitySendMessage to the NativeManager object, under names such as LoginSuc
 * or PayFailed. onCreate registers every listener before the SDKs are initialised. Every lifecycle
 * callback except onCreate runs the superclass method first and then forwards to EverSDK. Exit and
 * the back key both start EverSDK's exit flow, whose outcome arrives at systemListener.
 */
package com.weibo.game.maruko;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.weibo.game.eversdk.core.EverSDK;
import com.weibo.game.eversdk.core.EverUser;
import com.weibo.game.eversdk.core.GameProduct;
import com.weibo.game.eversdk.core.GameUser;
import com.weibo.game.eversdk.interfaces.listener.IEverPaymentListener;
import com.weibo.game.eversdk.interfaces.listener.IEverSystemListener;
import com.weibo.game.eversdk.interfaces.listener.IEverUserListener;
import com.weibo.game.eversdk.sms.SMSPlugin;
import com.weibo.game.log.Log;
import com.weibo.sina_game_maruko_weixinsdk.ClipboardTools;
import com.weibo.sina_game_maruko_weixinsdk.WeiXinSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerNativeActivity {
	static {
		// Loads the native library when the class is first loaded, before stringFromJNI can be
		// called from SetToUnityEncryStr.
		System.loadLibrary("maruko");
	}

	private IEverUserListener userListener = new IEverUserListener() {
		@Override
		public void onLogout(Object pt) {
			Log.d("logout callBack");
			UnityPlayer.UnitySendMessage("NativeManager", "OnLogout",
					pt.toString());
			// Calls this activity's onResume directly, which runs the superclass onResume and
			// forwards to EverSDK.onResume again.
			MainActivity.this.onResume();
		}

		@Override
		public void onLoginSuccess(EverUser user, Object pt) {
			JSONObject jobj = null;
			// jobj is assigned before the first put, so if a getter or put throws part way
			// through, the fields added so far are still sent; a fresh JSONObject is not null
			// here.
			try {
				jobj = new JSONObject();
				jobj.put("sUid", user.getsUid());
				jobj.put("channel", user.getChannel());
				jobj.put("userID", user.getUserID());
				jobj.put("token", user.getToken());
				jobj.put("userName", user.getUserName());
				jobj.put("pt", pt.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (jobj != null)
				UnityPlayer.UnitySendMessage("NativeManager", "LoginSuc",
						jobj.toString());
		}

		@Override
		public void onLoginFailed(String error, Object pt) {
			// Sends error and pt joined by '|'; for example, error "timeout" and pt "abc" give
			// "timeout|abc".
			UnityPlayer.UnitySendMessage("NativeManager", "LoginFailed", error
					+ "|" + pt.toString());
		}

		@Override
		public void onLoginCancel(Object pt) {
			UnityPlayer.UnitySendMessage("NativeManager", "LoginCancel",
					pt.toString());
		}
	};
	private IEverSystemListener systemListener = new IEverSystemListener() {

		@Override
		public void onInitSuccess() {

		}

		@Override
		public void onInitFailed(String error) {

		}

		@Override
		public void onExitSuccess() {
			UnityPlayer.UnitySendMessage("NativeManager", "ExitSuccess", "");
		}

		@Override
		public void onExitFailed(String error) {
			UnityPlayer.UnitySendMessage("NativeManager", "ExitFailed", error);
		}
	};
	private IEverPaymentListener payListener = new IEverPaymentListener() {

		@Override
		public void onPaySuccess(String orderno) {
			UnityPlayer.UnitySendMessage("NativeManager", "PaySuccess", orderno);
		}

		@Override
		public void onPayFailed(String orderno, String reason) {
			UnityPlayer.UnitySendMessage("NativeManager", "PayFailed", orderno
					+ "|" + reason);
		}

		@Override
		public void onPayCancel(String orderno) {
			UnityPlayer.UnitySendMessage("NativeManager", "PayCancel", orderno);
		}
	};

	private IEverPaymentListener smsPayListener = new IEverPaymentListener() {

		@Override
		public void onPaySuccess(String orderno) {
			UnityPlayer.UnitySendMessage("NativeManager", "SMSPaySuccess",
					orderno);
		}

		@Override
		public void onPayFailed(String orderno, String reason) {
			// Unlike payListener.onPayFailed, only the order number is sent; reason is not
			// forwarded to Unity.
			UnityPlayer.UnitySendMessage("NativeManager", "SMSPayFailed",
					orderno);
		}

		@Override
		public void onPayCancel(String orderno) {
			UnityPlayer.UnitySendMessage("NativeManager", "SMSPayCancel",
					orderno);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Listeners are set before initSDK so that callbacks raised during initialisation reach
		// them.
		EverSDK.getInstance().setUserListener(userListener);
		EverSDK.getInstance().setSystemListener(systemListener);
		EverSDK.getInstance().setPayListener(payListener);
		EverSDK.getInstance().initSDK(this);

		SMSPlugin.getInstance().setPayListener(smsPayListener);
		SMSPlugin.getInstance().initSDK(this);
		// The superclass onCreate runs only after both SDKs are initialised, and EverSDK.onCreate
		// and the WeiXinSDK init run only after it.
		super.onCreate(savedInstanceState);
		EverSDK.getInstance().onCreate(this);
		WeiXinSDK.getInstance().init(this);
	}

	public void Login() {
		EverSDK.getInstance().login(this, "");
	}

	public boolean IsLogin() {
		return EverSDK.getInstance().isLogin(this);
	}

	public void Exit() {
		// Goes through onBackPressed, which starts EverSDK's exit flow instead of finishing the
		// activity.
		onBackPressed();
	}

	public void SwitchAccount() {

	}

	public void logout() {
		EverSDK.getInstance().logout(this, "");
	}

	public void Pay(String serverInfo, String payInfo, String channel) {
		if (EverSDK.getInstance().isLogin(this)) {
			GameUser user = new GameUser();
			// A malformed serverInfo stops parsing at the JSONObject constructor and leaves every
			// field of user unset; optString gives an empty string for a missing key.
			try {
				JSONObject jobj = new JSONObject(serverInfo);
				user.setUid(jobj.optString("uid"));
				user.setName(jobj.optString("name"));
				user.setLevel(jobj.optString("level"));
				user.setVip(jobj.optString("vip"));
				user.setBalance(jobj.optString("balance"));
				user.setServerName(jobj.optString("serverName"));
				user.setPartyName(jobj.optString("partyName"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			final GameProduct gameProduct = new GameProduct();
			try {
				JSONObject jobj = new JSONObject(payInfo);
				gameProduct.setOrderId(jobj.optString("orderId"));
				// optLong gives 0 when amount is missing or not numeric; for example, payInfo
				// {"orderId":"A1"} yields amount 0 and empty strings for the other fields.
				gameProduct.setAmount(jobj.optLong("amount"));
				gameProduct.setProductDesc(jobj.optString("productDesc"));
				gameProduct.setProductId(jobj.optString("productId"));
				gameProduct.setProductName(jobj.optString("productName"));
				gameProduct.setPt(jobj.optString("pt"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// "0" pays through the channel SDK, anything else through SMS
			if (channel.equals("0"))
				EverSDK.getInstance().pay(this, user, gameProduct);
			else
				SMSPlugin.getInstance().pay(this, user, gameProduct);
			
		} else {
			// When not logged in, the payment is dropped: a toast is shown and login starts, and
			// Pay has to be called again afterwards.
			Toast.makeText(UnityPlayer.currentActivity, "请先登入",
					Toast.LENGTH_SHORT).show();
			EverSDK.getInstance().login(this, "");
		}
	}

	public void ReportUser(String serverInfo) {
		GameUser user = new GameUser();
		try {
			JSONObject jobj = new JSONObject(serverInfo);
			user.setUid(jobj.optString("uid"));
			user.setName(jobj.optString("name"));
			user.setLevel(jobj.optString("level"));
			user.setVip(jobj.optString("vip"));
			user.setBalance(jobj.optString("balance"));
			user.setServerName(jobj.optString("serverName"));
			user.setPartyName(jobj.optString("partyName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reports through UnityPlayer.currentActivity rather than this, unlike the other EverSDK
		// calls here.
		EverSDK.getInstance().reportGameUser(UnityPlayer.currentActivity, user);
	}

	/**
	 * Does not call super, so the back key does not finish the activity directly; it only starts
	 * EverSDK.exit.
	 */
	public void onBackPressed() {
		EverSDK.getInstance().exit(MainActivity.this);
	}

	protected void onPause() {
		super.onPause();
		EverSDK.getInstance().onPause(this);
	}

	protected void onRestart() {
		super.onRestart();
		EverSDK.getInstance().onRestart(this);
	}

	protected void onResume() {
		super.onResume();
		EverSDK.getInstance().onResume(this);
	}

	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		EverSDK.getInstance().onNewIntent(intent);
	}

	protected void onStop() {
		super.onStop();
		EverSDK.getInstance().onStop(this);
	}

	protected void onDestroy() {
		super.onDestroy();
		EverSDK.getInstance().onDestroy(this);
	}

	public void AdInit(String chanel, String appid) {

	}

	public native String stringFromJNI();

	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		EverSDK.getInstance().onActivityResult(this, requestCode, resultCode,
				data);
	}

	public void shareToWeiXin(String title, String desc, String url,
			String icon, String type, String messageType) {
		WeiXinSDK.getInstance().sendWebPageMessageToWX(title, desc, url,
				icon, type, messageType);
	}

	public void copyText(String text) {
		ClipboardTools.copyTextToClipboard(this, text);
	}

	public void GetEncryStr() {
		SetToUnityEncryStr();

	}

	public void SetToUnityEncryStr() {
		// Calls the native stringFromJNI and sends its result to NativeManager's SetNativeEncry.
		UnityPlayer.UnitySendMessage("NativeManager", "SetNativeEncry", stringFromJNI());
	}
}
