/*
 * Holds a zzs and, each time call runs, builds a zzapi from fields of that zzs with a false flag,
 * then returns it wrapped in a new zzapj.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.internal.ads.zzapi;
import com.google.android.gms.internal.ads.zzapj;

import java.util.concurrent.Callable;

public final class AdRequestCallable implements Callable {
    public final zzs owner;

    public AdRequestCallable(zzs owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        zzapi zzapi = com.google.android.gms.internal.ads.zzapi.zzs(this.owner.a.a, this.owner.d, false);
        // Each call returns a fresh zzapj rather than a cached one.
        zzapj zzapj = new zzapj(zzapi);

        return zzapj;
    }
}
