// Stand-in for the Smaato ads SDK (core.ad.AdFormat), which no registry serves: the ad formats.
package com.smaato.sdk.core.ad;

public enum AdFormat {
    STATIC_IMAGE, RICH_MEDIA, VIDEO, NATIVE, CSM
}
