// Stand-in for the InMobi ads SDK's com.inmobi.media.l9 (the maker's SDK, which is not rebuilt):
// one of its posted tasks or click handlers; as no ad is loaded or shown, it has nothing to do.
package com.inmobi.media;

public class l9 {
    public static void a(b9 owner, c9 value) {
    }
}
