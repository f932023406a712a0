/*
 * Shows a dialog built from two missions passed in its arguments. newInstance stores them in a
 * Bundle, and onViewCreated reads them back, fills the title and message from the cleared one, and
 * gives each of the two buttons a ClickHandler built with a mission, this dialog and a code. The
 * listener is a plain field, set directly or through setOnClickListener, and is not part of the
 * arguments.
 */
package com.inmobi.installer.logger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sellara.gamecenter.R
import com.velvetro.game.data.achievements.model.Mission
import com.velvetro.game.data.achievements.model.MissionWithAchievement

/** Tells that a mission is cleared and offers the mission it unlocked, or the other missions. */
class MissionCompleteDialog : DialogFragment() {
    interface Listener {
        fun onNextMissionClicked(mission: Mission)
        fun onViewOtherMissionsClicked(mission: Mission)
    }

    var listener: Listener? = null

    fun setOnClickListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_mission_complete, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the dialog was not made through newInstance, and both casts
        // expect the types that newInstance stored.
        val cleared = requireArguments().getSerializable(EXTRA_CLEARED) as MissionWithAchievement
        val next = requireArguments().getSerializable(EXTRA_NEXT) as Mission
        view.findViewById<TextView>(R.id.mission_title).text =
            getString(R.string.mission_complete_title, cleared.mission.missionName ?: "")
        view.findViewById<TextView>(R.id.mission_message).text = cleared.mission.message ?: ""
        // The next-mission button carries code 0 and the next Mission; the other-missions button
        // carries code 1 and the cleared MissionWithAchievement.
        view.findViewById<View>(R.id.next_mission).setOnClickListener(ClickHandler(next, this, 0))
        view.findViewById<View>(R.id.other_missions).setOnClickListener(ClickHandler(cleared, this, 1))
    }

    companion object {
        private const val EXTRA_CLEARED = "cleared_mission"
        private const val EXTRA_NEXT = "next_mission"

        fun newInstance(cleared: MissionWithAchievement, next: Mission) = MissionCompleteDialog().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_CLEARED, cleared)
                putSerializable(EXTRA_NEXT, next)
            }
        }
    }
}
