// Stand-in for the Smaato ads SDK (core.ad.AdObject), which no registry serves: a loaded ad and the
// context of its request.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.framework.SomaApiContext;

public interface AdObject {
    SomaApiContext getSomaApiContext();
}
