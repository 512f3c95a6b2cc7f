/* Stand-in for the aggregator core (not served by any registry): only what the Downjoy adapter calls. */
package com.belsanex.cn.ganga.helper;

public interface SFOnlinePayListener {
	void onSuccess(String msg);

	void onFailed(String msg);
}
