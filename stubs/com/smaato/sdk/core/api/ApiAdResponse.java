// Stand-in for the Smaato ads SDK (core.api.ApiAdResponse), which no registry serves: the API's
// answer to an ad request: its session id.
package com.smaato.sdk.core.api;

public final class ApiAdResponse {
    private final String sessionId;

    public ApiAdResponse(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
