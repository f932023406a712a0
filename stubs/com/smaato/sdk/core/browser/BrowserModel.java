// Stand-in for the Smaato ads SDK (core.browser.BrowserModel), which no registry serves: the in-app
// browser model.
package com.smaato.sdk.core.browser;

public class BrowserModel {
    public interface Callback {
        void onGeneralError(int code, String description, String url);
    }
}
