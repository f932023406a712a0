/*
 * Runs one of fifteen deferred tasks chosen by startId: values 0 to 13 each pick a branch, and any
 * other value falls to the resource-loading branch at the end. Every branch casts the four untyped
 * captured values to the types it needs and then loads ads, schedules transport events, syncs or
 * initializes SDK instances, registers push tokens, shows in-app campaigns, downloads images or
 * loads resources. The runnable holds no state of its own between runs, so every input has to be
 * captured when it is constructed. The branches share state only through the objects passed in,
 * such as the controllers' banner and interstitial fields, a boolean ref with a latch, and a
 * one-element counter array.
 */
package com.inmobi.installer.logger

import ai.meson.ads.AdSize
import ai.meson.ads.MesonBanner
import ai.meson.ads.MesonInterstitial

import android.content.Context
import android.view.View

import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.moengage.core.MoEngage
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl
import com.smaato.sdk.core.ad.Expiration
import com.smaato.sdk.core.framework.SomaApiContext
import com.smaato.sdk.core.log.LogDomain
import com.smaato.sdk.core.resourceloader.PersistingStrategyException
import com.smaato.sdk.core.resourceloader.ResourceLoader
import com.smaato.sdk.core.resourceloader.ResourceLoaderException

import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * Runs one of several deferred tasks, selected by [startId], with up to four captured arguments.
 */
class DispatchRunnable : Runnable {
    /**
     * The four values are untyped, and run casts them by position. A value of the wrong type makes
     * run throw ClassCastException, and so does null where a non-null type is cast.
     */
    @JvmField val p1: Any?
    @JvmField val p2: Any?
    @JvmField val p3: Any?
    @JvmField val p4: Any?
    @JvmField val startId: Int

    /**
     * Only stores the arguments. No work happens until run is called, so the values must stay
     * valid until then.
     */
    constructor(p1: Any?, p2: Any?, p3: Any?, p4: Any?, startId: Int) {
        this.startId = startId
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
        this.p4 = p4
    }

