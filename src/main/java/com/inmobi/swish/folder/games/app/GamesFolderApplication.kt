/*
 * Sets up every SDK the games folder needs when the process starts, and exposes the launch
 * parameters and launch entry point that other code calls later. onCreate first gives each process
 * its own WebView data directory and cleans up stray WebView folders in the background. It then
 * stores the folder properties on first run, builds the folder SDK and remote config, and assigns
 * the analytics callbacks. After that it initialises the game, enrich, ad, installer, attribution
 * and full-screen SDKs. The order matters because folderBuildParamsProvider and analytics are set
 * early and read by most later steps.
 */
package com.inmobi.swish.folder.games.app

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.gson.Gson
import com.inmobi.analyticsprovider.AnalyticsProvider
import com.inmobi.appopenmodule.AppInstallStateHandler
import com.inmobi.configfirebase.FirebaseConfigProvider
import com.inmobi.configprovider.ConfigProvider
import com.inmobi.consentSdkHelper.ConsentSdk
import com.inmobi.folderadprovider.FolderAdManagerProvider
import com.inmobi.folderadprovider.adapters.GamAdapter
import com.inmobi.installer.logger.GamesSdkConfig
import com.inmobi.installer.logger.ConfigInitializer
import com.inmobi.installer.logger.SwishAnalyticsConfig
import com.inmobi.installer.logger.SwishAnalyticsInitializer
import com.inmobi.installer.logger.AgeVerificationDialogFragment
import com.inmobi.installerinmobi.InmobiInstallerProvider
import com.inmobi.installercontract.interfaces.Arguments
import com.inmobi.installerprovider.InstallerSDK
import com.inmobi.notificationbuildersdk.NotificationBuilderEventHandler
import com.inmobi.notificationbuildersdk.NotificationBuilderUtility
import com.inmobi.recommendationRepo.model.data.repository.RecommendationRepoImpl
import com.inmobi.shareduifullscreentakeover.builder.SharedFstBuilder
import com.inmobi.swish.folder.gamedownloader.filedownloader.GameFileDownloader
import com.inmobi.swish.folder.games.R
import com.inmobi.swish.folder.games.appsflyer.AppsFlyerSDKHelper
import com.inmobi.swish.folder.games.enrich.EnrichZaps
import com.inmobi.swish.folder.games.fst.SharedFstBuilderProvider
import com.inmobi.swish.folder.games.remoteconfig.GamingFolderRemoteConfig
import com.inmobi.swish.folder.games.settings.CustomSettingProviderImpl
import com.inmobi.swish.folder.games.settings.DestinationControllerImpl
import com.inmobi.swish.folder.games.settings.SettingAppInfoImpl
import com.inmobi.swish.folder.games.settings.SettingConfigImpl
import com.inmobi.swish.folder.games.settings.StoreListingInfoImpl
import com.inmobi.swish.folder.games.utils.getCountryCode
import com.inmobi.swish.folder.games.utils.folderMesonAdsCredential
import com.inmobi.swish.folder.games.utils.isXiaomiDevice
import com.inmobi.swish.folder.games.utils.isXiaomiFlavor
import com.inmobi.swish.folder.gamesenrich.EnrichInitParams
import com.inmobi.swish.folder.gamesenrich.EnrichModuleInitializer
import com.inmobi.swish.folder.gamesenrich.GamesEnrichUtils
import com.inmobi.uiBaseEnrichModule.EnrichModule
import com.inmobi.uiFolderHomeModule.FoldersSDK
import com.inmobi.uiutilmodule.InstallEventHandler
import com.inmobi.uiutilmodule.installer.InstallerConnectionManager
import com.inmobi.utilmodule.commonEntities.DataProvider
import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks
import com.inmobi.utilmodule.commonEntities.FolderCategory
import com.inmobi.utilmodule.commonEntities.FolderEnrichConstraints
import com.inmobi.utilmodule.commonEntities.FolderProps
import com.inmobi.utilmodule.commonEntities.RemoteConfigType
import com.inmobi.utilmodule.commonEntities.StoreInfo
import com.inmobi.utilmodule.constants.GlobalConstants
import com.inmobi.utilmodule.core.CoreVariables
import com.inmobi.utilmodule.corepreference.CoreSdkPreferences
import com.inmobi.utilmodule.functions.GlobalFunctions
import com.inmobi.utilmodule.functions.isDebuggable
import com.inmobi.utilmodule.helper.FolderActivitySourceTracker
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Also acts as the WorkManager configuration provider through getWorkManagerConfiguration.
 */
