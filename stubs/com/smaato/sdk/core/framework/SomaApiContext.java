// Stand-in for the Smaato ads SDK, which no registry serves: the context of one ad request: the API's
// response to it (no ad is requested here, so nothing makes one).
package com.smaato.sdk.core.framework;

import com.smaato.sdk.core.api.ApiAdResponse;

public class SomaApiContext {
    private final ApiAdResponse apiAdResponse;

    public SomaApiContext(ApiAdResponse apiAdResponse) {
        this.apiAdResponse = apiAdResponse;
    }

    public ApiAdResponse getApiAdResponse() {
        return apiAdResponse;
    }
}
