// Stand-in for the Smaato ads SDK (the banner request builder, which the copied code calls as a
// four-argument AdRequestCallable), which no registry serves: builds the API request of a banner
// from its settings, user info, targeting and request data (no ad is requested with it).
package com.inmobi.installer.logger;

import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.ad.UserInfo;
import com.smaato.sdk.core.api.ApiAdRequest;

import java.util.concurrent.Callable;

public final class BannerRequestCallable implements Callable<ApiAdRequest> {
    private final AdSettings adSettings;
    private final UserInfo userInfo;
    private final KeyValuePairs keyValuePairs;
    private final Object requestData;

    public BannerRequestCallable(AdSettings adSettings, UserInfo userInfo, KeyValuePairs keyValuePairs, Object requestData) {
        this.adSettings = adSettings;
        this.userInfo = userInfo;
        this.keyValuePairs = keyValuePairs;
        this.requestData = requestData;
    }

    @Override
    public ApiAdRequest call() {
        return new ApiAdRequest(adSettings, userInfo, keyValuePairs, requestData);
    }
}