class GamesFolderApplication : Application(), Configuration.Provider {

    companion object {
        private const val TAG = "GamesFolderApplication"
    }

    /**
     * Set inside initFolder. It stays null until onCreate has run initSwishFolder, and
     * launchFolder does nothing while it is null.
     */
    var foldersSDK: FoldersSDK? = null
    /**
     * Set by initSwishFolder before initFolder runs. initFolder, makeNotificationBuilder and
     * getEnrichZaps dereference it with !!, so they throw if they are called before it is
     * assigned.
     */
    var folderBuildParamsProvider: FolderBuildParamsProvider? = null

    /**
     * Created lazily on first access, which first happens in onCreate when it checks the stored
     * folder property.
     */
    private val corePrefs: CoreSdkPreferences by lazy {
        CoreSdkPreferences.getPreferences(this)
    }

    /**
     * Assigned only by initAnalyticsSdk. Any read before that, or when the provider has no
     * analyticsCallbacks, throws UninitializedPropertyAccessException.
     */
    private lateinit var analytics: FolderAnalyticsCallbacks

    /**
     * The opt-out flag falls back to false when ConsentSdk has no instance. It reads analytics, so
     * it must run after initAnalyticsSdk.
     */
    private fun buildGamAdapter() {
        GamAdapter.build(
            this,
            ConsentSdk.getInstance()?.getOptOutDSRToggleStatus() ?: false,
            analytics
        )
    }

    /**
     * The trailing ?: false covers a null result from the config lookup. This function is called
     * each time the installer asks for "folder.recommend.preselected", so it returns the current
     * remote value.
     */
    private fun getInstallerPreselectConfig(): Boolean {
        return ConfigProvider
            .getInstance()
            .getBoolean("FOLDER_IS_PRESELECT_ON_FOR_INSTALLER", false) ?: false
    }

    /**
     * The first drawable pair is used only when both the device check and the flavor check are
     * true. Any other combination gets the second pair.
     */
    private fun getStoreInfo(): StoreInfo {
        return if (isXiaomiDevice() && isXiaomiFlavor())
            StoreInfo(
                R.drawable.ic_powered_by_get_app,
                R.drawable.ic_onboarding_powered_by_get_apps
            )
        else
            StoreInfo(
                R.drawable.ic_powered_by_google,
                R.drawable.ic_onboarding_powered_by_google
            )
    }

    /**
     * buildGamAdapter runs first so that GamAdapter.getInstance() returns the adapter just built,
     * which is then registered under the "GamSdk" key.
     */
    private fun initAdManager() {
        buildGamAdapter()
        FolderAdManagerProvider.Builder {
            setContext(this@GamesFolderApplication)
            addAdManager("GamSdk", GamAdapter.getInstance())
            build()
        }
    }

    private fun initAnalyticsSdk() {
        // If the provider or its callbacks are null, analytics is left unassigned.
        folderBuildParamsProvider?.analyticsCallbacks?.let { analytics = it }
    }

    private fun initAppsFlyerSDK() {
        // A missing ConsentSdk instance counts as not opted out.
        val isOptedOut: Boolean = ConsentSdk.getInstance()?.getOptOutDSRToggleStatus() ?: false
        AppsFlyerSDKHelper.init(
            this,
            "YOUR_APPSFLYER_DEV_KEY",
            isOptedOut
        )
        // start is called right after init, on the same context.
        AppsFlyerSDKHelper.start(this)
    }

