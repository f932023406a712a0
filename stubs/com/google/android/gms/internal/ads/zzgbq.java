// Stand-in for play-services-ads' internal interface zzgbq (a multimap, as Guava's copied into it),
// which no registry serves: its key-to-collection map view and its values view.
package com.google.android.gms.internal.ads;

import java.util.Collection;
import java.util.Map;

public interface zzgbq {
    Map zzu();

    Collection zzt();
}
