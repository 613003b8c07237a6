/*
 * Runs the lock screens under Robolectric. open builds each activity, enter types into a field and
 * clicks a button, and wentTo checks which activity was started next; toasts are read from
 * ShadowToast. Inside a test, PrefsHelper values written by one screen are read by the next, so
 * the order of steps matters.
 */
package com.garririx.secret.filemanager.LockActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.SwitchCompat;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fusioninc.asusfilemanger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LockScreensTest {
	/**
	 * setup() creates, starts and resumes the activity with the given "type" extra. Idling the
	 * main looper then runs anything posted during startup, so the screen is settled before the
	 * test touches it.
	 */
	static <T extends Activity> T open(Class<T> screen, String type) {
		T activity = Robolectric.buildActivity(screen, new Intent().putExtra("type", type)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Asserts that the screen went on to the given one, and returns the intent that opened it. */
	static Intent wentTo(Activity from, Class<?> to) {
		// Each call takes one recorded start off the shadow's list. A null result would fail with
		// a NullPointerException rather than a failed assertion.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(to.getName(), next.getComponent().getClassName());
		return next;
	}

	/**
	 * performClick runs the button's listener synchronously, so its toast or started activity can
	 * be checked on the very next line.
	 */
	static void enter(Activity screen, int field, int button, String text) {
		((EditText) screen.findViewById(field)).setText(text);
		screen.findViewById(button).performClick();
	}

	static void enterPin(Activity screen, String pin) {
		enter(screen, R.id.edt_pin, R.id.btn_pin_ok, pin);
	}

	@Test
	public void settingsSwitchAndPasswordRow() {
		SettingActivity settings = open(SettingActivity.class, null);
		SwitchCompat toggle = settings.findViewById(R.id.cswitch);
		// Checking the switch is expected to open SecurityActivity rather than just turn the lock
		// on.
		toggle.setChecked(true);
		wentTo(settings, SecurityActivity.class);

		toggle.setChecked(false);
		// The default is true here, so the assertion only passes if false was actually written.
		assertFalse(PrefsHelper.getBoolean(settings, PrefsHelper.onOffKey, true));

		// Row r2 should only toast while no PIN exists. Once PASSWORD is written, the same row
		// opens PinLockActivity in change mode.
		settings.findViewById(R.id.r2).performClick();
		assertEquals("First set password", ShadowToast.getTextOfLatestToast());
		PrefsHelper.putValue(settings, "PASSWORD", "1234");
		settings.findViewById(R.id.r2).performClick();
		assertEquals("changepassword", wentTo(settings, PinLockActivity.class).getStringExtra("type"));
	}

	@Test
	public void securityQuestionStoresAnswerThenGoesToPinCreation() {
		SecurityActivity security = open(SecurityActivity.class, null);
		// An empty answer must give a toast and start nothing.
		enter(security, R.id.edt_answer, R.id.btnOk, "");
		assertEquals("Enter security answer", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(security).getNextStartedActivity());

		Spinner questions = security.findViewById(R.id.spinner1);
		// Idling after setSelection lets the posted selection settle before the answer is
		// submitted.
		questions.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		enter(security, R.id.edt_answer, R.id.btnOk, "Blue");
		assertEquals("newpassword", wentTo(security, PinLockActivity.class).getStringExtra("type"));
		assertEquals("Blue", PrefsHelper.getValue(security, String.class, "securityanswer", null));
		assertEquals(questions.getItemAtPosition(1),
				PrefsHelper.getValue(security, String.class, "securityquestion", null));

		// With an answer now stored, a new SecurityActivity is expected to skip the question and
		// finish straight into PIN creation.
		SecurityActivity later = open(SecurityActivity.class, null);
		assertEquals("newpassword", wentTo(later, PinLockActivity.class).getStringExtra("type"));
		assertTrue(later.isFinishing());
	}

	@Test
	public void lockScreenAsksForPinOnlyWhileLockIsOn() {
		// With nothing stored, the lock screen passes through to settings and finishes.
		Activity app = open(LockScreenActivity.class, null);
		wentTo(app, SettingActivity.class);
		assertTrue(app.isFinishing());

		// Both the switch and a PIN must be set for the prompt to appear.
		PrefsHelper.putBoolean(app, PrefsHelper.onOffKey, true);
		PrefsHelper.putValue(app, "PASSWORD", "1234");
		LockScreenActivity lock = open(LockScreenActivity.class, null);
		enterPin(lock, "9999");
		assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
		// A wrong PIN must neither start an activity nor finish the screen.
		assertNull(shadowOf(lock).getNextStartedActivity());
		assertFalse(lock.isFinishing());
		enterPin(lock, "1234");
		wentTo(lock, SettingActivity.class);
		assertTrue(lock.isFinishing());
	}

	@Test
	public void pinIsCreatedThenChanged() {
		PinLockActivity create = open(PinLockActivity.class, "newpassword");
		assertEquals("Create PIN", ((TextView) create.findViewById(R.id.txt_pin_title)).getText());
		enterPin(create, "");
		assertEquals("Enter PIN", ShadowToast.getTextOfLatestToast());
		enterPin(create, "1111");
		wentTo(create, SettingActivity.class);
		// PinLockActivity writes only PASSWORD, so the switch is turned on here by hand to make
		// the lock screen ask.
		PrefsHelper.putBoolean(create, PrefsHelper.onOffKey, true);
		LockScreenActivity lock = open(LockScreenActivity.class, null);
		enterPin(lock, "1111");
		wentTo(lock, SettingActivity.class);

		PinLockActivity change = open(PinLockActivity.class, "changepassword");
		assertEquals("Change PIN", ((TextView) change.findViewById(R.id.txt_pin_title)).getText());
		enterPin(change, "2222");
		wentTo(change, SettingActivity.class);
		// A fresh lock screen is needed because each one reads the PIN only in onCreate.
		lock = open(LockScreenActivity.class, null);
		enterPin(lock, "1111");
		assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
		enterPin(lock, "2222");
		wentTo(lock, SettingActivity.class);
	}
}
