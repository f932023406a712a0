/*
 * Routes one View click to one of many screens, dialogs and helpers, chosen by an integer code
 * fixed when the listener is built. The stored target is cast to the type that code expects. It is
 * then either handed to a static handler along with the clicked view or acted on directly. Most
 * branches are a single call. The age-submission branch saves consent preferences, sends analytics
 * and AppsFlyer events, updates the stored previous GAID and closes the dialog, while other
 * branches toggle UI state or start observing data.
 */
package com.inmobi.installer.logger

import ai.meson.rendering.MesonFullScreenActivity
import ai.meson.rendering.models.NativeImageAsset
import ai.meson.rendering.models.NativeTextAsset

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast

import com.sellara.gamecenter.R
import com.sellara.gamecenter.view.customviews.btn.TryNewButton
import com.sellara.gamecenter.view.gameplay.GamePlayActivity
import com.sellara.gamecenter.view.storyfullscreen.GamesStoriesDisplayActivity
import com.inmobi.common_ui.bottomtabview.model.TabItem
import com.inmobi.common_ui.bottomtabview.view.BottomTabView
import com.inmobi.common_ui.category.CategoryAdapter
import com.inmobi.common_ui.oldStory.StoryActivity
import com.inmobi.common_ui.story.card.StoryWrapperAdapter
import com.inmobi.inappcore.InAppUpdateHelper
import com.inmobi.shareduifullscreentakeover.ui.activity.SharedFstSettingsActivity
import com.inmobi.shareduifullscreentakeover.ui.bottomsheet.FolderAppOpenFragment
import com.inmobi.singleConsent.sdk.ui.ConsentDialog
import com.inmobi.singleConsent.sdk.ui.ConsentWebViewActivity
import com.inmobi.swish.folder.gamesenrich.view.AddWidgetFragment
import com.inmobi.uiAppDiscoverModule.appDetails.view.AppDetailsChildFragment
import com.velvetro.game.coreutils.LogHelper
import com.velvetro.game.coreutils.preference.PreferenceManager

/**
 * target and clickType must agree: every branch casts target unconditionally, so a mismatched pair
 * throws ClassCastException when the click happens, not when the listener is constructed.
 */
