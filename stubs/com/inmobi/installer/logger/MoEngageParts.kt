// Stand-ins for MoEngage SDK internals that the copied code names under other names (MoEngage is
// served by no registry here): the SDK instance and its loggers, the user session, push timers and
// push campaigns (no push service delivers any), the in-app action performer and its log tag, the
// device-add manager, and the in-app widget model; the key-store migration, device authorisation
// and storage setup with their log tags; the base of network requests; the push-token store; the
// device registration (no MoEngage server is reached, so it only logs); a database's name and
// version; the payload of a trigger campaign; a push message and the rich-push template parts that
// are checked before one is shown.
package com.inmobi.installer.logger

class UserSession(val userId: String?)

/** Performs the actions of an in-app campaign; no campaign is delivered here, so none comes. */
open class ActionPerformer(val host: Any?, val session: SessionContext?) {
    val tag = "InApp_ActionHandler"

    open fun onActionPerformed(actionSource: Any?, action: ActionItem, listener: Any?) {
        session?.logger?.log { "$tag onActionPerformed() : $action" }
    }
}

/** The actions of one in-app click, with where they came from. */
class ActionBatch(val host: Any?, val session: SessionContext, val actionSource: Any?, val listener: Any?)

class LogEvent(private val action: ActionItem, private val index: Int) : () -> String {
    override fun invoke() = "InApp_ActionHandler onActionPerformed() : action $index: $action"
}

object LogMessageBuilder {
    @JvmStatic
    fun build(performer: ActionPerformer, builder: StringBuilder, suffix: String): String =
        builder.append(performer.tag).append(suffix).toString()
}

class DeviceAddManager {
    val tag = "Core_DeviceAddHandler"
    var deviceAddInitiated = false
}

open class InAppItem(@JvmField val id: Int)

enum class WidgetViewType { TEXT, IMAGE, BUTTON, CLOSE_BUTTON, RATING }

class WidgetComponent

open class ActionItem

/** The SDK instance a call runs for: its id, its logger and the handler of its background tasks. */
class SessionContext(val instanceMeta: InstanceMeta, val logger: SdkLogger) {
    val taskHandler = TaskHandler()
}

class InstanceMeta(val instanceId: String)

/** Logs an SDK instance's messages to the Android log; messages are built only when logged. */
class SdkLogger(private val tag: String) {
    fun log(message: () -> String) {
        android.util.Log.d(tag, message())
    }

    fun log(level: Int, throwable: Throwable? = null, message: () -> String) {
        android.util.Log.println(if (level <= 1) android.util.Log.ERROR else android.util.Log.DEBUG, tag,
            message() + (throwable?.let { "\n" + android.util.Log.getStackTraceString(it) } ?: ""))
    }
}

/** The SDK-wide logger. */
object Logger {
    fun print(message: () -> String) {
        android.util.Log.d("MoEngage", message())
    }

    fun print(level: Int, throwable: Throwable?, message: () -> String) {
        android.util.Log.println(if (level <= 1) android.util.Log.ERROR else android.util.Log.DEBUG, "MoEngage",
            message() + (throwable?.let { "\n" + android.util.Log.getStackTraceString(it) } ?: ""))
    }
}

/** A push timer's alarm: what it asks for and the notification's extras. */
class TimerActionProcessor(val action: String, val context: android.content.Context, val extras: android.os.Bundle)

/**
 * The push campaigns this device received, by campaign id; no push service delivers any here, so
 * none is found.
 */
class FcmPushProcessor private constructor() {
    private val payloads = HashMap<String, android.os.Bundle>()

    fun getCampaignPayloadForCampaignId(context: android.content.Context, sdkInstance: SessionContext, campaignId: String): android.os.Bundle? =
        payloads[campaignId]

    fun handlePushPayload(context: android.content.Context, payload: android.os.Bundle) {
        payload.getString("gcm_campaign_id")?.let { payloads[it] = payload }
    }

    companion object {
        private val instance = FcmPushProcessor()

        @JvmStatic
        fun getInstance(): FcmPushProcessor = instance
    }
}

/** Cancels a push timer's alarm and dismisses its notification. */
object NotificationTimerUtils {
    fun cancelAlarmIfAny(context: android.content.Context, extras: android.os.Bundle, sdkInstance: SessionContext) {
        sdkInstance.logger.log { "cancelAlarmIfAny() : ${extras.getString("gcm_campaign_id")}" }
    }

    fun dismissNotificationOnTimerExpiry(context: android.content.Context, payload: android.os.Bundle, triggerKey: String,
        notificationId: Int, sdkInstance: SessionContext) {
        val manager = context.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        manager.cancel(notificationId)
        sdkInstance.logger.log { "dismissNotificationOnTimerExpiry() : $triggerKey" }
    }
}

class RunLogMessage(private val processor: TimerActionProcessor) : () -> String {
    override fun invoke() = "PushTimer onReceive() : ${processor.action}"
}

class ProgressUpdateLogMessage(private val processor: TimerActionProcessor) : () -> String {
    override fun invoke() = "PushTimer progress update : ${processor.extras}"
}

class InactiveNotificationLogMessage(private val processor: TimerActionProcessor, private val notificationId: Int) : () -> String {
    override fun invoke() = "PushTimer notification $notificationId is not active, ${processor.action}"
}

class TimerExpiryLogMessage(private val processor: TimerActionProcessor) : () -> String {
    override fun invoke() = "PushTimer expired : ${processor.extras}"
}

