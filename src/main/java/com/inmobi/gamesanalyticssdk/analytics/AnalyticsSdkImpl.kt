/*
 * Holds analytics settings in one process-wide object and forwards events, user attributes,
 * privacy flags and in-app notification requests to a wrapped AnalyticsSDK. Builder writes every
 * setting straight into the object's private fields, and its build() calls initialize(), which
 * creates the AnalyticsSDK from those fields. Callers must create Builder first, because its init
 * stores the Application that initialize() needs. Until initialize() has run with an application
 * set, analyticsSDK stays null and every forwarding call does nothing. trackEvent may add a suffix
 * to event names and a FLAVOUR parameter, while trackSDKEvent sends names and parameters as given.
 */
package com.inmobi.gamesanalyticssdk.analytics

import android.app.Application
import android.content.Context

import com.inmobi.analyticssdk.AnalyticsSDK
import com.inmobi.analyticssdk.analytics.AnalyticsServer
import com.inmobi.analyticssdk.analytics.Event
import com.inmobi.analyticssdk.analytics.ForcedServer
import com.inmobi.analyticssdk.analytics.external.moengage.MoEngageNotification
import com.velvetro.game.contracts.AnalyticsSdk
import com.velvetro.game.coreutils.LogHelper
import com.velvetro.game.coreutils.preference.PreferenceManager

import java.util.Objects

object AnalyticsSdkImpl : AnalyticsSdk {

    private const val FLAVOUR = "FLAVOUR"
    private var moengageKey: String = ""
    private var moEngageNotification: MoEngageNotification? = null
    private var isNotificationEnabled: Boolean = false
    /**
     * Passed to AnalyticsSDK.build as the version argument and stays 1 unless Builder.setVersion
     * changes it.
     */
    private var version: Int = 1
    private var analyticsSDK: AnalyticsSDK? = null
    private var nonInteractiveEvents: HashSet<String>? = null
    private var application: Application? = null
    /**
     * A null value means no suffix is added to event names in trackEvent; the FLAVOUR parameter is
     * added only in that case.
     */
    private var appendEventChar: String? = null

    /**
     * Does nothing while application is null; each call builds a new AnalyticsSDK and replaces the
     * previous one, so settings changed after this call only apply on the next call.
     */
    override fun initialize() {
        application?.also {
            val packageName = it.applicationContext.packageName
            analyticsSDK =
                AnalyticsSDK.build(
                    it,
                    packageName,
                    version, true, isNotificationEnabled, moengageKey,
                    moEngageNotification, false
                )
        }
    }

    // The user flavour is only attached when no suffix is configured for event names.
    override fun trackEvent(event: String, params: HashMap<String, String>?) {
        // Copied into a local var because Kotlin parameters are read-only; for example, "level_up"
        // with suffix "_x" is sent as "level_up_x".
        var event = event
        application?.also {
            // This inner `it` is the application Context, which shadows the Application and is
            // what PreferenceManager.getInstance receives.
            it.applicationContext?.also {
                if (null != appendEventChar) {
                    event += appendEventChar
                }
                if (params == null) {
                    if (null == appendEventChar) {
                        val eventParams = HashMap<String, String>()
                        eventParams[FLAVOUR] =
                            PreferenceManager.getInstance(it).getUserFlavour()
                        analyticsSDK?.trackEvent(
                            Event(event, eventParams),
                            null,
                            AnalyticsServer.THIRD_PARTY_ANALYTICS
                        )
                        LogHelper.d("AnalyticsSdkImpl", "eventName: $event eventParams: $eventParams")
                    } else {
                        // The event is built without any parameter map because the caller gave
                        // none and a suffix is configured.
                        analyticsSDK?.trackEvent(
                            Event(event),
                            null,
                            AnalyticsServer.THIRD_PARTY_ANALYTICS
                        )
                        LogHelper.d("AnalyticsSdkImpl", "eventName: $event eventParams: $params")

                    }
                } else {

                    if (null == appendEventChar) {
                        // Writes into the caller's own map, so the caller sees the FLAVOUR key
                        // after the call, and any FLAVOUR value it had put there is overwritten.
                        params[FLAVOUR] =
                            PreferenceManager.getInstance(it).getUserFlavour()
                        analyticsSDK?.trackEvent(
                            Event(event, params),
                            null,
                            AnalyticsServer.THIRD_PARTY_ANALYTICS
                        )
                        LogHelper.d("AnalyticsSdkImpl", "eventName: $event eventParams: $params")

                    } else {
                        // With a suffix configured, the caller's map is sent unchanged.
                        analyticsSDK?.trackEvent(
                            Event(event, params),
                            null,
                            AnalyticsServer.THIRD_PARTY_ANALYTICS
                        )
                        LogHelper.d("AnalyticsSdkImpl", "eventName: $event eventParams: $params")

                    }
                }
            }
        }


    }

