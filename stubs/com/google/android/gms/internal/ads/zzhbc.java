// Stand-in for an internal of Google Mobile Ads (play-services-ads, served by no registry here): a
// list of strings that the copied code iterates.
package com.google.android.gms.internal.ads;

public final class zzhbc {
    public final Iterable a;

    public zzhbc(Iterable a) {
        this.a = a;
    }
}
