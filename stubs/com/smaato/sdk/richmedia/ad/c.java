// Stand-in for the Smaato ads SDK (richmedia.ad.c), which no registry serves: the rich media ad
// loader's cache of loaded web views (f).
package com.smaato.sdk.richmedia.ad;

public class c {
    public final LoadedWebViewCache f = new LoadedWebViewCache();
}
