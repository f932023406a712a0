// Stand-in for play-services-ads' internal class zzos, which no registry serves: the audio sink; it
// builds audio formats.
package com.google.android.gms.internal.ads;

import android.media.AudioFormat;

public class zzos {
    public static AudioFormat n(int sampleRate, int channelConfig, int encoding) {
        return new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelConfig).setEncoding(encoding).build();
    }
}
