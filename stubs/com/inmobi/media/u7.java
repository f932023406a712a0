// Stand-in for the InMobi ads SDK's com.inmobi.media.u7 (the maker's SDK, which is not rebuilt):
// one of its posted tasks or click handlers; as no ad is loaded or shown, it has nothing to do.
package com.inmobi.media;

import android.view.View;

public class u7 {
    public static void a(u7 self, View view) {
    }
}
