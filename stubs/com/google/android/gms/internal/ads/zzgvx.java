// Stand-in for play-services-ads' internal class zzgvx, which no registry serves: the
// validation of an AES key size.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class zzgvx {
    public static void zza(int keySize) throws GeneralSecurityException {
        if (keySize != 16 && keySize != 32) {
            throw new GeneralSecurityException("invalid key size " + keySize + "; only 128-bit and 256-bit AES keys are supported");
        }
    }
}
