/*
 * Runnable that, when run, makes two calls in a fixed order on the zzhx service it was given.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.measurement.internal.zzhx;

import java.util.concurrent.atomic.AtomicReference;

public final class ResetMeasurementTask implements Runnable {
    public final zzhx service;
    public final long timestamp;

    public ResetMeasurementTask(zzhx service, long timestamp) {
        this.service = service;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // c receives the stored timestamp and true, and it completes before zzu is called with a
        // fresh AtomicReference.
        this.service.c(this.timestamp, true);
        this.service.a.zzt().zzu(new AtomicReference<>());
    }
}
