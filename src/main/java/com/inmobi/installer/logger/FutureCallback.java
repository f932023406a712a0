/*
 * Completion callback for a zzfln task owned by a zzflo, and it changes the owner's fields only
 * while holding the owner's monitor. On failure it clears owner.d. On success it also pushes the
 * task back onto the front of owner.c and calls owner.a() when owner.e is 1.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.zzfln;
import com.google.android.gms.internal.ads.zzflo;
import com.google.android.gms.internal.ads.zzgen;

public final class FutureCallback implements zzgen {
    public final zzflo owner;
    public final zzfln task;

    public FutureCallback(zzflo owner, zzfln task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void zza(Throwable th) {
        synchronized (owner) {
            owner.d = null;
        }
    }

    @Override
    public final void zzb(Object result) {
        Void unused = (Void) result;
        synchronized (owner) {
            owner.d = null;
            owner.c.addFirst(task);
            if (owner.e == 1) {
                owner.a();
            }
        }
    }
}
