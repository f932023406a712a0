// Stand-in for play-services-measurement's internal interface zzkj (which no registry here serves): tells
// whether a number is a valid value of an enum.
package com.google.android.gms.internal.measurement;

public interface zzkj {
    boolean zza(int number);
}
