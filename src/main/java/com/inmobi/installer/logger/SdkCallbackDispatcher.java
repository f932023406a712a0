/*
 * Routes a single Consumer.accept call to one of thirty fixed actions, chosen by the integer each
 * instance receives at construction and keeps in a final field, so an instance always performs the
 * same action and carries no other state. Seven cases receive a DiRegistry and bind SDK types to
 * factories held by SdkFactoryDispatcher and CoreFactoryDispatcher, several under a string name.
 * The remaining cases cast the argument to a listener, tracker, ad session, view, task or future
 * and call one method on it. The caller must pass an object of the type the chosen case casts to,
 * otherwise the cast throws ClassCastException.
 */
package com.inmobi.installer.logger;

import android.net.ConnectivityManager;

import com.iab.omid.library.smaato.adsession.AdSession;
import com.iab.omid.library.smaato.adsession.video.InteractionType;
import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.dns.DnsResolver;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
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
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.util.OneTimeAction;
import com.smaato.sdk.core.util.Optional;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.core.util.memory.LeakProtection;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.smaato.sdk.core.webview.BaseWebChromeClient;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Shared consumer; the case index selects which action is run on the accepted object.
 */
public final class SdkCallbackDispatcher implements Consumer {
    /**
     * Thirty shared instances cover indices 0 to 29; what each does is decided by the number
     * passed here and looked up in accept, for example index 1 forwards onFirstActivityStarted.
     */
    public static final SdkCallbackDispatcher dnsSetup = new SdkCallbackDispatcher(0);
    public static final SdkCallbackDispatcher activityStartedNotifier = new SdkCallbackDispatcher(1);
    public static final SdkCallbackDispatcher networkActions = new SdkCallbackDispatcher(2);
    public static final SdkCallbackDispatcher clickThroughResolver = new SdkCallbackDispatcher(3);
    public static final SdkCallbackDispatcher httpsOnlyPolicy = new SdkCallbackDispatcher(4);
    public static final SdkCallbackDispatcher networkSecurityOptional = new SdkCallbackDispatcher(5);
    public static final SdkCallbackDispatcher urlCreatorFactory = new SdkCallbackDispatcher(6);
    public static final SdkCallbackDispatcher executionerFactory = new SdkCallbackDispatcher(7);
    public static final SdkCallbackDispatcher executorServiceFactory = new SdkCallbackDispatcher(8);
    public static final SdkCallbackDispatcher networkStateMonitor = new SdkCallbackDispatcher(9);
    public static final SdkCallbackDispatcher connectionStatusWatcher = new SdkCallbackDispatcher(10);
    public static final SdkCallbackDispatcher connectivityManagerFactory = new SdkCallbackDispatcher(11);
    public static final SdkCallbackDispatcher beaconTracker = new SdkCallbackDispatcher(12);
    public static final SdkCallbackDispatcher beaconTrackerUtils = new SdkCallbackDispatcher(13);
    public static final SdkCallbackDispatcher beaconsExecutioner = new SdkCallbackDispatcher(14);
    public static final SdkCallbackDispatcher adRepositoryProvider = new SdkCallbackDispatcher(15);
    public static final SdkCallbackDispatcher configurationRepository = new SdkCallbackDispatcher(16);
    public static final SdkCallbackDispatcher md5DigesterFactory = new SdkCallbackDispatcher(17);
    public static final SdkCallbackDispatcher charsetFactory = new SdkCallbackDispatcher(18);
    public static final SdkCallbackDispatcher hexEncoderFactory = new SdkCallbackDispatcher(19);
    public static final SdkCallbackDispatcher storagePersistingFactory = new SdkCallbackDispatcher(20);
    public static final SdkCallbackDispatcher leakProtectionFactory = new SdkCallbackDispatcher(21);
    public static final SdkCallbackDispatcher violationsUrlFactory = new SdkCallbackDispatcher(22);
    public static final SdkCallbackDispatcher violationsExecutorFactory = new SdkCallbackDispatcher(23);
    public static final SdkCallbackDispatcher violationsExecutionerFactory = new SdkCallbackDispatcher(24);
    public static final SdkCallbackDispatcher violationsNetworkClientFactory = new SdkCallbackDispatcher(25);
    public static final SdkCallbackDispatcher violationReporterFactory = new SdkCallbackDispatcher(26);
    public static final SdkCallbackDispatcher adQualityViolationReporterFactory = new SdkCallbackDispatcher(27);
    public static final SdkCallbackDispatcher webViewClientFactory = new SdkCallbackDispatcher(28);
    public static final SdkCallbackDispatcher webChromeClientFactory = new SdkCallbackDispatcher(29);
    /**
     * Read only by accept: values 0 to 28 select their own case, while 29 or any other value falls
     * through to default.
     */
    public final int caseIndex;

