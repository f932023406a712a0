// Stand-in for the InMobi ads SDK's com.inmobi.media.w0 (the maker's SDK, which is not rebuilt):
// its crash-report flusher; no report is kept, so there is nothing to flush.
package com.inmobi.media;

import android.content.Context;

public class w0 {
    public static class c {
        public static void a(Context context, c flusher) {
        }
    }
}
