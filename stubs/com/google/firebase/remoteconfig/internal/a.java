// Stand-in for Firebase Remote Config (firebase-config, which no registry here serves): a fetched
// set of config values and when it was fetched.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;
import java.util.Map;

public final class a {
    private final Map<String, String> values;
    private final Date fetchTime;

    public a(Map<String, String> values, Date fetchTime) {
        this.values = values;
        this.fetchTime = fetchTime;
    }

    public Date getFetchTime() {
        return fetchTime;
    }
}
