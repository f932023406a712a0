// Stand-in for the Smaato ads SDK's AdMob native adapter (adapters.admob.nativead), which no registry
// serves: it loads no ad ("no fill"). Its impression task (c) holds the handler it posts on, the
// listener told of the impression, and whether one is pending and wanted.
package com.smaato.sdk.adapters.admob.nativead;

import android.os.Handler;

public class SMAAdMobSmaatoNativeAdapter {
    public static class c {
        public final Handler a;
        public final Object b;
        public boolean c;
        public boolean d;

        public c(Handler a, Object b) {
            this.a = a;
            this.b = b;
        }
    }
}
