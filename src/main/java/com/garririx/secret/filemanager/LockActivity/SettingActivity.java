/*
 * Settings screen with a switch that turns the lock on or off under PrefsHelper.onOffKey, and a
 * row that opens PinLockActivity to change an existing PIN. Turning the lock on also checks that a
 * security answer and a PIN stored as "PASSWORD" both exist. If either is missing, the user is
 * sent to SecurityActivity to create them. onResume syncs the switch from the stored flag.
 */
package com.garririx.secret.filemanager.LockActivity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.fusioninc.asusfilemanger.R;

public class SettingActivity extends Activity {
	boolean enabled;

	ActionBar actionBar;

	SwitchCompat toggle;

	RelativeLayout passwordRow;

	private void setLockEnabled(boolean enable) {
		if (enable == true) {
			// The flag is stored as on before setup is checked, so it stays on even when the user
			// is sent away to finish setup.
			PrefsHelper
					.putBoolean(SettingActivity.this, PrefsHelper.onOffKey, true);

			if (PrefsHelper.getValue(SettingActivity.this, String.class,
					"securityanswer", null) == null) {
				Intent intent = new Intent(getApplicationContext(),
						SecurityActivity.class);
				startActivity(intent);
				finish();

			} else {
				String password = (String) PrefsHelper.getValue(
						SettingActivity.this, String.class, "PASSWORD", null);
				if (password == null) {
					Intent intent = new Intent(getApplicationContext(),
							SecurityActivity.class);
					startActivity(intent);
					finish();
				}
			}

		} else {
			PrefsHelper.putBoolean(SettingActivity.this, PrefsHelper.onOffKey,
					false);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_setting);

		actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeButtonEnabled(true);
			actionBar.setHomeAsUpIndicator(R.drawable.ic_back_arrow);
			actionBar.setTitle("Settings");
		}

		toggle = (SwitchCompat) findViewById(R.id.cswitch);
		passwordRow = (RelativeLayout) findViewById(R.id.r2);

		toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				setLockEnabled(isChecked);
			}
		});

		passwordRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				String password = (String) PrefsHelper.getValue(
						SettingActivity.this, String.class, "PASSWORD", null);

				// Changing needs an existing PIN; PinLockActivity is told which flow to run
				// through the "type" extra.
				if (password == null) {
					Toast.makeText(SettingActivity.this, "First set password",
							Toast.LENGTH_SHORT).show();
				} else {
					Intent activityIntent = new Intent(
							SettingActivity.this.getApplicationContext(),
							PinLockActivity.class);
					activityIntent.putExtra("type", "changepassword");
					SettingActivity.this.startActivity(activityIntent);
					SettingActivity.this.finish();
				}
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();

		 // setChecked fires the change listener when the state changes, so a stored true re-runs
		 // setLockEnabled(true) and can redirect to SecurityActivity.
		 if (PrefsHelper.contains(this, PrefsHelper.onOffKey)) {
			 enabled = PrefsHelper.getBoolean(this, PrefsHelper.onOffKey,
					 false);
			 this.toggle.setChecked(this.enabled);
			 }
			 else {
				 // On first run the key is created as off, and the switch keeps its layout state.
				 PrefsHelper.putBoolean(this, PrefsHelper.onOffKey, false);
		}

	}
}
