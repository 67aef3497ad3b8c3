/*
 * Lazy singleton around a WeChat API handle: init creates and registers it, and only then can
 * sendWebPageMessageToWX build and send a web page share through it.
 */
package com.weibo.sina_game_maruko_weixinsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weibo.game.eversdk.utils.PropertyUtils;

/**
 * Shares web pages to WeChat under the app id weixinAppId in /assets/game.properties.
 */
public class WeiXinSDK {
	private static final int THUMB_SIZE = 150;
	private static WeiXinSDK instance;

	IWXAPI api;

	public static synchronized WeiXinSDK getInstance() {
		if (instance == null) {
			instance = new WeiXinSDK();
		}
		return instance;
	}

	/**
	 * Reads the properties file on each call; calling init again replaces the handle.
	 */
	public void init(Activity activity) {
		String appId = PropertyUtils.createFromInputstream(
				WeiXinSDK.class.getResourceAsStream("/assets/game.properties")).getProperty(
				"weixinAppId");
		api = WXAPIFactory.createWXAPI(activity, appId, true);
		api.registerApp(appId);
	}

	/**
	 * icon is an image file, sent as the thumbnail when it loads. type starts the transaction;
	 * messageType is WeChat's scene: 0 a chat, 1 the timeline, 2 the favourites.
	 */
	public void sendWebPageMessageToWX(String title, String desc, String url, String icon,
			String type, String messageType) {
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = url;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		msg.description = desc;
		// decodeFile returns null for a missing or unreadable file, and the message is then sent
		// without a thumbnail; otherwise the image is stretched to 150 by 150.
		Bitmap bmp = BitmapFactory.decodeFile(icon);
		if (bmp != null) {
			msg.setThumbImage(Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true));
		}
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// Prefix plus the current milliseconds; for example, type "share" at 1234 ms gives
		// "share1234", so two sends a millisecond apart differ.
		req.transaction = type + System.currentTimeMillis();
		req.message = msg;
		req.scene = Integer.parseInt(messageType);
		api.sendReq(req);
	}
}
