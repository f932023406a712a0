// Stand-in for the InMobi ads SDK's com.inmobi.media.j8 (the maker's SDK, which is not rebuilt):
// one of its posted tasks or click handlers; as no ad is loaded or shown, it has nothing to do.
package com.inmobi.media;

public class j8 {
    public static void a(Object value, j8 self) {
    }
}
