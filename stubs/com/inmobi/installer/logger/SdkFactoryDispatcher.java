// Stand-in for the Smaato ads SDK (an internal that the copied code names SdkFactoryDispatcher),
// which no registry serves: the DI factories of its network, repository, resource, violation and
// web view layers; each builds the type it is registered for.
package com.inmobi.installer.logger;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.security.NetworkSecurityPolicy;

import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkClient;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.network.UrlCreator;
import com.smaato.sdk.core.network.execution.ClickThroughUrlRedirectResolver;
import com.smaato.sdk.core.network.execution.Executioner;
import com.smaato.sdk.core.network.execution.HttpsOnlyPolicy;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;
import com.smaato.sdk.core.network.trackers.BeaconsExecutioner;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.resourceloader.BaseStoragePersistingStrategyFileUtils;
import com.smaato.sdk.core.resourceloader.HexEncoder;
import com.smaato.sdk.core.resourceloader.Md5Digester;
import com.smaato.sdk.core.util.Optional;
import com.smaato.sdk.core.util.memory.LeakProtection;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.smaato.sdk.core.webview.BaseWebChromeClient;
import com.smaato.sdk.core.webview.BaseWebViewClient;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SdkFactoryDispatcher {
    private SdkFactoryDispatcher() {
    }

    public static final ClassFactory<com.smaato.sdk.core.dns.b> dnsSecondaryComponentFactory = d -> new com.smaato.sdk.core.dns.b();
    public static final ClassFactory<NetworkClient> networkClientFactory = d -> new NetworkClient();
    public static final ClassFactory<UrlCreator> urlCreatorFactory = d -> new UrlCreator();
    public static final ClassFactory<Executioner> executionerFactory = d -> new Executioner();
    public static final ClassFactory<ExecutorService> executorServiceFactory = d -> Executors.newCachedThreadPool();
    public static final ClassFactory<NetworkStateMonitor> networkStateMonitorFactory = d -> new NetworkStateMonitor();
    public static final ClassFactory<ConnectionStatusWatcher> connectionStatusWatcherFactory = d -> new ConnectionStatusWatcher();
    public static final ClassFactory<ConnectivityManager> connectivityManagerFactory =
            d -> (ConnectivityManager) d.get(Application.class).getSystemService(Context.CONNECTIVITY_SERVICE);
    public static final ClassFactory<BeaconTracker> beaconTrackerFactory = d -> new BeaconTracker();
    public static final ClassFactory<BeaconTrackerAdQualityViolationUtils> beaconTrackerUtilsFactory = d -> new BeaconTrackerAdQualityViolationUtils();
    public static final ClassFactory<BeaconsExecutioner> beaconsExecutionerFactory = d -> new BeaconsExecutioner();
    public static final ClassFactory<NetworkActions> networkActionsFactory = d -> new NetworkActions();
    public static final ClassFactory<ClickThroughUrlRedirectResolver> clickThroughResolverFactory = d -> new ClickThroughUrlRedirectResolver();
    public static final ClassFactory<HttpsOnlyPolicy> httpsOnlyPolicyFactory = d -> new HttpsOnlyPolicy();
    public static final ClassFactory<Optional<NetworkSecurityPolicy>> networkSecurityPolicyFactory = d -> Optional.of(NetworkSecurityPolicy.getInstance());
    public static final ClassFactory<DiAdRepository.Provider> adRepositoryProviderFactory = d -> new DiAdRepository.Provider();
    public static final ClassFactory<ConfigurationRepository> configurationRepositoryFactory = d -> new ConfigurationRepository();
    public static final ClassFactory<Md5Digester> md5DigesterFactory = d -> new Md5Digester();
    public static final ClassFactory<Charset> charsetFactory = d -> StandardCharsets.UTF_8;
    public static final ClassFactory<HexEncoder> hexEncoderFactory = d -> new HexEncoder();
    public static final ClassFactory<BaseStoragePersistingStrategyFileUtils> storagePersistingFileUtilsFactory = d -> new BaseStoragePersistingStrategyFileUtils();
    public static final ClassFactory<LeakProtection> leakProtectionFactory = d -> new LeakProtection();
    public static final ClassFactory<String> violationsAggregatorUrlFactory = d -> d.get("SOMA_API_URL", String.class);
    public static final ClassFactory<ExecutorService> violationsExecutorServiceFactory = d -> Executors.newSingleThreadExecutor();
    public static final ClassFactory<Executioner> violationsExecutionerFactory = d -> new Executioner();
    public static final ClassFactory<NetworkClient> violationsNetworkClientFactory = d -> new NetworkClient();
    public static final ClassFactory<com.smaato.sdk.core.violationreporter.a> violationReporterComponentFactory = d -> new com.smaato.sdk.core.violationreporter.a();
    public static final ClassFactory<AdQualityViolationReporter> adQualityViolationReporterFactory = d -> new AdQualityViolationReporter();
    public static final ClassFactory<BaseWebViewClient> webViewClientFactory = d -> new BaseWebViewClient();
    public static final ClassFactory<BaseWebChromeClient> webChromeClientFactory = d -> new BaseWebChromeClient();
}
