// Stand-in for the Smaato ads SDK (core.ad.AdSettings), which no registry serves: the settings of
// an ad request (a type only here).
package com.smaato.sdk.core.ad;

public class AdSettings {
}
