/*
 * A dialog that reads the achievement from its arguments and shows its name in the title. A tap on
 * the other-missions view reports the achievement to the listener and closes the dialog. Create it
 * with newInstance so that the arguments hold the achievement.
 */
package com.inmobi.installer.logger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sellara.gamecenter.R
import com.velvetro.game.data.achievements.model.Achievement

/** Tells that the last mission of an achievement is cleared. */
class AchievementCompleteDialog : DialogFragment() {
    interface Listener {
        fun onViewOtherMissionsClicked(achievement: Achievement)
    }

    /**
     * Not kept across recreation: after a configuration change the restored dialog has no listener
     * until one is set again, and a tap then only dismisses it.
     */
    private var listener: Listener? = null

    fun setOnClickListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_achievement_complete, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the dialog was not made by newInstance; a missing name shows
        // an empty string in the title.
        val achievement = requireArguments().getSerializable(EXTRA_ACHIEVEMENT) as Achievement
        view.findViewById<TextView>(R.id.achievement_title).text =
            getString(R.string.achievement_complete_title, achievement.achievementName ?: "")
        view.findViewById<View>(R.id.other_missions).setOnClickListener {
            listener?.onViewOtherMissionsClicked(achievement)
            dismiss()
        }
    }

    companion object {
        private const val EXTRA_ACHIEVEMENT = "achievement"

        fun newInstance(achievement: Achievement) = AchievementCompleteDialog().apply {
            arguments = Bundle().apply { putSerializable(EXTRA_ACHIEVEMENT, achievement) }
        }
    }
}
