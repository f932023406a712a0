// Stand-in for play-services-ads' internal class zzns, which no registry serves: the failure to
// create an audio track.
package com.google.android.gms.internal.ads;

public class zzns extends Exception {
    public final int audioTrackState;
    public final boolean isRecoverable;
    public final zzaf format;

    public zzns(int audioTrackState, int sampleRate, int channelConfig, int bufferSize, zzaf format, boolean isRecoverable, Throwable cause) {
        super("AudioTrack init failed " + audioTrackState + " Config(" + sampleRate + ", " + channelConfig + ", " + bufferSize + ")", cause);
        this.audioTrackState = audioTrackState;
        this.isRecoverable = isRecoverable;
        this.format = format;
    }
}
