// Stand-in for play-services-ads' internal class zzgpm, which no registry serves: a MAC
// key format, its key size and its parameters (the tag size), as serialized: one byte each.
package com.google.android.gms.internal.ads;

public final class zzgpm extends zzgzn {
    private final int keySize;
    private final Integer tagSize;

    public zzgpm(int keySize, Integer tagSize) {
        this.keySize = keySize;
        this.tagSize = tagSize;
    }

    public int zza() {
        return keySize;
    }

    public Integer zzg() {
        return tagSize;
    }

    public static zzgpm zzf(zzgwv serialized, zzgxp registry) {
        byte[] bytes = serialized.toByteArray();
        return new zzgpm(bytes.length > 0 ? bytes[0] & 0xff : 0, bytes.length > 1 ? bytes[1] & 0xff : null);
    }
}
