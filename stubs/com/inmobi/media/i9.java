// Stand-in for the InMobi ads SDK's com.inmobi.media.i9 (the maker's SDK, which is not rebuilt):
// one of its posted tasks or click handlers; as no ad is loaded or shown, it has nothing to do.
package com.inmobi.media;

import android.view.View;

public class i9 {
    public static void a(i9 self, View view) {
    }
}
