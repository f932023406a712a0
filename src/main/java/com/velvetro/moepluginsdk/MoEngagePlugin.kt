/*
 * Turns the MoEngage SDK into a Plugin. The builder collects the key and options, build() passes
 * them to the private constructor, and init creates the SDK instance and applies notification
 * resources, the in-app switch and ad-id tracking. Every other override forwards to that instance,
 * so init must run first; before it, moEngage is unset and any call throws
 * UninitializedPropertyAccessException.
 */
package com.velvetro.moepluginsdk

import android.app.Application
import android.content.Context
import com.moengage.core.MoEngage
import com.velvetro.basepluginsdk.Plugin
import com.velvetro.basepluginsdk.util.Event
import com.velvetro.basepluginsdk.util.Priority
import com.velvetro.moepluginsdk.model.InAppNotificationConfig
import com.velvetro.moepluginsdk.model.MoEngageNotification

/** Sends events and user attributes to MoEngage, which also shows the app's push notifications. */
class MoEngagePlugin private constructor(
    private val moEngageKey: String,
    private val disableAdIdTracking: Boolean,
    private val pushPermissionHandledByApp: Boolean,
    private val notification: MoEngageNotification?,
    private val inAppNotificationConfig: InAppNotificationConfig?,
    private val releaseLogs: Boolean
) : Plugin {

    companion object {
        /**
         * Applies the block to a fresh Builder and returns it unbuilt, as in builder {
         * setMoEngageKey(key) }.build().
         */
        fun builder(block: Builder.() -> Unit): Builder = Builder().apply(block)
    }

    class Builder {
        private var moEngageKey = ""
        private var disableAdIdTracking = false
        private var pushPermissionHandledByApp = false
        /**
         * If this is left null, init skips setNotificationResources.
         */
        private var notification: MoEngageNotification? = null
        private var inAppNotificationConfig: InAppNotificationConfig? = null
        private var releaseLogs = false

        fun setMoEngageKey(key: String) {
            moEngageKey = key
        }

        fun setShouldDisableAdIdTracking(disable: Boolean) {
            disableAdIdTracking = disable
        }

        fun setPushPermissionHandledByApp(handled: Boolean) {
            pushPermissionHandledByApp = handled
        }

        fun setNotification(notification: MoEngageNotification) {
            this.notification = notification
        }

        fun setInAppNotificationConfig(config: InAppNotificationConfig?) {
            inAppNotificationConfig = config
        }

        fun setShouldEnableReleaseLogs(enable: Boolean) {
            releaseLogs = enable
        }

        fun build(): MoEngagePlugin = MoEngagePlugin(
            moEngageKey, disableAdIdTracking, pushPermissionHandledByApp, notification,
            inAppNotificationConfig, releaseLogs
        )
    }

    private lateinit var moEngage: MoEngage

    override fun init(context: Context, packageName: String, appVersion: Int) {
        // The SDK receives the Application behind the passed context, together with the key and
        // releaseLogs.
        moEngage = MoEngage.initialise(context.applicationContext as Application, moEngageKey, releaseLogs)
        notification?.let { moEngage.setNotificationResources(it.smallIcon, it.largeIcon, it.accentColor) }
        // A null config counts as disabled: null == true is false, so in-app messages stay off.
        moEngage.setInAppEnabled(inAppNotificationConfig?.isEnabled == true)
        // The flag is inverted: disableAdIdTracking set to true turns tracking off.
        moEngage.setAdIdTracking(!disableAdIdTracking)
    }

    /**
     * Passes the event name and its params straight to the SDK instance.
     */
    override fun trackEvent(event: Event, priority: Priority) = moEngage.trackEvent(event.name, event.params)

    override fun trackUserAttribute(attributes: HashMap<String, String>, priority: Priority) =
        moEngage.setUserAttributes(attributes)

    /**
     * Replaces the choice made in init; whichever call comes last decides.
     */
    override fun setAdIdTracking(context: Context, enabled: Boolean) = moEngage.setAdIdTracking(enabled)

    override fun setAndroidIdTracking(context: Context, enabled: Boolean) = moEngage.setAndroidIdTracking(enabled)
}
