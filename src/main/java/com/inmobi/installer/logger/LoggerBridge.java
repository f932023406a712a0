/*
 * Forwards one log call to a zzef object obtained through the service. The first int and two flags
 * choose which object is used, and the argument count chooses which method is called on it.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.measurement.zzr;
import com.google.android.gms.measurement.internal.zzef;
import com.google.android.gms.measurement.internal.zzfi;

import java.util.List;

public final class LoggerBridge implements zzr {
    public final zzfi service;

    public final void zza(int i, String str, List list, boolean z, boolean z2) {
        zzef logger;
        // The code is shifted down by one before selection. i2 0 uses zzc, 3 uses zzj, and 1 and 4
        // branch further on z and then z2; any other value uses zzi. For example, i=2 with z false
        // and z2 true gives i2=1 and then zzd.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 == 3) {
                    logger = this.service.a.zzay().zzj();
                } else if (i2 != 4) {
                    logger = this.service.a.zzay().zzi();
                } else if (z) {
                    logger = this.service.a.zzay().zzm();
                } else {
                    logger = z2 ? this.service.a.zzay().zzk() : this.service.a.zzay().zzl();
                }
            } else if (z) {
                logger = this.service.a.zzay().zzh();
            } else {
                logger = z2 ? this.service.a.zzay().zzd() : this.service.a.zzay().zze();
            }
        } else {
            logger = this.service.a.zzay().zzc();
        }
        // Lists of one, two or three items go to zzb, zzc or zzd with that many arguments. An
        // empty list, or one with more than three items, sends only the message through zza.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.zza(str);
                } else {
                    logger.zzd(str, list.get(0), list.get(1), list.get(2));
                }
                return;
            }
            logger.zzc(str, list.get(0), list.get(1));
            return;
        }
        logger.zzb(str, list.get(0));
    }

    public LoggerBridge(zzfi service) {
        this.service = service;
    }
}
