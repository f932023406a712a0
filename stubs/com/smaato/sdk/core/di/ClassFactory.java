// Stand-in for the Smaato ads SDK (core.di.ClassFactory), which no registry serves: a factory in
// the SDK's DI registry.
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(DiConstructor diConstructor);
}
