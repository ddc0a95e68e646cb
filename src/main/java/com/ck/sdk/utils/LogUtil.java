package com.ck.sdk.utils;

import android.util.Log;

public class LogUtil {
	/**
	 * Info log; msg is a String or a number.
	 */
	public static void iT(String tag, Object msg) {
		Log.i(tag, String.valueOf(msg));
	}
}
