// Stand-in for play-services-ads' internal class zzazv, which no registry serves: an HTTP request
// of the ads SDK.
package com.google.android.gms.internal.ads;

public class zzazv {
}
