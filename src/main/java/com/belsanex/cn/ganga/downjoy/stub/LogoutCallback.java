/*
 * On a successful Downjoy logout, schedules LogoutRunnable on the main handler 200 ms later; a
 * logout error is only logged.
 */
package com.belsanex.cn.ganga.downjoy.stub;

import android.util.Log;

import com.downjoy.LogoutListener;
import com.belsanex.cn.ganga.base.IUtils;

final class LogoutCallback implements LogoutListener {
	@Override
	public final void onLogoutSuccess() {
		IUtils.getMainHandler().postDelayed(new LogoutRunnable(), 200L);
	}

	@Override
	public final void onLogoutError(String paramString) {
		Log.e("ganga", "logout failed:" + paramString);
	}
}
