// Stand-in for the Smaato ads SDK (net.Request), which no registry serves: an HTTP request.
package com.smaato.sdk.net;

public final class Request {
    public final String method;
    public final String url;

    private Request(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public static Request get(String url) {
        return new Request("GET", url);
    }
}
