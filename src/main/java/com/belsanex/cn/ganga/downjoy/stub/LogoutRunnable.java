/*
 * Posted by LogoutCallback after a successful logout; tells the game's login listener, if one is
 * set, that logout succeeded.
 */
package com.belsanex.cn.ganga.downjoy.stub;

import android.util.Log;

final class LogoutRunnable implements Runnable {
	@Override
	public final void run() {
		if (DownjoyUserManager.getUserListener() != null) {
			Log.e("ganga", "logout success!");
			DownjoyUserManager.getUserListener().onLogout("logout success");
		}
	}
}
