// Stand-in for the Smaato ads SDK (core.repository.DiAdRepository), which no registry serves: the
// ad repository layer of its DI registry: the name of the default configuration repository and the
// repository provider (a type only here).
package com.smaato.sdk.core.repository;

public final class DiAdRepository {
    public static final String CORE_DEFAULT_CONFIGURATION_REPOSITORY = "default_configuration_provider";

    private DiAdRepository() {
    }

    public static class Provider {
    }
}
