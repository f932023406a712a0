// Stand-in for the Smaato ads SDK (log.Logger), which no registry serves: its log, written to
// android.util.Log.
package com.smaato.sdk.log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "SmaatoSdk";

    private Logger() {
    }

    public static void w(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
