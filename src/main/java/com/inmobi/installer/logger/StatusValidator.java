/*
 * Stateless validator, shared through INSTANCE, that accepts only the numbers 1 and 2; for
 * example, 0 and 3 are rejected.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.measurement.zzkj;

public final class StatusValidator implements zzkj {

    public static final  StatusValidator INSTANCE = new StatusValidator();

    @Override
    public final boolean zza(int number) { return number == 1 || number == 2; }

}
