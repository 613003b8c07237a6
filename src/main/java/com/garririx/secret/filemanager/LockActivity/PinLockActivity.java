/*
 * Writes the entered PIN under "PASSWORD" and then opens SettingActivity. The "type" extra only
 * chooses the title, because create and change store the PIN the same way under the same key.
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
 * Creates the PIN (type "newpassword") or replaces it (type "changepassword").
 */
public class PinLockActivity extends Activity {
	EditText pinField;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pin);

		// Any "type" other than "changepassword", including a missing extra, counts as create;
		// calling equals on the literal keeps a null extra from throwing.
		boolean change = "changepassword".equals(getIntent().getStringExtra("type"));
		((TextView) findViewById(R.id.txt_pin_title)).setText(change ? "Change PIN" : "Create PIN");
		pinField = (EditText) findViewById(R.id.edt_pin);

		findViewById(R.id.btn_pin_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String pin = pinField.getText().toString();
				if (pin.length() == 0) {
					Toast.makeText(PinLockActivity.this, "Enter PIN",
							Toast.LENGTH_SHORT).show();
				} else {
					// Any non-empty text is stored as typed, digits or not. Overwriting the single
					// key is what makes LockScreenActivity reject the previous PIN.
					PrefsHelper.putValue(PinLockActivity.this, "PASSWORD", pin);
					startActivity(new Intent(getApplicationContext(), SettingActivity.class));
					finish();
				}
			}
		});
	}
}
