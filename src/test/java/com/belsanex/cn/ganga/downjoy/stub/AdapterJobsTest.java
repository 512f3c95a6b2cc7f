/*
 * Tests each adapter job as the core calls it through AdapterFactory. start builds an activity,
 * creates the adapter and registers one Recorder as login listener, and stop destroys the adapter
 * and clears the static payment flag. Every listener callback appends a short string to events, so
 * a test checks a whole sequence of outcomes with one string comparison. answer works the latest
 * dialog and returns its message, and login and payInfo build on it.
 */
package com.belsanex.cn.ganga.downjoy.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.downjoy.Downjoy;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Each job through AdapterFactory, as the core joins it, with the branches the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdapterJobsTest {
	/**
	 * Strings in arrival order: "login", "login <reason>", "logout <params>", "pay <msg>", "exit
	 * <bool>".
	 */
	private final List<String> events = new ArrayList<>();
	private SFOnlineUser user;
	private Activity activity;
	private AdapterFactory factory;

	private final Recorder recorder = new Recorder();

	/**
	 * One object serves as login, pay and exit listener, so every outcome lands in the same events
	 * list.
	 */
	private class Recorder implements SFOnlineLoginListener, SFOnlinePayListener, SFOnlineExitListener {
		public void onLogout(Object p) { events.add("logout " + p); }
		public void onLoginSuccess(SFOnlineUser u, Object p) { user = u; events.add("login"); }
		public void onLoginFailed(String reason, Object p) { events.add("login " + reason); }
		public void onSuccess(String msg) { events.add("pay " + msg); }
		public void onFailed(String msg) { events.add("pay " + msg); }
		public void onSDKExit(boolean exit) { events.add("exit " + exit); }
	}

	@Before
	public void start() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		factory = new AdapterFactory();
		factory.activityStub().onCreate(activity);
		factory.userManager().setUserListener(activity, recorder);
	}

	@After
	public void stop() {
		// Destroys only if an instance remains, since a test may already have destroyed it.
		if (DownjoySdk.getInstance() != null) {
			factory.activityStub().onDestroy(activity);
		}
		// paid is static in Downjoy and would otherwise carry over into later tests.
		Downjoy.setPaid(false);
	}

	/** Shows the latest dialog's text, types into its field if given, presses the button. */
	private String answer(int button, String name) {
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		if (name != null) {
			((EditText) dialog.findViewById(android.R.id.edit)).setText(name);
		}
		// Read before the click, which dismisses the dialog.
		String message = String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return message;
	}

	private void login(String name) {
		factory.userManager().login(activity, null);
		answer(AlertDialog.BUTTON_POSITIVE, name);
	}

	private PayInfo payInfo(int count, int unitPrice) {
		PayInfo info = new PayInfo();
		info.defaultCount = count;
		info.unitPrice = unitPrice;
		info.itemName = "gold";
		info.payCallback = recorder;
		return info;
	}

	@Test
	public void lifecycleKeepsOneSdkUntilDestroy() {
		DownjoySdk sdk = DownjoySdk.getInstance();
		// onCreate in start must already have completed init, or login would show nothing.
		assertTrue(sdk.initComplete);
		factory.activityStub().onPause(activity);
		factory.activityStub().onStop(activity);
		factory.activityStub().onRestart(activity);
		factory.activityStub().onResume(activity);
		// pause, stop, restart and resume are expected to keep the very same instance.
		assertEquals(sdk, DownjoySdk.getInstance());

		factory.activityStub().onDestroy(activity);
		assertNull(DownjoySdk.getInstance());
		// After destroy cleared it, a new onCreate is expected to build a fresh, initialised
		// instance.
		factory.activityStub().onCreate(activity);
		assertNotSame(sdk, DownjoySdk.getInstance());
		assertTrue(DownjoySdk.getInstance().initComplete);
	}

	@Test
	public void loginAnswersTheListenerForEachCode() {
		login("alice");
		assertEquals("[login]", events.toString());
		assertEquals("alice", user.userName);
		// Downjoy makes the id from the absolute value of a random long, so only digits are
		// expected.
		assertTrue(user.id, user.id.matches("\\d+"));
		// The token is a random UUID string: 36 characters of hex and dashes.
		assertTrue(user.token, user.token.matches("[0-9a-f-]{36}"));

		// An empty name makes Downjoy send FAILED, expected as the event "login failed"; the
		// Cancel press that follows gives "login cancel".
		login("");
		factory.userManager().login(activity, null);
		answer(AlertDialog.BUTTON_NEGATIVE, null);
		// Code 2000 is Downjoy's SUCCESS; with null data no event is expected, so the list keeps
		// three entries.
		new LoginCallback(DownjoySdk.getInstance()).callback(2000, null);
		assertEquals("[login, login failed, login cancel]", events.toString());
	}

	@Test
	public void loginWaitsForInit() {
		// With init marked unfinished, login is expected to open no dialog even after the looper
		// idles.
		DownjoySdk.getInstance().initComplete = false;
		factory.userManager().login(activity, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void logoutIsReportedOnTheMainLooperAfter200Ms() {
		login("alice");
		events.clear();
		factory.userManager().logout(activity, null);
		// At 199 ms nothing has arrived, and one more millisecond delivers it, pinning the delay
		// at 200 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
		assertTrue(events.isEmpty());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals("[logout logout success]", events.toString());

		// Already signed out, Downjoy reports a logout error, and the test expects no listener
		// event even after a full second.
		factory.userManager().logout(activity, null);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("[logout logout success]", events.toString());
	}

	@Test
	public void payOpensTheDialogWithTheOrderAndReportsTheAnswer() {
		PayInfo info = payInfo(3, 600);
		factory.charger().pay(activity, info);
		assertFalse(info.isCharge);
		assertNotNull(info.callbackInfo);
		String shown = answer(AlertDialog.BUTTON_POSITIVE, null);
		// 3 x 600 cents = 1800 cents, expected to show as 18.0; the message ends with the order id
		// the adapter stored in callbackInfo.
		assertTrue(shown, shown.startsWith("Pay 18.0 for gold\n"));
		assertTrue(shown, shown.endsWith("\nOrder " + info.callbackInfo));

		Downjoy.setPaid(true);
		factory.charger().pay(activity, payInfo(1, 100));
		answer(AlertDialog.BUTTON_POSITIVE, null);
		factory.charger().pay(activity, payInfo(1, 100));
		// Cancel is expected to add nothing, so the only events are the unpaid failure and the
		// paid success.
		answer(AlertDialog.BUTTON_NEGATIVE, null);
		assertEquals("[pay failed, pay success]", events.toString());
	}

	@Test
	public void refusedOrderReachesThePayCallback() {
		// A count of 0 gives an amount of 0 x 600 = 0, which Charger.createOrder refuses before
		// any dialog opens, and the refusal text reaches onFailed.
		factory.charger().pay(activity, payInfo(0, 600));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(1, events.size());
		assertTrue(events.get(0), events.get(0).startsWith("pay order refused"));
	}

	@Test
	public void chargeTakesThePaymentPath() {
		PayInfo info = payInfo(3, 600);
		factory.charger().charge(activity, info);
		assertTrue(info.isCharge);
		String shown = answer(AlertDialog.BUTTON_POSITIVE, null);
		assertTrue(shown, shown.startsWith("Pay 18.0 for gold\n"));
		// charge differs from pay only in isCharge; unpaid, Pay again yields a failure.
		assertEquals("[pay failed]", events.toString());
	}

	@Test
	public void exitReportsTheChoice() {
		factory.exiter().exit(activity, recorder);
		// Exit sends SUCCESS, heard as true; Stay sends CANCEL, heard as false.
		answer(AlertDialog.BUTTON_POSITIVE, null);
		factory.exiter().exit(activity, recorder);
		answer(AlertDialog.BUTTON_NEGATIVE, null);
		assertEquals("[exit true, exit false]", events.toString());
	}

	@Test
	public void configKeepsItsDefaultsWhenTheAssetDoesNotDecode() {
		GameConfig config = GameConfig.getInstance();
		// No asset decodes under test, so every field keeps its built-in default.
		assertEquals("YOUR_GAME_ID", config.gameId);
		assertEquals("YOUR_SERVER_ID", config.serverId);
		assertEquals("1", config.channel);
		assertEquals("YOUR_APP_KEY", config.secret);
	}
}
