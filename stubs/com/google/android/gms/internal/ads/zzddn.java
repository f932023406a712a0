// Stand-in for play-services-ads' internal class zzddn, which no registry serves: holds the listener
// that is told when a result arrives.
package com.google.android.gms.internal.ads;

public final class zzddn {
    public final Listener a;

    public zzddn(Listener a) {
        this.a = a;
    }

    public interface Listener {
        void zza();
    }
}
