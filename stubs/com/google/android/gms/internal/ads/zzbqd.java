// Stand-in for play-services-ads' internal class zzbqd, which no registry serves: a handler of an
// ad's GMSG message.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface zzbqd {
    void zza(Object target, Map map);
}
