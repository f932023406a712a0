// Stand-in for play-services-ads' internal class zzfdh, which no registry serves: an ad loader; it
// loads nothing.
package com.google.android.gms.internal.ads;

public class zzfdh {
}