    /**
     * Builds the consent SDK, a Firebase app, the remote-config provider and the folder SDK in
     * that order, then registers the installer connection. It requires folderBuildParamsProvider
     * to be set already.
     */
    private fun initFolder(launchParamsProvider: FolderLaunchParamsProvider) {

        // Consent setup is skipped completely when no consent data is provided.
        folderBuildParamsProvider?.consentSdkData?.let { consentSdkData ->
            ConsentSdk.Builder {
                addBuilderParam(this@GamesFolderApplication, consentSdkData)
                folderBuildParamsProvider?.analyticsCallbacks?.let { callbacks ->
                    addAnalyticsCallbackProvider(callbacks)
                }
                build()
            }
        }

        val credentials = launchParamsProvider.firebaseCredentials
        // With credentials, it reuses a Firebase app whose name matches folderName, or otherwise
        // creates one under that name. Without credentials, which is the case for
        // getDefaultLaunchParams, the default app is initialised.
        val firebaseApp = if (credentials != null) {
            val app = FirebaseApp.getApps(this).find { app -> app.name == launchParamsProvider.folderName } ?: Firebase.initialize(
                this,
                FirebaseOptions.Builder()
                    .setProjectId(credentials.projectId)
                    .setApplicationId(credentials.applicationId)
                    .setApiKey(credentials.apiKey)
                    .build(),
                launchParamsProvider.folderName
            )
            app ?: Firebase.initialize(this)
        } else {
            Firebase.initialize(this)
        }

        firebaseApp.toString()
        ConfigProvider.builder {
            // The Firebase config source is added only when a Firebase app exists. Debuggable and
            // build are applied either way.
            firebaseApp?.let {
                // Debuggable builds allow a fetch every 5 minutes, which is 300 seconds. Other
                // builds use the global minimum interval.
                val minimumFetchIntervalInSeconds = if (this@GamesFolderApplication.isDebuggable())
                    TimeUnit.MINUTES.toSeconds(5L)
                else
                    GlobalConstants.MIN_FETCH_INTERVAL_FIREBASE
                addConfig(object :
                    FirebaseConfigProvider(it, minimumFetchIntervalInSeconds, null) {
                    // Only FOLDER_TILE_ORDER is intercepted. If the remote value is null or "", it
                    // returns a JSON array of seven names such as ["Top10Zapp",…,"FOOTER"]. A
                    // non-empty remote value and every other key pass straight through.
                    override fun getString(key: String): String? {
                        if (key == "FOLDER_TILE_ORDER") {
                            val orderConfig = super.getString(key)
                            if (orderConfig.isNullOrEmpty()) {
                                val cardsOrder = listOf(
                                    "Top10Zapp",
                                    "CollectionsZapp",
                                    "NativeAdBannerZapp",
                                    "DealsZapp",
                                    "NotificationZapp",
                                    "AppStatsZapp",
                                    "FOOTER"
                                )
                                return Gson().toJson(cardsOrder)
                            }
                        }
                        return super.getString(key)
                    }
                })
            }
            setDebuggable(this@GamesFolderApplication.isDebuggable())
            build()
        }

        // The !! throws here if folderBuildParamsProvider has not been set.
        foldersSDK = FoldersSDK.builder(this, folderBuildParamsProvider!!).build()

        InstallerConnectionManager.getInstance(this).register()
    }

    private fun initFolderSdk() {
        initFolder(getDefaultLaunchParams())
        folderBuildParamsProvider = FolderBuildParamsProvider(
            application = this,
            gameStoreInfo = getStoreInfo()
        )

        foldersSDK = FoldersSDK.builder(
            application = this,
            folderBuildParamsProvider = folderBuildParamsProvider!!
        )
            .build()
    }

    /**
     * Creates and stores the build params before calling initFolder, because initFolder
     * dereferences them. AnalyticsProvider is built here so that later calls to
     * AnalyticsProvider.getInstance() in onCreate find an instance.
     */
    private fun initSwishFolder() {
        val buildParamsProvider = FolderBuildParamsProvider(
            application = this,
            gameStoreInfo = getStoreInfo()
        )
        folderBuildParamsProvider = buildParamsProvider
        AnalyticsProvider.Builder(this, buildParamsProvider.analyticsCallbacks).build()
        val launchParams = getDefaultLaunchParams()
        initFolder(launchParams)
        // The same launch params object used to build the SDK is stored as its default.
        this.foldersSDK?.setDefaultLaunchParams(launchParams)
    }

    private fun initializeSwissAdSdk() {
        val age = AgeVerificationDialogFragment.userSelectedAge(this)
        if( age >= 16){
            GamesEnrichUtils.handleAdsConfig(this, GamingFolderRemoteConfig.isAgeGatingEnabled())
        }
    }

    /**
     * Both URLs are forced non-null with !!, so this throws unless initSwishFolder has set a
     * provider that has both URLs.
     */
    private fun makeNotificationBuilder(): NotificationBuilderBuildParamsProvider {
        return NotificationBuilderBuildParamsProvider(
            folderBuildParamsProvider?.packagesSdkUrl!!,
            folderBuildParamsProvider?.recommendedSdkUrl!!,
            smallImageIcon = R.drawable.ic_small_notification
        )
    }

