/* Stand-in for the aggregator core (not served by any registry): only what the Downjoy adapter calls. */
package com.belsanex.cn.ganga.base;

import android.os.Handler;
import android.os.Looper;

public final class IUtils {
	public static Handler getMainHandler() {
		return new Handler(Looper.getMainLooper());
	}
}
