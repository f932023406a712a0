// Stand-in for the InMobi ads SDK's com.inmobi.media.b7 (the maker's SDK, which is not rebuilt):
// one of its posted tasks or click handlers; as no ad is loaded or shown, it has nothing to do.
package com.inmobi.media;

import android.content.Context;

public class b7 {
    public static void a(b7 self, Context context) {
    }
}
