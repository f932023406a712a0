package com.inmobi.utilmodule.functions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import com.inmobi.utilmodule.corepreference.CoreSdkPreferences
import java.util.Locale

object GlobalFunctions {

    /** The country the content is chosen for: the network's country, else the locale's. */
    fun getCountryForCms(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return tm.networkCountryIso.ifEmpty { Locale.getDefault().country }.uppercase(Locale.ROOT)
    }

    /** The content locale, as language-COUNTRY, e.g. "en-US". */
    fun getLocaleForCms(context: Context): String =
        context.resources.configuration.locales[0].toLanguageTag()

    /** The device language, lower case, with its region ("pt-br") when asked for. */
    fun getDeviceLocale(withRegion: Boolean): String? {
        val locale = Locale.getDefault()
        val tag = if (withRegion && locale.country.isNotEmpty()) "${locale.language}-${locale.country}"
        else locale.language
        return tag.lowercase(Locale.ROOT)
    }

    private const val NOTIFICATION_PROMPT_SHOWN = "NOTIFICATION_PROMPT_SHOWN"

    /**
     * True when notifications need the runtime permission (Android 13+), it is not granted, and the
     * prompt has not been shown since the flag was last cleared.
     */
    fun shouldShowNotificationPermissionPrompt(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED &&
            !CoreSdkPreferences.getPreferences(context).getBoolean(NOTIFICATION_PROMPT_SHOWN)

    fun setNotificationPromptShown(preferences: CoreSdkPreferences, shown: Boolean) {
        preferences.putBoolean(NOTIFICATION_PROMPT_SHOWN, shown)
    }
}
