/* Stand-in for the aggregator core (not served by any registry): only what the Downjoy adapter calls. */
package com.belsanex.cn.ganga.base;

import android.content.Context;

public interface IExtend {
	void setData(Context context, String type, Object value);

	void setRoleData(Context context, String roleId, String roleName, String roleGrade,
			String roleFaction, String roleAccess);
}
