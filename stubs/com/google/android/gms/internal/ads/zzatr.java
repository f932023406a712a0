// Stand-in for play-services-ads' internal class zzatr, which no registry serves: thrown when an
// audio processor cannot take the given input format.
package com.google.android.gms.internal.ads;

public final class zzatr extends Exception {
    public zzatr(int sampleRate, int channelCount, int encoding) {
        super("Unhandled format: " + sampleRate + " Hz, " + channelCount + " channels in encoding " + encoding);
    }
}
