/* Stand-in for the aggregator core (not served by any registry): only what the Downjoy adapter calls. */
package com.belsanex.cn.ganga.base;

import android.content.Context;

import com.belsanex.cn.ganga.helper.SFOnlineUser;

public final class ISFOnlineUserHoloder {
	public static SFOnlineUser createUser(Context context, String id, String userName, String token) {
		SFOnlineUser user = new SFOnlineUser();
		user.id = id;
		user.userName = userName;
		user.token = token;
		return user;
	}
}
