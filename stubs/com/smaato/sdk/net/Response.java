// Stand-in for the Smaato ads SDK (net.Response), which no registry serves: the response of an SDK request.
package com.smaato.sdk.net;

import java.io.Closeable;

public class Response implements Closeable {
    public final int code;
    public final byte[] body;

    public Response(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }

    @Override
    public void close() {
    }
}
