// Stand-in for play-services-ads' internal enum zzbfu, which no registry serves: named values that
// a list iterator gives by name.
package com.google.android.gms.internal.ads;

public enum zzbfu {
    UNKNOWN
}
