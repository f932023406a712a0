/*
 * Runs one deferred action per instance: the integer taskType picks a branch in run(), and target
 * is cast to the type that branch expects before it is acted on. Most branches forward to one
 * method on the target, while a few hold their own logic, such as a cleanup loop that never
 * returns, a serialized queue drain, and an impression step that posts a second TaskRunnable. Any
 * taskType without a named constant falls through to a notification prompt update. Instances share
 * no state; each acts only on its own target.
 */
package com.inmobi.installer.logger

import android.app.AlertDialog
import android.view.View

import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
import com.inmobi.uiFolderOnboardingModule.onBoard.FolderOnBoardingFragment
import com.inmobi.uiOrganizerModule.organizer.FolderHomeOrganizerFragment
import com.inmobi.uiprogrammaticadsmodule.view.RecommendedAppAdsView
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.mopub.common.logging.MoPubLog
import com.mopub.mobileads.BaseWebView
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubFullscreen
import com.mopub.mobileads.MoPubInline
import com.smaato.sdk.adapters.admob.nativead.SMAAdMobSmaatoNativeAdapter
import com.smaato.sdk.core.ad.AdInteractor
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler
import com.smaato.sdk.core.csm.CsmAdPresenter
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner
import com.smaato.sdk.core.log.LogDomain
import com.smaato.sdk.core.util.OneTimeAction
import com.smaato.sdk.core.util.Threads
import com.smaato.sdk.core.util.notifier.Timer
import com.smaato.sdk.nativead.NativeAd
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor
import com.smaato.sdk.richmedia.widget.RichMediaWebView

class TaskRunnable(@JvmField val target: Any, @JvmField val taskType: Int) : Runnable {

