// Stand-in for the InMobi ads SDK's com.inmobi.media.v7 (the maker's SDK, which is not rebuilt):
// one of its posted tasks or click handlers; as no ad is loaded or shown, it has nothing to do.
package com.inmobi.media;

public class v7 {
    public static void a(z1 owner, v7 self) {
    }
}
