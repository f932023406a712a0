/*
 * Key manager over zzgpm key formats: zzb parses a format, zzd validates it, and zza/createKey
 * turn it into a zzgpj key. The generic overrides cast their zzgzn arguments to zzgpm, so passing
 * any other type fails with ClassCastException.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.zzghy;
import com.google.android.gms.internal.ads.zzglh;
import com.google.android.gms.internal.ads.zzgpi;
import com.google.android.gms.internal.ads.zzgpj;
import com.google.android.gms.internal.ads.zzgpm;
import com.google.android.gms.internal.ads.zzgvv;
import com.google.android.gms.internal.ads.zzgvx;
import com.google.android.gms.internal.ads.zzgwv;
import com.google.android.gms.internal.ads.zzgxp;
import com.google.android.gms.internal.ads.zzgzn;

import java.security.GeneralSecurityException;

public final class KeyManagerImpl extends zzglh {

    /**
     * Registers zzgpm.class with the superclass as the format type.
     */
    public KeyManagerImpl(zzghy keyFactory) { super(zzgpm.class); }
    @Override
    public final zzgzn zza(zzgzn key) { return (zzgzn) createKey((zzgpm) key); }
    public static final zzgpj createKey(zzgpm keyFormat) {
        // The key is built from the format: zzb copies keyFormat.zzg(), zza sets a value derived
        // through zzgvv.zza from keyFormat.zza() and wrapped by zzgwv.zzv, and zzc sets 0.
        zzgpi builder = zzgpj.zzc();
        builder.zzb(keyFormat.zzg());
        builder.zza(
                zzgwv.zzv(
                        zzgvv.zza(keyFormat.zza())));
        builder.zzc(0);
        return  (zzgpj) builder.zzak();
    }


    @Override
    public final zzgzn zzb(zzgwv wv) {
        // Parses the format from wv using zzgxp.zza() and returns it as a zzgzn.
        return (zzgzn) zzgpm.zzf(wv, zzgxp.zza());
    }
    @Override
    public final void zzd(zzgzn key) throws GeneralSecurityException {
        zzgpm kf = (zzgpm) key;
        this.validateKeyFormat(kf);
    }


    /**
     * Passes keyFormat.zza() to zzgvx.zza and keyFormat.zzg() to zzghy.a. A rejected format
     * surfaces as the declared GeneralSecurityException.
     */
    public final void validateKeyFormat(zzgpm keyFormat) throws GeneralSecurityException {
        zzgvx.zza(keyFormat.zza());
        zzghy.a(keyFormat.zzg());
    }
}
