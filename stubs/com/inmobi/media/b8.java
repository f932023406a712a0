// Stand-in for the InMobi ads SDK's com.inmobi.media.b8 (the maker's SDK, which is not rebuilt):
// one of its posted tasks or click handlers; as no ad is loaded or shown, it has nothing to do.
package com.inmobi.media;

public class b8 {
    public static void a(b8 self, de value) {
    }
}
