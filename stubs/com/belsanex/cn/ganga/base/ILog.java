/* Stand-in for the aggregator core (not served by any registry): only what the Downjoy adapter calls. */
package com.belsanex.cn.ganga.base;

import android.util.Log;

public final class ILog {
	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
