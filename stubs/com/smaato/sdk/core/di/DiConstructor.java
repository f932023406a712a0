// Stand-in for the Smaato ads SDK (core.di.DiConstructor), which no registry serves: resolves
// objects from a DI registry; singletons are made once.
package com.smaato.sdk.core.di;

import java.util.HashMap;
import java.util.Map;

public final class DiConstructor {
    private final DiRegistry registry;
    private final Map<String, Object> instances = new HashMap<>();

    public DiConstructor(DiRegistry registry) {
        this.registry = registry;
    }

    public <T> T get(Class<T> type) {
        return get(null, type);
    }

    public synchronized <T> T get(String name, Class<T> type) {
        String key = DiRegistry.key(name, type);
        if (instances.containsKey(key)) {
            return type.cast(instances.get(key));
        }
        ClassFactory<?> factory = registry.factories.get(key);
        if (factory == null) {
            throw new IllegalStateException("No factory for " + key);
        }
        Object instance = factory.get(this);
        if (registry.singletons.contains(key)) {
            instances.put(key, instance);
        }
        return type.cast(instance);
    }
}
