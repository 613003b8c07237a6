// Stand-in for the support library's action bar (not served here): hands on to the platform ActionBar.
package android.support.v7.a;

import android.app.ActionBar;

public class a {
	private final ActionBar bar;

	a(ActionBar bar) {
		this.bar = bar;
	}

	public void a(boolean showHomeAsUp) {
		bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
	}

	public void b(boolean homeButtonEnabled) {
		bar.setHomeButtonEnabled(homeButtonEnabled);
	}

	public void a(int upIndicator) {
		bar.setHomeAsUpIndicator(upIndicator);
	}

	public void a(CharSequence title) {
		bar.setTitle(title);
	}
}
