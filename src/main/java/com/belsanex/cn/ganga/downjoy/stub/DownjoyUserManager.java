/*
 * Passes login and logout requests to DownjoySdk and keeps the game's login listener in a static
 * field, so the SDK callback classes can reach it without an instance. The three listener methods
 * forward to that stored listener only when one is set.
 */
package com.belsanex.cn.ganga.downjoy.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

public final class DownjoyUserManager implements IUserManager, SFOnlineLoginListener {
	/**
	 * Static so that LoginCallback and LogoutRunnable read the same listener through
	 * getUserListener; a later setUserListener call replaces it.
	 */
	private static SFOnlineLoginListener userListener;

	@Override
	public final void login(Activity paramActivity, Object paramObject) {
		DownjoySdk.getInstance().login();
	}

	@Override
	public final void logout(Activity paramActivity, Object paramObject) {
		DownjoySdk.getInstance().logout();
	}

	@Override
	public final void setUserListener(Activity paramActivity,
			SFOnlineLoginListener paramSFOnlineLoginListener) {
		userListener = paramSFOnlineLoginListener;
	}

	@Override
	public final void onLogout(Object paramObject) {
		if (userListener != null)
			userListener.onLogout(paramObject);
	}

	@Override
	public final void onLoginSuccess(SFOnlineUser paramSFOnlineUser,
			Object paramObject) {
		if (userListener != null)
			userListener.onLoginSuccess(paramSFOnlineUser, paramObject);
	}

	@Override
	public final void onLoginFailed(String paramString, Object paramObject) {
		if (userListener != null)
			userListener.onLoginFailed(paramString, paramObject);
	}

	public static SFOnlineLoginListener getUserListener() {
		return userListener;
	}
}
