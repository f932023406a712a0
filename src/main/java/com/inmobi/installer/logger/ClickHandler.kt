/*
 * Routes a View click to one of many screen-specific actions, chosen by an integer flag fixed at
 * construction. The listener holds two untyped references, payload and target, and onClick casts
 * them to whatever the chosen branch expects, so each flag must be paired with matching objects or
 * the click throws ClassCastException. Most branches pass the cast objects and the clicked view to
 * a handler on the owning class; a few do the work inline, such as dismissing a dialog or
 * snackbar, logging and performing action items, or building a notification ActionEvent.
 */
package com.inmobi.installer.logger

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.inmobi.installercontract.model.InstallRequest
import com.inmobi.packagesRepo.filteredApps.FolderFilteredApps
import com.inmobi.shareduifullscreentakeover.ipc.FstAppData
import com.inmobi.shareduifullscreentakeover.ui.adapter.SharedFolderFstWallCategoryAdapter
import com.inmobi.uiAppDiscoverModule.appDetails.view.AppDetailsChildFragment
import com.inmobi.uiAppDiscoverModule.appDetails.view.MoreInfoCta
import com.inmobi.uiAppDiscoverModule.discoverbundle.ui.AppDiscoverCategoryFragment
import com.inmobi.uiAppDiscoverModule.entities.DiscoverAppItem
import com.inmobi.uiAppDiscoverModule.exploremore.ui.CategoryAppsAdapter
import com.inmobi.uiAppEnrichModule.collection.EnrichCollectionAdapter
import com.inmobi.uiBaseEnrichModule.EnrichCollectionSectionItem
import com.inmobi.uiFolderHomeModule.main.view.otherfolder.OtherFolderRVAdapter
import com.inmobi.uiFolderOnboardingModule.setup.organizer.FolderOnBoardAppData
import com.inmobi.uiFolderOnboardingModule.setup.organizer.FolderOnBoardAppView
import com.inmobi.uifullscreentakeover.ui.adapter.FolderFstWallCategoryAdapter
import com.inmobi.uifullscreentakeover.util.FstFolderCategoryEnum
import com.inmobi.uiutilmodule.functions.onSnackbarActionClick
import com.inmobi.uiutilmodule.view.InstallAppBottomSheet
import com.smaato.sdk.core.util.Objects
import com.smaato.sdk.image.ui.StaticImageAdContentView
import com.smaato.sdk.util.Consumer
import com.velvetro.game.data.achievements.model.Mission
import com.velvetro.game.data.achievements.model.MissionWithAchievement
import com.velvetro.game.data.games.model.SwishGame
import com.velvetro.uinotificationmodule.R

