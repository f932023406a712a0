/*
 * Creates one zzcup during class initialization and exposes it as a single static instance.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.zzcup;

public final class SharedInstanceHolder {

    public static final zzcup SHARED_INSTANCE;

    static {
        SHARED_INSTANCE = new zzcup();
    }
}