    /**
     * Each call creates new settings and constraint objects. The country and locale come from the
     * device at call time.
     */
    fun getDefaultLaunchParams(): FolderLaunchParamsProvider {
        val zoneId = getZoneId()
        val appCategory = FolderCategory.Games
        val constraints = FolderEnrichConstraints(
            country = GlobalFunctions.getCountryForCms(this),
            locales = arrayListOf(GlobalFunctions.getLocaleForCms(this)),
            category = appCategory,
            brands = arrayListOf("Motorola")
        )
        val settingsAppInfo = SettingAppInfoImpl()
        val settingsConfig = SettingConfigImpl(settingsAppInfo, this)
        val settingDestinationControllerImpl = DestinationControllerImpl(settingsConfig, this)
        val storeListingInfo = StoreListingInfoImpl()
        val settingsCustomSettingProvider = CustomSettingProviderImpl()
        return object :
            FolderLaunchParamsProvider(
                folderCategory = appCategory,
                folderName = "Games",
                zoneId = zoneId,
                defaultAppsProvider = null,
                defaultAppClickListener = null,
                firebaseCredentials = null,
                destinationController = settingDestinationControllerImpl,
                storeListingInfo = storeListingInfo,
                settingAppInfo = settingsAppInfo,
                settingConfig = settingsConfig,
                customSettingProvider = settingsCustomSettingProvider,
                remoteConfigType = RemoteConfigType.FIREBASE_CONFIG,
                enrichConstraints = constraints,
                mesonAdsCredentials = folderMesonAdsCredential,
                shouldUseGlanceAdService = true
            ) {

            // Overridden to always return true, matching the constructor argument.
            override val shouldUseGlanceAdService: Boolean
                get() = true

            // Reads folderBuildParamsProvider when the zaps are requested, not when the params are
            // created. It reuses the constraints and zone id captured by this call of
            // getDefaultLaunchParams.
            override fun getEnrichZaps(dataProvider: DataProvider?): Map<Int, EnrichModule>? {
                return EnrichZaps(
                    this@GamesFolderApplication.folderBuildParamsProvider!!,
                    this@GamesFolderApplication,
                    constraints,
                    zoneId,
                    appCategory,
                    folderMesonAdsCredential,
                    dataProvider
                ).getEnrichZaps()
            }
        }
    }

    override fun getWorkManagerConfiguration(): Configuration {
        // Only log messages at INFO level or higher from WorkManager are kept.
        return Configuration.Builder()
            .setMinimumLoggingLevel(android.util.Log.INFO)
            .build()
    }

    fun launchFolder(launchParamsProvider: FolderLaunchParamsProvider, intent: Intent?) {
        // The flavour is set to the package name only when it is still empty, so an earlier
        // non-empty value is never overwritten.
        if (CoreVariables.folderFlavour.isEmpty()) {
            CoreVariables.folderFlavour = packageName
        }
        // The same intent is passed both as the launch intent and as the game-discover intent.
        foldersSDK?.launchFolder(
            folderLaunchParamsProvider = launchParamsProvider,
            intent = intent,
            openGamediscoverIntent = intent
        )
    }

