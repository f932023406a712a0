// Stand-in for the Smaato ads SDK (core.api.ApiAdRequest), which no registry serves: an ad request to
// the API: its settings, user info, targeting and request data (no ad is requested with it).
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.ad.UserInfo;

public final class ApiAdRequest {
    public final AdSettings adSettings;
    public final UserInfo userInfo;
    public final KeyValuePairs keyValuePairs;
    public final Object requestData;

    public ApiAdRequest(AdSettings adSettings, UserInfo userInfo, KeyValuePairs keyValuePairs, Object requestData) {
        this.adSettings = adSettings;
        this.userInfo = userInfo;
        this.keyValuePairs = keyValuePairs;
        this.requestData = requestData;
    }
}
