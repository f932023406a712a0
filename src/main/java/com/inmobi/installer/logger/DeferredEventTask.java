/*
 * Captures a service and a zzcf event. When run, it passes the event, together with the result of
 * service.a.zzI(), to service.a.zzv().zzP. The field a is read when run executes, not at
 * construction.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DeferredEventTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final zzcf event;

    public DeferredEventTask(AppMeasurementDynamiteService service, zzcf event) {
        this.service = service;
        this.event = event;
    }

    @Override
    public final void run() {
        this.service.a.zzv().zzP(this.event, this.service.a.zzI());
    }
}
