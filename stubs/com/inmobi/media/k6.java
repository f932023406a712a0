// Stand-in for the InMobi ads SDK's com.inmobi.media.k6 (the maker's SDK, which is not rebuilt):
// one of its posted tasks or click handlers; as no ad is loaded or shown, it has nothing to do.
package com.inmobi.media;

public class k6 {
    public static void a(k6 self, h9 value) {
    }
}