// Shared click listener; flags selects which of the bound handlers runs.
class ClickHandler(private val payload: Any?, private val target: Any?, private val flags:Int) : View.OnClickListener{
    /**
     * The view may be null and is forwarded unchanged. Casts run on each click, not at
     * construction, so a mismatched pairing fails only when tapped.
     */
    override fun onClick(view: View?) {
        when(flags){
            0->{
          // The nullable cast accepts a null payload; the listener call is then skipped but the
          // dialog is still dismissed.
          val mission = payload as Mission?
        target as MissionCompleteDialog
            mission?.let { target.listener?.onNextMissionClicked(mission) }
            target.dismiss()
            }
            1->{
                val missionRewardPair: MissionWithAchievement? = payload as MissionWithAchievement?
        target as MissionCompleteDialog

        // Only the mission part of the pair reaches the listener.
        missionRewardPair?.let { target.listener?.onViewOtherMissionsClicked(it.mission) }
        target.dismiss()
            }
            2->{
                @Suppress("UNCHECKED_CAST")
                val eventMap:HashMap<String, String> = payload as HashMap<String, String>
                target as StoriesFragment
                // Without an analytics helper the event is not tracked, but the game still starts.
                val analyticsHelper: AnalyticsHelper? =
                        AdConfig2.analyticsHelper
                analyticsHelper?.trackEvent("STORIES_CTA_TAP", eventMap)
                // Plays the story at currentPosition; that element must be a SwishGame and the
                // index must lie within stories, or this throws.
                GameFileUtils.playGame(
                    target.requireContext(),
                    target.stories[target.currentPosition] as SwishGame,
                    null,
                    GameCategories.Source.STORIES)
            }

            3->{
                    val snackbar:Snackbar = payload as Snackbar
                     target as View.OnClickListener

            // The target's action runs before the snackbar is dismissed.
            target.onClick(view)
            snackbar.dismiss()
            }
            4->{
                    com.inmobi.media.o8.a(payload as com.inmobi.media.o8, target as com.inmobi.media.c8, view)

            }

            5->{
                    val adapter = payload as SharedFolderFstWallCategoryAdapter
                    val fstAppData = target as FstAppData
                    // Only the package name and app name reach the folder callback, not the whole
                    // FstAppData.
                    adapter.folderBottomSheetCallback.onFolderIconClick(fstAppData.packageName, fstAppData.appName)

            }

            6->{
                val fragment = payload as AppDetailsChildFragment
                val app = target as DiscoverAppItem
                MoreInfoCta.onMoreInfoClick(fragment, app, view)
            }

            7->{
                val fragment:AppDiscoverCategoryFragment = payload as AppDiscoverCategoryFragment
                val app:DiscoverAppItem = target as DiscoverAppItem
                AppDiscoverCategoryFragment.onAppItemClick(fragment, app, view)
            }

            8->{
                val adapter:CategoryAppsAdapter = payload as CategoryAppsAdapter
                val app :DiscoverAppItem= target as DiscoverAppItem
                CategoryAppsAdapter.CategoryAppsViewHolder.onAppItemClick(adapter, app, view)
        }

            9->{
                 payload as EnrichCollectionAdapter
                target as EnrichCollectionSectionItem
                EnrichCollectionAdapter.onSectionItemClick(payload, target, view)
        }
            10->{
                val adapter = payload as OtherFolderRVAdapter
                val fAppsData = target as FolderFilteredApps
                OtherFolderRVAdapter.onFolderAppsClick(adapter, fAppsData, view)
            }
            11->{
                    val appData = target as FolderOnBoardAppData
                    val actions = payload as FolderOnBoardAppView.AppViewActions
                    FolderOnBoardAppView.onAppViewClick(actions, appData, view)
            }

            12->{
                val adapter = payload as FolderFstWallCategoryAdapter
                val fstFolderCategoryEnum = target as FstFolderCategoryEnum
                FolderFstWallCategoryAdapter.FolderWallCategoryViewHolder.onCategoryClicked(adapter, fstFolderCategoryEnum, view)
            }

            13->{
                @Suppress("UNCHECKED_CAST")
                val action = payload as (View) -> Unit
                val snackbar = target as Snackbar
                // Unlike flag 3, the dismissal is left to onSnackbarActionClick rather than done
                // here.
                onSnackbarActionClick(action, snackbar, view)
            }

            // Flags 14 and 15 share the sheet type but differ in target: a String here, an
            // InstallRequest in 15, each sent to its own sheet handler.
            14->{ payload as InstallAppBottomSheet
                target as String
                InstallAppBottomSheet.onInstallAppClick(payload, target, view)
            }

            15->{
                payload as InstallAppBottomSheet
                target as InstallRequest
                InstallAppBottomSheet.onInstallRequestClick(payload, target, view)
            }

            16->{
                (payload as ActionBatch).let {
                 @Suppress("UNCHECKED_CAST")
                 target as List<ActionItem>
           // One ActionPerformer built from the batch's host and session serves every item; an
           // empty list logs and performs nothing.
           val actionPerformer = ActionPerformer(payload.host, payload.session)
            for (actionItem in target) {
                // Each item is logged with a LogEvent carrying 2 before it is performed, so the
                // entry exists even if performing it throws.
                payload.session.logger.log(
                    LogEvent(
                        actionItem,
                        2
                    )
                )
                actionPerformer.onActionPerformed(payload.actionSource, actionItem, payload.listener)
            }
        }
            }
            17->{
                    val adView = payload as StaticImageAdContentView
                    val dismissAction =target as View.OnClickListener?
                    adView.a.onClick(view)
                    // The dismiss listener may be null; it goes to Objects.onNotNull together with
                    // a ViewConsumer over the clicked view and 2.
                    Objects.onNotNull<View.OnClickListener>(
                        dismissAction,
                        ViewConsumer(view, 2)
                    )
            }
            18->{
                 @Suppress("UNCHECKED_CAST")
                 payload as Consumer<String?>
                // A null target is passed to the consumer as it is.
                target as String?
                payload.accept(target)
            }
            19->{
                payload as PinNotificationSheet
                target as NotificationData
                // With no action listener on the sheet the click does nothing. The action follows
                // the row's icon: R.drawable.ic_pin yields PIN_APP, any other drawable
                // TURN_OFF_NOTIFICATION.
                payload.actionListener?.performAction(
                    ActionEvent(
                        if (target.contentResourceDrawable == R.drawable.ic_pin) NotificationAction.PIN_APP else NotificationAction.TURN_OFF_NOTIFICATION,
                        target,
                        "NOTIFICATION_PIN_BOTTOM_SHEET"
                    )
                )
            }
            20->{
                // Flags 20 and 21 follow flag 19 but with their own sheet type, a fixed action and
                // their own source string.
                payload as SaveNotificationSheet
                target as NotificationData
                payload.actionListener?.performAction(
                    ActionEvent(
                        NotificationAction.SAVE_NOTIFICATION,
                        target,
                        "app_notifications_saved"
                    )
                )
            }
            21->{
                payload as SnoozeNotificationSheet
                target as NotificationData
                payload.actionListener?.performAction(
                    ActionEvent(
                        NotificationAction.SNOOZE_NOTIFICATION,
                        target,
                        "reminder_screen"
                    )
                )
            }
            else->{
                // Every flag outside 0 to 21, negatives included, lands here and expects a
                // NotificationData payload with a NotificationHomeFragment target.
                payload as NotificationData
                target as NotificationHomeFragment
                // With itemCount 0 the click is ignored; with 3, TRASH_VIEW_CLICK is sent if the
                // fragment has a listener.
                if (payload.itemCount > 0) {
                    target.actionListener?.performAction(
                        ActionEvent(
                            NotificationAction.TRASH_VIEW_CLICK,
                            payload,
                            "notification_home_fragment"
                        )
                    )
                }
            }
        }
    }

}
