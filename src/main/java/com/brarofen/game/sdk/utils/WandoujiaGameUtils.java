/*
 * Reads appKey and securityKey from /assets/wandoujia_sdk.properties into one shared instance that
 * init creates once. The path is resolved from the classpath root through the context's class. The
 * static getters read that instance, so init must run first: before it, getInstance returns null
 * and the getters throw NullPointerException. A missing key yields an empty string.
 */
package com.brarofen.game.sdk.utils;

import android.content.Context;

import com.weibo.game.eversdk.utils.PropertyUtils;

import java.util.Properties;

public class WandoujiaGameUtils {
	private static final String APPKEY = "appKey";
	private static final String SECURITYKEY="securityKey";

	private static WandoujiaGameUtils config = null;
	private static final String CONFIGPATH = "/assets/wandoujia_sdk.properties";

	private String securityKey;
	private String appKey;

	public WandoujiaGameUtils(Context context) {

		Properties ps = PropertyUtils.createFromInputstream(context.getClass()
				.getResourceAsStream(CONFIGPATH));
		securityKey = ps.getProperty(SECURITYKEY, "");
		appKey = ps.getProperty(APPKEY, "");
	}

	public static synchronized void init(Context context) {
		if (config == null) {
			config = new WandoujiaGameUtils(context);
		}
	}
 
	private static WandoujiaGameUtils getInstance() {
		return config;
	}

	public static String getAppkey() {
		return getInstance().appKey;
	}

	public static String getSecurityKey() {
		return getInstance().securityKey;
	}
}
