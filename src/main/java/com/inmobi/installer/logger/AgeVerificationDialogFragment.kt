/*
 * Shows a non-cancelable, fully expanded bottom sheet where the user picks an age with a seek bar
 * or by typing it, each input's listener keeping the other in step. On save, the seek bar's age is
 * compared with AdConfig2.instance.ageGatingLimit. A passing age is written to PreferenceManager
 * and AdConfig2, handed to the listener, and the sheet closes. A lower age shows an error toast
 * and finishes the host activity. Callers use the companion show method, which skips the sheet
 * once the stored COPPA flag is set, and most steps record analytics events.
 */
package com.inmobi.installer.logger

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import com.sellara.gamecenter.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvetro.game.coreutils.preference.PreferenceManager

class AgeVerificationDialogFragment : BottomSheetDialogFragment() {
    /**
     * Reads the SOURCE argument that newInstance puts in on first access; it is null when the
     * fragment was created without arguments.
     */
    private val sourceDelegate = lazy { arguments?.getString("SOURCE") }
    /**
     * Built lazily because requireActivity throws until the fragment is attached; its first use is
     * inside the save handler.
     */
    private val preferenceManagerDelegate:
            Lazy<com.velvetro.game.coreutils.preference.PreferenceManager> =
        lazy { PreferenceManager.getInstance(requireActivity().applicationContext) }

    val source: String? by sourceDelegate
    internal val preferenceManager by preferenceManagerDelegate

    /**
     * Set through setOnClickListener and may stay null, in which case a passing age is stored but
     * reported to no one.
     */
    internal var ageListener: OnAgeSelectedListener? = null
    /**
     * Both views are assigned in onCreateView, so reading them before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var seekBarAge: SeekBar
    internal lateinit var ageValueView: EditText
    interface OnAgeSelectedListener {
        fun onAgeSelected(age: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Opens the sheet fully expanded instead of at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.bottom_sheet_age_verification, container, false)

        // Get view references
        seekBarAge = view.findViewById(R.id.sb_age)
        ageValueView = view.findViewById(R.id.tv_age_value)
        val btnSave: TextView = view.findViewById(R.id.btn_submit)
        val ivAgeGroup: ImageView = view.findViewById(R.id.iv_age_group)

        ageValueView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Empty or non-numeric text counts as 0, so clearing the field moves the seek bar to
            // 0. Typing 95 replaces the text with 80; that setText runs this watcher again with
            // 80, which then sets the progress to 80.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val inputText = s.toString()
                    val inputAge = inputText.toIntOrNull() ?: 0

                    if (inputAge > 80) {
                        val correctedString = 80.toString().trimStart('0')
                        ageValueView.setText(correctedString)
                        ageValueView.setSelection(ageValueView.length())
                    } else {
                        // Setting progress from code calls onProgressChanged with fromUser false,
                        // so the text is not rewritten and the two listeners do not loop.
                        seekBarAge.progress = inputAge
                    }
                }
            }
        })

        // Set up SeekBar listener
        seekBarAge.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only a drag by the user writes back to the text field, and a progress of 0 shows
                // an empty field rather than the digit 0.
                if (fromUser) {
                    if (progress == 0) {
                        ageValueView.setText("")
                    } else {
                        ageValueView.setText(progress.toString())
                    }
                }

                // Picks the age-group icon on every progress change, whether from a drag or from
                // the text watcher; for example 45 falls in 30..59. A progress above 100 leaves
                // the icon as it was.
                when (progress) {
                    in 0..12 -> ivAgeGroup.setImageResource(com.sellara.gamecenter.R.drawable.ic_age_group_0_12)
                    in 13..29 -> ivAgeGroup.setImageResource(com.sellara.gamecenter.R.drawable.ic_age_group_13_29)
                    in 30..59 -> ivAgeGroup.setImageResource(com.sellara.gamecenter.R.drawable.ic_age_group_30_59)
                    in 60..100 -> ivAgeGroup.setImageResource(com.sellara.gamecenter.R.drawable.ic_age_group_60)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Set save button listener
        btnSave.setOnClickListener {
            AdConfig2.instance.analyticsHelper.trackEvent(
                AnalyticsEvent2.AgeVerification,
                hashMapOf("ModelName" to (Build.MODEL ?: ""))
            )
            // The seek bar progress, not the typed text, is the age that is judged and saved.
            val currentAge = seekBarAge.progress
            // Check if age meets the gating limit
            if (currentAge >= AdConfig2.instance.ageGatingLimit && AdConfig2.instance.ageGatingLimit > 0) {
                // Preferences and AdConfig2 are updated before the listener runs, so it already
                // sees the stored age and COPPA flag; setCoppaAccepted is what later makes the
                // companion show skip the sheet.
                preferenceManager.setIsEligibleForPrivacyNotice(true)
                // User is eligible, mark COPPA as accepted
                preferenceManager.setCoppaAccepted(true)
                AdConfig2.instance.updateAgeGatedStatus(true)
                AdConfig2.instance.saveUserAge(currentAge)
                preferenceManager.setCoppaAgeSelected(currentAge)
                AdConfig2.instance.analyticsHelper.trackEvent(
                    AnalyticsEvent2.AGE_GATING_RESULT, hashMapOf(
                        "result" to "open", "age" to currentAge.toString(),
                        "ModelName" to (Build.MODEL ?: "")
                    )
                )
                // Track analytics event
                val analyticsMap = hashMapOf(
                    "Page_Name" to PageName.IN_GAMES.value,
                    "screen_name" to PageName.PRIVACY_MODAL.value,
                    "offerings" to PageName.IN_GAMES.value,
                    "source" to (source ?: ""),
                )
                AdConfig2.instance.analyticsHelper.trackEvent(EventName.AGE_GATING_EXIT, analyticsMap)
                ageListener?.onAgeSelected(currentAge)
                dismiss()
            } else if (currentAge < AdConfig2.instance.ageGatingLimit) {
                AdConfig2.instance.analyticsHelper.trackEvent(
                    AnalyticsEvent2.AGE_GATING_RESULT, hashMapOf(
                        "result" to "close", "age" to currentAge.toString(),
                        "ModelName" to (Build.MODEL ?: "")
                    )
                )
                Toast.makeText(requireContext(), com.sellara.gamecenter.R.string.age_error_message, Toast.LENGTH_SHORT)
                    .show()
                // Finishes the host activity instead of dismissing the sheet, which the user
                // cannot cancel.
                requireActivity().finish()
            }

        }

        // Age popup shown event
        AdConfig2.instance.analyticsHelper.trackEvent("VIEW_SELECT_AGE_POP_UP")

        // Setup privacy notice analytics and links
        val tvPrivacyContent: TextView = view.findViewById(R.id.tv_privacy_content)
        AdConfig2.instance.analyticsHelper.trackEvent(
            AnalyticsEvents.PRIVACY_NOTICE_VIEW
        )
        Thread {
            val privacyText = HtmlCompat.fromHtml(
                tvPrivacyContent.context.getString(R.string.privacy_content),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            tvPrivacyContent.post { tvPrivacyContent.text = privacyText }
        }.start()
        tvPrivacyContent.text = Html.fromHtml(getString(R.string.privacy_content), Html.FROM_HTML_MODE_COMPACT)
        // Lets the links inside the HTML privacy text respond to taps.
        tvPrivacyContent.movementMethod = LinkMovementMethod.getInstance()

        // Setup analytics map
        val analyticsMap = hashMapOf(
            "Page_Name" to "games",
            "screen_name" to "privacy_modal",
            "offerings" to "games",
            "source" to (source ?: ""),
        )
        // Reports the sheet as shown, with the caller's source or an empty string when none was
        // given.
        AdConfig2.instance.analyticsHelper.trackEvent("AGE_GATING_SHOWN", analyticsMap)
        return view
    }

    /**
     * Stores the listener that receives a passing age; passing null removes it.
     */
    fun setOnClickListener(listener: OnAgeSelectedListener?) {
        this.ageListener = listener
    }

