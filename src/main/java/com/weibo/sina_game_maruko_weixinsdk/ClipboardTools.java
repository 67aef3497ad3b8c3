/*
 * Replaces the clipboard's primary clip with plain text labelled "text", through the system
 * clipboard service of the given context.
 */
package com.weibo.sina_game_maruko_weixinsdk;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardTools {

	public static void copyTextToClipboard(Context context, String text) {
		ClipboardManager clipboard = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
	}
}
