/*
 * Immutable value that holds an application Context, a monotonic clock, a wall clock and a backend
 * name; AutoValue generates AutoValue_CreationContext with the fields and with equals, hashCode
 * and toString.
 */
package com.inmobi.installer.logger;

import com.google.android.datatransport.runtime.time.Clock;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CreationContext {

  public static CreationContext create(
      Context applicationContext,
      Clock monotonicClock,
      Clock wallClock,
      String backendName) {
    return new AutoValue_CreationContext(applicationContext, monotonicClock, wallClock, backendName);
  }

  public abstract Context getApplicationContext();

  public abstract Clock getMonotonicClock();

  public abstract Clock getWallClock();

  @NonNull
  public abstract String getBackendName();
}
