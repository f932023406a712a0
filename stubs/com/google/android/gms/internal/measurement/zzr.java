// Stand-in for play-services-measurement's internal interface zzr (which no registry here serves): a
// sink for log records of the measurement client.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzr {
    void zza(int level, String message, List args, boolean isService, boolean isError);
}
