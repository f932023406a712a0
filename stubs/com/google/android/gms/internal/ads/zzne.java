// Stand-in for play-services-ads' internal class zzne, which no registry serves: an audio
// processor.
package com.google.android.gms.internal.ads;

public interface zzne {
}
