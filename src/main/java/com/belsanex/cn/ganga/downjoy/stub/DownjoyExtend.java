/*
 * Accepts extension data and role data from the game but does nothing with either, so these calls
 * have no effect here.
 */
package com.belsanex.cn.ganga.downjoy.stub;

import android.content.Context;

import com.belsanex.cn.ganga.base.IExtend;

public final class DownjoyExtend implements IExtend {
	@Override
	public final void setData(Context context, String type, Object value) {

	}

	@Override
	public final void setRoleData(Context context, String roleId, String roleName,
			String roleGrade, String roleFaction, String roleAccess) {

	}

}
