/*
 * When run, logs one event through the measurement's i field, passing name, origin, params, two
 * true flags and a timestamp.
 */
package com.inmobi.installer.logger;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzef;

public final class LogEventTask extends BaseEventTask {

  public final String name;
  public final String origin;
  public final Bundle params;
  public final boolean addDefaults;
  public final boolean isInternal;
  public final Long timestamp;
  public final zzef measurement;

  @Override
  public final void zza() {
    // A null timestamp, which this constructor always sets, falls back to the inherited
    // createdAtMillis.
    long resolvedTimestamp = (this.timestamp == null) ? this.createdAtMillis : this.timestamp.longValue();
    // Throws NullPointerException if i is null when the task runs.
    Preconditions.checkNotNull(
        this.measurement.i)
        .logEvent(this.name, this.origin, this.params, this.addDefaults, this.isInternal, resolvedTimestamp);
  }

  public LogEventTask(zzef measurement, String name, String origin, Bundle params) {
    super(measurement, true);
    this.measurement=measurement;
    this.timestamp=null;
    this.name=name;
    this.origin=origin;
    this.params=params;
    this.addDefaults=true;
    this.isInternal=true;
  }
}
