// Stand-in for play-services-ads' internal class zzfrk, which no registry serves: the main-thread
// ticker of an ad view: its handler and the two runnables it posts.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public final class zzfrk {
    public static Handler i;
    public static Runnable j;
    public static Runnable k;

    private zzfrk() {
    }
}
