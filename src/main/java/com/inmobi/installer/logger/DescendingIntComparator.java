/*
 * Orders zzatd objects by field b from largest to smallest; for example, 9 sorts before 5.
 */
package com.inmobi.installer.logger;

import com.google.android.gms.internal.ads.zzatd;

import java.util.Comparator;

public final class DescendingIntComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object other) {
        return ((zzatd) other).b - ((zzatd) obj).b;
    }
}
