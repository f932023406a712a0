/*
 * Passes every call on to a fixed list of Plugin instances, in the order they were added. The
 * Builder collects plugin factories rather than plugins. build invokes each factory once and calls
 * init on the result before the SDK exists, so no plugin receives events before init.
 */
package com.velvetro.analyticssdk

import android.app.Application
import android.content.Context
import com.velvetro.basepluginsdk.Plugin
import com.velvetro.basepluginsdk.util.Event
import com.velvetro.basepluginsdk.util.Priority

/** Sends the app's events and user attributes to each of its plugins. */
class AnalyticsSDK private constructor(private val plugins: List<Plugin>) {

    companion object {
        fun builder(block: Builder.() -> Unit): Builder = Builder().apply(block)
    }

    class Builder {
        private var application: Application? = null
        private var appVersion = 0
        private var packageName: String? = null
        private val plugins = mutableListOf<() -> Plugin>()

        fun setApplicationContext(application: Application) {
            this.application = application
        }

        fun setAppVersion(appVersion: Int) {
            this.appVersion = appVersion
        }

        fun setPackageName(packageName: String) {
            this.packageName = packageName
        }

        /**
         * The factory runs only at build, so the plugin is not created until then.
         */
        fun addPlugin(plugin: () -> Plugin) {
            plugins.add(plugin)
        }

        fun build(): AnalyticsSDK {
            // Throws IllegalStateException if setApplicationContext was never called.
            val app = checkNotNull(application)
            // The package name falls back to the application's own when unset, and the version
            // defaults to 0.
            return AnalyticsSDK(plugins.map { it().apply { init(app, packageName ?: app.packageName, appVersion) } })
        }
    }

    /**
     * Plugins without their own startBatch ignore this, since the interface default does nothing.
     */
    fun startBatch(appSpecificInfo: HashMap<String, String>?) = plugins.forEach { it.startBatch(appSpecificInfo) }

    fun trackEvent(event: Event, priority: Priority) = plugins.forEach { it.trackEvent(event, priority) }

    fun trackUserAttribute(attributes: HashMap<String, String>, priority: Priority) =
        plugins.forEach { it.trackUserAttribute(attributes, priority) }

    fun disableAdIdTracking(context: Context) = plugins.forEach { it.setAdIdTracking(context, false) }

    fun disableAndroidIdTracking(context: Context) = plugins.forEach { it.setAndroidIdTracking(context, false) }

    fun enableAdIdTracking(context: Context) = plugins.forEach { it.setAdIdTracking(context, true) }

    fun enableAndroidIdTracking(context: Context) = plugins.forEach { it.setAndroidIdTracking(context, true) }
}
