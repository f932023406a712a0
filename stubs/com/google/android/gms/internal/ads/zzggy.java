// Stand-in for play-services-ads' internal class zzggy, which no registry serves: an AES-GCM AEAD
// over a key (no caller here encrypts with it).
package com.google.android.gms.internal.ads;

import javax.crypto.spec.SecretKeySpec;

public final class zzggy implements zzgfw {
    public final SecretKeySpec key;

    private zzggy(byte[] key) {
        this.key = new SecretKeySpec(key, "AES");
    }

    public static zzggy zza(byte[] key) {
        return new zzggy(key);
    }

    public zzgfw zzb() {
        return this;
    }
}
