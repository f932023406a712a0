package com.velvetro.game.coreutils.preference

import android.content.Context
import android.content.SharedPreferences

/** The games modules' preferences: the user's age and privacy answers, ad ids and first-use flags. */
class PreferenceManager private constructor(private val prefs: SharedPreferences) {

    companion object {
        private const val PREFS_NAME = "games_sdk_preferences"
        private const val COPPA_ACCEPTED = "COPPA_ACCEPTED"
        private const val COPPA_AGE_SELECTED = "COPPA_AGE_SELECTED"
        private const val ELIGIBLE_FOR_PRIVACY_NOTICE = "ELIGIBLE_FOR_PRIVACY_NOTICE"
        private const val CCPA_ACCEPTED = "CCPA_ACCEPTED"
        private const val QUALIFIED = "QUALIFIED"
        private const val FIRST_GAME_INITIATED = "FIRST_GAME_INITIATED"
        private const val USER_FLAVOUR = "USER_FLAVOUR"
        private const val PREV_GAID = "PREV_GAID"
        private const val CURRENT_GAID = "CURRENT_GAID"
        private const val MYSTERY_BUTTON_FTU = "MYSTERY_BUTTON_FTU"

        fun getInstance(context: Context): PreferenceManager =
            PreferenceManager(context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))
    }

    private fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun isCOPPAAccepted(): Boolean = prefs.getBoolean(COPPA_ACCEPTED, false)

    fun setCoppaAccepted(accepted: Boolean) = put(COPPA_ACCEPTED, accepted)

    /** The age the user gave, 0 when none was given. */
    fun getCoppaAgeSelected(): Int = prefs.getInt(COPPA_AGE_SELECTED, 0)

    fun setCoppaAgeSelected(age: Int) = prefs.edit().putInt(COPPA_AGE_SELECTED, age).apply()

    fun setIsEligibleForPrivacyNotice(eligible: Boolean) = put(ELIGIBLE_FOR_PRIVACY_NOTICE, eligible)

    fun setCCPAAccepted(accepted: Boolean) = put(CCPA_ACCEPTED, accepted)

    fun setQualified(qualified: Boolean) = put(QUALIFIED, qualified)

    fun isFirstGameInitiated(): Boolean = prefs.getBoolean(FIRST_GAME_INITIATED, false)

    fun setFirstGameInitiated(initiated: Boolean) = put(FIRST_GAME_INITIATED, initiated)

    fun getUserFlavour(): String = prefs.getString(USER_FLAVOUR, null) ?: ""

    /** The advertising id the CCPA answer was last given for. */
    var prevGaid: String?
        get() = prefs.getString(PREV_GAID, null)
        set(value) = prefs.edit().putString(PREV_GAID, value).apply()

    /** The device's advertising id as last read. */
    val currentGAID: String?
        get() = prefs.getString(CURRENT_GAID, null)

    /** True until the mystery button has been used once. */
    var isMysteryButtonFTU: Boolean
        get() = prefs.getBoolean(MYSTERY_BUTTON_FTU, true)
        set(value) = put(MYSTERY_BUTTON_FTU, value)
}
