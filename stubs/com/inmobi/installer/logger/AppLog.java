// Stand-in for an Amazon Publisher Services (APS) ads SDK internal, which no registry here serves
// (its logger, which the copied code names AppLog): writes to the Android log.
package com.inmobi.installer.logger;

import android.util.Log;

public final class AppLog {
    private AppLog() {
    }

    public static void debug(String message) {
        Log.d("AppLog", message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
