// Stand-in for play-services-ads' internal class zzcno, which no registry serves: an ad web view:
// its custom-close setting.
package com.google.android.gms.internal.ads;

public interface zzcno {
    void zzan(boolean customClose);
}
