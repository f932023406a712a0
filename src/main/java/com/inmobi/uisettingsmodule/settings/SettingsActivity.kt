package com.inmobi.uisettingsmodule.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.inmobi.preferencesSDK.Preferences
import com.inmobi.uiFolderHomeModule.FoldersSDK
import com.inmobi.uisettingsmodule.R

/**
 * The folder's settings, as the launch params' setting config and destination controller serve them: rows that
 * open the privacy policy, the terms, the open-source licences, the OneTrust form (while DSR is enabled) and a mail
 * to support, and the switch of the folder's tiles, which the folder screen reads when it opens.
 */
class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        val params = FoldersSDK.getFolderLaunchParams()!!
        val config = params.settingConfig
        val destinations = params.destinationController
        row(R.id.settings_privacy_policy) { destinations.getPrivacyPolicyIntent(this) }
        row(R.id.settings_tnc) { destinations.getTermAndConditionsIntent(this) }
        row(R.id.settings_open_source_license) { destinations.getOpenSourceLicenseIntent(this) }
        row(R.id.settings_one_trust) { destinations.getOneTrustIntent(this) }.visibility =
            if (config.dSREnabled) View.VISIBLE else View.GONE
        row(R.id.settings_support) {
            destinations.getSendEmailIntent(arrayOf(config.supportMail), config.supportEmailSubject, config.supportEmailBody)
        }
        val preferences = Preferences.getPreferences(this)
        findViewById<SwitchCompat>(R.id.settings_enrich_switch).apply {
            setText(config.enrichSettingTitle)
            isChecked = preferences.isEnrichEnabled()
            setOnCheckedChangeListener { _, on -> preferences.setEnrichEnabled(on) }
        }
        findViewById<TextView>(R.id.settings_enrich_subtitle).setText(config.enrichSettingSubTitle)
    }

    private fun row(id: Int, intent: () -> Intent): View =
        findViewById<View>(id).apply { setOnClickListener { startActivity(intent()) } }
}
