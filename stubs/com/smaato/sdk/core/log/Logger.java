// Stand-in for the Smaato ads SDK (core.log.Logger), which no registry serves: the SDK's logger.
package com.smaato.sdk.core.log;

public interface Logger {
    void debug(LogDomain domain, String message, Object... args);

    void info(LogDomain domain, String message, Object... args);

    void error(LogDomain domain, String message, Object... args);
}
