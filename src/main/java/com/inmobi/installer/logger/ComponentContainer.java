/*
 * Looks up dependencies by Qualified key through three abstract lookups, getDeferred, getProvider
 * and setOfProvider, plus default conveniences built on them. Each Class overload wraps the class
 * with Qualified.unqualified and delegates to the Qualified form.
 */
package com.inmobi.installer.logger;

import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Provider;
import com.google.firebase.inject.Deferred;

import java.util.Set;

public interface ComponentContainer {

    default <T> T get(Qualified<T> dependencyQualifier) {
        Provider<T> provider = getProvider(dependencyQualifier);
        // A missing provider yields null rather than an exception, so callers of get must handle
        // null.
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    <T> Deferred<T> getDeferred(Qualified<T> dependencyQualifier);

    <T> Provider<T> getProvider(Qualified<T> dependencyQualifier);

    default <T> Set<T> setOf(Qualified<T> dependencyQualifier) {
        // Unlike get, this method has no null check and calls get directly on the result of
        // setOfProvider.
        return setOfProvider(dependencyQualifier).get();
    }

    <T> Provider<Set<T>> setOfProvider(Qualified<T> dependencyQualifier);

    default <T> T get(Class<T> cls) {
        return get(Qualified.unqualified(cls));
    }

    default <T> Deferred<T> getDeferred(Class<T> cls) {
        return getDeferred(Qualified.unqualified(cls));
    }

    default <T> Provider<T> getProvider(Class<T> cls) {
        return getProvider(Qualified.unqualified(cls));
    }

    default <T> Set<T> setOf(Class<T> cls) {
        return setOf(Qualified.unqualified(cls));
    }
}
