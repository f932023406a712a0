// Stand-in for the Smaato ads SDK, which no registry serves: resolves an ad's click-through URL.
// No ad server is reached from here, so the URL is given back as it is.
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.framework.SomaApiContext;

public class ClickThroughUrlRedirectResolver {
    public String resolve(String clickThroughUrl, ConnectionConfig connectionConfig, SomaApiContext apiContext) {
        return clickThroughUrl;
    }

    /** Timeouts of the connection that follows the redirects. */
    public static final class ConnectionConfig {
        public final int connectTimeoutMillis;
        public final int readTimeoutMillis;

        public ConnectionConfig(int connectTimeoutMillis, int readTimeoutMillis) {
            this.connectTimeoutMillis = connectTimeoutMillis;
            this.readTimeoutMillis = readTimeoutMillis;
        }
    }
}
