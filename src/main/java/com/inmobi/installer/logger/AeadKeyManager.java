/*
 * Key manager that passes zzgfw.class to its zzgmd parent and builds its result from a zzgzn key
 * by way of zzggy.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.zzgfw;
import com.google.android.gms.internal.ads.zzggy;
import com.google.android.gms.internal.ads.zzgmd;
import com.google.android.gms.internal.ads.zzgtr;
import com.google.android.gms.internal.ads.zzgzn;

import java.security.GeneralSecurityException;

public final class AeadKeyManager extends zzgmd {
    public AeadKeyManager() {
        super(zzgfw.class);
    }

    @Override
    public final Object zza(zzgzn zzgzn) throws GeneralSecurityException {
        // The key must be a zzgtr, or the cast throws ClassCastException.
        return zzggy.zza(((zzgtr) zzgzn).zzf().zze()).zzb();
    }
}
