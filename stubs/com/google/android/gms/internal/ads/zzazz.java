// Stand-in for play-services-ads' internal class zzazz, which no registry serves: an HTTP failure
// of the ads SDK.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzazz extends IOException {
    public final zzazv request;
    public final int type;

    public zzazz(String message, zzazv request, int type) {
        super(message);
        this.request = request;
        this.type = type;
    }
}
