/*
 * Implements every ad callback as a no-op and keeps the given context, so a subclass such as the
 * one in AdManager overrides only the events it needs.
 */
package com.garririx.secret.filemanager.MoreActivity;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class InterstitialListener extends AdListener {
    private Context context;

    public InterstitialListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }
}
