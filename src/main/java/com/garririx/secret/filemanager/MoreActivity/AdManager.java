package com.garririx.secret.filemanager.MoreActivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fusioninc.asusfilemanger.R;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.h;

public class AdManager {

	static h interstitial;
	
	public static boolean isNetworkConnected(Context mContext) {
		final ConnectivityManager connManager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo networkInfo = connManager.getActiveNetworkInfo();

		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		} else {
			return false;
		}

	}
	
	/**
	 * Each call replaces the shared static interstitial, so only the most recent one is shown.
	 */
	public static void loadInterstitial(final Context context) {
		
		interstitial = new h(context);
		interstitial.a(context.getResources().getString(
				R.string.admob_intersitials));
		c_2 adRequest = new c_2.a().a();
		interstitial.a(adRequest);
		interstitial.a(new InterstitialListener(context){
			@Override
			public void a() {
				super.a();
				// The ad is shown from the load callback, only once it reports ready.
				if(interstitial.a())
					interstitial.b();
			}
			
			@Override
			public void a(int i) {
				super.a(i);
			}
		});
	}
	
	
}
