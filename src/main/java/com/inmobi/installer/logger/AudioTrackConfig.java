/*
 * Holds one audio stream's fixed output settings and turns them into a platform AudioTrack.
 * createAudioTrack picks one of three construction paths by the value of zzen.a, then checks the
 * new track's state. A construction exception becomes a zzns carrying the settings and the offload
 * flag, and so does a track left uninitialized. framesToDurationUs and isOffloaded derive values
 * from the stored sampleRate and offloadMode.
 */
package com.inmobi.installer.logger;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.google.android.gms.internal.ads.zzaf;
import com.google.android.gms.internal.ads.zzen;
import com.google.android.gms.internal.ads.zzk;
import com.google.android.gms.internal.ads.zzne;
import com.google.android.gms.internal.ads.zzns;
import com.google.android.gms.internal.ads.zzos;

import java.util.Objects;

public final class AudioTrackConfig {
  public final zzaf inputFormat;
  public final int audioMode;
  /**
   * Only the value 1 means offloaded, both in isOffloaded and in the builder's
   * setOffloadedPlayback.
   */
  public final int offloadMode;
  public final int outputMode;
  public final int sampleRate;
  public final int channelConfig;
  public final int encoding;
  public final int bufferSize;
  public final zzne[] audioProcessors;

  public AudioTrackConfig(
      zzaf inputFormat,
      int audioMode,
      int offloadMode,
      int outputMode,
      int sampleRate,
      int channelConfig,
      int encoding,
      int bufferSize,
      zzne[] audioProcessors) {
    this.inputFormat = inputFormat;
    this.audioMode = audioMode;
    this.offloadMode = offloadMode;
    this.outputMode = outputMode;
    this.sampleRate = sampleRate;
    this.channelConfig = channelConfig;
    this.encoding = encoding;
    this.bufferSize = bufferSize;
    this.audioProcessors = audioProcessors;
  }

  public final AudioTrack createAudioTrack(boolean tunneling, zzk audioAttributes, int audioSessionId)
      throws zzns {
    AudioTrack audioTrack;
    try {
      // A zzen.a of 29 or more uses AudioTrack.Builder, the only path that can request offloaded
      // playback. From 21 to 28 the attributes-and-format constructor is used, and below 21 the
      // legacy stream-type constructor.
      if (zzen.a >= 29) {
        AudioFormat audioFormat =
            zzos.n(
                sampleRate,
                channelConfig,
                encoding);
        audioTrack =
            new AudioTrack.Builder()
                .setAudioAttributes(audioAttributes.zza().a)
                .setAudioFormat(
                    audioFormat)
                .setTransferMode(AudioTrack.MODE_STREAM)
                .setBufferSizeInBytes(bufferSize)
                .setSessionId(audioSessionId)
                .setOffloadedPlayback(offloadMode == 1)
                .build();
      } else if (zzen.a >= 21) {
        audioTrack =
            new AudioTrack(
                audioAttributes.zza().a,
                zzos.n(
                    sampleRate,
                    channelConfig,
                    encoding),
                bufferSize,
                AudioTrack.MODE_STREAM,
                audioSessionId);
      } else {
        // This path uses the attributes only for this null check and always plays on STREAM_MUSIC.
        // A NullPointerException from the check is not one of the exceptions the catch below
        // converts.
        Objects.requireNonNull(audioAttributes);
        int streamType = AudioManager.STREAM_MUSIC;
        // AUDIO_SESSION_ID_GENERATE selects the constructor without a session id; any other id is
        // passed through unchanged.
        if (audioSessionId == AudioManager.AUDIO_SESSION_ID_GENERATE) {
          audioTrack =
              new AudioTrack(
                  streamType,
                  sampleRate,
                  channelConfig,
                  encoding,
                  bufferSize,
                  AudioTrack.MODE_STREAM);
        } else {
          audioTrack =
              new AudioTrack(
                  streamType,
                  sampleRate,
                  channelConfig,
                  encoding,
                  bufferSize,
                  AudioTrack.MODE_STREAM,
                  audioSessionId);
        }
      }
    } catch (UnsupportedOperationException | IllegalArgumentException e) {
      // No track exists to query here, so the failure reports STATE_UNINITIALIZED as its state.
      throw new zzns(
          AudioTrack.STATE_UNINITIALIZED,
          sampleRate,
          channelConfig,
          bufferSize,
          inputFormat,
          isOffloaded(),
          e);
    }
    // A constructor can return without throwing and still leave the track uninitialized, so the
    // state is checked before the track is returned.
    int state = audioTrack.getState();
    if (state != AudioTrack.STATE_INITIALIZED) {
      try {
        // The failed track is released, and any exception from release is swallowed so that the
        // zzns below is still thrown.
        audioTrack.release();
      } catch (Exception e) {
        // Release failures are ignored.
      }
      throw new zzns(
          state, sampleRate, channelConfig, bufferSize, inputFormat, isOffloaded(), null);
    }
    return audioTrack;
  }

  public final long framesToDurationUs(long frameCount) {
    // It multiplies before dividing so short spans keep their precision: 22050 frames at 44100 Hz
    // gives 22050000000 / 44100 = 500000 us. A sampleRate of 0 throws ArithmeticException.
    return (frameCount * 1000000L) / sampleRate;
  }

  public final boolean isOffloaded() {
    return offloadMode == 1;
  }
}
