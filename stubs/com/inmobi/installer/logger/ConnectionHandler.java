// Stand-in for the Smaato ads SDK (an internal that the copied code names ConnectionHandler), which
// no registry serves: the step of its HTTPS-only policy: a connection that is not HTTPS is refused.
package com.inmobi.installer.logger;

import java.net.HttpURLConnection;

public final class ConnectionHandler {
    private ConnectionHandler() {
    }

    public static void handleConnection(HttpURLConnection connection) {
        if (!"https".equalsIgnoreCase(connection.getURL().getProtocol())) {
            connection.disconnect();
            throw new SecurityException("Only HTTPS connections are allowed: " + connection.getURL());
        }
    }
}
