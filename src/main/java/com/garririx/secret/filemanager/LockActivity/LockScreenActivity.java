/*
 * Puts SettingActivity behind the PIN stored under "PASSWORD". onCreate reads that PIN and the
 * lock switch from PrefsHelper once. If the switch is off or no PIN is stored, it goes straight on
 * to settings. Otherwise it shows the PIN layout and compares each entry with the PIN read at
 * creation.
 */
package com.garririx.secret.filemanager.LockActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fusioninc.asusfilemanger.R;

/**
 * Stands before SettingActivity: asks for the stored PIN while the lock is on.
 */
public class LockScreenActivity extends Activity {
	EditText pinField;

	/**
	 * Finishing after the start takes this screen off the back stack, so going back from settings
	 * does not land on the PIN prompt again.
	 */
	private void openSettings() {
		startActivity(new Intent(getApplicationContext(), SettingActivity.class));
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The PIN is captured here, so a PIN written later is only seen by a newly created lock
		// screen.
		final String password = (String) PrefsHelper.getValue(this,
				String.class, "PASSWORD", null);
		// With the lock off, or no PIN stored yet, there is nothing to ask for.
		if (!PrefsHelper.getBoolean(this, PrefsHelper.onOffKey, false)
				|| password == null) {
			openSettings();
			// The return matters because setContentView was skipped, and the findViewById calls
			// below would find no views.
			return;
		}

		setContentView(R.layout.activity_pin);
		((TextView) findViewById(R.id.txt_pin_title)).setText("Enter PIN");
		pinField = (EditText) findViewById(R.id.edt_pin);

		findViewById(R.id.btn_pin_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String pin = pinField.getText().toString();
				if (pin.length() == 0) {
					Toast.makeText(LockScreenActivity.this, "Enter PIN",
							Toast.LENGTH_SHORT).show();
				} else if (pin.equals(password)) {
					openSettings();
				} else {
					Toast.makeText(LockScreenActivity.this, "Wrong PIN",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}
