// Stand-in for the Smaato ads SDK (ad.LinkHandler), which no registry serves: opens an ad's link;
// the flow tells whether it was opened.
package com.smaato.sdk.ad;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.res.IntentLauncher;

public interface LinkHandler {
    Flow<Boolean> handleUrl(String url, IntentLauncher launcher);
}
