/*
 * Reads "custom_close" from the map and passes true to zzan on the cast object only when the value
 * is exactly "1"; a missing or other value passes false.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.zzbqd;
import com.google.android.gms.internal.ads.zzcno;

import java.util.Map;

public final class CustomCloseListener implements zzbqd {
    @Override
    public final void zza(Object obj, Map map) {
        ((zzcno) obj).zzan("1".equals(map.get("custom_close")));
    }
}
