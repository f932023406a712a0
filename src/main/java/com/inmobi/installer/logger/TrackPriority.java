/*
 * Orders tracks by two flags, comparing isSupported first and isDefault second through a zzgaj
 * chain. compareWith and compareTo give the same result.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.zzaf;
import com.google.android.gms.internal.ads.zzgaj;
import com.google.android.gms.internal.ads.zzvr;

public final class TrackPriority implements Comparable {
  public final boolean isDefault;
  public final boolean isSupported;

  public TrackPriority(zzaf format, int support) {
    boolean supported = false;
    // Reads only the lowest bit of d, e.g. d = 5 gives true, d = 4 false.
    isDefault = (format.d & 1) == 1;
    if (zzvr.zzm(support, false)) {
      supported = true;
    }
    this.isSupported = supported;
  }

  public final int compareWith(TrackPriority other) {
    return zzgaj.zzj().zzd(isSupported, other.isSupported)
        .zzd(isDefault, other.isDefault)
        .zza();
  }

  @Override
  public final int compareTo(Object obj) {
    // Any other type throws ClassCastException.
    TrackPriority other = (TrackPriority) obj;
    return zzgaj.zzj().zzd(isSupported, other.isSupported)
        .zzd(isDefault, other.isDefault)
        .zza();
  }
}
