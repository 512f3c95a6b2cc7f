/* Stand-in for the aggregator core (not served by any registry): only what the Downjoy adapter calls. */
package com.belsanex.cn.ganga.base;

import android.content.Context;

import java.util.HashMap;
import java.util.UUID;

/** Base of every channel's charger; createOrder stands in for the core's order service. */
public abstract class Charger implements ICharger {
	/**
	 * Gives a new order with a fresh id to afterSuccess, or refuses through afterFailed an order
	 * whose amount (count x unit price) is not positive. params may be null.
	 */
	protected void createOrder(Context context, PayInfo payInfo, DoAfter doAfter, HashMap params) {
		long amount = (long) payInfo.defaultCount * payInfo.unitPrice;
		if (amount <= 0) {
			doAfter.afterFailed("order refused: amount " + amount,
					new IllegalArgumentException("amount must be positive"));
			return;
		}
		SFOrder order = new SFOrder();
		order.orderId = UUID.randomUUID().toString();
		doAfter.afterSuccess(order);
	}
}
