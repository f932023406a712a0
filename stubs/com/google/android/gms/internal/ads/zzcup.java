// Stand-in for an internal of Google Mobile Ads (play-services-ads, served by no registry here): the
// shared instance that the copied code holds; it has no state.
package com.google.android.gms.internal.ads;

public final class zzcup {
}
