// Stand-in for play-services-ads' internal class zzgzf, which no registry serves: the bytes of a
// key value.
package com.google.android.gms.internal.ads;

public final class zzgzf {
    private final byte[] bytes;

    public zzgzf(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] zze() {
        return bytes.clone();
    }
}
