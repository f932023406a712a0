package com.inmobi.utilmodule.functions

import android.content.Context
import android.telephony.TelephonyManager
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
}
