// Stand-in for play-services-ads' internal class zzaf, which no registry serves: a media format.
package com.google.android.gms.internal.ads;

public class zzaf {
}
