/*
 * Hands exit requests to the DownjoySdk singleton, which opens the Downjoy exit dialog and reports
 * the user's choice to the listener through ExitCallback.
 */
package com.belsanex.cn.ganga.downjoy.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

public final class DownjoyExiter implements IExiter {

	@Override
	public final void exit(Activity context, SFOnlineExitListener listener) {
		DownjoySdk.getInstance().exit(listener);
	}

}
