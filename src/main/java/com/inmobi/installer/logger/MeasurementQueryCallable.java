/*
 * Wraps one measurement lookup, keyed by three strings kept from construction, as a Callable that
 * runs the lookup and returns its result.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.measurement.internal.zzgj;

import java.util.concurrent.Callable;

public final class MeasurementQueryCallable implements Callable {
    public final zzgj service;
    public final String packageName;
    public final String eventName;
    public final String paramName;

    public MeasurementQueryCallable(zzgj service, String str, String str2, String str3) {
        this.service = service;
        this.packageName = str;
        this.eventName = str2;
        this.paramName = str3;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // service.a.a() runs before every query, on the thread that calls call. The three strings
        // go to zzv in the order they were given to the constructor.
        this.service.a.a();
        return this.service.a.zzi().zzv(this.packageName, this.eventName, this.paramName);
    }
}
