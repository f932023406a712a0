// Stand-in for the InMobi ads SDK's com.inmobi.media.p3 (the maker's SDK, which is not rebuilt):
// one of its posted tasks or click handlers; as no ad is loaded or shown, it has nothing to do.
package com.inmobi.media;

import android.content.Context;
import android.view.WindowInsets;

public class p3 {
    public static void a(WindowInsets insets, Context context) {
    }
}
