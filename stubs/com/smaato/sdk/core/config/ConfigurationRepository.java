// Stand-in for the Smaato ads SDK (core.config.ConfigurationRepository), which no registry serves:
// the repository of the SDK's configuration (a type only here).
package com.smaato.sdk.core.config;

public class ConfigurationRepository {
}
