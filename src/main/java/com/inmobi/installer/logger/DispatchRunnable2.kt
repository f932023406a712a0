/*
 * Packages a deferred call as a Runnable: two captured values and an integer kind are fixed at
 * construction, and run uses the kind to pick the SDK or UI method that receives the values. Each
 * value is cast to the type that method expects. Callers post an instance to a thread or handler,
 * and instances share no state. A kind whose values have the wrong types fails only when run
 * executes, as a cast exception.
 */
package com.inmobi.installer.logger

import android.app.Activity
import android.app.ApplicationExitInfo
import android.content.Context
import android.view.View
import android.view.WindowInsets
import android.view.animation.AnimationUtils
import com.google.firebase.messaging.RemoteMessage
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.inmobi.uiAppDiscoverModule.appDetails.view.AppDetailsChildFragment
import com.inmobi.uiAppDiscoverModule.discoverbundle.ui.AppDiscoverCategoryFragment
import com.inmobi.uiAppDiscoverModule.entities.DiscoverAppItem
import com.inmobi.uiAppDiscoverModule.exploremore.ui.CategoryAppsAdapter
import com.inmobi.uiFolderOnboardingModule.setup.organizer.FolderOnBoardAppData
import com.inmobi.uiFolderOnboardingModule.setup.organizer.FolderOnBoardAppView
import com.inmobi.uiGrantPermissionJourneyModule.views.GrantPermissionUserJourneyBottomSheet
import com.inmobi.uiGrantPermissionJourneyModule.views.PermissionItemBinder
import com.inmobi.uiutilmodule.view.AdaptiveIconView
import com.inmobi.uiutilmodule.view.InstallAppBottomSheet

/**
 * [Runnable] that hands its two captured values ([obj1], [obj2]) to the call
 * selected by [kind].
 */
