/*
 * Reports the Downjoy payment dialog result to the payCallback of the PayInfo last stored by
 * DownjoySdk.pay: 2000 is success, 2001 is failure, and other codes are ignored.
 */
package com.belsanex.cn.ganga.downjoy.stub;

import com.downjoy.CallbackListener;

final class PayCallback implements CallbackListener {
	private DownjoySdk owner;

	PayCallback(DownjoySdk paramDownjoySdk) {
		this.owner = paramDownjoySdk;
	}

	@Override
	public final void callback(int code, Object data) {
		if (code == 2000) {
			this.owner.payInfo.payCallback.onSuccess("success");
		} else if (code == 2001) {
			this.owner.payInfo.payCallback.onFailed("failed");
		}
	}
}
