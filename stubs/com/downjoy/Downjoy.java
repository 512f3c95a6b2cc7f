/*
 * Stand-in for the Downjoy channel SDK (a sign-in and billing service, not served by any registry):
 * only what the adapter calls. Its dialogs are real; payment answers unpaid unless a test sets it paid.
 */
package com.downjoy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import java.util.UUID;

public class Downjoy {
	private static final int SUCCESS = 2000;
	private static final int FAILED = 2001;
	private static final int CANCEL = 2002;

	private static boolean paid;

	private LogoutListener logoutListener;
	private boolean signedIn;

	/** For tests only: whether the payment dialog reports the payment as made. */
	public static void setPaid(boolean value) {
		paid = value;
	}

	public static Downjoy getInstance(Context context, String gameId, String serverId,
			String channel, String appKey, InitListener initListener) {
		Downjoy sdk = new Downjoy();
		initListener.onInitComplete();
		return sdk;
	}

	public void showDownjoyIconAfterLogined(boolean show) {
	}

	public void setInitLocation(int location) {
	}

	public void setLogoutListener(LogoutListener listener) {
		this.logoutListener = listener;
	}

	/** Login with a name gives SUCCESS, an empty name FAILED, Cancel CANCEL; a LoginInfo goes with each. */
	public void openLoginDialog(Context context, final CallbackListener callback) {
		final EditText name = new EditText(context);
		name.setId(android.R.id.edit);
		new AlertDialog.Builder(context).setTitle("Downjoy login").setView(name)
				.setPositiveButton("Login", (dialog, which) -> {
					String userName = name.getText().toString().trim();
					if (userName.isEmpty()) {
						callback.callback(FAILED, new LoginInfo(null, null, null));
						return;
					}
					signedIn = true;
					String umid = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits()));
					callback.callback(SUCCESS, new LoginInfo(umid, userName, UUID.randomUUID().toString()));
				})
				.setNegativeButton("Cancel", (dialog, which) -> callback.callback(CANCEL, new LoginInfo(null, null, null)))
				.show();
	}

	public void openPaymentDialog(Context context, float money, String productName, String productDesc,
			String extInfo, final CallbackListener callback) {
		new AlertDialog.Builder(context).setTitle("Downjoy payment")
				.setMessage("Pay " + money + " for " + productName + "\n" + productDesc + "\nOrder " + extInfo)
				.setPositiveButton("Pay", (dialog, which) -> callback.callback(paid ? SUCCESS : FAILED, extInfo))
				.setNegativeButton("Cancel", (dialog, which) -> callback.callback(CANCEL, extInfo))
				.show();
	}

	public void openExitDialog(Context context, final CallbackListener callback) {
		new AlertDialog.Builder(context).setTitle("Downjoy").setMessage("Leave the game?")
				.setPositiveButton("Exit", (dialog, which) -> callback.callback(SUCCESS, null))
				.setNegativeButton("Stay", (dialog, which) -> callback.callback(CANCEL, null))
				.show();
	}

	/** Signed in: the logout listener hears success; otherwise an error. */
	public void logout(Context context) {
		if (logoutListener == null) {
			return;
		}
		if (signedIn) {
			signedIn = false;
			logoutListener.onLogoutSuccess();
		} else {
			logoutListener.onLogoutError("not signed in");
		}
	}

	public void pause() {
	}

	public void resume(Activity activity) {
	}

	public void destroy() {
	}
}
