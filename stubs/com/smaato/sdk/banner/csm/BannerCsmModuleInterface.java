// Stand-in for the Smaato ads SDK (banner.csm.BannerCsmModuleInterface), which no registry serves:
// the mediation module of banners.
package com.smaato.sdk.banner.csm;

public class BannerCsmModuleInterface {
    public String moduleDiName() {
        return "BannerCsmModuleInterface";
    }
}
