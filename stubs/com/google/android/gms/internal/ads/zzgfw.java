// Stand-in for play-services-ads' internal class zzgfw, which no registry serves: the AEAD
// primitive type.
package com.google.android.gms.internal.ads;

public interface zzgfw {
}
