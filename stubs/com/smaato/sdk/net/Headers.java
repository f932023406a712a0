// Stand-in for the Smaato ads SDK (net.Headers), which no registry serves: the HTTP headers of a
// response.
package com.smaato.sdk.net;

import java.util.Collections;
import java.util.Map;

public final class Headers {
    private static final Headers EMPTY = new Headers(Collections.emptyMap());

    public final Map<String, String> values;

    public Headers(Map<String, String> values) {
        this.values = values;
    }

    public static Headers empty() {
        return EMPTY;
    }
}
