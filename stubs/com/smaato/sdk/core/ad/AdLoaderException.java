// Stand-in for the Smaato ads SDK (core.ad.AdLoaderException), which no registry serves: a failed
// ad load.
package com.smaato.sdk.core.ad;

public class AdLoaderException extends Exception {
    public final AdLoader.Error error;

    public AdLoaderException(AdLoader.Error error, Exception cause) {
        super(error.name(), cause);
        this.error = error;
    }
}
