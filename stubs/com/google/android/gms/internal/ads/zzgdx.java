// Stand-in for play-services-ads' internal interface zzgdx, which no registry serves: an async
// callable, whose call gives the future of its result.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public interface zzgdx {
    Future zza() throws Exception;
}
