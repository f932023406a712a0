// Stand-in for the InMobi ads SDK's com.inmobi.media.s0 (the maker's SDK, which is not rebuilt):
// one of its posted tasks or click handlers; as no ad is loaded or shown, it has nothing to do.
package com.inmobi.media;

import android.app.ApplicationExitInfo;

public class s0 {
    public static void a(s0 self, ApplicationExitInfo exitInfo) {
    }
}
