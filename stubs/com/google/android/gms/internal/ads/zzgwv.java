// Stand-in for play-services-ads' internal class zzgwv, which no registry serves: an
// immutable byte string.
package com.google.android.gms.internal.ads;

public final class zzgwv {
    private final byte[] bytes;

    private zzgwv(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public static zzgwv zzv(byte[] bytes) {
        return new zzgwv(bytes);
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }
}
