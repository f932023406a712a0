// Stand-in for play-services-ads' internal class zzgvv, which no registry serves: secure
// random bytes.
package com.google.android.gms.internal.ads;

import java.security.SecureRandom;

public final class zzgvv {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static byte[] zza(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
