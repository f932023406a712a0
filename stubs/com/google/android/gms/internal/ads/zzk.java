// Stand-in for play-services-ads' internal class zzk, which no registry serves: the audio
// attributes of a player.
package com.google.android.gms.internal.ads;

import android.media.AudioAttributes;

public class zzk {
    /** The framework attributes. */
    public static final class zzi {
        public final AudioAttributes a;

        zzi(AudioAttributes a) {
            this.a = a;
        }
    }

    private final zzi attributes = new zzi(new AudioAttributes.Builder().build());

    public zzi zza() {
        return attributes;
    }
}
