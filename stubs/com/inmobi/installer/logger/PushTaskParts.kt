// Stand-ins for MoEngage SDK internals that the copied code names under other names (MoEngage is served
// by no registry here): an SDK instance's background tasks and the rich-push intent action run as one
// (no push service delivers any payload, so no instance is found for one); and the consent steps of the
// ad networks that the SDK tells of the user's choice (no ad network SDK is present, so each only logs).
package com.inmobi.installer.logger

import android.os.Bundle
import java.util.concurrent.Executors

/** A background task of an SDK instance: its tag, whether it runs alone, and its work. */
class TaskJob(val tag: String, val isSynchronous: Boolean, val runnable: Runnable)

/** Runs an SDK instance's tasks one after another on a background thread. */
class TaskHandler {
    private val executor = Executors.newSingleThreadExecutor()

    fun submit(job: TaskJob) {
        executor.execute(job.runnable)
    }
}

/** A rich push's intent action (a tap on a button or a carousel step) with the push payload. */
class MoERichPushIntentAction(val payload: Bundle)

object RichPushHelper {
    /** Tells the app's pre-process listener of the payload; no app registers one here. */
    fun notifyPreProcessListenerIfRequired(payload: Bundle) {
        android.util.Log.d("RichPush", "notifyPreProcessListenerIfRequired() : no listener")
    }
}

/** Finds the SDK instance a push payload is for; no instance is initialised here, so none is found. */
class PushInstanceProvider private constructor() {
    fun getSdkInstanceForPayload(payload: Bundle): SessionContext? = null

    companion object {
        private val instance = PushInstanceProvider()

        fun getInstance(): PushInstanceProvider = instance
    }
}

/** Handles a rich push's intent action for an SDK instance; no template is shown here, so it logs. */
class RichPushTask(private val sdkInstance: SessionContext, private val action: MoERichPushIntentAction, private val kind: Int) :
    Runnable {
    override fun run() {
        sdkInstance.logger.log { "RichPush_RichPushTask run() : $kind ${action.payload}" }
    }
}

/** Gives the ad networks the user's GDPR choice. */
class NetworkConsentSetter(private val sdkInstance: SessionContext) {
    fun refreshGdprSettings() {
        sdkInstance.logger.log { "Core_NetworkConsentSetter refreshGdprSettings() : no ad network" }
    }
}

/** Refreshes the ads consent of an SDK instance. */
class NetworkAdsConsentRefresher(val sdkInstance: SessionContext) {
    fun refreshAdsConsent() {
        sdkInstance.logger.log { "Core_NetworkAdsConsentRefresher refreshAdsConsent() : no ad network" }
    }
}

class RefreshFailedLogMessage(private val refresher: NetworkAdsConsentRefresher) : () -> String {
    override fun invoke() = "Core_NetworkAdsConsentRefresher refreshAdsConsent() : failed for ${refresher.sdkInstance.instanceMeta.instanceId}"
}

/** The consent prompt's event sink: each dispatched event is logged. */
class IsConsentInternalAndroid(private val sdkInstance: SessionContext) {
    fun dispatch(event: ActionEvent) {
        sdkInstance.logger.log { "Core_ConsentPrompt dispatch() : ${event.type}" }
    }
}