class ClickHandler2(val target: Any, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Codes 0 through 28 except 11 are matched explicitly; every other value, including 11 and
        // negatives, reaches the final branch, which treats target as an AppDetailsChildFragment.
        when (clickType) {
            0 -> MesonFullScreenActivity.a(target as MesonFullScreenActivity, view)
            1 -> NativeImageAsset.a(target as NativeImageAsset, view)
            2 -> NativeTextAsset.a(target as NativeTextAsset, view)
            3 -> ai.meson.rendering.n0.a(target as ai.meson.rendering.n0, view)
            4 -> (target as MissionCompleteDialog).dismiss()
            5 -> {
                val dialog = target as AgeVerificationDialogFragment
                val ageText = dialog.ageValueView.text.toString()
                // toIntOrNull turns "25" into 25, while "", "abc" or a number outside Int range
                // give null; null and 0 both go to the toast branch and leave the dialog open.
                val ageValue = ageText.toIntOrNull()
                if (ageValue != null && ageValue != 0) {
                    // Preferences are written before the listener is called, so a listener that
                    // reads them already sees the submitted age and acceptance.
                    dialog.preferenceManager.setCoppaAgeSelected(ageValue)
                    dialog.preferenceManager.setCoppaAccepted(true)
                    AdConfig2.analyticsHelper.trackEvent(
                        "SUBMIT_AGE",
                        hashMapOf(
                            "AGE_SUBMITTED" to ageText
                        )
                    )
                    // ageListener may be null; the remaining events and preference writes run
                    // either way.
                    dialog.ageListener?.onAgeSelected(ageValue)

                    // USER QUALIFIED EVENT
                    val context = dialog.requireContext()
                    AdConfig2.analyticsHelper.trackEvent(
                        PrivacyEventNames.Notice.PRIVACY_NOTICE_DISMISS
                    )
                    val eventName = EventNames.USER_QUALIFIED
                    AdConfig2.analyticsHelper.trackEvent(
                        EventNames.USER_QUALIFIED
                    )
                    // The AppsFlyer event reuses the USER_QUALIFIED name, so both trackers record
                    // the same qualification.
                    AppsFlyerTracker.trackAppsFlyerEvent(
                        dialog.requireActivity(),
                        eventName
                    )

                    dialog.preferenceManager.setCCPAAccepted(true)
                    dialog.preferenceManager.setQualified(true)
                    AdConfig2.analyticsHelper.trackEvent(
                        ScreenEventNames.VIEW_HOME
                    )

                    // Setting prev GAID
                    if (!dialog.preferenceManager.prevGaid.equals(dialog.preferenceManager.currentGAID, ignoreCase = true)) {
                        // Runs only when the stored previous GAID differs from the current one,
                        // compared ignoring case; the previous value is then set to the current
                        // GAID read through the application context.
                        LogHelper.d(
                            "AgeVerificationBottomDialogFragment",
                            "CCPA Logs - setting prev GAID prev=${dialog.preferenceManager.prevGaid}current =${dialog.preferenceManager.currentGAID}"
                        )
                        dialog.preferenceManager.prevGaid = PreferenceManager.getInstance(context.applicationContext).currentGAID
                    }
                    // Dismissal happens only for an accepted age, after every write and event
                    // above.
                    dialog.dismiss()
                } else {
                    Toast.makeText(dialog.getActivity(), dialog.getString(R.string.empty_age_msg), Toast.LENGTH_SHORT)
                        .show()
                }
            }
            6 -> (target as TryNewButton).toggle()
            7 -> {
                val activity = target as GamePlayActivity
                val preferenceManager = PreferenceManager.getInstance(activity)
                // The flag is read once, and the same value goes to both the view-model query and
                // the callback, so both act on one state.
                val mysteryButtonFTU = preferenceManager.isMysteryButtonFTU
                val tryNewGames = activity.gamePlayViewModel.getTryNewGames(mysteryButtonFTU)
                val callback = TryNewGamesCallback(mysteryButtonFTU, preferenceManager, activity)
                // Each click registers another ForwardingObserver wrapping the callback, with the
                // activity as lifecycle owner.
                tryNewGames.observe(activity, ForwardingObserver(callback, 1))
            }
            // Uses the host activity's back handling; requireActivity throws IllegalStateException
            // if the fragment is no longer attached.
            8 -> (target as BackPressFragment).requireActivity().onBackPressed()
            9 -> (target as GamesStoriesDisplayActivity).finish()
            10 -> {
                val item = target as RecommendedAppItem
                val checkBox = item.checkBox
                // The checkbox flips even when app is null; only the listener call depends on app,
                // and the listener sees the new checked state already applied.
                checkBox.isChecked = !checkBox.isChecked
                val app = item.app
                if (app != null) {
                    item.listener?.onAppToggled(item, app)
                }
            }
            12 -> {
                val delegate = target as ClearTextIconDelegate
                val editText = delegate.editText
                // With no bound EditText the click does nothing; otherwise the text is emptied
                // before refreshIconState, so the icon reflects the empty field.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.refreshIconState()
                }
            }
            13 -> (target as IconClickDelegate).onIconClick()
            14 -> {
                // Toggles password masking and keeps the cursor position.
                val delegate = target as PasswordToggleIconDelegate
                val textField = delegate.textField
                if (textField != null) {
                    // The selection end is saved before the transformation swap and restored after
                    // it; a value of -1 means there is no selection, so restoring is skipped.
                    val selectionEnd = textField.selectionEnd
                    if (textField.transformationMethod is PasswordTransformationMethod) {
                        textField.transformationMethod = null
                    } else {
                        textField.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        textField.setSelection(selectionEnd)
                    }
                    // Runs last so the icon matches the new masking state.
                    delegate.refreshIconState()
                }
            }
            // Always selects the tab labelled Home, whatever view was clicked.
            15 -> (target as BottomTabView).sendClickEventToBottomView(TabItem("Home"))
            // This branch and the two ViewHolder branches below force-unwrap view, so a null view
            // throws NullPointerException.
            16 -> (target as CategoryAdapter.ViewHolder).onItemClick(view!!)
            17 -> (target as StoryActivity).finish()
            18 -> (target as StoryWrapperAdapter.ViewHolder).onItemClick(view!!)
            // Same call as the previous branch, but for the StoryWrapperAdapter in the newimpl
            // package; the two classes share a simple name.
            19 -> (target as com.inmobi.common_ui.view.story.newimpl.StoryWrapperAdapter.ViewHolder).onItemClick(view!!)
            // From here on, target and the clicked view, which may be null, are passed to a static
            // handler on the target's class.
            20 -> InAppUpdateHelper.onUpdateViewClick(target as InAppUpdateHelper, view)
            21 -> com.inmobi.media.i9.a(target as com.inmobi.media.i9, view)
            22 -> com.inmobi.media.s4.a(target as com.inmobi.media.s4, view)
            23 -> com.inmobi.media.u7.a(target as com.inmobi.media.u7, view)
            24 -> SharedFstSettingsActivity.onSettingsViewClick(target as SharedFstSettingsActivity, view)
            25 -> FolderAppOpenFragment.onFolderViewClick(target as FolderAppOpenFragment, view)
            26 -> ConsentDialog.onConsentViewClick(target as ConsentDialog, view)
            27 -> ConsentWebViewActivity.onWebViewScreenClick(target as ConsentWebViewActivity, view)
            28 -> AddWidgetFragment.onAddWidgetViewClick(target as AddWidgetFragment, view)
            else -> AppDetailsChildFragment.setupAppInfoClickListener(target as AppDetailsChildFragment, view)
        }
    }
}