class DispatchRunnable2(
    val obj1: Any?,
    val obj2: Any?,
    val kind: Int
) : Runnable {

    /**
     * Stores the flusher as obj1 and the context as obj2, with kind 13. Case 13 in run casts them
     * back and calls w0.c.a(context, flusher), so the argument order matches this constructor
     * rather than the storage order.
     */
    constructor(context: Context, flusher: com.inmobi.media.w0.c) : this(flusher, context, 13)

    override fun run() {
        // Every branch uses unchecked casts. A null value cast to a non-null type throws, and a
        // value of the wrong type throws before the target method runs.
        when (kind) {
            0 -> com.inmobi.media.b7.a(obj1 as com.inmobi.media.b7, obj2 as Context)
            1 -> com.inmobi.media.b8.a(obj1 as com.inmobi.media.b8, obj2 as com.inmobi.media.de)
            2 -> com.inmobi.media.gb.a(obj1 as com.inmobi.media.gb, obj2 as String)
            // Kind 3 passes obj2 uncast and kind 5 passes obj1 uncast, so those two targets accept
            // any value, including null.
            3 -> com.inmobi.media.gd.a(obj1 as com.inmobi.media.gd, obj2)
            4 -> com.inmobi.media.h2.a(obj1 as com.inmobi.media.f2, obj2 as com.inmobi.media.e5)
            5 -> com.inmobi.media.j8.a(obj1, obj2 as com.inmobi.media.j8)
            6 -> com.inmobi.media.k6.a(obj1 as com.inmobi.media.k6, obj2 as com.inmobi.media.h9)
            7 -> com.inmobi.media.l9.a(obj1 as com.inmobi.media.b9, obj2 as com.inmobi.media.c9)
            8 -> com.inmobi.media.n6.a(obj1 as com.inmobi.media.n6, obj2 as com.inmobi.media.b2)
            9 -> com.inmobi.media.p3.a(obj1 as WindowInsets, obj2 as Context)
            10 -> com.inmobi.media.pb.a(obj1 as com.inmobi.media.pb, obj2 as com.inmobi.media.rb)
            11 -> com.inmobi.media.s0.a(obj1 as com.inmobi.media.s0, obj2 as ApplicationExitInfo)
            12 -> com.inmobi.media.v7.a(obj1 as com.inmobi.media.z1, obj2 as com.inmobi.media.v7)
            13 -> com.inmobi.media.w0.c.a(obj2 as Context, obj1 as com.inmobi.media.w0.c)
            14 -> InMobiSdk.c(obj1 as SdkInitializationListener, obj2 as String)
            15 -> AppDetailsChildFragment.showAppItem(
                obj1 as AppDetailsChildFragment,
                obj2 as DiscoverAppItem
            )
            16 -> AppDiscoverCategoryFragment.loadAppIcon(
                obj1 as AdaptiveIconView,
                obj2 as DiscoverAppItem
            )
            17 -> CategoryAppsAdapter.CategoryAppsViewHolder.bindAppItem(
                obj1 as CategoryAppsAdapter.CategoryAppsViewHolder,
                obj2 as DiscoverAppItem
            )
            18 -> FolderOnBoardAppView.bindAppData(
                obj1 as FolderOnBoardAppView,
                obj2 as FolderOnBoardAppData
            )
            19 -> {
                val sheet = obj1 as GrantPermissionUserJourneyBottomSheet
                val holder = obj2 as GrantPermissionUserJourneyBottomSheet.ItemHolder
                PermissionItemBinder.bindItemHolder(sheet, holder)
            }
            20 -> InstallAppBottomSheet.updateText(obj1 as InstallAppBottomSheet, obj2 as String)
            21 -> {
                val handler = obj1 as NotificationClickHandler
                val payload = obj2 as NotificationPayload
                handler.onNotificationClicked(payload)
            }
            22 -> {
                val sdkInstance = obj1 as SessionContext
                val initialiser = obj2 as CoreInitialiser
                try {
                    // Logs first, then looks up the initialised listener by the session's instance
                    // id. If no listener is registered, nothing is notified. Any Throwable from
                    // these steps is logged at level 1 through the session's own logger and not
                    // rethrown, so run returns normally.
                    Logger.print(message = InitialisedNotifyMessage(initialiser))
                    val listener =
                        ListenerCache.getSdkInitialisedListener(sdkInstance.instanceMeta.instanceId)
                    listener?.onInitialised(accountMetaForInstance(sdkInstance))
                } catch (e: Throwable) {
                    sdkInstance.logger.log(1, e, InitialisedNotifyErrorMessage(initialiser))
                }
            }
            23 -> {
                val embedder = obj1 as LogSyncHandler
                val logs = obj2 as List<*>
                try {
                    // Gets the repository for the handler's context and session, then passes it
                    // the list. The element type is not checked here.
                    val pipeline = RepositoryProvider.getRepositoryForInstance(embedder.context, embedder.sdkInstance)
                    pipeline.syncLogs(logs)
                } catch (e: Exception) {
                    return
                }
            }
            24 -> {
                val holder = obj1 as ValueHolder
                // obj2 is stored as given, so a null value reaches the holder unchanged.
                holder.set(obj2)
            }
            25 -> {
                val listener = obj1 as PushMessageListener
                val message = obj2 as RemoteMessage
                try {
                    listener.onPushReceived(message)
                } catch (e: Exception) {
                    // An exception thrown by the listener is logged at level 1 and not rethrown,
                    // so one failing push does not escape run.
                    Logger.print(1, e, PushReceiveErrorMessage)
                }
            }
            26 -> {
                val activity = obj1 as Activity
                val sdkInstance = obj2 as SessionContext
                InAppController.getInstance().showInAppOnConfigurationChange(activity, sdkInstance)
            }
            27 -> {
                val displayHelper = obj1 as InAppDisplayHelper
                val appContext = obj2 as Context
                displayHelper.showInAppIfPossible(appContext)
            }
            28 -> {
                val view = obj1 as View
                val inAppDialog = obj2 as ControllerViewHandler

                // 8 is View.GONE. A view that is already gone is skipped, so the fade is not
                // applied again.
                if (view.visibility != 8) {
                    val animation = AnimationUtils.loadAnimation(
                        inAppDialog.context,
                        com.moengage.inapp.R.anim.fade_out
                    )
                    // The fade lasts 300 ms. fillAfter false drops the final frame, and hiding is
                    // done by setting visibility right after the animation is attached.
                    animation.duration = 300L
                    animation.fillAfter = false
                    view.animation = animation
                    view.visibility = 8
                }
            }
            else -> {
                // Any kind not matched above, such as 29 or a negative value, reaches this branch
                // and is cast for the self-handled listener call.
                val listener = obj1 as SelfHandledListener
                val data = obj2 as SelfHandledData
                listener.onSelfHandledAvailable(data)
            }
        }
    }
}
