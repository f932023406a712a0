// Stand-in for play-services-ads' internal class zzatd, which no registry serves: a weighted entry.
package com.google.android.gms.internal.ads;

public class zzatd {
    public int b;
}
