/*
 * Sets up a shared analytics SDK with a data-store plugin and a MoEngage plugin, based on the
 * user's consent state, and forwards event, user-attribute and tracking-toggle calls to it.
 * Constructing the class builds the SDK and then stores the object as the singleton that
 * getInstance returns. The SDK reference is kept in the companion object, so each new construction
 * replaces it for every caller. Until one construction has finished, getInstance throws
 * InstantiationException and the forwarding calls do nothing because the SDK is null.
 */
package com.inmobi.swish.folder.games.analytics

import android.app.Application
import android.content.Context
import com.inmobi.consentSdkHelper.ConsentSdk
import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks
import com.inmobi.utilmodule.functions.isDebuggable
import com.inmobi.utilmodule.functions.logExceptionToFirebase
import com.velvetro.analyticssdk.AnalyticsSDK
import com.velvetro.basepluginsdk.util.Event
import com.velvetro.basepluginsdk.util.Priority
import com.velvetro.dspluginsdk.DataStorePlugin
import com.velvetro.moepluginsdk.MoEngagePlugin
import com.velvetro.moepluginsdk.model.InAppNotificationConfig
import com.velvetro.moepluginsdk.model.MoEngageNotification
import java.util.HashMap
import java.util.UUID
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class FolderAnalytics(
    private val application: Application,
    private val moEngageNotification: MoEngageNotification,
    private val moKey: String,
    private val versionCode: Int,
    private val mBatchSize: Int,
    private val appSpecificInfo: HashMap<String, String>? = null,
    private val isGzipCompEnabled: Boolean = false,
    private val flavouredPkgName: String? = null,
    private val appNotificationConfig: InAppNotificationConfig? = null,
) : FolderAnalyticsCallbacks {

    /**
     * ConsentSdk is fetched only on first use, which happens during build() inside init.
     */
    private val consentSdkDelegate = lazy {
        ConsentSdk.getInstance()
    }

    companion object {
        private var analyticsSDK: AnalyticsSDK? = null
        private var instance: FolderAnalytics? = null

        @Throws(InstantiationException::class)
        fun getInstance(): FolderAnalytics =
            instance
                ?: throw InstantiationException("Can't instantiate; missing configurations")
    }

    /**
     * build() catches its own exceptions, so the singleton is registered even when SDK setup
     * fails.
     */
    init {
        build()
        instance = this
    }

    private fun getDisableMoeTracking(): Boolean {
        return try {
            // A null consent SDK makes both comparisons false, so tracking stays enabled. For
            // example, opted out plus consent granted gives true, and every other combination
            // gives false.
            val isUserOptedOutForMOTracking = getConsentSdk()?.getOptOutDSRToggleStatus() == true
            val isPersonalizeAdsConsentGiven = getConsentSdk()?.isUserConsentGranted() == true
            isUserOptedOutForMOTracking && isPersonalizeAdsConsentGiven

        } catch (e: Exception) {
            e.logExceptionToFirebase()
            false
        }
    }

    fun build() {
        try {
            val disableMoeTracking = getDisableMoeTracking()
            // When tracking is disabled, only the MoEngage plugin is added, and it is told to turn
            // off ad-ID tracking.
            analyticsSDK = AnalyticsSDK.builder {
                setApplicationContext(application)
                setAppVersion(versionCode)
                setPackageName(flavouredPkgName ?: application.packageName)
                //Set all plugins
                if(!disableMoeTracking) {
                    addPlugin {
                        DataStorePlugin.builder {
                            // A new random UUID is generated each time build runs.
                            setUuid(UUID.randomUUID().toString())
                            setBatchSize(mBatchSize)
                            setEnableGzipCompression(isGzipCompEnabled)
                        }.build()
                    }
                }

                addPlugin {
                    MoEngagePlugin.builder {
                        setMoEngageKey(moKey)
                        setShouldDisableAdIdTracking(disableMoeTracking)
                        setPushPermissionHandledByApp(true)
                        setNotification(moEngageNotification)
                        setInAppNotificationConfig(appNotificationConfig)
                        setShouldEnableReleaseLogs(application.isDebuggable)
                    }.build()
                }

            }.build()
            // Batching starts only when the data-store plugin was added above.
            if(!disableMoeTracking) {
                analyticsSDK?.startBatch(appSpecificInfo)
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Tracks the given event with [Priority.LOW] on the IO dispatcher; failures are
     * logged to Firebase.
     */
    override fun trackEvents(
        event: String,
        params: HashMap<String, String>,
    ) {
        // Any failure thrown inside the launched coroutine is sent here and logged to Firebase
        // instead of reaching the default uncaught-exception handling.
        val exceptionHandler = object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.logExceptionToFirebase()
                exception.message
            }
        }
        // Each call creates a new scope that is not bound to any lifecycle, so the event is sent
        // in the background and the caller returns at once.
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            analyticsSDK?.trackEvent(Event(event,params), Priority.LOW)
        }
    }

    private fun getConsentSdk(): ConsentSdk? {
        return consentSdkDelegate
            .value
    }

    /**
     * Sends user attributes with [Priority.LOW] on the IO dispatcher.
     */
    override fun setUserAttribute(hashMap: HashMap<String, String>) {
        // Like trackEvents, this sends in the background on a new scope, but no exception handler
        // is attached here.
        CoroutineScope(Dispatchers.IO).launch { analyticsSDK?.trackUserAttribute(hashMap, Priority.LOW) }
    }

    /**
     * This method and the three toggles below do nothing while the SDK has not been built.
     */
    override fun disableAdIDTracking(context: Context) {
            analyticsSDK?.disableAdIdTracking(context)
    }

    override fun disableAndroidIDTracking(context: Context) {
        analyticsSDK?.disableAndroidIdTracking(context)
    }

    override fun enableAdIDTracking(context: Context) {
        analyticsSDK?.enableAdIdTracking(context)
    }

    override fun enableAndroidIDTracking(context: Context) {
        analyticsSDK?.enableAndroidIdTracking(context)
    }
}
