// Stand-in for play-services-ads' internal class zzapi, which no registry serves: the ad request
// signals of an app; no ad server is asked.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzapi {
    public final String adUnitId;
    public final Context context;

    private zzapi(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public static zzapi zzs(String adUnitId, Context context, boolean ignored) {
        return new zzapi(adUnitId, context);
    }
}
