/*
 * Backs the folder home screen by bundling preferences, remote config, analytics, the
 * recommendation repository, the package repository and the in-app update SDK behind one view
 * model. Most dependencies are built lazily on first access, and config objects fall back to
 * default-constructed instances when the provider returns null. Background work runs in
 * viewModelScope on Dispatchers.IO and hands results to the UI through LiveData. Preference keys
 * are the shared state: FOLDER_ONBOARDING_COMPLETED gates analytics, FOLDER_APP_OPENS_FOR_POPUP
 * and FOLDER_WIDGET_NUDGE_POPUP_LIMIT drive the widget popup, and FOLDER_APP_OPENS drives the
 * notification nudge. FoldersSDK must already hold build and launch params before construction.
 */
package com.inmobi.uiFolderHomeModule.main.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity as HostActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken as ConfigTypeToken
import com.inmobi.analyticsrepo.AnalyticsRepository
import com.inmobi.buildenvsdk.BuildEnv
import com.inmobi.configcontract.interfaces.ConfigAsyncCallback
import com.inmobi.configprovider.ConfigProvider
import com.inmobi.coremodule.CoreModuleSDK
import com.inmobi.inappcore.InAppCoreSdkImpl
import com.inmobi.inappcore.InAppUpdateHelper
import com.inmobi.packagesRepo.PackagesDBUtility
import com.inmobi.packagesRepo.PackagesRepoSDK
import com.inmobi.packagesRepo.filteredApps.FolderFilteredApps
import com.inmobi.preferencesSDK.Preferences
import com.inmobi.recommendationRepo.model.data.db.CachePolicy
import com.inmobi.recommendationRepo.model.data.repository.RecommendationDBUtility
import com.inmobi.recommendationRepo.model.data.repository.RecommendationRepoImpl
import com.inmobi.recommendationRepo.model.domain.model.entities.RecommendedAppEntity
import com.inmobi.uiFolderHomeModule.FoldersSDK
import com.inmobi.uiFolderHomeModule.analytics.Analytics
import com.inmobi.uiFolderHomeModule.contracts.FolderBuildParams
import com.inmobi.uiFolderHomeModule.contracts.FolderLaunchParams
import com.inmobi.uiFolderHomeModule.deeplink.DeepLinks
import com.inmobi.uiFolderHomeModule.main.view.otherfolder.GetOtherFolderPackagesUseCase
import com.inmobi.utilmodule.commonEntities.ClientID
import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks
import com.inmobi.utilmodule.commonEntities.FusionAdParamConstraints
import com.inmobi.utilmodule.commonEntities.MesonApiConfig
import com.inmobi.utilmodule.commonEntities.NotifPromptConfig
import com.inmobi.utilmodule.commonEntities.WebStubConfig
import com.inmobi.utilmodule.corepreference.CoreSdkPreferences
import com.inmobi.utilmodule.functions.GlobalFunctions
import com.inmobi.utilmodule.functions.checkIfFolderWidgetExist
import com.inmobi.utilmodule.functions.isDebuggable
import com.inmobi.utilmodule.helper.FolderTrace
import com.inmobi.utilmodule.identifier.getConsentBasedDeviceIdentifier
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(val app: Application) : AndroidViewModel(app), FolderAnalyticsCallbacks {

    /**
     * Both params are read once at construction, and the !! makes creation throw
     * NullPointerException if FoldersSDK has not been given them yet.
     */
    val folderBuildParams: FolderBuildParams = FoldersSDK.getFolderBuildParams()!!
    val folderLaunchParams: FolderLaunchParams = FoldersSDK.getFolderLaunchParams()!!

    /**
     * Each lazy store or SDK is created on its first access, so view models that never touch one
     * never build it.
     */
    val preferences: Preferences by lazy { Preferences.getPreferences(app) }
    val coreSdkPreferences: CoreSdkPreferences by lazy { CoreSdkPreferences.getPreferences(app) }
    val coreModuleSDK: CoreModuleSDK by lazy { CoreModuleSDK.build(app) }
    val analyticsRepo: AnalyticsRepository by lazy { AnalyticsRepository.build(app) }
    /**
     * Filled only by getOtherFoldersData, which posts from an IO coroutine.
     */
    val otherAppsData = MutableLiveData<List<FolderFilteredApps>>()
    val analytics by lazy {
        Analytics(
            folderBuildParams.clientId,
            folderBuildParams.constituentClientIdsAndWorkspaceIds,
            folderBuildParams.isAdmin
        )
    }
    private val _stubDiscoverDeepLinkCategory = MutableLiveData<String>()
    /**
     * Fed by updateStubDiscoverDeepLinkCategory.
     */
    val stubDiscoverDeepLinkCategory: MutableLiveData<String> get() = _stubDiscoverDeepLinkCategory
    /**
     * The minimum version comes from remote config and becomes 1 when the key is missing or yields
     * null; isForceUpdateAvailable triggers the first build.
     */
    val inAppCoreSdk: InAppCoreSdkImpl by lazy {
        val minVersion =
            ConfigProvider.getInstance().getLong("FOLDER_INAPP_UPDATE_MIN_VERSION", 1L) ?: 1L
        val inAppUpdateHelper = InAppUpdateHelper(
            context = app, minimumVersion = minVersion
        )
        InAppCoreSdkImpl.Builder(app).setInAppUpdateHelper(
            inAppUpdateHelper = inAppUpdateHelper
        ).build()
    }
    val deepLinks by lazy {
        DeepLinks(app)
    }
    /**
     * Starts true and changes only through setAppResumedFromUserClickState.
     */
    var isAppResumedFromUserClick: Boolean = true
    var isWidgetAddPopUpOpened: Boolean = false
    private val _isWidgetPopUpAction: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Each of these config objects is fetched once per view model, and later config changes are
     * not seen until a new instance is created.
     */
    private val notifPromptConfig by lazy {
        val defaultConfig = NotifPromptConfig()
        ConfigProvider.getInstance().get(
            "FOLDER_SHOW_NOTIFICATION_PROMPT_CONFIG",
            object : ConfigTypeToken<NotifPromptConfig>() {},
            defaultConfig
        ) ?: defaultConfig
    }

    private val webStubConfig by lazy {
        val defaultConfig = WebStubConfig()
        ConfigProvider.getInstance().get(
            "FOLDER_WEB_STUB_CONFIG",
            object : ConfigTypeToken<WebStubConfig>() {},
            defaultConfig
        ) ?: defaultConfig
    }

    private val mesonApiConfig by lazy {
        val defaultConfig = MesonApiConfig()
        ConfigProvider.getInstance().get(
            "FOLDER_MESON_API_CONFIG",
            object : ConfigTypeToken<MesonApiConfig>() {},
            defaultConfig
        ) ?: defaultConfig
    }

    /**
     * The arguments are captured when the repo is first used: shouldFetchStubs is true if either
     * web stub flag is on, and fusion ad params are non-null only while onboarding is incomplete.
     */
    private val recommendationRepo: RecommendationRepoImpl by lazy {
        RecommendationRepoImpl.build(
            context = app,
            serverUrl = folderBuildParams.recommendedSdkUrl,
            accountId = app.getConsentBasedDeviceIdentifier(),
            false,
            folderCategory = folderLaunchParams.folderCategory,
            shouldFetchStubs = webStubConfig.isFeatureOn || webStubConfig.isCpcOn,
            fusionAdParamConstraints = getFusionAdParams(),
            flavour = coreSdkPreferences.getString("APP_FLAVOUR"),
            shouldUseGlanceAdService = folderLaunchParams.shouldUseGlanceAdService
        )
    }

    /**
     * Replays locally stored analytics in a fixed order: every stored user attribute first, then
     * every stored event with its original timestamp.
     */
    fun syncLocalEvents() {
        viewModelScope.launch(Dispatchers.IO) {
            analyticsRepo.fetchAllEvents().also { eventEntities ->
                analyticsRepo.fetchAllUserAttributes().also { attributeEntities ->
                    attributeEntities.forEach { attributeEntity ->
                        Gson().fromJson(
                            attributeEntity.eventParams, HashMap::class.java
                        ).also { attrs ->
                            @Suppress("UNCHECKED_CAST")
                            analytics.setUserAttribute(attrs as HashMap<String, String>)
                        }
                    }
                    eventEntities.forEach { eventEntity ->
                        Gson().fromJson(eventEntity.eventParams, HashMap::class.java)
                            .also { params ->
                                @Suppress("UNCHECKED_CAST") analytics.trackEvents(
                                    eventEntity.eventName,
                                    eventEntity.timeStamp,
                                    params as HashMap<String, String>
                                )
                            }
                    }
                    // Only events are cleared, and only after every one has been forwarded; stored
                    // user attributes are left in place.
                    analyticsRepo.clearAllEvents()
                }
            }
        }
    }

    /**
     * Runs with no onboarding check, and any exception from analytics is printed and swallowed on
     * the IO thread.
     */
    override fun trackEvents(event: String, params: HashMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                analytics.trackEvents(event, params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun enableDisableMoeTracking(disable: Boolean, context: Context) {
        if (disable) {
            analytics.disableAdIDTracking(context)
            analytics.disableAndroidIDTracking(context)
        } else {
            analytics.enableAndroidIDTracking(context)
            analytics.enableAdIDTracking(context)
        }
    }

    /**
     * A one-argument call such as trackEvents("FOLDER_LAUNCH") resolves here and picks up the
     * onboarding gate.
     */
    fun trackEvents(
        event: String, params: HashMap<String, String> = HashMap(), forceTrack: Boolean = false
    ) {
        // Events are dropped until onboarding completes, unless forceTrack is set.
        if (forceTrack || preferences.getBoolean("FOLDER_ONBOARDING_COMPLETED")) {
            // Resolves to the two-parameter override, because Kotlin prefers the candidate that
            // needs no default arguments, so this does not recurse.
            trackEvents(event, params)
        }
    }

    fun getIntPref(key: String, defValue: Int = 0) = preferences.getInt(key, defValue)

    /**
     * Attributes are discarded, not queued, while onboarding is incomplete.
     */
    override fun setUserAttribute(hashMap: HashMap<String, String>) {
        if (preferences.getBoolean("FOLDER_ONBOARDING_COMPLETED")) viewModelScope.launch(
            Dispatchers.IO
        ) {
            try {
                analytics.setUserAttribute(hashMap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun trackAPIEvent(
        apiType: String, status: String, retryCount: Int? = null
    ) {
        // Two arguments resolve to the ungated override, so API events are sent whatever the
        // onboarding state. A null retryCount becomes the text "null", so trackAPIEvent("X", "OK")
        // sends API_RETRY_COUNT = "null".
        trackEvents("FOLDER_API", hashMapOf("API_TYPE" to apiType,
            "API_STATUS" to status,
            "API_RETRY_COUNT" to "$retryCount",
            "API_TIMESTAMP" to System.currentTimeMillis().toString()
        ))
    }

    fun sendAttribution() {
    }

    fun getAppOpened(default: Boolean): Boolean {
        return preferences.getAppOpened(default)
    }

    fun saveAppOpened(value: Boolean) {
        preferences.saveAppOpened(value)
    }

    // Moves data from the legacy package database into the current stores, then deletes it.
    fun syncToMercuryDatabase() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The legacy database file is the only trigger, so once it is deleted later calls
                // return at once.
                val dbFile = app.getDatabasePath("PackageDatabase")
                if (!dbFile.exists()) {
                    return@launch
                }
                val packagesSignature = coreModuleSDK.packages.getSelectedAppsValue()
                // Previously selected packages are converted into filtered apps for the current
                // folder category, and they are inserted only when the conversion yields a
                // non-empty list.
                if (packagesSignature?.isNotEmpty() == true) {
                    coreModuleSDK.packages.fromPackagesToFilteredApps(
                        packagesSignature, folderLaunchParams.folderCategory
                    )?.also { apps ->
                        if (apps.isNotEmpty()) {
                            val packagesDB = PackagesDBUtility.getDatabase(app)
                            packagesDB.insertFilteredApps(apps)
                        }
                    }
                }
                val category = folderLaunchParams.folderCategory.name
                // Recommendations are fetched cloud-first only when nothing is cached for this
                // category, which covers both null and empty results.
                if (recommendationRepo.getRecommendedAppsValue(category)?.isNotEmpty() != true) {
                    recommendationRepo.fetchRecommendationsData(
                        cachePolicyType = CachePolicy.Type.CLOUD_FIRST,
                        zoneId = folderLaunchParams.zoneId,
                        category = category
                    )
                }
                // Each stub sync marks its package as selected in the recommendation database.
                coreModuleSDK.stubs.getStubSyncs()?.forEach { stubSync ->
                    val recommendationDB = RecommendationDBUtility.getDatabase(app)
                    recommendationDB.updateAppSelection(
                        selected = true, packageName = stubSync.packageName
                    )
                }
                // Reached only if every step above succeeded, so any exception leaves the file in
                // place and the next call retries the whole migration.
                dbFile.delete()
            } catch (e: Exception) {
                val message = e.localizedMessage
                e.printStackTrace()
            }
        }
    }

    /**
     * Lowers the same session counter that shouldOpenWidgetIntent compares against the first-show
     * limit.
     */
    fun decreaseCounterForWidgetPopup() {
        val oldValue = getLongPref("FOLDER_APP_OPENS_FOR_POPUP")
        saveLongPref("FOLDER_APP_OPENS_FOR_POPUP", oldValue - 1)
    }

    fun saveStringPref(key: String, value: String) {
        preferences.saveString(key, value)
    }

    fun getStringPref(key: String) = preferences.getString(key)

    fun saveIntPref(key: String, value: Int) {
        preferences.saveInt(key, value)
    }

    fun saveLongPref(key: String, value: Long) {
        preferences.saveLong(key, value)
    }

    fun getLongPref(key: String) = preferences.getLong(key)
    fun getBooleanPref(key: String) = preferences.getBoolean(key)
    fun saveBooleanPref(key: String, value: Boolean) {
        preferences.saveBoolean(key, value)
    }

    // Queries the installed apps up to three times while the result stays empty.
    suspend fun getInstalledApps(sdk: PackagesRepoSDK): List<FolderFilteredApps> {
        var apps = sdk.getDeviceInstalledApps()
        if (apps.isEmpty()) apps = sdk.getDeviceInstalledApps()
        if (apps.isNotEmpty()) return apps
        apps = sdk.getDeviceInstalledApps()
        return apps
    }

    /**
     * shouldOpenWidgetIntent only reads this counter, so callers must advance it themselves.
     */
    fun increaseCounterForWidgetPopup() {
        val oldValue = getLongPref("FOLDER_APP_OPENS_FOR_POPUP")
        saveLongPref("FOLDER_APP_OPENS_FOR_POPUP", oldValue + 1)
    }

    /**
     * Example with defaults (limit 1, interval 5): when the counter equals 1 the popup can show
     * and the nudge count is set to 1. Later calls read 1, 2, 3 and 4 without showing, then read
     * 5, reset to 0, may show, and save 1. A counter below the limit always returns false.
     */
    fun shouldOpenWidgetIntent(requireActivity: HostActivity): Boolean {
        var shouldShowPopup = false
        val configFirstShowLimit =
            ConfigProvider.getInstance().getLong("FOLDER_WIDGET_POPUP_FIRST_SHOW_INTERVAL", 1L)
                ?: 1L
        val sessionOnWhichPopupShown = getLongPref("FOLDER_APP_OPENS_FOR_POPUP")
        if (sessionOnWhichPopupShown == configFirstShowLimit) {
            // The popup is suppressed whenever a folder widget already exists, although the
            // counters still advance.
            shouldShowPopup = !requireActivity.checkIfFolderWidgetExist()
            saveIntPref("FOLDER_WIDGET_NUDGE_POPUP_LIMIT", 1)
        } else if (sessionOnWhichPopupShown > configFirstShowLimit) {
            var appOpenedCount = getIntPref("FOLDER_WIDGET_NUDGE_POPUP_LIMIT", 1)
            val nudgeShowInterval = ConfigProvider.getInstance().getLong(
                "FOLDER_WIDGET_NUDGE_POPUP_INTERVAL", 5L
            ) ?: 5L
            // An interval of 0 turns off repeat popups and also avoids a modulo by zero.
            if (nudgeShowInterval.toInt() != 0 && appOpenedCount % nudgeShowInterval.toInt() == 0) {
                appOpenedCount = 0
                shouldShowPopup = !requireActivity.checkIfFolderWidgetExist()
            }
            saveIntPref("FOLDER_WIDGET_NUDGE_POPUP_LIMIT", appOpenedCount + 1)
        }
        return shouldShowPopup
    }

    fun shouldShowNotificationNudge(): Boolean {
        // Requires that the platform prompt is still needed and that the feature flag is on.
        // Example with first show 3 and interval 4: launch 3 returns true, launches 4 to 6 return
        // false, and launches 7 and 11 return true.
        if (GlobalFunctions.shouldShowNotificationPermissionPrompt(app.applicationContext)) {
            // This count lives in coreSdkPreferences, which incrementAppOpenCount advances only
            // for the FOLDER_APPS client.
            val launchesCount = coreSdkPreferences.getInt("FOLDER_APP_OPENS")
            if (notifPromptConfig.isFeatureOn) {
                if (launchesCount < notifPromptConfig.promptSessionForFirstShow) return false
                if (launchesCount == notifPromptConfig.promptSessionForFirstShow) return true
                if ((launchesCount - notifPromptConfig.promptSessionForFirstShow) % notifPromptConfig.promptShowInterval == 0) return true
            } else return false
        } else return false
        return false
    }

    fun incrementAppOpenCount() {
        // The per-module counter in preferences advances on every call for all clients.
        val prevCount = getIntPref("FOLDER_APP_OPENS", 0)
        saveIntPref("FOLDER_APP_OPENS", prevCount + 1)
        if (folderBuildParams.clientId == ClientID.FOLDER_APPS) {
            val appOpens = coreSdkPreferences.getInt("FOLDER_APP_OPENS", 0)
            coreSdkPreferences.putInt("FOLDER_APP_OPENS", appOpens + 1)
            // Each counted open for this client clears the prompt-shown flag, so the nudge can be
            // evaluated again.
            GlobalFunctions.setNotificationPromptShown(coreSdkPreferences, false)
        }
    }

    fun downloadAllConfigs() {
        // The trace is stopped inside the callback, so it spans the asynchronous fetch, and it
        // stops whatever result value is reported.
        val trace = FolderTrace.start("firebase-fetch")
        val startFetchTime = System.currentTimeMillis()
        isDebuggable(app)
        ConfigProvider.getInstance().downloadAllConfigs(object : ConfigAsyncCallback {
            override fun onResult(value: Boolean, params: Any?) {
                if (isDebuggable(app)) {
                    val timeToFetch = System.currentTimeMillis() - startFetchTime
                    val timeInSec = TimeUnit.MILLISECONDS.toMillis(timeToFetch)
                }
                FolderTrace.stop(trace)
            }
        })
    }

    fun fetchRecommendedApps() {
        viewModelScope.launch(Dispatchers.IO) {
            // Forces a cloud-first refresh for the current zone and folder category, whether or
            // not data is cached.
            recommendationRepo.fetchRecommendationsData(
                CachePolicy.Type.CLOUD_FIRST,
                folderLaunchParams.zoneId,
                folderLaunchParams.folderCategory.name
            )
        }
    }

    suspend fun getRecommendedAppsLiveData(): LiveData<List<RecommendedAppEntity>> {
        // Returns the repository's LiveData for the current folder category; the call must come
        // from a coroutine.
        return recommendationRepo.fetchAsyncRecommendationsData(folderLaunchParams.folderCategory.name)
    }

    fun getFirstTimeEnrichShown(): Boolean {
        return preferences.getFirstTimeEnrichShown()
    }

    fun setFirstTimeEnrichShown(value: Boolean = true) {
        preferences.setFirstTimeEnrichShown(value)
    }

    fun trackFolderLaunchEvent() {
        trackEvents("FOLDER_LAUNCH")
    }

    fun trackFolderFirstLaunchEvent(bundle: Bundle?) {
        val eventParam = HashMap<String, String>()
        // Source is added only when the bundle exists and carries fromWidget = true; otherwise the
        // params stay empty.
        if (bundle?.getBoolean("fromWidget") == true) eventParam["Source"] =
            "Widget"
        // With two arguments this resolves to the ungated override, so the first-launch event is
        // sent even before onboarding completes.
        trackEvents("FOLDER_FIRST_LAUNCH", eventParam)
    }

    fun updateStubDiscoverDeepLinkCategory(category: String) {
        // postValue allows calls from background threads, and observers receive only the latest
        // posted value.
        _stubDiscoverDeepLinkCategory.postValue(category)
    }

    fun setWidgetPopUpAction(action: Boolean) {
        // Assigning value uses setValue, which LiveData requires to run on the main thread.
        _isWidgetPopUpAction.value = action
    }

    /**
     * Returns null when no FoldersSDK instance exists.
     */
    fun checkForGaidReset() = FoldersSDK.getFoldersSDK()?.checkForGaidReset()
    fun getOtherFoldersData(packagesRepoSDK: PackagesRepoSDK) {
        viewModelScope.launch(Dispatchers.IO) {
            // The use case runs on the IO dispatcher, and its result reaches observers of
            // otherAppsData through postValue.
            otherAppsData.postValue(GetOtherFolderPackagesUseCase(sdk = packagesRepoSDK).getOtherAppsFoldersData())

        }
    }

    public override fun onCleared() {
        super.onCleared()
    }

    fun isForceUpdateAvailable(): Boolean {
        return inAppCoreSdk.isForceUpdateAvailable()
    }

    fun setAppResumedFromUserClickState(isAppResumedFromUserClick: Boolean) {
        this.isAppResumedFromUserClick = isAppResumedFromUserClick
    }

    private fun getFusionAdParams(): FusionAdParamConstraints? {
        // After onboarding, null is returned, so no fusion ad constraints are built.
        if (!getBooleanPref("FOLDER_ONBOARDING_COMPLETED")) {
            val mesonAdsCredentials = folderLaunchParams.mesonAdsCredentials
            // Ad unit ids come from the launch credentials first, and config fallbacks are used
            // only when those are null or empty.
            var nativeAdUnitIds = mesonAdsCredentials?.nativeOnboardingAdUnitIds
            return FusionAdParamConstraints().apply {
                this.numOfSlotsRequested = mesonApiConfig.paidProgrammaticAdSlotCount
                this.programmaticEnabled = if (mesonApiConfig.paidAppProgrammaticEnabled) 1 else 0
                if (nativeAdUnitIds.isNullOrEmpty()) {
                    // BuildEnv.isStage selects between the stage and prod programmatic onboarding
                    // ids held in the Meson config.
                    val onboardProgID = if (BuildEnv.isStage) {
                        mesonApiConfig.mesonOnboardProgrammaticAdUnitIdStage
                    } else {
                        mesonApiConfig.mesonOnboardProgrammaticAdUnitIdProd
                    }
                    nativeAdUnitIds = if (onboardProgID.isNotEmpty()) {
                        listOf(onboardProgID)
                    } else {
                        // Inside apply this refers to the new constraints object's own adUnitId,
                        // so the fallback keeps whatever value that object was constructed with.
                        adUnitId
                    }
                }
                this.adUnitId = nativeAdUnitIds
            }
        }
        return null
    }
}
