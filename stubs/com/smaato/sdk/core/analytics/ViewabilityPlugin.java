// Stand-in for the Smaato ads SDK, which no registry serves: a viewability measurement plugin, known
// by its name.
package com.smaato.sdk.core.analytics;

public interface ViewabilityPlugin {
    String getName();
}
