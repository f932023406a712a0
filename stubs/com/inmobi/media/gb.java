// Stand-in for the InMobi ads SDK's com.inmobi.media.gb (the maker's SDK, which is not rebuilt):
// one of its posted tasks or click handlers; as no ad is loaded or shown, it has nothing to do.
package com.inmobi.media;

public class gb {
    public static void a(gb self, String value) {
    }
}