    override fun run() {
        when (taskType) {
            TASK_TYPE_FOLDER_ONBOARDING -> {
                FolderOnBoardingFragment.runPostedAction(target as FolderOnBoardingFragment)
            }
            TASK_TYPE_FOLDER_HOME_ORGANIZER -> {
                FolderHomeOrganizerFragment.runPostedAction(target as FolderHomeOrganizerFragment)
            }
            TASK_TYPE_RECOMMENDED_APP_ADS -> {
                RecommendedAppAdsView.runPostedAction(target as RecommendedAppAdsView)
            }
            TASK_TYPE_UNIFIED_ID_USER_DATA -> {
                InMobiUnifiedIdService.a(target as InMobiUserDataModel)
            }
            TASK_TYPE_UNIFIED_ID_INTERFACE -> {
                InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
            }
            TASK_TYPE_NETWORK_CONSENT_SETTER -> {
                (target as NetworkConsentSetter).refreshGdprSettings()
            }
            TASK_TYPE_NETWORK_CONSENT_REFRESHER -> {
                val refresher = target as NetworkAdsConsentRefresher
                // Any Throwable from the refresh is caught and logged at level 1, so a failure
                // never propagates out of run() to the executing thread.
                try {
                    refresher.refreshAdsConsent()
                } catch (e: Throwable) {
                    refresher.sdkInstance.logger.log(1, e, RefreshFailedLogMessage(refresher))
                }
            }
            TASK_TYPE_IS_CONSENT_INTERNAL_ANDROID -> {
                (target as IsConsentInternalAndroid).dispatch(ActionEvent(ActionType.DISMISS))
            }
            TASK_TYPE_ALERT_DIALOG -> {
                (target as AlertDialog.Builder).create().show()
            }
            TASK_TYPE_MOE_RICH_PUSH_INTENT_ACTION -> {
                val action = target as MoERichPushIntentAction
                // The pre-process listener is notified before the instance lookup, so it fires
                // even when no SDK instance matches the payload; in that case nothing is submitted
                // and the action is dropped.
                RichPushHelper.notifyPreProcessListenerIfRequired(action.payload)
                val sdkInstance = PushInstanceProvider.Companion.getInstance().getSdkInstanceForPayload(action.payload)
                if (sdkInstance != null) {
                    sdkInstance.taskHandler
                        .submit(TaskJob("MOE_RICH_PUSH_INTENT_ACTION_TASK", false,
                            RichPushTask(sdkInstance, action, 0)))
                }
            }
            TASK_TYPE_BASE_WEB_VIEW -> {
                BaseWebView.a(target as BaseWebView)
            }
            TASK_TYPE_MOPUB_FULLSCREEN_EXPIRE -> {
                val fullscreen = target as MoPubFullscreen
                MoPubLog.log(MoPubLog.AdapterLogEvent.EXPIRED, MoPubFullscreen.ADAPTER_NAME, "time in seconds")
                // The failure callback is skipped when b is null, but onInvalidate() still runs;
                // the inline branch below has no matching invalidate step.
                fullscreen.b?.onAdLoadFailed(MoPubErrorCode.EXPIRED)
                fullscreen.onInvalidate()
            }
            TASK_TYPE_MOPUB_INLINE_EXPIRE -> {
                val inline = target as MoPubInline
                MoPubLog.log(MoPubLog.AdapterLogEvent.EXPIRED, MoPubInline.ADAPTER_NAME, "time in seconds")
                inline.c?.onAdFailed(MoPubErrorCode.EXPIRED)
            }
            TASK_TYPE_SMAATO_NATIVE_IMPRESSION -> {
                val adapterTask = target as SMAAdMobSmaatoNativeAdapter.c
                // c is cleared first; only when d is set is a separate type 14 task posted on a,
                // so onAdImpression() on b runs later from that queue rather than inside this run.
                adapterTask.c = false
                if (adapterTask.d) {
                    adapterTask.a.post(TaskRunnable(adapterTask.b, TASK_TYPE_NATIVE_LISTENER_IMPRESSION))
                }
            }
            TASK_TYPE_NATIVE_LISTENER_IMPRESSION -> {
                (target as CustomEventNativeListener).onAdImpression()
            }
            TASK_TYPE_AD_EXPIRATION_TIMER -> {
                val interactor = target as AdInteractor<*>
                // The duration is read from the ad response's expiration when this task runs, not
                // when it was created.
                val remainingTime = interactor.adObject.somaApiContext.apiAdResponse.expiration.remainingTime
                interactor.b.start(remainingTime)
            }
            TASK_TYPE_ONE_TIME_ACTION_STOP -> {
                (target as OneTimeAction).stop()
            }
            TASK_TYPE_BACKGROUND_AWARE_HANDLER_STOP -> {
                val handler = target as AppBackgroundAwareHandler
                // The thread check on a comes before any change; d serves as the guard, and
                // nulling it after removal makes a repeated run a no-op.
                Threads.ensureHandlerThread(handler.a)
                if (handler.d != null) {
                    handler.b.deleteListener(handler.e)
                    handler.a.removeCallbacks(handler.d)
                    handler.d = null
                }
            }
            TASK_TYPE_CSM_PRESENTER_RELEASE -> {
                (target as CsmAdPresenter).release()
            }
            TASK_TYPE_PROCESS_LIFECYCLE -> {
                val owner = target as ProcessLifecycleOwner
                // f is only ever set here, never cleared in this branch; e.g. e = 0 and d = 0 set
                // f, pass c to the callback and set g, while e = 0 and d = 2 set only f.
                if (owner.e == 0) {
                    owner.f = true
                }
                if (owner.d == 0 && owner.f) {
                    com.smaato.sdk.core.util.Objects.onNotNull(owner.c, SdkCallbackDispatcher.networkActions)
                    owner.g = true
                }
            }
            TASK_TYPE_REFERENCE_CLEANER -> {
                val cleaner = target as ReferenceCleaner
                // Polls the reference queue forever and runs each reference's cleanup action once
                while (true) {
                    try {
                        // Polls are spaced 100 ms apart; an interrupt is swallowed and never ends
                        // the loop, so this task never returns and holds its thread permanently.
                        Thread.sleep(100L)
                    } catch (e: InterruptedException) {
                    }
                    while (true) {
                        // Every queued reference is drained before sleeping again; a null poll
                        // ends only this inner pass.
                        val reference = cleaner.queue.poll() as ReferenceCleaner.CleanableReference? ?: break
                        val firstVisit: Boolean
                        // The handled flag skips a reference seen before, so its cleanup action
                        // cannot run twice.
                        if (reference.handled) {
                            firstVisit = false
                        } else {
                            reference.handled = true
                            firstVisit = true
                        }
                        if (firstVisit) {
                            var action: Runnable?
                            synchronized(cleaner) {
                                // Removal happens under cleaner's monitor, but the action runs
                                // after the lock is released, so a slow action does not block
                                // other code synchronized on cleaner; a reference with no
                                // registered action is still cleared.
                                action = cleaner.cleanupActions.remove(reference) as Runnable?
                            }
                            action?.run()
                            reference.clear()
                        }
                    }
                }
            }
            TASK_TYPE_TIMER_LISTENER -> {
                com.smaato.sdk.core.util.Objects.onNotNull(target as Timer.Listener, SdkCallbackDispatcher.beaconTrackerUtils)
            }
            TASK_TYPE_EMITTER_DRAIN -> {
                val emitter = target as QueuedPublisher.Emitter
                // Only one drain runs at a time; missed signals loop again
                if (emitter.wip.getAndIncrement() == 0) {
                    // missed starts at 1 for this caller's own increment; each pass subtracts what
                    // it accounted for, so increments made by other callers during a pass leave
                    // wip nonzero and force another pass.
                    var missed = 1
                    do {
                        val requested = emitter.requested.get()
                        var emitted = 0L
                        // At most requested items are emitted, e.g. requested 3 with 5 queued
                        // sends 3, lowers requested to 0 and leaves 2 for a later drain.
                        while (emitted != requested && !emitter.queue.isEmpty()) {
                            emitter.downstream.onNext(emitter.queue.poll())
                            emitted += 1L
                        }
                        if (emitted != 0L) {
                            emitter.requested.addAndGet(-emitted)
                        }
                        // The terminal signal needs pending at 1 and an empty queue; decrementing
                        // it to 0 makes later passes fail the first check, so this path delivers
                        // onError or onComplete once, with error taking precedence.
                        if (emitter.pending.get() == 1 && emitter.queue.isEmpty() && emitter.pending.decrementAndGet() == 0) {
                            if (emitter.error != null) {
                                emitter.downstream.onError(emitter.error)
                            } else {
                                emitter.downstream.onComplete()
                            }
                        }
                        missed = emitter.wip.addAndGet(-missed)
                    } while (missed != 0)
                }
            }
            TASK_TYPE_INVALID_URL -> {
                val listener = target as com.smaato.sdk.image.ad.a.a.a
                // The error is logged first, then the current values of h and g, when non-null,
                // are passed to their consumers in that order.
                listener.`this$1`.`this$0`.b.error(LogDomain.AD, "The url seems to be invalid")
                com.smaato.sdk.core.util.Objects.onNotNull(listener.`this$1`.`this$0`.h.get(), TaskConsumer(listener, 16))
                com.smaato.sdk.core.util.Objects.onNotNull(listener.`this$1`.`this$0`.g.get(), StatelessConsumers.ON_INVALID_URL)
            }
            TASK_TYPE_NATIVE_AD_EXPIRE -> {
                val nativeAd = target as NativeAd
                com.smaato.sdk.nativead.h.k
                nativeAd.stateMachine().dispatch(NativeAd.Event.EXPIRE)
            }
            TASK_TYPE_MRAID_VISIBILITY_CHECK -> {
                (target as MraidInteractor).handleVisibilityParamsCheck()
            }
            TASK_TYPE_RICH_MEDIA_DESTROY -> {
                (target as RichMediaWebView).destroy()
            }
            else -> {
                // Every taskType without a named constant lands here, so an unexpected integer
                // fails this cast unless target is an EnableNotificationFragment.
                val fragment = target as EnableNotificationFragment
                // Nothing is touched unless both holder and view exist; the block moves the tile
                // from its shimmer state to the enable prompt.
                if (fragment.holder != null && fragment.view != null) {
                    fragment.holder.notificationRoundedIcon.visibility = View.GONE
                    fragment.holder.stackedIconView.visibility = View.GONE
                    fragment.holder.enableButton.text =
                        fragment.getString(com.velvetro.uinotificationmodule.R.string.action_button_notification_tile_text)
                    fragment.holder.enablePermissionTitle.text =
                        fragment.getString(com.velvetro.uinotificationmodule.R.string.notification_tile_title_text)
                    fragment.holder.enablePermissionSubTitle.text =
                        fragment.getString(com.velvetro.uinotificationmodule.R.string.notification_tile_subtitle_text)
                    fragment.enableButtonText = fragment.holder.enableButton.text.toString()
                    fragment.updateEnableButton(false)
                    fragment.holder.shimmerTileViewParent.stopShimmer()
                    fragment.holder.shimmerTileView.visibility = View.GONE
                    fragment.holder.tileBg.visibility = View.VISIBLE
                    // The enable and check groups are swapped only when the enable group is not
                    // already visible; otherwise groupCheckPrompt keeps its visibility.
                    if (fragment.holder.groupEnablePrompt.visibility != View.VISIBLE) {
                        fragment.holder.groupEnablePrompt.visibility = View.VISIBLE
                        fragment.holder.groupCheckPrompt.visibility = View.GONE
                    }
                    fragment.holder.lottieAnimationView.visibility = View.VISIBLE
                    fragment.holder.noNotificationImage.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Values 0 to 26 select the named branches; being private, they cannot be referenced from
     * outside, so external callers pass the raw integers, and type 14 is also posted from within
     * type 13.
     */
    companion object {
        private const val TASK_TYPE_FOLDER_ONBOARDING = 0
        private const val TASK_TYPE_FOLDER_HOME_ORGANIZER = 1
        private const val TASK_TYPE_RECOMMENDED_APP_ADS = 2
        private const val TASK_TYPE_UNIFIED_ID_USER_DATA = 3
        private const val TASK_TYPE_UNIFIED_ID_INTERFACE = 4
        private const val TASK_TYPE_NETWORK_CONSENT_SETTER = 5
        private const val TASK_TYPE_NETWORK_CONSENT_REFRESHER = 6
        private const val TASK_TYPE_IS_CONSENT_INTERNAL_ANDROID = 7
        private const val TASK_TYPE_ALERT_DIALOG = 8
        private const val TASK_TYPE_MOE_RICH_PUSH_INTENT_ACTION = 9
        private const val TASK_TYPE_BASE_WEB_VIEW = 10
        private const val TASK_TYPE_MOPUB_FULLSCREEN_EXPIRE = 11
        private const val TASK_TYPE_MOPUB_INLINE_EXPIRE = 12
        private const val TASK_TYPE_SMAATO_NATIVE_IMPRESSION = 13
        private const val TASK_TYPE_NATIVE_LISTENER_IMPRESSION = 14
        private const val TASK_TYPE_AD_EXPIRATION_TIMER = 15
        private const val TASK_TYPE_ONE_TIME_ACTION_STOP = 16
        private const val TASK_TYPE_BACKGROUND_AWARE_HANDLER_STOP = 17
        private const val TASK_TYPE_CSM_PRESENTER_RELEASE = 18
        private const val TASK_TYPE_PROCESS_LIFECYCLE = 19
        private const val TASK_TYPE_REFERENCE_CLEANER = 20
        private const val TASK_TYPE_TIMER_LISTENER = 21
        private const val TASK_TYPE_EMITTER_DRAIN = 22
        private const val TASK_TYPE_INVALID_URL = 23
        private const val TASK_TYPE_NATIVE_AD_EXPIRE = 24
        private const val TASK_TYPE_MRAID_VISIBILITY_CHECK = 25
        private const val TASK_TYPE_RICH_MEDIA_DESTROY = 26
    }

}
