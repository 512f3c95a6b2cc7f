/*
 * Holds the single Downjoy SDK object for the app and exposes login, logout, payment, exit and
 * lifecycle calls on it. init creates the SDK from GameConfig values and registers callbacks;
 * InitCallback later sets initComplete, which login requires. Payment and exit store the PayInfo
 * or exit listener in fields that PayCallback and ExitCallback read back when the SDK reports a
 * result. destroy releases the SDK and clears the singleton.
 */
package com.belsanex.cn.ganga.downjoy.stub;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

public final class DownjoySdk {
	private static DownjoySdk instance = null;
	private Downjoy sdk;
	/**
	 * Package-visible so that InitCallback can set it; init resets it to false each time it runs.
	 */
	boolean initComplete;
	Context context;
	/**
	 * Set by exit before the dialog opens, so that ExitCallback can report the user's choice.
	 */
	SFOnlineExitListener exitListener;

	/**
	 * The latest payment request, read by PayCallback when the payment dialog reports a result.
	 */
	PayInfo payInfo;

	private CallbackListener exitCallback = new ExitCallback(this);
	private CallbackListener payCallback = new PayCallback(this);
	private CallbackListener loginCallback = new LoginCallback(this);

	private DownjoySdk(Activity activity) {
		this.context = activity;
	}

	public static DownjoySdk getOrCreate(Activity activity) {
		if (instance == null) {
			instance = new DownjoySdk(activity);
		}
		return instance;
	}

	public static DownjoySdk getInstance() {
		return instance;
	}

	public final void logout() {
		Log.e("ganga", "logout!");
		if (this.sdk != null)
			this.sdk.logout(this.context);
	}

	public final void login() {
		// Login is ignored until init has run and the SDK has reported completion.
		if ((this.sdk == null) || (!this.initComplete)) {
			return;
		}

		Log.e("ganga", "login!");
		this.sdk.openLoginDialog(this.context, this.loginCallback);
	}

	// Ten random digits followed by a fixed description text
	private static String buildProductDesc() {

		StringBuilder localStringBuilder = new StringBuilder();
		for (int i = 0; i < 10; i++) {
			localStringBuilder.append((int) (10.0D * Math.random()));

		}
		return localStringBuilder.toString() + "商品描述";
	}

	public final void pay(PayInfo paramPayInfo) {
		if (this.sdk == null) {
			return;
		}
		if (paramPayInfo.isCharge) {
			Log.e("downjoy", "payInfo.defaultCount="
					+ paramPayInfo.defaultCount);
			Log.e("downjoy", "payInfo.unitprice=" + paramPayInfo.unitPrice);
			this.payInfo = paramPayInfo;
			// The amount is count times unit price divided by 100; for example, 3 times 600 gives
			// 18.0.
			float money = paramPayInfo.defaultCount * paramPayInfo.unitPrice / 100.0F;
			Log.e("downjoy", "money=" + money);
			this.sdk.openPaymentDialog(this.context, money, paramPayInfo.itemName,
					buildProductDesc(), paramPayInfo.callbackInfo, this.payCallback);
		} else {
			Log.e("downjoy", "payInfo.defaultCount="
					+ paramPayInfo.defaultCount);
			Log.e("downjoy", "payInfo.unitprice=" + paramPayInfo.unitPrice);
			this.payInfo = paramPayInfo;
			float money = paramPayInfo.defaultCount * paramPayInfo.unitPrice / 100.0F;
			Log.e("downjoy", "money=" + money);
			this.sdk.openPaymentDialog(this.context, money, paramPayInfo.itemName,
					buildProductDesc(), paramPayInfo.callbackInfo, this.payCallback);
		}
	}

	public final void exit(SFOnlineExitListener paramSFOnlineExitListener) {
		this.exitListener = paramSFOnlineExitListener;
		this.sdk.openExitDialog(this.context, this.exitCallback);
	}

	public final void init(Activity paramActivity) {
		this.context = paramActivity;
		this.initComplete = false;
		this.sdk = Downjoy.getInstance(paramActivity, GameConfig
				.getInstance().gameId, GameConfig.getInstance().serverId,
				GameConfig.getInstance().channel,
				GameConfig.getInstance().secret, new InitCallback(this));
		this.sdk.showDownjoyIconAfterLogined(true);
		this.sdk.setInitLocation(4);
		this.sdk.setLogoutListener(new LogoutCallback());
	}

	public final void destroy() {
		Log.e("downjoy", "onDestroy");
		if (this.sdk != null) {
			this.sdk.destroy();
			this.sdk = null;
		}
		// Clearing the singleton lets the next onCreate build a fresh instance bound to its own
		// activity.
		instance = null;
	}

	public final void pause() {
		Log.e("downjoy", "onpause");
		if (this.sdk != null)
			this.sdk.pause();
	}

	public final void resume(Activity paramActivity) {
		Log.e("downjoy", "onresume");
		if (this.sdk != null)
			this.sdk.resume(paramActivity);
	}
}
