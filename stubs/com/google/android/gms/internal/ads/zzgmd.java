// Stand-in for play-services-ads' internal class zzgmd, which no registry serves: a primitive
// factory of a key manager.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public abstract class zzgmd {
    public final Class primitiveClass;

    protected zzgmd(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract Object zza(zzgzn key) throws GeneralSecurityException;
}
