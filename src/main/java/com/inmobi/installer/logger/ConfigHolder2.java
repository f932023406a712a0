/*
 * Stores one zzos, given at construction, in a final field and implements zznz with no other
 * behavior.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.zznz;
import com.google.android.gms.internal.ads.zzos;

public final class ConfigHolder2 implements zznz {

    public final zzos config;

    public ConfigHolder2(final zzos config) {
        this.config = config;
    }
}