    /**
     * Unlike trackEvent, this does not check application, add a suffix or add FLAVOUR.
     */
    override fun trackSDKEvent(event: String, params: HashMap<String, String>?) {
        // A null map becomes an empty one for the Event, but the log line below still prints the
        // original argument.
        val eventParams: HashMap<String, String> = params ?: HashMap()
        analyticsSDK?.trackEvent(Event(event, eventParams), null, AnalyticsServer.THIRD_PARTY_ANALYTICS)
        LogHelper.d("AnalyticsSdkImpl", "eventName: $event eventParams: $params")
    }

    override fun trackUserAttribute(params: HashMap<String, String>?) {
        LogHelper.d("AnalyticsSdkImpl", "userAttribute: $params")
        application?.also {
            it.applicationContext?.also {
                // A null map is only logged and never forwarded.
                if (params != null) {
                    analyticsSDK?.setUserAttribute(params, null, AnalyticsServer.THIRD_PARTY_ANALYTICS)
                }
            }
        }
    }

    /**
     * The Builder keeps no settings of its own: its init and each setter write into
     * AnalyticsSdkImpl, so values from an earlier Builder stay in effect unless they are set
     * again.
     */
    class Builder(val application : Application) {
        private val analyticsSDK: AnalyticsSdkImpl = AnalyticsSdkImpl

        init {
            AnalyticsSdkImpl.application = application
        }

        fun setVersion(version: Int): Builder {
            AnalyticsSdkImpl.version = version
            return this
        }

        fun setMoengageNotification(moEngageNotification: MoEngageNotification): Builder {
            AnalyticsSdkImpl.moEngageNotification = moEngageNotification
            return this
        }

        fun setCharToAppendToEvent(appendEventChar: String): Builder {
            AnalyticsSdkImpl.appendEventChar = appendEventChar
            return this
        }



        fun enableNotification(isEnabled: Boolean): Builder {
            isNotificationEnabled = isEnabled
            return this
        }

        fun setMoengageKey(key: String): Builder {
            moengageKey = key
            return this
        }

        fun setNonInteractiveEvents(nonInteractiveEvents: HashSet<String>?): Builder {
            AnalyticsSdkImpl.nonInteractiveEvents = nonInteractiveEvents
            return this
        }

        /**
         * Returns the same singleton every time, after initialize() has replaced the wrapped
         * AnalyticsSDK with one built from the current settings.
         */
        fun build(): AnalyticsSdkImpl {
            checkNotNull(AnalyticsSdkImpl.application, "application is not set")
            initialize()
            return analyticsSDK
        }
    }

    /**
     * Objects.requireNonNull throws a NullPointerException carrying errorMessage when reference is
     * null.
     */
    fun checkNotNull(reference: Any?, errorMessage: String?) {
        Objects.requireNonNull(reference, errorMessage)
    }

    /**
     * Like the two overrides below, this is a no-op until initialize() has created analyticsSDK.
     */
    fun overrideForcedServer(forcedServer: ForcedServer) {
        analyticsSDK?.overrideForcedServer(forcedServer);
    }



    override fun overridePrivacyFlags(ccpa_collect_data: Boolean, gdpr_collect_data: Boolean) {
        analyticsSDK?.overridePrivacyFlags(ccpa_collect_data, gdpr_collect_data)
    }

    override fun showInAppNotification(context: Context) {
        analyticsSDK?.showInAppNotification(context)
    }

}
