// Stand-in for the Smaato ads SDK (core.network.execution.HttpsOnlyPolicy), which no registry
// serves: its policy of HTTPS-only connections (a type only here).
package com.smaato.sdk.core.network.execution;

public class HttpsOnlyPolicy {
}
