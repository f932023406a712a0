// Stand-in for the Smaato ads SDK (net.f), which no registry serves: an SDK request run over HTTP with the JDK client.
package com.smaato.sdk.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class f {
    public final String url;

    public f(String url) {
        this.url = url;
    }

    public Response call() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                in.close();
            }
            return new Response(code, out.toByteArray());
        } finally {
            connection.disconnect();
        }
    }

    /** The failure reported for an exception of a call. */
    public static IOException b(Exception e) {
        return e instanceof IOException ? (IOException) e : new IOException(e);
    }
}
