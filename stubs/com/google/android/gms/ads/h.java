// Stand-in for the ad service's interstitial: no network; a load reports "loaded" on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h {
	public boolean loaded;
	public boolean shown;
	private a_2 listener = new a_2();

	public h(Context context) {
	}

	public void a(String adUnitId) {
	}

	public void a(c_2 request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				listener.a();
			}
		});
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	public boolean a() {
		return loaded;
	}

	public void b() {
		shown = true;
	}
}
