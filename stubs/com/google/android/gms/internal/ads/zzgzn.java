// Stand-in for play-services-ads' internal class zzgzn, which no registry serves: a parsed key
// message.
package com.google.android.gms.internal.ads;

public class zzgzn {
}
