// Stand-in for play-services-ads' internal class zzcqa, which no registry serves: the app-wide ads
// component (imported by the copied session component, not called).
package com.google.android.gms.internal.ads;

public class zzcqa {
}