    companion object {
        fun newInstance(source: String?): AgeVerificationDialogFragment {
            val fragment = AgeVerificationDialogFragment()
            val args = Bundle()
            args.putString("SOURCE", source)
            fragment.arguments = args
            // Blocks dismissal by back press or outside tap, so the sheet closes only through a
            // passing save or the activity finishing.
            fragment.isCancelable = false
            return fragment
        }

        fun show(
            context: Context,
            fragmentManager: FragmentManager,
            source: String? = null,
            listener: OnAgeSelectedListener? = null
        ) {
            // Shows nothing when age gating is off in AdConfig2 or the COPPA flag is already
            // stored.
            if (AdConfig2.instance.shouldShowAgeGating &&
                !isAgeVerificationDialogShown(context)
            ) {
                // Create and show the age verification dialog
                val bottomDialogFragment = newInstance(source)
                bottomDialogFragment.setOnClickListener(listener)
                bottomDialogFragment.show(fragmentManager, "AgeVerificationBottomDialogFragment")
            }
        }

        /**
         * Returns the stored COPPA-accepted flag, which only the passing branch of the save
         * handler sets to true.
         */
        fun isAgeVerificationDialogShown(context: Context): Boolean {
            return PreferenceManager.getInstance(context).isCOPPAAccepted()
        }

        /**
         * Returns the age stored by setCoppaAgeSelected in the passing branch of the save handler.
         */
        fun userSelectedAge(context: Context): Int {
            return PreferenceManager.getInstance(context).getCoppaAgeSelected()
        }
    }
}
