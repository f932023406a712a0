// Stand-in for play-services-ads' internal class zzhfc, which no registry serves: a DI provider.
package com.google.android.gms.internal.ads;

public interface zzhfc extends zzhep {
}
