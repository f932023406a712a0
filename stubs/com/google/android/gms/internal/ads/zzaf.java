// Stand-in for play-services-ads' internal class zzaf, which no registry serves: a media format; d holds its selection flags (1: default).
package com.google.android.gms.internal.ads;

public class zzaf {
    public int d;
}
