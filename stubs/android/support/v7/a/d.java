// Stand-in for the support library's activity (not served here): hands on to the platform Activity.
package android.support.v7.a;

import android.app.Activity;

public class d extends Activity {

	/** The window's action bar, or null where the window has none. */
	public a f() {
		android.app.ActionBar bar = getActionBar();
		return bar == null ? null : new a(bar);
	}
}
