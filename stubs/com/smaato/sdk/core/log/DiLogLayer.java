// Stand-in for the Smaato ads SDK (core.log.DiLogLayer), which no registry serves: the logger of a
// DI graph, written to the Android log.
package com.smaato.sdk.core.log;

import android.util.Log;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiLogLayer {
    private DiLogLayer() {
    }

    public static Logger getLoggerFrom(DiConstructor diConstructor) {
        return new Logger() {
            @Override
            public void debug(LogDomain domain, String message, Object... args) {
                Log.d(domain.name(), String.format(message, args));
            }

            @Override
            public void info(LogDomain domain, String message, Object... args) {
                Log.i(domain.name(), String.format(message, args));
            }

            @Override
            public void error(LogDomain domain, String message, Object... args) {
                Log.e(domain.name(), String.format(message, args));
            }
        };
    }
}
