// Stand-in for an internal of Google Mobile Ads (play-services-ads, served by no registry here): the
// state of an overlay display, a status code with a session token.
package com.google.android.gms.internal.ads;

public abstract class zzfwl {
    public abstract int zza();

    public abstract String zzb();
}
