package com.garririx.secret.filemanager.MoreActivity;

import android.content.Context;

import com.google.android.gms.ads.a_2;

/**
 * The default callbacks do nothing, so subclasses override only the events they need.
 */
public class InterstitialListener extends a_2 {
    private Context context;

    public InterstitialListener(Context context) {
        this.context = context;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int i) {
        // Every error code is ignored.
        switch (i) {
            default:
                return;
        }
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
