// Stand-in for play-services-ads' internal class zzfep, which no registry serves: a signal loader;
// it loads nothing.
package com.google.android.gms.internal.ads;

public class zzfep {
}
