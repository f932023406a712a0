// Stand-in for play-services-ads' internal class zzgtr, which no registry serves: an AES key
// message: its key value.
package com.google.android.gms.internal.ads;

public class zzgtr extends zzgzn {
    private final zzgzf keyValue;

    public zzgtr(byte[] keyValue) {
        this.keyValue = new zzgzf(keyValue);
    }

    public zzgzf zzf() {
        return keyValue;
    }
}
