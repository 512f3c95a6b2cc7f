/*
 * Forwards activity lifecycle events to the shared DownjoySdk singleton: onCreate builds and
 * initializes it, while pause, resume and destroy pass straight through and the other hooks do
 * nothing. onStop checks the running process list to record whether the app has left the
 * foreground, and onResume sets that flag back.
 */
package com.belsanex.cn.ganga.downjoy.stub;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.belsanex.cn.ganga.base.IActivityStub;

import java.util.List;

public final class DownjoyActivityStub implements IActivityStub {
	// Cleared when the app is stopped while not in the foreground
	private boolean foreground = true;

	@Override
	public final void applicationInit(Activity context) {
	}

	@Override
	public final void applicationDestroy(Activity context) {
	}

	@Override
	public final void onActivityResult(Activity paramActivity, int paramInt1,
			int paramInt2, Intent paramIntent) {
	}

	@Override
	public final void onNewIntent(Intent paramIntent) {
	}

	@Override
	public final void onRestart(Activity paramActivity) {
	}

	@Override
	public final void onCreate(Activity paramActivity) {
		// getOrCreate must run before getInstance, because getInstance only returns an existing
		// singleton; after onDestroy has cleared it, this call builds a fresh one bound to the new
		// activity.
		DownjoySdk.getOrCreate(paramActivity);
		DownjoySdk.getInstance().init(paramActivity);
	}

	@Override
	public final void onDestroy(Activity context) {
		// destroy releases the Downjoy object and clears the singleton, so getInstance returns
		// null until onCreate runs again.
		DownjoySdk.getInstance().destroy();
	}

	@Override
	public final void onPause(Activity paramActivity) {
		DownjoySdk.getInstance().pause();

	}

	@Override
	public final void onResume(Activity context) {
		DownjoySdk.getInstance().resume(context);
		if (!foreground) {
			foreground = true;
		}
	}

	@Override
	public final void onStop(Activity context) {
		ActivityManager am = (ActivityManager) context
				.getApplicationContext().getSystemService(
						Context.ACTIVITY_SERVICE);
		String packageName = context.getApplicationContext()
				.getPackageName();
		List<ActivityManager.RunningAppProcessInfo> processInfos = am
				.getRunningAppProcesses();
		// The app counts as foreground only if a process named after the package reports
		// IMPORTANCE_FOREGROUND; a null process list leaves it false.
		boolean inForeground = false;
		if (processInfos != null) {
			for (ActivityManager.RunningAppProcessInfo appProcess : processInfos) {
				if (appProcess.processName.equals(packageName)
						&& appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					inForeground = true;
					break;
				}
			}
		}
		if (!inForeground) {
			foreground = false;
		}
	}

}
