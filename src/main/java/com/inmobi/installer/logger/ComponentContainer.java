package com.inmobi.installer.logger;

import java.util.Set;

public interface ComponentContainer {

    /**
     * Returns null when there is no provider, rather than throwing.
     */
    default <T> T get(DependencyQualifier<T> dependencyQualifier) {
        Provider2<T> provider = getProvider(dependencyQualifier);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    <T> DeferredProvider<T> getDeferred(DependencyQualifier<T> dependencyQualifier);

    <T> Provider2<T> getProvider(DependencyQualifier<T> dependencyQualifier);

    default <T> Set<T> setOf(DependencyQualifier<T> dependencyQualifier) {
        // There is no null guard here, so setOfProvider must return a provider.
        return setOfProvider(dependencyQualifier).get();
    }

    <T> Provider2<Set<T>> setOfProvider(DependencyQualifier<T> dependencyQualifier);

    default <T> T get(Class<T> cls) {
        // Each Class overload goes through the unqualified qualifier for that class.
        return get(DependencyQualifier.unqualified(cls));
    }

    default <T> DeferredProvider<T> getDeferred(Class<T> cls) {
        return getDeferred(DependencyQualifier.unqualified(cls));
    }

    default <T> Provider2<T> getProvider(Class<T> cls) {
        return getProvider(DependencyQualifier.unqualified(cls));
    }

    default <T> Set<T> setOf(Class<T> cls) {
        return setOf(DependencyQualifier.unqualified(cls));
    }
}
