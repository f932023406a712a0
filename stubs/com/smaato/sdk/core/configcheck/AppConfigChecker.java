// Stand-in for the Smaato ads SDK (core.configcheck.AppConfigChecker), which no registry serves:
// checks the manifest entries the SDK expects.
package com.smaato.sdk.core.configcheck;

public class AppConfigChecker {
    public final ExpectedManifestEntries expectedManifestEntries;

    public AppConfigChecker(ExpectedManifestEntries expectedManifestEntries) {
        this.expectedManifestEntries = expectedManifestEntries;
    }
}
