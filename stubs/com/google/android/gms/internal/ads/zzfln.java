// Stand-in for play-services-ads' internal class zzfln, which no registry serves: a queued task.
package com.google.android.gms.internal.ads;

public class zzfln {
}
