/*
 * Maps the Downjoy exit dialog result to the stored exit listener: code 2000 reports true, code
 * 2002 reports false, and other codes are ignored.
 */
package com.belsanex.cn.ganga.downjoy.stub;

import com.downjoy.CallbackListener;

final class ExitCallback implements CallbackListener {
	private DownjoySdk owner;

	ExitCallback(DownjoySdk paramDownjoySdk) {
		this.owner = paramDownjoySdk;
	}

	@Override
	public final void callback(int code, Object data) {
		if (2000 == code)
			this.owner.exitListener.onSDKExit(true);
		else if (2002 == code)
			this.owner.exitListener.onSDKExit(false);
	}
}