    override fun run() {
        when (startId) {
            0 -> {
                val adController = p1 as BannerAdController
                val adConfig = p2 as BannerAdConfig?
                val activityWeakReference = p3 as WeakReference<Context?>?
                val adControllerInterfaceWeakReference = p4 as WeakReference<BannerAdUpdater?>?
                val bannerAdUnit = adController.getBannerAdUnitWithFallback(adConfig)
                // A banner unit is valid only if the ad unit, both sizes and both coordinates are
                // all present. canShowAds then decides from this result whether the branch goes
                // further.
                val validationResult: ValidationResult = if (bannerAdUnit == null) {
                    ValidationResult.Invalid("Banner Ad Config is null")
                } else if (bannerAdUnit.adUnit == null || bannerAdUnit.adHeight == null || bannerAdUnit.adWidth == null || bannerAdUnit.xCoordinate == null || bannerAdUnit.yCoordinate == null) {
                    ValidationResult.Invalid("Mandatory fields of Banner Ad Config are null")
                } else {
                    ValidationResult.Valid
                }
                if (adController.canShowAds(validationResult)) {
                    val activity = activityWeakReference?.get()
                    val bannerAdUpdater = adControllerInterfaceWeakReference?.get()
                    val xCoordinate = bannerAdUnit?.xCoordinate?.toFloat()
                    val yCoordinate = bannerAdUnit?.yCoordinate?.toFloat()
                    // Falls back to 1 when the display metrics cannot be read
                    var screenWidth: Int? = 1
                    // When the activity reference is null or cleared, the safe calls below replace
                    // these 1s with null. The 1s survive only when reading the metrics throws.
                    var screenHeight: Int? = 1
                    var validationResultData: Boolean = false
                    var exception:Exception? = null
                    try {
                        screenWidth = activity?.resources?.displayMetrics?.widthPixels
                        screenHeight = activity?.resources?.displayMetrics?.heightPixels
                    } catch (e: Exception) {
                        exception = e
                    }

                    if (exception != null)
                        Logger2.w("Unable to get screen size and density:  $exception")


                    val bannerWidth = bannerAdUnit?.adWidth
                    val bannerHeight = bannerAdUnit?.adHeight?.toInt()

                    // With no activity, validationResultData stays false, so the branch reports an
                    // invalid position instead of loading.
                    if(activity != null) {

                        val offSetWidth = adController.resolveOffset(xCoordinate, screenWidth)
                        val offSetHeight = adController.resolveOffset(yCoordinate, screenHeight)

                        val bannerAdWidth = bannerWidth?.let { ScreenUtils.dpToPixel(it.toInt(), activity.resources) }
                        val bannerAdHeight = bannerHeight?.let { ScreenUtils.dpToPixel(it, activity.resources) }


                        // The far edge is the resolved offset plus the banner size in pixels, and
                        // it is null if either part is missing. For example, an offset of 100 and
                        // a converted width of 640 give a right edge of 740, which fits a
                        // 1080-pixel-wide screen.
                        val bannerAdWidthVsOffSetWidth = (bannerAdWidth!=null && offSetWidth!=null)
                        val maxBannerWidth = if (bannerAdWidthVsOffSetWidth) (offSetWidth+bannerAdWidth) else null


                        val bannerAdHeightVsOffSetHeight = (bannerAdHeight != null && offSetHeight != null)
                        val maxBannerHeight = if (bannerAdHeightVsOffSetHeight) (offSetHeight + bannerAdHeight) else null


                        // The height is checked first, and the width is checked only when the
                        // height fits. Both edges must fit for the banner to load.
                        if(maxBannerWidth != null && maxBannerHeight != null) {
                            /* both far edges of the banner are known, so check them against the screen */
                            validationResultData = screenHeight!=null && maxBannerHeight <= screenHeight /* true if banner can fit into screen in terms of height */
                            if(validationResultData) { /* now checking for width */
                                validationResultData = screenWidth!=null && maxBannerWidth <= screenWidth
                            }
                        }

                    }

                    // The JavaScript call puts the coordinates into the string as they are, so a
                    // missing coordinate reaches the page as the text null.
                    if (!validationResultData) {
                        Logger2.w("Height and Width of Banner Ad is not valid for this screen size")
                        adController.injectJavaScript("invalidBannerAdPosition('$xCoordinate','$yCoordinate')")
                    } else {
                        val adUnit =bannerAdUnit?.adUnit
                        // The new banner is stored on the controller, so the listener, load call
                        // and visibility update that follow all act on this instance.
                        adController.banner = if (bannerAdUnit == null || adUnit == null || activity == null) null else MesonBanner(
                            activity, adUnit)
                        val adWidth = bannerAdUnit?.adWidth
                        val adHeight = bannerAdUnit?.adHeight
                        // AdSize takes the raw configured width and height, not the pixel sizes
                        // computed above for the fit check.
                        val bannerSize: AdSize? = if (adWidth == null || adHeight == null) null else AdSize(
                            adWidth.toInt(),
                            adHeight.toInt())
                        if (bannerSize != null) {
                            adController.banner?.setBannerSize(bannerSize)
                        }
                        // The container is updated only while the updater reference is still
                        // alive, but the banner loads either way.
                        if (bannerAdUpdater != null) {
                            bannerAdUpdater.updateBannerViewVisibility(View.VISIBLE)
                            adController.banner?.let {
                                bannerAdUpdater.updateBannerAdContainer(
                                    it,
                                    xCoordinate,
                                    yCoordinate,
                                    screenWidth,
                                    screenHeight,
                                    bannerAdUnit?.adHeight,
                                    bannerAdUnit?.adWidth
                                )
                            }
                        }
                        val disableHardwareAcceleration = bannerAdUnit?.disableHardwareAcceleration == true
                        if (disableHardwareAcceleration) {
                            adController.banner?.disableHardwareAcceleration()
                        }
                        adController.banner?.setAdListener(adController.adListener)
                        adController.banner?.load()
                        // The page is told when loading starts, right after load() is called, not
                        // when the ad has finished loading.
                        adController.injectJavaScript("onBannerAdLoadStarted()")
                    }
                }

            }
            1 -> {
                val adController = p1 as InterstitialAdController
                val adType = p2 as String?
                val loadAdJsCallback = p3 as() -> Unit
                val activity = p4 as Context

                // The ad unit is resolved from the requested type, with the controller's own ad
                // type as a fallback, and only a null unit is treated as invalid.
                val adUnit = adController.getAdUnitWithFallback(adType, adController.getAdType())
                val validationResult: ValidationResult = if (adUnit == null) {
                    ValidationResult.Invalid("adUnit is null")
                } else {
                    ValidationResult.Valid
                }

                if (adController.canShowAds(validationResult)) {
                    Logger2.i("loadAd. adUnit = $adUnit")
                    // Any earlier interstitial is destroyed before it is replaced, so only the
                    // newest instance stays on the controller with the listener attached.
                    adController.interstitial?.destroy()
                    adController.interstitial = if (adUnit == null) null else MesonInterstitial(
                        activity, adUnit)
                    adController.interstitial?.setAdListener(adController.adListener)

                    adController.interstitial?.load()

                    // The JavaScript callback runs only on the path where canShowAds passed, right
                    // after load is started.
                    loadAdJsCallback()
                }
            }
            2 -> {
                val transportScheduler = p1 as TransportScheduler
                val transportContext = p2 as TransportContext?
                val callback = p3 as ScheduleCallback?
                val event = p4 as TransportEvent?

                try {
                    // A null transportContext fails here inside the try, so the resulting
                    // exception is passed to the callback through the catch below.
                    val backend = transportScheduler.backendRegistry.get(transportContext!!.backendName)
                    // An unregistered backend name is logged and reported to the callback as an
                    // IllegalArgumentException, and the event is not queued.
                    if (backend == null) {
                        val message = String.format(
                            "Transport backend '%s' is not registered", transportContext.backendName)
                        TransportScheduler.LOGGER.warning(message)
                        callback!!.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The event is decorated by its backend before it is handed to the guarded
                        // critical section. onSchedule(null) signals success only after that
                        // section returns.
                        val finalEvent = backend.decorate(event)
                        transportScheduler.guard.runCriticalSection(ActionDispatcher(
                            transportScheduler, transportContext, finalEvent, 0))
                        callback!!.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Any failure during lookup, decoration or the critical section is logged and
                    // passed on to the callback.
                    TransportScheduler.LOGGER.warning(
                        "Error scheduling event " + e.message)
                    callback!!.onSchedule(e)
                }
            }
            3 -> MediaSourceEventListener.EventDispatcher.a(
                p1 as MediaSourceEventListener.EventDispatcher?, p2 as MediaSourceEventListener?,
                p3 as MediaSource.MediaPeriodId?, p4 as MediaLoadData?
            )
            4 -> com.inmobi.media.b7.a(
                p1 as com.inmobi.media.b7?, p2 as Context?, p3 as String?,
                p4 as com.inmobi.media.u6?
            )
            5 -> com.inmobi.media.xd.b(
                p1 as com.inmobi.media.e?, p2 as AdConfig?, p3 as com.inmobi.media.yd?,
                p4 as com.inmobi.media.e5?
            )
            6 -> InMobiSdk.a(
                p1 as Context?, p2 as SdkInitializationListener?,
                p3 as String?, p4 as JSONObject?
            )
            7 -> {
                val isSyncSuccessful = p1 as Ref.BooleanRef
                val instance = p2 as SessionContext
                val context = p3 as Context
                val countDownLatch = p4 as CountDownLatch
                SdkLogger.print { BackgroundSyncLog(instance).invoke() }
                // Syncs only while the app is not in the foreground. onBackgroundSync runs for
                // every instance, and the shared flag stays true once any sync succeeds.
                if (!AppStateTracker.INSTANCE.isForeground()) {
                    isSyncSuccessful.element = CoreInstanceProvider.INSTANCE.getReportsHandlerForInstance(instance).onBackgroundSync(context) ||
                        isSyncSuccessful.element
                }
                // The latch is counted down whether or not a sync ran, so a foreground app still
                // releases the thread waiting on the latch.
                countDownLatch.countDown()
            }
            8 -> {
                val sdkInstance = p1 as SessionContext;
                val crypto = p2 as InitializationHandler;
                val moEngage = p3 as MoEngage;
                val context = p4 as Context;
                // Initialization runs in independent try blocks for storage encryption, remote
                // config and post-init. A failure in one is logged, and the later steps still run.
                sdkInstance.logger.log(3) { InitStartLog(crypto).invoke() }
                try {
                    sdkInstance.logger.log { EncryptionStateCheckLog(crypto).invoke() }
                    val appContext = moEngage.builder.application.applicationContext
                    val appId = moEngage.builder.appId
                    val commonStorageHelper = StorageProvider.INSTANCE.commonStorageHelper
                    val storageEncryptionState =
                        commonStorageHelper.getStorageEncryptionState(appContext, appId)
                    val isStorageEncryptionEnabled =
                        moEngage.builder.initConfig.storageSecurityConfig.storageEncryptionConfig.isEncryptionEnabled
                    sdkInstance.logger.log {
                        EncryptionStateLog(crypto, storageEncryptionState, isStorageEncryptionEnabled).invoke()
                    }
                    // The configured state is saved before the migration or the clearing below,
                    // and the comparison uses the state that was read earlier.
                    commonStorageHelper.storeStorageEncryptionState(
                        appContext,
                        appId,
                        if (isStorageEncryptionEnabled) StorageEncryptionState.ENCRYPTED else StorageEncryptionState.NON_ENCRYPTED
                    )
                    // Data is migrated only when encryption is now on but the stored state says it
                    // was off. Encrypted storage is cleared only in the reverse case, and matching
                    // states need no action.
                    if (isStorageEncryptionEnabled && storageEncryptionState == StorageEncryptionState.NON_ENCRYPTED) {
                        sdkInstance.logger.log { EncryptionEnabledLog(crypto).invoke() }
                        EncryptedStorageMigrator(appContext, sdkInstance).migrate()
                    } else if (!isStorageEncryptionEnabled && storageEncryptionState == StorageEncryptionState.ENCRYPTED) {
                        sdkInstance.logger.log { EncryptionDisabledLog(crypto).invoke() }
                        StorageUtils.clearEncryptedStorage(appContext, sdkInstance)
                    }
                } catch (t: Throwable) {
                    sdkInstance.logger.log(1, t, EncryptionStateErrorLog(crypto))
                }
                val dataSecurityConfig: DataSecurityConfig =
                    sdkInstance.initConfig.networkRequestConfig.networkDataSecurityConfig
                if (dataSecurityConfig.isEncryptionEnabled) {
                    // Debug builds store the encoded debug key and all other builds store the
                    // release key. Nothing is stored when network data encryption is off.
                    val encryptionKey = if (CoreUtils.isDebugBuild(context)) dataSecurityConfig.encryptionEncodedDebugKey else dataSecurityConfig.encryptionEncodedReleaseKey
                    CoreInstanceProvider.INSTANCE.getRepositoryForInstance(context, sdkInstance)
                        .storeNetworkDataEncryptionKey(encryptionKey)
                }
                // The instance is marked initialized before remote config loads, so this flag is
                // set even if the config step fails.
                CoreInstanceProvider.INSTANCE.getCacheForInstance(sdkInstance).instanceState.updateInitializationState(true)
                try {
                    sdkInstance.logger.log { RemoteConfigLoadLog(crypto).invoke() }
                    sdkInstance.updateRemoteConfig(RemoteConfigLoader().loadConfig(context, sdkInstance))
                    // The remote log adapter is added to this instance's logger and also cached in
                    // LogManager, but only when the loaded config turns logging on.
                    if (sdkInstance.remoteConfig.logConfig.isLoggingEnabled) {
                        val adapter = RemoteLogAdapter(context, sdkInstance)
                        sdkInstance.logger.addAdapter(adapter)
                        LogManager.INSTANCE.cacheRemoteLogAdapter(adapter)
                    }
                    if (CoreInstanceProvider.INSTANCE.getRepositoryForInstance(context, sdkInstance)
                            .isDebugLogEnabled
                    ) sdkInstance.initConfig.setLog(
                        LogSettings(
                            5, true
                        )
                    )
                } catch (t: Throwable) {
                    sdkInstance.logger.log(1, t, RemoteConfigErrorLog(crypto))
                }
                try {
                    sdkInstance.logger.log { PostInitLog(crypto).invoke() }
                    CoreInstanceProvider.INSTANCE.getCacheForInstance(sdkInstance).instanceState.updateInitializationState(
                        true
                    )
                    CoreInstanceProvider.INSTANCE.getDeviceIdHandlerForInstance(context, sdkInstance)
                        .onInitialised()
                    
                    // The follow-up work is posted to the main thread, so it runs after this
                    // background task and not inline.
                    ThreadProvider.INSTANCE.getMainThread().post(IndexedRunnable(sdkInstance, crypto, 22));
                } catch (t: Throwable) {
                    sdkInstance.logger.log(1, t, PostInitErrorLog(crypto))
                }
            }
            9 -> {
                val context = p1 as Context;
                val tokenHandler = p2 as TokenHandler;
                val pushToken = p3 as String;
                val pushService = p4 as String;
                try {
                    val repository = PushInstanceProvider.INSTANCE.getRepositoryForInstance(context, tokenHandler.sdkInstance);
                    // Registration is skipped when the module or storage/API calls are off, when
                    // user registration is enabled, or when the token is blank. A token of only
                    // spaces, for example, counts as blank.
                    if (!repository.isModuleEnabled() || tokenHandler.sdkInstance.initConfig.userRegistrationConfig.isRegistrationEnabled || !repository.isStorageAndAPICallEnabled() || pushToken.isBlank() || !repository.isModuleEnabled()) {
                        return
                    }
                    tokenHandler.processToken(context, pushToken, pushService);
                } catch (t: Throwable) {
                    // Errors are logged under the handler's own SDK instance and are not rethrown,
                    // so a failed token never propagates out of run.
                    tokenHandler.sdkInstance.logger.log(1, t, TokenRegistrationErrorLog(tokenHandler));
                }
            }
            10 -> {
                val container = p1 as Context;
                val instanceMeta = p2 as SessionContext;
                val event = p3 as TriggerEvent;
                val listener = p4 as SelfHandledCallback?;
                // A new trigger handler is built for each run from the context and instance, and
                // the optional listener is passed straight through.
                InAppTriggerHandler(container, instanceMeta).showTriggeredInApp(event, listener);
            }
            11 -> {
                val context = p1 as Context;
                val sdkInstance = p2 as SessionContext;
                val mode = p3 as UpdateType;
                // p4 is cast to a nullable String and then forced non-null, so a missing value
                // throws before any update happens.
                CampaignStateUpdater(context, sdkInstance, mode, (p4 as String?)!!, false).update();
            }
            12 -> {
                val inapp = p1 as CampaignImageDownloader;
                val url = p2 as String;
                val inappInstance = p3 as ImageFileManager


                // The one-element array acts as a mutable counter shared with whoever created this
                // task. Index 0 goes up by one for each image that is downloaded and saved.
                val rgbImageSuccessCount = p4 as IntArray
                val logger = inapp.sdkInstance.logger
                try {
                    logger.log { ImageDownloadLog(inapp, url).invoke() }
                    // A null bitmap or a failed save leaves the counter as it was, and a download
                    // or save error is only logged.
                    val bitmap = CoreUtils.downloadImageBitmap(url)
                    if (bitmap != null) {
                        val campaignId = inapp.campaign.payload.campaignId
                        if (inappInstance.saveImage(campaignId, url, bitmap)) {
                            logger.log { ImageSavedLog(inapp, url).invoke() }
                            rgbImageSuccessCount[0] += 1
                        }
                    }
                } catch (th: Throwable) {
                    logger.log(1, th, ImageDownloadErrorLog(inapp))
                }
            }
            13 -> {
                val bannerPresenter = p1 as BannerCsmAdPresenterImpl;
                // The presenter's own field m is passed as the second argument, and the two maps
                // are cast to the expected types without checking their contents.
                bannerPresenter.e.requestBanner(p2 as Context?, bannerPresenter.m,
                        p3 as Map<*, *>?, p4 as Map<String?, *>?);
            }
            else -> {
                // The fallback branch resolves a resource in three steps. It takes a cached value
                // first, then starts a loading task if the ad response has not expired, and
                // otherwise reports that the resource has expired.
                val resourceLoader = p1 as ResourceLoader?
                val key = p2 as String?
                val listener = p3 as ResourceLoader.Listener?
                val context = p4 as SomaApiContext?

                val key2 = key
                val listener2 = listener
                val context2: SomaApiContext? = context
                // A PersistingStrategyException from the cache lookup is reported to the listener
                // as an IO_ERROR and ends the branch.
                val resource: Any? = try {
                    resourceLoader!!.d.get(key2)
                } catch (e: PersistingStrategyException) {
                    listener2!!.onFailure(
                        ResourceLoaderException(ResourceLoader.Error.IO_ERROR, e)
                        )
                    return
                }
                // A cached hit is transformed and delivered to the listener right away, so no
                // loading task is created.
                if (resource != null) {
                    listener2!!.onResourceLoaded(
                        resourceLoader.e.transform(resource))
                    return
                }
                // The expiration comes from the API ad response in the context, and a null context
                // throws here.
                val resourceExpiration: Expiration = context2!!.getApiAdResponse().expiration
                if (!resourceExpiration.isExpired) {
                    // The task is created with a result handler and a listener wrapper built for
                    // this key. It is started immediately, and its outcome is delivered through
                    // that wrapper.
                    resourceLoader.b.createTask(
                        key2, context2, ResourceTaskHandler(resourceLoader, context2, key2), ResourceLoader.a(resourceLoader,listener2, key2)
                        )
                        .start()
                    return
                }
                // The warning logs the expiration timestamp next to the current time in
                // milliseconds. The listener then gets a RESOURCE_EXPIRED failure instead of a
                // load.
                resourceLoader.a.warning(
                    LogDomain.RESOURCE_LOADER, "Resource already expired, resourceExpirationTimestamp=%d, current time=%d. Skipping the loading.", resourceExpiration.timestamp, System.currentTimeMillis())
                listener2!!.onFailure(
                        ResourceLoaderException(
                            ResourceLoader.Error.RESOURCE_EXPIRED, IllegalStateException()) )
            }
        }
    }
}