    /**
     * There is no null check, so a null argument passes the cast and then throws
     * NullPointerException at the first call in every case except 11, which never uses the
     * argument.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            // Reading DiDns.a also forces DiDns to be initialised if it has not been yet, before
            // the three DNS-related types are bound, the first two to CoreFactoryDispatcher
            // factories and the third to an SdkFactoryDispatcher one.
            case 0: {
                DiRegistry registry = (DiRegistry) obj;
                Set<InetAddress> dnsAddresses = DiDns.a;
                registry.registerFactory(DnsResolver.class, CoreFactoryDispatcher.dnsResolverFactory);
                registry.registerFactory(com.smaato.sdk.core.dns.a.class, CoreFactoryDispatcher.dnsComponentFactory);
                registry.registerFactory(com.smaato.sdk.core.dns.b.class, SdkFactoryDispatcher.dnsSecondaryComponentFactory);
                return;
            }

            // Indices 1 and 2 both take a ProcessLifecycleOwner.Listener and forward
            // first-activity-started and last-activity-stopped respectively.
            case 1:
                ((ProcessLifecycleOwner.Listener) obj).onFirstActivityStarted();
                return;

            case 2:
                ((ProcessLifecycleOwner.Listener) obj).onLastActivityStopped();
                return;

            // Builds the network bindings in one pass; ExecutorService and Executioner are bound
            // here under the name "network" and again by case 16 under
            // "ad_quality_violation_reporter", while NetworkClient is bound here without a name
            // and there with one.
            case 3: {
                DiRegistry registry = (DiRegistry) obj;
                registry.registerFactory(NetworkClient.class, SdkFactoryDispatcher.networkClientFactory);
                registry.registerFactory("network", UrlCreator.class, SdkFactoryDispatcher.urlCreatorFactory);
                registry.registerFactory("network", Executioner.class, SdkFactoryDispatcher.executionerFactory);
                registry.registerSingletonFactory("network", ExecutorService.class, SdkFactoryDispatcher.executorServiceFactory);
                registry.registerSingletonFactory(NetworkStateMonitor.class, SdkFactoryDispatcher.networkStateMonitorFactory);
                registry.registerSingletonFactory(ConnectionStatusWatcher.class, SdkFactoryDispatcher.connectionStatusWatcherFactory);
                registry.registerFactory("network", ConnectivityManager.class, SdkFactoryDispatcher.connectivityManagerFactory);
                registry.registerSingletonFactory("network", BeaconTracker.class, SdkFactoryDispatcher.beaconTrackerFactory);
                registry.registerSingletonFactory(BeaconTrackerAdQualityViolationUtils.class, SdkFactoryDispatcher.beaconTrackerUtilsFactory);
                registry.registerSingletonFactory("network", BeaconsExecutioner.class, SdkFactoryDispatcher.beaconsExecutionerFactory);
                registry.registerSingletonFactory(NetworkActions.class, SdkFactoryDispatcher.networkActionsFactory);
                registry.registerSingletonFactory(ClickThroughUrlRedirectResolver.class, SdkFactoryDispatcher.clickThroughResolverFactory);
                registry.registerSingletonFactory(HttpsOnlyPolicy.class, SdkFactoryDispatcher.httpsOnlyPolicyFactory);
                // The raw Optional type is bound under "networkSecurityPolicy", so a lookup must
                // use Optional.class together with exactly that name.
                registry.registerSingletonFactory("networkSecurityPolicy", Optional.class, SdkFactoryDispatcher.networkSecurityPolicyFactory);
                return;
            }

            // Hands the connection to ConnectionHandler.handleConnection; nothing is returned to
            // the caller.
            case 4:
                ConnectionHandler.handleConnection((HttpURLConnection) obj);
                return;

            // Passing true lets cancel interrupt the worker thread if the task is already running;
            // the boolean result, false when the task had already completed or been cancelled, is
            // discarded.
            case 5:
                ((Future) obj).cancel(true);
                return;

            // Binds the ad-repository provider and a singleton ConfigurationRepository under the
            // literal name "default_configuration_provider".
            case 6: {
                DiRegistry registry = (DiRegistry) obj;
                String defaultRepositoryKey = DiAdRepository.CORE_DEFAULT_CONFIGURATION_REPOSITORY;
                registry.registerFactory(DiAdRepository.Provider.class, SdkFactoryDispatcher.adRepositoryProviderFactory);
                registry.registerSingletonFactory("default_configuration_provider", ConfigurationRepository.class,
                        SdkFactoryDispatcher.configurationRepositoryFactory);
                return;
            }

            // Resource-loader bindings: Md5Digester, HexEncoder and the storage file utilities are
            // unnamed, while Charset is registered under "resource_loader_di_layer", so a Charset
            // lookup must supply that name.
            case 7: {
                DiRegistry registry = (DiRegistry) obj;
                registry.registerFactory(Md5Digester.class, SdkFactoryDispatcher.md5DigesterFactory);
                registry.registerFactory("resource_loader_di_layer", Charset.class, SdkFactoryDispatcher.charsetFactory);
                registry.registerFactory(HexEncoder.class, SdkFactoryDispatcher.hexEncoderFactory);
                registry.registerFactory(BaseStoragePersistingStrategyFileUtils.class, SdkFactoryDispatcher.storagePersistingFileUtilsFactory);
                return;
            }

            // Cases 8, 9 and 10 each forward one no-argument notification, to an impression
            // callback, a visibility listener and a one-time-action listener respectively.
            case 8:
                ((ImpressionDetector.Callback) obj).onImpressionStateDetected();
                return;

            case 9:
                ((VisibilityTrackerListener) obj).onVisibilityHappen();
                return;

            case 10:
                ((OneTimeAction.Listener) obj).doAction();
                return;

            // Only reads FunctionUtils.a into a local, which also triggers that class's
            // initialisation if needed; the argument is ignored, so any object, including null, is
            // accepted.
            case 11: {
                Function function = FunctionUtils.a;
                return;
            }

            // A single singleton binding for LeakProtection, with no name.
            case 12:
                ((DiRegistry) obj).registerSingletonFactory(LeakProtection.class, SdkFactoryDispatcher.leakProtectionFactory);
                return;

            // Indices 13, 14 and 15 perform the identical call, so any of those three instances
            // can notify a Timer.Listener that its time has passed.
            case 13:
                ((Timer.Listener) obj).onTimePassed();
                return;

            case 14:
                ((Timer.Listener) obj).onTimePassed();
                return;

            case 15:
                ((Timer.Listener) obj).onTimePassed();
                return;

            // Sets up ad-quality violation reporting: the aggregator URL is bound as a String
            // under "SOMA_VIOLATIONS_AGGREGATOR_URL", and ExecutorService, Executioner and
            // NetworkClient under "ad_quality_violation_reporter", before the reporter component
            // and the AdQualityViolationReporter singleton.
            case 16: {
                DiRegistry registry = (DiRegistry) obj;
                registry.registerFactory("SOMA_VIOLATIONS_AGGREGATOR_URL", String.class, SdkFactoryDispatcher.violationsAggregatorUrlFactory);
                registry.registerSingletonFactory("ad_quality_violation_reporter", ExecutorService.class, SdkFactoryDispatcher.violationsExecutorServiceFactory);
                registry.registerFactory("ad_quality_violation_reporter", Executioner.class, SdkFactoryDispatcher.violationsExecutionerFactory);
                registry.registerFactory("ad_quality_violation_reporter", NetworkClient.class, SdkFactoryDispatcher.violationsNetworkClientFactory);
                registry.registerFactory(com.smaato.sdk.core.violationreporter.a.class, SdkFactoryDispatcher.violationReporterComponentFactory);
                registry.registerSingletonFactory(AdQualityViolationReporter.class, SdkFactoryDispatcher.adQualityViolationReporterFactory);
                return;
            }

            // Forwards a lost WebView render process to the client's callback.
            case 17:
                ((BaseWebViewClient.WebViewClientCallback) obj).onRenderProcessGone();
                return;

            // Both web client types get plain registerFactory bindings rather than singleton ones.
            case 18: {
                DiRegistry registry = (DiRegistry) obj;
                registry.registerFactory(BaseWebViewClient.class, SdkFactoryDispatcher.webViewClientFactory);
                registry.registerFactory(BaseWebChromeClient.class, SdkFactoryDispatcher.webChromeClientFactory);
                return;
            }

            // Indices 19 and 23 do the same thing: hide the progress indicator of a
            // StaticImageAdContentView by passing false.
            case 19:
                ((StaticImageAdContentView) obj).showProgressIndicator(false);
                return;

            // Cancels the given SDK Task; the dispatcher does not check whether it was still
            // running.
            case 20:
                ((Task) obj).cancel();
                return;

            // Tells the image ad interactor's callback that an impression was triggered.
            case 21:
                ((ImageAdInteractor.Callback) obj).onImpressionTriggered();
                return;

            // Asks the interstitial presenter's listener to show its close button.
            case 22:
                ((InterstitialAdPresenter.Listener) obj).onShowCloseButton();
                return;

            case 23:
                ((StaticImageAdContentView) obj).showProgressIndicator(false);
                return;
            // Indices 24, 25 and 26 start, record an impression on and stop a ViewabilityTracker;
            // the dispatcher keeps no record between calls, so callers must use them in that order
            // themselves.
            case 24:
                ((ViewabilityTracker) obj).startTracking();
                return;
            case 25:
                ((ViewabilityTracker) obj).trackImpression();
                return;
            case 26:
                ((ViewabilityTracker) obj).stopTracking();
                return;
            // Starts an Open Measurement AdSession.
            case 27:
                ((AdSession) obj).start();
                return;
            // Reports that video playback reached its midpoint.
            case 28:
                ((VideoEvents) obj).midpoint();
                return;
            // Handles index 29 and any index outside 0 to 28 by reporting a click interaction, so
            // an instance built with an unexpected number does this instead of failing.
            default:
                ((VideoEvents) obj).adUserInteraction(InteractionType.CLICK);
                return;
        }
    }

    /**
     * The constructor is public and does not check its range, so callers can create further
     * instances, and any number other than 0 to 28 ends up in the default case.
     */
    public SdkCallbackDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }
}
