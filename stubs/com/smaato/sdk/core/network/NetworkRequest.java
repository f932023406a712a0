// Stand-in for the Smaato ads SDK (core.network.NetworkRequest), which no registry serves: a network
// request's method, and a check of a request body (Method.a).
package com.smaato.sdk.core.network;

public final class NetworkRequest {
    private NetworkRequest() {
    }

    public enum Method {
        GET, POST;

        public interface a {
            boolean a(byte[] body);
        }
    }
}
