// Stand-in for the Smaato ads SDK (core.configcheck.ExpectedManifestEntries), which no registry
// serves: the manifest entries the SDK expects.
package com.smaato.sdk.core.configcheck;

public class ExpectedManifestEntries {
}
