/*
 * Runs one deferred task chosen by the integer kind. run() casts target and argument to the types
 * that kind expects, so a mismatched pair fails with ClassCastException before any work is done.
 * The branches cover timer alarms for pushed campaign notifications, ad completion and click
 * handling, polling how much of a view is on screen, starting intents, running a request with a
 * callback, and loading app icons into notification views. Each branch reads and changes only the
 * objects it was handed.
 */
package com.inmobi.installer.logger

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.inmobi.notificationRepo.data.NotificationEntity
import com.inmobi.uiutilmodule.functions.getAppIcon
import com.mopub.common.MoPubReward
import com.mopub.mobileads.AdAdapter
import com.smaato.sdk.banner.widget.BannerView
import com.smaato.sdk.banner.widget.BannerViewLoader
import com.smaato.sdk.core.ad.AdPresenter
import com.smaato.sdk.core.ad.AdStateMachine
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler
import com.smaato.sdk.core.deeplink.UrlLauncher
import com.smaato.sdk.core.log.LogDomain
import com.smaato.sdk.core.tracker.VisibilityTracker
import com.smaato.sdk.core.util.Intents
import com.smaato.sdk.core.util.Objects
import com.smaato.sdk.core.util.Threads
import com.smaato.sdk.core.util.collections.Iterables
import com.smaato.sdk.core.util.fi.Consumer
import com.smaato.sdk.net.Callback
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs one of several deferred actions, picked by [kind], on [target] with [argument].
 */
