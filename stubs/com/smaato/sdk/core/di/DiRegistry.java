// Stand-in for the Smaato ads SDK (core.di.DiRegistry), which no registry serves: the SDK's DI
// registry: factories by name and class.
package com.smaato.sdk.core.di;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class DiRegistry {
    final Map<String, ClassFactory<?>> factories = new HashMap<>();
    final Set<String> singletons = new HashSet<>();

    static String key(String name, Class<?> type) {
        return (name == null ? "" : name) + "/" + type.getName();
    }

    public <T> void registerFactory(String name, Class<T> type, ClassFactory<? extends T> factory) {
        factories.put(key(name, type), factory);
    }

    public <T> void registerFactory(Class<T> type, ClassFactory<? extends T> factory) {
        registerFactory(null, type, factory);
    }

    public <T> void registerSingletonFactory(Class<T> type, ClassFactory<? extends T> factory) {
        registerSingletonFactory(null, type, factory);
    }

    public <T> void registerSingletonFactory(String name, Class<T> type, ClassFactory<? extends T> factory) {
        registerFactory(name, type, factory);
        singletons.add(key(name, type));
    }
}
