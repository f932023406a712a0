// Stand-in for play-services-ads' internal class zzghy, which no registry serves: the
// validation of MAC parameters (a tag of 10 to 16 bytes).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class zzghy {
    public static void a(Integer tagSize) throws GeneralSecurityException {
        if (tagSize == null || tagSize < 10 || tagSize > 16) {
            throw new GeneralSecurityException("invalid tag size: " + tagSize);
        }
    }
}
