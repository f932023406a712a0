// Stand-in for the Smaato ads SDK (core.api.ApiAdResponse), which no registry serves: the API's
// answer to an ad request: its session id and when the ad expires.
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.ad.Expiration;

public final class ApiAdResponse {
    private final String sessionId;
    private final Expiration expiration;

    public ApiAdResponse(String sessionId, Expiration expiration) {
        this.sessionId = sessionId;
        this.expiration = expiration;
    }

    public Expiration getExpiration() {
        return expiration;
    }

    public String getSessionId() {
        return sessionId;
    }
}
