package com.inmobi.installer.logger

import android.content.Context
import com.velvetro.game.coreutils.preference.PreferenceManager

/**
 * Whether the user went through the age and privacy notice. It is the COPPA flag of PreferenceManager, which the
 * age dialog also sets, so an age given on any screen counts for the games tile too.
 */
class CoppaPreferences(context: Context) {
    private val preferences = PreferenceManager.getInstance(context)

    fun isPrivacyAccepted(): Boolean = preferences.isCOPPAAccepted()

    fun setPrivacyAccepted(accepted: Boolean) = preferences.setCoppaAccepted(accepted)
}
