/*
 * Registers a set of SDK dependencies into a DiRegistry when applied as a Consumer. The two flags
 * and the Application given to the constructor are returned as-is by constant factories. The
 * manifest entries and scheduler provider feed two singleton factories. The remaining types come
 * from shared SdkFactories entries.
 */
package com.inmobi.installer.logger;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.configcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.util.Schedulers;

import java.util.Objects;

public final class DiRegistrar implements Consumer<DiRegistry> {

    public final SchedulerProvider module;
    public final boolean httpsOnly;
    public final boolean logEnabled;
    public final Application application;
    public final ExpectedManifestEntries manifestEntries;

    public DiRegistrar(SchedulerProvider module, boolean httpsOnly, boolean logEnabled, Application application, ExpectedManifestEntries manifestEntries) {
        this.module = module;
        this.httpsOnly = httpsOnly;
        this.logEnabled = logEnabled;
        this.application = application;
        this.manifestEntries = manifestEntries;
    }

    @Override
    public void accept(final DiRegistry registry) {
        // Fails with NullPointerException before anything is registered if no SchedulerProvider
        // was given; otherwise the Schedulers factory would fail only later, when it is first
        // invoked.
        Objects.requireNonNull(module);
        // Both flags share the Boolean type, so they are told apart by their names.
        registry.registerFactory("https_only",
                Boolean.class, diConstructor -> httpsOnly);
        registry.registerFactory("name_is_logging_enabled",
                Boolean.class, diConstructor -> logEnabled);
        registry.registerFactory(Application.class, diConstructor -> application);
        registry.registerFactory("SOMA_API_URL",
                String.class, SdkFactories.API_URL);
        registry.registerSingletonFactory(AppMetaData.class, SdkFactories.APP_META_DATA);
        registry.registerSingletonFactory(SdkConfigHintBuilder.class, SdkFactories.CONFIG_HINT_BUILDER);
        // Built from the manifest entries captured at construction rather than from a shared
        // factory.
        registry.registerSingletonFactory(AppConfigChecker.class, diConstructor -> new AppConfigChecker(manifestEntries));
        registry.registerSingletonFactory(AppBackgroundDetector.class, SdkFactories.APP_BACKGROUND_DETECTOR);
        registry.registerSingletonFactory(HeaderUtils.class, SdkFactories.HEADER_UTILS);
        // The provider is asked for Schedulers only when this factory runs, not during
        // registration.
        registry.registerSingletonFactory(Schedulers.class, diConstructor -> module.provideSchedulers());
        registry.registerSingletonFactory(SdkConfiguration.class, SdkFactories.SDK_CONFIGURATION);
    }
}