class TimerDismissLogMessage(private val processor: TimerActionProcessor, private val notificationId: Int, private val triggerKey: String) :
    () -> String {
    override fun invoke() = "PushTimer dismiss $notificationId for $triggerKey, ${processor.action}"
}

/** Opens a tapped push notification; an app may override it. */
open class NotificationClickHandler {
    open fun onNotificationClicked(payload: NotificationPayload) {}
}

class NotificationPayload(val payload: android.os.Bundle)

class CoreInitialiser {
    val tag = "Core_CoreInitialiser"
}

class InitialisedNotifyMessage(private val initialiser: CoreInitialiser) : () -> String {
    override fun invoke() = "${initialiser.tag} notifyOnInitialised() : notifying initialisation listener"
}

class InitialisedNotifyErrorMessage(private val initialiser: CoreInitialiser) : () -> String {
    override fun invoke() = "${initialiser.tag} notifyOnInitialised() : "
}

object PushReceiveErrorMessage : () -> String {
    override fun invoke() = "PushMessageListener onPushReceived() : "
}

class AccountMeta(val appId: String)

fun accountMetaForInstance(sdkInstance: SessionContext): AccountMeta = AccountMeta(sdkInstance.instanceMeta.instanceId)

fun interface SdkInitialisedListener {
    fun onInitialised(accountMeta: AccountMeta)
}

/** The initialisation listeners, by SDK instance id. */
object ListenerCache {
    private val listeners = HashMap<String, SdkInitialisedListener>()

    fun getSdkInitialisedListener(instanceId: String): SdkInitialisedListener? = listeners[instanceId]
}

class LogSyncHandler(val context: android.content.Context, val sdkInstance: SessionContext)

/** The SDK's log store of an instance; with no MoEngage server, synced logs go to the Android log. */
class LogRepository(private val sdkInstance: SessionContext) {
    fun syncLogs(logs: List<*>) {
        logs.forEach { log -> sdkInstance.logger.log { "syncLogs() : $log" } }
    }
}

object RepositoryProvider {
    fun getRepositoryForInstance(context: android.content.Context, sdkInstance: SessionContext) = LogRepository(sdkInstance)
}

class ValueHolder {
    var value: Any? = null
        private set

    fun set(newValue: Any?) {
        value = newValue
    }
}

/** Hears of each push message that arrives; an app may override it. */
open class PushMessageListener {
    open fun onPushReceived(message: com.google.firebase.messaging.RemoteMessage) {}
}

/** Shows in-app campaigns; no campaign is delivered here, so none is shown. */
class InAppController private constructor() {
    fun showInAppOnConfigurationChange(activity: android.app.Activity, sdkInstance: SessionContext) {
        sdkInstance.logger.log { "InApp_InAppController showInAppOnConfigurationChange() : no campaign" }
    }

    companion object {
        private val instance = InAppController()

        @JvmStatic
        fun getInstance() = instance
    }
}

class InAppDisplayHelper(private val sdkInstance: SessionContext) {
    fun showInAppIfPossible(context: android.content.Context) {
        sdkInstance.logger.log { "InApp_InAppDisplayHelper showInAppIfPossible() : no campaign" }
    }
}

class ControllerViewHandler(val context: android.content.Context)

class SelfHandledData

fun interface SelfHandledListener {
    fun onSelfHandledAvailable(data: SelfHandledData?)
}

class KeyStoreMigrationHost {
    val tag = "Core_KeyStoreMigrationHandler"
}

class DeviceAuthManager {
    val tag = "Core_DeviceAuthorizationHandler"
}

class StorageSetup {
    val tag = "Core_StorageSetup"
}

enum class StorageEncryptionState { ENCRYPTED, NON_ENCRYPTED }

/** A request of the SDK's network layer; a subclass copies the one it extends. */
open class BaseRequest(val appId: String) {
    constructor(request: BaseRequest) : this(request.appId)
}

class RequestStat

interface PushRepository {
    fun getPushToken(): String
    fun getSdkStatus(): ModuleStatus
    fun isStorageAndAPICallEnabled(): Boolean
    fun storePushToken(token: String)
}

class ModuleStatus(val isEnabled: Boolean)

class RegistrationConfig(val logger: SdkLogger)

/** Registers the device with the SDK's server; none is reached here, so each step is logged. */
class DeviceRegistrar(val registrationConfig: RegistrationConfig) {
    fun retryDeviceRegistrationIfRequired(context: android.content.Context) {
        registrationConfig.logger.log { "Core_DeviceRegistrar retryDeviceRegistrationIfRequired() : no server" }
    }

    fun deviceAdd(context: android.content.Context, config: RegistrationConfig) {
        config.logger.log { "Core_DeviceRegistrar deviceAdd() : no server" }
    }
}

class DatabaseInfo(val name: String, val version: Int)

class TriggerPayload(val campaignId: String, val payload: android.os.Bundle)

class PushMessage(val payload: android.os.Bundle)

object RichPushConstants {
    val SUPPORTED_COLLAPSED_STATES = setOf("stylizedBasic", "imageBanner", "imageBannerText", "timer", "timerWithProgressbar")
    val SUPPORTED_EXPANDED_STATES = setOf("stylizedBasic", "imageCarousel", "imageBanner", "imageBannerText", "timer", "timerWithProgressbar")
}

class RichPushTemplatePayload {
    class RichPushTemplate {
        class State {
            class Card(val widgets: List<Widget>)
        }
    }

    class Widget(val id: Int, val type: String)
}

class DefaultText(val title: String, val message: String)
