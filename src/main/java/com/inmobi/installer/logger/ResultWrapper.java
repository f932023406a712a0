/*
 * Callback adapter whose failure path does nothing and whose success path calls zza on the wrapped
 * object's a field.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.zzddn;
import com.google.android.gms.internal.ads.zzgen;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ResultWrapper implements zzgen {

  public final zzddn wrapped;

  @Override
  public final void zza(Throwable throwable) {};

  @Override
  public final void zzb(@NullableDecl Object result) {
    // The result value is ignored, null included.
    wrapped.a.zza();
  };

  public ResultWrapper(zzddn wrapped) {
    this.wrapped = wrapped;
  }
}
