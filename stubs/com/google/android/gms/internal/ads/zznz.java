// Stand-in for play-services-ads' internal class zznz, which no registry serves: an audio sink
// listener.
package com.google.android.gms.internal.ads;

public interface zznz {
}
