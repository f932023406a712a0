/*
 * Holds one deferred call against the measurement object and performs it when zza() runs; mode,
 * fixed by the constructor used, picks the call. The Bundle constructor sets mode 0, which clears
 * a conditional user property by name and origin. The Activity constructor sets mode 1, which sets
 * the current screen from the wrapped activity, the name, the origin and createdAtMillis from
 * BaseEventTask.
 */
package com.inmobi.installer.logger;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzef;

public final class MeasurementCallTask extends BaseEventTask {

    public final zzef measurement;
    public final Object extra;
    public final String name;
    public final String origin;
    public final int mode;

    @Override
    public final void zza() {
        switch (mode) {
            case 0:
                // Preconditions.checkNotNull throws NullPointerException when measurement.i is
                // null, so the failure surfaces when the task runs, not when it is built.
                Preconditions.checkNotNull(measurement.i)
                        .clearConditionalUserProperty(name, origin, (Bundle) extra);
                break;
            default:
                Preconditions.checkNotNull(measurement.i)
                        .setCurrentScreen(ObjectWrapper.wrap((Activity) extra), name, origin, createdAtMillis);
                break;
        }
    }

    public MeasurementCallTask(final zzef measurement, final String name, final String origin, final Bundle extra) {
        super(measurement, true);
        this.mode = 0;
        this.measurement = measurement;
        this.name = name;
        this.origin = origin;
        this.extra = extra;
    }

    public MeasurementCallTask(final zzef measurement, final Activity extra, final String name, final String origin) {
        super(measurement, true);
        this.mode = 1;
        this.measurement = measurement;
        this.extra = extra;
        this.name = name;
        this.origin = origin;
    }
}
