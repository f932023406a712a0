/*
 * Provides the settings module's SettingConfig values for the games folder. Strings, URLs and
 * resource ids come from the nested Defaults object. The support email body is formatted on every
 * read from a resource template, the device and build information, and the app version from
 * SettingAppInfo. The legal URLs are picked by device locale once, when Defaults is first
 * initialized.
 */
package com.inmobi.swish.folder.games.settings

import android.app.Application
import android.os.Build
import com.inmobi.swish.folder.games.R
import com.inmobi.utilmodule.commonEntities.settings.SettingAppInfo
import com.inmobi.utilmodule.commonEntities.settings.SettingConfig
import com.inmobi.utilmodule.functions.GlobalFunctions
import java.util.Locale

class SettingConfigImpl(
    private val config: SettingAppInfo,
    private val context: Application
) : SettingConfig {
    override val supportEmailBody: String
        get() {
            // The format arguments are, in order, brand and model joined by a space, the SDK
            // level, versionName, versionCode and "playstore". The resource template must accept
            // these five in that order. Locale.ENGLISH keeps the number formatting independent of
            // the device locale.
            val body = Defaults.getMailBody(context).format(
                Locale.ENGLISH,
                Build.BRAND + " " + Build.MODEL,
                Build.VERSION.SDK_INT,
                config.versionName,
                config.versionCode,
                "playstore"
            )
            return body
        }
    override val supportEmailSubject: String
        get() = Defaults.getMailSubject(context)
    override val privacyPolicyUrl: String
        get() = Defaults.PRIVACY_POLICY_URL
    override val tnCUrl: String
        get() = Defaults.TERMS_AND_CONDITIONS_URL
    override val isSettingEnabled: Boolean
        get() = true
    override val supportMail: String
        get() = Defaults.SUPPORT_MAIL
    override val enrichSettingSubTitle: Int
        get() = Defaults.ENRICH_TOGGLE_SUB_TITLE
    override val enrichSettingTitle: Int
        get() = Defaults.ENRICH_TOGGLE_TITLE
    /**
     * Both flags are hard-wired to true, so settings and DSR can't be switched off through this
     * config.
     */
    override val dSREnabled: Boolean
        get() = true

    object Defaults {
        const val SUPPORT_MAIL = "support@folder-app.example"
        fun getMailSubject(context: Application): String =
            context.getString(R.string.support_mail_subject)

        fun getMailBody(context: Application): String =
            context.getString(R.string.email_body_template)

        const val MAIL_SUBJECT = "Swish Games Support Request"

        /**
         * Computed once, when Defaults initializes, so a locale change made later in the process
         * is not reflected. The Spanish check runs first and ignores case, so both "es" and "ES"
         * select the Spanish page. The pt-br check calls getDeviceLocale with true, and any other
         * locale gets the default page.
         */
        val PRIVACY_POLICY_URL =
            if ("es".equals(GlobalFunctions.getDeviceLocale(false), ignoreCase = true)) {
                "https://legal-site.example/legal/partner/privacy/es"
            } else if ("pt-br".equals(GlobalFunctions.getDeviceLocale(true), ignoreCase = true)) {
                "https://www.legal-site.example/legal/partner/privacy/ptbr"
            } else {
                "https://www.legal-site.example/legal/privacy"
            }

        /**
         * Uses the same locale selection, in the same order, as PRIVACY_POLICY_URL.
         */
        val TERMS_AND_CONDITIONS_URL =
            if ("es".equals(GlobalFunctions.getDeviceLocale(false), ignoreCase = true)) {
                "https://legal-site.example/legal/partner/terms/es"
            } else if ("pt-br".equals(GlobalFunctions.getDeviceLocale(true), ignoreCase = true)) {
                "https://legal-site.example/legal/partner/terms/ptbr"
            } else {
                "https://www.legal-site.example/legal/terms"
            }

        val EMAIL_BODY = """
        Device: %s
        Android Version: %s
        App Version: %s (%d)
        Distribution: %s
        Language: %s
            """.trimIndent()

        @JvmField
        val ENRICH_TOGGLE_TITLE = R.string.enable_gaming_hub
        @JvmField
        val ENRICH_TOGGLE_SUB_TITLE = R.string.enable_gaming_hub_subtitle
    }
}
