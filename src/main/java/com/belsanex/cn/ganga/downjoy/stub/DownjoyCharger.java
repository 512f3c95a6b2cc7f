/*
 * Handles pay and charge requests by first creating an order through the Charger base class,
 * passing itself as the DoAfter callback; on success it opens the Downjoy payment dialog with the
 * new order id.
 */
package com.belsanex.cn.ganga.downjoy.stub;

import android.content.Context;

import com.belsanex.cn.ganga.base.Charger;
import com.belsanex.cn.ganga.base.DoAfter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.base.SFOrder;

public final class DownjoyCharger extends Charger implements DoAfter {
	private PayInfo payInfo;

	@Override
	public final void pay(Context context, PayInfo paramPayInfo) {
		paramPayInfo.isCharge = false;
		// The request is stored so that afterSuccess and afterFailed can reach it; a newer pay or
		// charge call replaces it.
		this.payInfo = paramPayInfo;
		GameConfig.getInstance();
		createOrder(context, paramPayInfo, this, GameConfig.getParams());
	}

	@Override
	public final void charge(Context context, PayInfo paramPayInfo) {
		paramPayInfo.isCharge = true;
		this.payInfo = paramPayInfo;
		GameConfig.getInstance();
		createOrder(context, paramPayInfo, this, GameConfig.getParams());
	}

	@Override
	public final void afterFailed(String data, Exception cause) {
		if (this.payInfo.payCallback != null) {
			payInfo.payCallback.onFailed(data);
		}
	}

	@Override
	public final void afterSuccess(SFOrder order) {
		this.payInfo.callbackInfo = order.orderId;
		DownjoySdk.getInstance().pay(this.payInfo);
	}
}
