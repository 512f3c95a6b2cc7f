/*
 * Turns the Downjoy login dialog result into calls on the game's login listener held by
 * DownjoyUserManager.
 */
package com.belsanex.cn.ganga.downjoy.stub;

import com.downjoy.CallbackListener;
import com.downjoy.LoginInfo;
import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

final class LoginCallback implements CallbackListener {
	private DownjoySdk owner;

	LoginCallback(DownjoySdk paramDownjoySdk) {
		this.owner = paramDownjoySdk;
	}

	@Override
	public final void callback(int code, Object data) {
		LoginInfo localLoginInfo = (LoginInfo) data;
		// Code 2000 with login info builds an SFOnlineUser from the umid, user name and token and
		// reports success; 2001 reports failed and 2002 reports cancel. Any code that arrives
		// without LoginInfo, and any other code, is dropped.
		if ((code == 2000) && (localLoginInfo != null)) {
			SFOnlineUser localSFOnlineUser = ISFOnlineUserHoloder.createUser(
					this.owner.context, localLoginInfo.getUmid(),
					localLoginInfo.getUserName(), localLoginInfo.getToken());
			DownjoyUserManager.getUserListener().onLoginSuccess(
					localSFOnlineUser, "login succes");
		} else if ((code == 2001) && (localLoginInfo != null)) {
			DownjoyUserManager.getUserListener().onLoginFailed("failed",
					"login faild");
		} else if ((code == 2002) && (localLoginInfo != null)) {
			DownjoyUserManager.getUserListener().onLoginFailed("cancel",
					"login cancel");
		}
	}
}
