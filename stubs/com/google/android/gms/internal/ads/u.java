// Stand-in for play-services-ads' internal class u, which no registry serves: a flag of the ads
// SDK.
package com.google.android.gms.internal.ads;

public class u {
}