class ActionRunnable(val target: Any?, val argument: Any?, val kind: Int): Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 expects a SessionContext and a TimerActionProcessor. Any action other
                // than the two checked below is only logged.
                val sc = target as SessionContext
                val intentData = argument as TimerActionProcessor
                sc.logger.log(message = RunLogMessage(intentData))
                val action = intentData.action
                val context = intentData.context
                val extras = intentData.extras
                if (action == "action_progress_update") {
                    sc.logger.log(message = ProgressUpdateLogMessage(intentData))
                    // Bundle.getInt returns 0 when the key is absent, so a missing id can match
                    // only a notification posted with id 0.
                    val notificationId = extras.getInt("MOE_NOTIFICATION_ID")
                    val campaignId = extras.getString("gcm_campaign_id")
                    // With no campaign id, or no stored payload for it, pushPayload stays null and
                    // the progress update ends here.
                    val pushPayload: Bundle? = campaignId?.let {
                        FcmPushProcessor.getInstance()
                            .getCampaignPayloadForCampaignId(context, sc, campaignId)
                    }
                    if (pushPayload != null) {
                        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // The notification manager lists only the notifications this app has
                        // posted that are still showing.
                        val activeNotifications = notificationManager.activeNotifications
                        var isNotificationActive = false
                        for (activeNotification in activeNotifications) {
                            if (activeNotification.id == notificationId) {
                                isNotificationActive = true
                                break
                            }
                        }
                        // If the notification is gone, its alarm is cancelled instead of
                        // reposting. Otherwise the payload is flagged with moe_re_notify and
                        // handed back to the push processor.
                        if (!isNotificationActive) {
                            sc.logger.log(message = InactiveNotificationLogMessage(intentData, notificationId))
                            NotificationTimerUtils.cancelAlarmIfAny(context, extras, sc)
                        } else {
                            pushPayload.putBoolean("moe_re_notify", true)
                            FcmPushProcessor.getInstance().handlePushPayload(context, pushPayload)
                        }
                    }
                } else if (action == "action_timer_on_expiry") {
                    sc.logger.log(message = TimerExpiryLogMessage(intentData))
                    val triggerKey = extras.getString("displayName")
                    // Expiry needs displayName. Without it, nothing is looked up or cancelled.
                    if (triggerKey != null) {
                        val notificationId = extras.getInt("MOE_NOTIFICATION_ID")
                        val campaignId = extras.getString("gcm_campaign_id")
                        val pushPayload: Bundle? = campaignId?.let {
                            FcmPushProcessor.getInstance()
                                .getCampaignPayloadForCampaignId(context, sc, campaignId)
                        }
                        if (pushPayload != null) {
                            // The alarm is cancelled first, then the expiry is logged, then the
                            // notification is dismissed. All three happen only when a stored
                            // payload exists.
                            NotificationTimerUtils.cancelAlarmIfAny(context, extras, sc)
                            sc.logger.log(message = TimerDismissLogMessage(intentData, notificationId, triggerKey))
                            NotificationTimerUtils.dismissNotificationOnTimerExpiry(context, pushPayload, triggerKey, notificationId, sc)
                        }
                    }
                }
            }

            1 -> {
                val ai = target as AdAdapter
                val reward = argument as MoPubReward
                // Nothing is reported when ai.i is null.
                ai.i?.onAdComplete(reward)
            }

            2 -> {
                target as BannerView
                // This path always fails with a NullPointerException.
                throw NullPointerException()
            }

            3 -> {
                val bvl = target as BannerViewLoader
                val ap = argument as AdPresenter
                // Objects.onNotNull receives the current value of bvl.n together with a consumer
                // bound to this loader and presenter under kind 2.
                Objects.onNotNull(bvl.n.get(), BannerLoaderConsumer(bvl, ap, 2))
            }
            4 -> {
                // Because of erasure the cast cannot check the element type, so a consumer that
                // rejects a tracker fails only when forEach reaches that element.
                @Suppress("UNCHECKED_CAST")
                Iterables.forEach((target as TrackerGroup<*>).trackers, argument as Consumer<Any?>)
            }
            5 -> {
                val handler = target as AppBackgroundAwareHandler
                val foregroundRunnable = argument as Runnable
                // Cleanup on the handler happens before the runnable runs, so it is already done
                // even if the runnable throws.
                handler.d = null
                handler.b.deleteListener(handler.e)
                foregroundRunnable.run()
            }
            6 -> {
                val vt = target as VisibilityTracker
                val s = argument as VisibilityTracker.b
                // If the reference yields no view, the check stops and s is not handed back to the
                // tracker.
                val view: View? = vt.a.get()
                if (view != null) {
                    val currentTime = SystemClock.uptimeMillis()
                    val visibilityThreshold = vt.c
                    Threads.ensureMainThread()
                    var isVisible = false
                    // A view counts as visible only with window focus, a non-zero size, shown
                    // status and a visible rectangle on screen.
                    if (view.hasWindowFocus() && view.width > 0 && view.height > 0 && view.isShown) {
                        val rect = Rect()
                        if (view.getGlobalVisibleRect(rect)) {
                            // For example, a 100×200 view with threshold 0.5 needs at least 10000
                            // visible pixels. A visible rectangle of 100×120 (12000) passes.
                            isVisible = (rect.height() * rect.width()).toDouble() >= view.width * view.height * visibilityThreshold
                        }
                    }
                    if (s.b) {
                        // If the previous check saw the view visible, the time since s.a is added
                        // to s.c. For example, s.a = 1000, now = 1250 and s.c = 300 give 550,
                        // which is then compared with vt.d.
                        s.c = currentTime - s.a + s.c
                        if (s.c >= vt.d) {
                            // Once the sum reaches vt.d, the listener action runs on vt.f and
                            // vt.a(s) is not called here.
                            Objects.onNotNull(vt.f, SharedConsumers.visibilityListenerAction)
                        } else {
                            s.a = currentTime
                            s.b = isVisible
                            vt.a(s)
                        }
                    } else {
                        // If the previous check saw the view hidden, s.c keeps its value. Only the
                        // timestamp and the visibility flag are refreshed before s goes back to
                        // vt.a.
                        s.a = currentTime
                        s.b = isVisible
                        vt.a(s)
                    }
                }
            }
            7 -> {
                val context = target as Context
                val intent = argument as Intent
                // An intent that no activity can handle is dropped without any error.
                if (Intents.canHandleIntent(context, intent)) {
                    if (context !is Activity) {
                        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from
                        // a context that is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
            8 -> ValueDispatcher.deliver(target as ValueDispatcher, argument)
            9 -> {
                val parent = target as SubscriptionHolder
                val listener = argument as SubscriptionHolder.Listener
                parent.observable.subscribe(listener)
            }
            10 -> {
                val listener = target as com.smaato.sdk.image.ad.c.a.a
                val tracker = argument as AtomicReference<*>
                // Kind 10 logs the invalid-URL error. It then passes h.get() and the tracker
                // reference's value to Objects.onNotNull, each with its own consumer.
                listener.`this$1`.`this$0`.b.error(LogDomain.AD, "The url seems to be invalid")
                Objects.onNotNull(listener.`this$1`.`this$0`.h.get(), ImageAdConsumer(listener, 17))
                Objects.onNotNull(tracker.get(), SharedConsumers.referenceAction)
            }
            11 -> {
                val requestExecutor = target as com.smaato.sdk.net.f
                val callback = argument as Callback
                try {
                    // use closes the response after onResponse returns, even if onResponse throws.
                    requestExecutor.call().use { response ->
                        callback.onResponse(requestExecutor, response)
                    }
                } catch (e: Exception) {
                    // Exceptions thrown by call() and by onResponse both end up here and are
                    // converted by f.b before reaching onFailure.
                    callback.onFailure(requestExecutor, com.smaato.sdk.net.f.b(e))
                }
            }
            12 -> {
                val ai = target as com.smaato.sdk.richmedia.ad.a.c.a
                val urlLauncher = argument as UrlLauncher
                // The URL launcher consumer is handed over before the background check, so the
                // CLICK event is the only step skipped in the background.
                Objects.onNotNull(ai.`this$1`.`this$0`.i.get(), UrlLauncherConsumer(urlLauncher, 2))
                val outer = ai.`this$1`
                if (outer.`this$0`.f.isAppInBackground()) {
                    outer.`this$0`.b.info(LogDomain.AD, "skipping click event, because app is in background")
                } else {
                    outer.`this$0`.c.onEvent(AdStateMachine.Event.CLICK)
                }
            }
            13 -> {
                val ai = target as com.smaato.sdk.richmedia.ad.b.d.a
                val urlLauncher = argument as UrlLauncher
                // Same flow as kind 12, but the reference comes from m and the consumer is built
                // with kind 3.
                Objects.onNotNull(ai.`this$1`.`this$0`.m.get(), UrlLauncherConsumer(urlLauncher, 3))
                val outer = ai.`this$1`
                if (outer.`this$0`.f.isAppInBackground()) {
                    outer.`this$0`.b.info(LogDomain.AD, "skipping click event, because app is in background")
                } else {
                    outer.`this$0`.c.onEvent(AdStateMachine.Event.CLICK)
                }
            }
            14 -> {
                val vt = target as RichMediaVisibilityTracker
                val s = argument as RichMediaVisibilityTracker.b
                // Kind 14 repeats the visibility poll of kind 6. Here vt.b holds the threshold,
                // vt.c the time compared against, vt.e the listener, and vt.b(s) takes the state
                // back.
                val view: View? = vt.a.get()
                if (view != null) {
                    val currentTime = SystemClock.uptimeMillis()
                    val visibilityThreshold = vt.b
                    Threads.ensureMainThread()
                    var isVisible = false
                    if (view.hasWindowFocus() && view.width > 0 && view.height > 0 && view.isShown) {
                        val rect = Rect()
                        if (view.getGlobalVisibleRect(rect)) {
                            isVisible = (rect.height() * rect.width()).toDouble() >= view.width * view.height * visibilityThreshold
                        }
                    }
                    if (s.b) {
                        s.c = currentTime - s.a + s.c
                        if (s.c >= vt.c) {
                            Objects.onNotNull(vt.e, RichMediaConsumers.visibilityListenerAction)
                        } else {
                            s.a = currentTime
                            s.b = isVisible
                            vt.b(s)
                        }
                    } else {
                        s.a = currentTime
                        s.b = isVisible
                        vt.b(s)
                    }
                }
            }
            15 -> {
                val holder = target as NotificationListViewHolder
                val data = argument as NotificationData
                // The !! requires the data to carry a notification entity; a null entity throws
                // NullPointerException.
                holder.appIcon.loadIcon(getAppIcon(holder.itemView.context, data.notificationEntity!!.packageName))
            }
            16 -> {
                val holder = target as NotificationCardViewHolder
                val data = argument as NotificationData
                holder.appIcon.loadIcon(getAppIcon(holder.itemView.context, data.notificationEntity!!.packageName))
            }
            17 -> {
                val holder = target as NotificationRowViewHolder
                val data = argument as NotificationData
                holder.appIcon.loadIcon(getAppIcon(holder.itemView.context, data.notificationEntity!!.packageName))
            }
            18 -> {
                val holder = target as NotificationItemViewHolder
                val data = argument as NotificationData
                holder.appIcon.loadIcon(getAppIcon(holder.itemView.context, data.notificationEntity!!.packageName))
            }
            19 -> {
                val fragment = target as AppNotificationFragment
                val view = argument as View
                // The icon lookup uses the context of the view passed as argument and the package
                // name stored in the fragment.
                fragment.appIcon.loadIcon(getAppIcon(view.context, fragment.packageName))
             }
            else -> {
                // Every kind outside 0–19, including negative ones, lands here and must carry a
                // NotificationsFragment and a NotificationEntity.
                val fragment = target as NotificationsFragment
                val entity = argument as NotificationEntity
                // A fragment whose context is null gets no icon update.
                fragment.context?.let {
                    fragment.holder.getLatestNotificationAppIcon().loadIcon(getAppIcon(it, entity.packageName))
                }
            }
        }
    }
}
