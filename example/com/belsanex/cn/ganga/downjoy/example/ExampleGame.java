/*
 * Plays one whole session against the Downjoy adapter under Robolectric. GameActivity hands each
 * of its lifecycle callbacks to the factory's activity stub. play drives that activity through
 * login, pay, charge, role data, logout and exit, and answer works each dialog as a player would.
 * Each answer call presses a button on the latest dialog, so it has to follow the call that opened
 * that dialog. Results show only as printed lines, and nothing is asserted.
 */
package com.belsanex.cn.ganga.downjoy.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.downjoy.stub.AdapterFactory;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part, as the aggregator core and a game play it: a game Activity forwards its
 * lifecycle to the adapter, then logs in, pays, charges, sets role data, logs out and exits,
 * answering the Downjoy dialogs as a player would. Properties: player, count, price.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

	public static class GameActivity extends Activity {
		/**
		 * One factory per activity; play reads this same field, so the calls it makes go to the
		 * adapter instance that received onCreate and onResume.
		 */
		final IAdapterFactory factory = new AdapterFactory();

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			factory.activityStub().onCreate(this);
		}

		@Override
		protected void onResume() {
			super.onResume();
			factory.activityStub().onResume(this);
		}

		@Override
		protected void onPause() {
			super.onPause();
			factory.activityStub().onPause(this);
		}

		@Override
		protected void onStop() {
			super.onStop();
			factory.activityStub().onStop(this);
		}

		@Override
		protected void onRestart() {
			super.onRestart();
			factory.activityStub().onRestart(this);
		}

		@Override
		protected void onDestroy() {
			// Unlike the other callbacks, the adapter is told before super runs, so it handles
			// destroy while the Activity has not yet been torn down.
			factory.activityStub().onDestroy(this);
			super.onDestroy();
		}
	}

	@Test
	public void play() {
		// Routes android.util.Log output, including ILog.e, to the console next to the game's
		// printed lines.
		ShadowLog.stream = System.out;
		// Integer.getInteger falls back to the default when the property is absent or not a
		// number; with the defaults, an order is 3 x 600 = 1800 cents.
		String player = System.getProperty("player", "player1");
		int count = Integer.getInteger("count", 3);
		int price = Integer.getInteger("price", 600);

		// setup() runs create, start and resume, so the adapter has had onCreate and onResume
		// before any job is called.
		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
		GameActivity activity = game.get();
		IAdapterFactory factory = activity.factory;

		factory.userManager().setUserListener(activity, new SFOnlineLoginListener() {
			@Override
			public void onLogout(Object customParams) {
				System.out.println("game: logout: " + customParams);
			}

			@Override
			public void onLoginSuccess(SFOnlineUser user, Object customParams) {
				System.out.println("game: login success: id=" + user.id + " name=" + user.userName
						+ " token=" + user.token);
			}

			@Override
			public void onLoginFailed(String reason, Object customParams) {
				System.out.println("game: login failed: " + reason);
			}
		});
		factory.userManager().login(activity, null);
		// The text goes into the login dialog's field; a blank name would take the failed path.
		answer(AlertDialog.BUTTON_POSITIVE, player);

		SFOnlinePayListener payListener = new SFOnlinePayListener() {
			@Override
			public void onSuccess(String msg) {
				System.out.println("game: pay success: " + msg);
			}

			@Override
			public void onFailed(String msg) {
				System.out.println("game: pay failed: " + msg);
			}
		};
		factory.charger().pay(activity, payInfo(count, price, payListener));
		answer(AlertDialog.BUTTON_POSITIVE, null);
		// charge opens the same payment dialog as pay. With the payment flag unset, pressing Pay
		// reports a failure to payListener.
		factory.charger().charge(activity, payInfo(count, price, payListener));
		answer(AlertDialog.BUTTON_POSITIVE, null);

		factory.extend().setRoleData(activity, "1", player, "10", "none", "all");

		factory.userManager().logout(activity, null);
		// The adapter reports logout after a 200 ms delay on the main looper, so the clock is
		// advanced by exactly that much for onLogout to print.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

		// Sends the activity to the background and back, so onPause, onStop, onRestart and
		// onResume each reach the adapter once more.
		game.pause().stop().restart().resume();
		// Pressing Exit on the next dialog delivers true to this lambda.
		factory.exiter().exit(activity, exit -> System.out.println("game: onSDKExit(" + exit + ")"));
		answer(AlertDialog.BUTTON_POSITIVE, null);
		game.pause().stop().destroy();
	}

	private static PayInfo payInfo(int count, int price, SFOnlinePayListener listener) {
		PayInfo info = new PayInfo();
		info.defaultCount = count;
		info.unitPrice = price;
		info.itemName = "gold";
		info.payCallback = listener;
		return info;
	}

	/** Prints what the latest dialog shows, types the text if it has a field, and presses the button. */
	private static void answer(int button, String text) {
		// Runs pending main-looper work first, so a dialog shown from posted work exists before
		// the latest one is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		// Assumes the last call opened an AlertDialog; with no dialog shown, the later calls fail
		// on null.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		TextView message = dialog.findViewById(android.R.id.message);
		System.out.println("dialog: " + shadowOf(dialog).getTitle()
				+ (message != null && message.length() > 0 ? " | " + message.getText() : ""));
		EditText field = dialog.findViewById(android.R.id.edit);
		// Only the login dialog has an edit field, so for other dialogs text is ignored.
		if (field != null) {
			field.setText(text);
			System.out.println("player types: " + text);
		}
		System.out.println("player presses: " + dialog.getButton(button).getText());
		dialog.getButton(button).performClick();
		// Delivers any work the button's callback posted, so listener output prints before the
		// next step.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
