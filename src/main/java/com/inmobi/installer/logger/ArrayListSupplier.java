/*
 * Supplies a new empty ArrayList, sized initially for two elements, on every zza call.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.zzfyu;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements Serializable, zzfyu {
    @Override
    public final Object zza() {
        return new ArrayList(2);
    }
}
