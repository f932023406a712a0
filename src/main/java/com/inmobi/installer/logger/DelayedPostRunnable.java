/*
 * When zzfrk.i holds a Handler, posts zzfrk.j right away and zzfrk.k 200 milliseconds later; when
 * it is null, does nothing.
 */
package com.inmobi.installer.logger;

import android.os.Handler;

import com.google.android.gms.internal.ads.zzfrk;

public final class DelayedPostRunnable implements Runnable {
    @Override
    public final void run() {
        Handler handler = zzfrk.i;
        if (handler != null) {
            handler.post(zzfrk.j);
            zzfrk.i.postDelayed(zzfrk.k, 200L);
        }
    }
}
