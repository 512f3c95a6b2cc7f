/*
 * Marks the owning DownjoySdk as initialized when the Downjoy SDK reports that init is complete,
 * which lets DownjoySdk.login proceed.
 */
package com.belsanex.cn.ganga.downjoy.stub;

import com.downjoy.InitListener;

final class InitCallback implements InitListener {
	private DownjoySdk owner;

	InitCallback(DownjoySdk paramDownjoySdk) {
		this.owner = paramDownjoySdk;
	}

	@Override
	public final void onInitComplete() {
		this.owner.initComplete = true;
	}
}
