// Stand-in for play-services-ads' internal class zzcep, which no registry serves: the presenter that
// an ad view reports to.
package com.google.android.gms.internal.ads;

public class zzcep {
}
