/* Stand-in for the aggregator core (not served by any registry): only what the Downjoy adapter calls. */
package com.belsanex.cn.ganga.base;

/** Told how an order request ended. */
public interface DoAfter {
	void afterFailed(String data, Exception cause);

	void afterSuccess(SFOrder order);
}
