/*
 * Loads key-value settings from a stream and swallows every error, so callers see a missing key as
 * null from getProperty.
 */
package com.weibo.game.eversdk.utils;

import java.io.InputStream;
import java.util.Properties;

public class PropertyUtils {

	/**
	 * Reads and closes the stream. A missing stream or a read error gives the keys read so far,
	 * or none.
	 */
	public static Properties createFromInputstream(InputStream in) {
		Properties ps = new Properties();
		try {
			ps.load(in);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ps;
	}
}
