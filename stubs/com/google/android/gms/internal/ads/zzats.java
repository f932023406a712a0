// Stand-in for play-services-ads' internal interface zzats, which no registry serves: an audio
// processor of its player (configure, queue input, take output, flush, reset).
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface zzats {
    ByteBuffer a = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    int zza();

    int zzb();

    ByteBuffer zzc();

    void zzd();

    void zze();

    void zzf(ByteBuffer buffer);

    void zzg();

    boolean zzh(int sampleRate, int channelCount, int encoding) throws zzatr;

    boolean zzi();

    boolean zzj();
}
