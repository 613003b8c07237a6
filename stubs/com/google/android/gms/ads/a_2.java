// Stand-in for the ad service's listener: a() loaded, a(int) failed to load; the rest do nothing.
package com.google.android.gms.ads;

public class a_2 {
	public void a() {
	}

	public void a(int errorCode) {
	}

	public void b() {
	}

	public void c() {
	}

	public void d() {
	}
}
