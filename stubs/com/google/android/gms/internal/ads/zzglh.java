// Stand-in for play-services-ads' internal class zzglh, which no registry serves: the key
// factory of a key manager (makes a key from a key format, parses and validates key formats).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public abstract class zzglh {
    public final Class keyFormatClass;

    public zzglh(Class keyFormatClass) {
        this.keyFormatClass = keyFormatClass;
    }

    public abstract zzgzn zza(zzgzn keyFormat);

    public abstract zzgzn zzb(zzgwv serialized);

    public abstract void zzd(zzgzn keyFormat) throws GeneralSecurityException;
}
