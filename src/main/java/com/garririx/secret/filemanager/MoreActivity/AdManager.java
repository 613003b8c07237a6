/*
 * Checks for an active network connection and loads an interstitial ad that is shown as soon as it
 * finishes loading. Each loadInterstitial call replaces the static interstitial, and the listener
 * reads that field when it fires, not the ad it was made for.
 */
package com.garririx.secret.filemanager.MoreActivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fusioninc.asusfilemanger.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

	static InterstitialAd interstitial;
	
	public static boolean isNetworkConnected(Context mContext) {
		final ConnectivityManager connManager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo networkInfo = connManager.getActiveNetworkInfo();

		// getActiveNetworkInfo returns null when no network is active, which counts as offline
		// here.
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		} else {
			return false;
		}

	}
	
	public static void loadInterstitial(final Context context) {
		
		interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId(context.getResources().getString(
				R.string.admob_intersitials));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		// The listener is attached after loadAd is called; its super calls reach the empty
		// handlers in InterstitialListener.
		interstitial.setAdListener(new InterstitialListener(context){
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				if(interstitial.isLoaded())
					interstitial.show();
			}
			
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}
		});
	}
	
	
}