    override fun onCreate() {
        super.onCreate()
        val processId: Int = android.os.Process.myPid()
        val currentProcName: String = Application.getProcessName()
        val packageName : String = this.packageName

        // Android does not allow two processes to share one WebView data directory. Each process
        // gets its own suffix, so the installer process uses app_webview_installerService and the
        // main process uses app_webview_app. The suffix has to be set before any WebView is
        // created in the process.
        if (Application.getProcessName() == "$packageName:installerService" ){
            // separate cookie storage for this process
            WebView.setDataDirectorySuffix("installerService")
        }
        else if (Application.getProcessName() == packageName){
            WebView.setDataDirectorySuffix("app")
        }

        // The cleanup runs on the IO dispatcher so it does not block onCreate. Exceptions are
        // caught by this handler, and their stack traces are printed only in debuggable builds.
        GlobalScope.launch(Dispatchers.IO + object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                if (isDebuggable()) exception.printStackTrace()
                exception.message
            }
        }) {
            // If the files directory has no parent, the cleanup stops and nothing is deleted.
            val parentPath =
                this@GamesFolderApplication.filesDir.parentFile ?: return@launch

            // Keeps only "app_webview", "app_webview_app" and "app_webview_installerService"; any
            // other directory under the app data root whose name starts with "app_webview" is deleted.
            parentPath.listFiles()?.forEach { file ->
                if (file.name.startsWith("app_webview") && file.name != "app_webview_installerService" && file.name != "app_webview" && file.name != "app_webview_app")
                    file.deleteRecursively()
            }
        }

        // The folder properties are written only when none are stored yet. The zone id and name
        // saved on first launch are therefore kept even if the country changes later.
        if (corePrefs.getFolderProperty(folderCategory = FolderCategory.Games) == null) {
            corePrefs.saveFolderProperty(
                folderCategory = FolderCategory.Games,
                folderProps = FolderProps(
                    zoneId = getZoneId(),
                    folderName = this.resources.getString(R.string.app_name)
                )
            )
        }

        // This must come before initAnalyticsSdk, because it creates the build params that
        // analytics is read from.
        initSwishFolder()
        initAnalyticsSdk()


        // From here on, analytics must already be assigned. Otherwise each of these calls throws.
        GamesEnrichUtils.initializeGameAppSdks(this, analytics, isDebuggable(), GamesEnrichUtils.getGamesSdkAdIds(), false)

        ConfigInitializer.initialise(GamesSdkConfig(this))

        // The last argument is a key string, passed alongside the remote-config values read at
        // startup.
        EnrichModuleInitializer.initialise(EnrichInitParams(this,
            GameFileDownloader,
            analytics,
            GamingFolderRemoteConfig.maxContinuePlayingCards(),
            GamingFolderRemoteConfig.continuePlayingPositionMultiple(),
            GamingFolderRemoteConfig.getWidgetCardPlacement(), "AGE_GATING_ENABLED"))

        GamesEnrichUtils.initializeSwissAdSdk(this, GamingFolderRemoteConfig.isAgeGatingEnabled())

        SwishAnalyticsInitializer.initialise(SwishAnalyticsConfig(analytics))

        registerActivityLifecycleCallbacks(FolderActivitySourceTracker(this))

        val installerBuilder = InstallerSDK.Builder()
        // The installer reads its settings through this lookup. Keys it does not list return null.
        val arguments = object : Arguments {
            override fun get(key: String): Any? {
                return when (key) {
                    "folder.recommend.apps.single" -> true
                    "folder.auto.proceed.onboarding" -> false
                    "folder.auto.proceed.consent" -> false
                    "folder.recommend.preselected" -> getInstallerPreselectConfig()
                    "folder.user_consent.type" -> 1
                    "folder.display.apps.store" -> false
                    else -> null
                }
            }
        }
        // The client id and secret are read from string resources.
        val inmobiInstaller = InmobiInstallerProvider.initialize(
            this@GamesFolderApplication,
            InmobiInstallerProvider.Constraints(
                clientId = getString(R.string.installer_client_id),
                clientSecret = getString(R.string.installer_client_secret)
            ),
            arguments
        )

        // Three install callbacks are registered before the installer builder is built: install
        // events, app install state and notifications.
        inmobiInstaller.registerInstallCallback(
            InstallEventHandler.getInstance(
                this,
                folderBuildParamsProvider?.analyticsCallbacks
            )
        )
        inmobiInstaller.registerInstallCallback(
            AppInstallStateHandler.getInstance(
                this,
                RecommendationRepoImpl.build(
                    this,
                    folderBuildParamsProvider?.recommendedSdkUrl,
                    publisherId = "",
                    checkStoragePermissionEnabled = false,
                    folderCategory = FolderCategory.UNDEFINED,
                    isInStoreAvailable = false,
                    appFlavour = corePrefs.getString("APP_FLAVOUR")
                )
            )
        )
        inmobiInstaller.registerInstallCallback(
            NotificationBuilderEventHandler.getInstance(
                this,
                NotificationBuilderUtility.getNotificationBuilder(
                    this,
                    makeNotificationBuilder()
                ),
                AnalyticsProvider.getInstance()
            )
        )

        installerBuilder
            .setInstaller(inmobiInstaller)
            .setDebuggable(false)
            .build()


        // Ad setup must follow initAnalyticsSdk, because buildGamAdapter reads analytics.
        // initGamSdk must follow initAdManager, because it uses the adapter instance that
        // initAdManager built.
        initAppsFlyerSDK()
        initAdManager()
        initGamSdk()
        initFstSdk()
    }

    private fun getListId(): String {
        return "Feed_enrichfolder"
    }

    private fun getZoneId(): String {
        // The comparison is exact and case-sensitive. A country code of "in" gives
        // "moto_in_gaming", while "IN", "us" or any other value gives "moto_us_gaming".
        return if (getCountryCode(this) == "in") "moto_in_gaming" else "moto_us_gaming"
    }
    private fun initFstSdk() {
        // The builder receives the analytics callbacks, which may be null if the provider has
        // none.
        SharedFstBuilder.build(SharedFstBuilderProvider(this, folderBuildParamsProvider?.analyticsCallbacks)).build()
    }

    private fun initGamSdk() {
        // Starts the ad SDK on the adapter instance created by buildGamAdapter, passing null as
        // the argument.
        GamAdapter.getInstance().initAdSdk(null)
    }
}
