// Stand-in for the Smaato ads SDK (core.log.LogDomain), which no registry serves: the areas the SDK
// logs for.
package com.smaato.sdk.core.log;

public enum LogDomain {
    CORE, AD, BROWSER, NETWORK
}
