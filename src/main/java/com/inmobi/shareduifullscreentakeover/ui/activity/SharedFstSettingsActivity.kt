/*
 * Shows one switch for the full-screen takeover, read from and written to the private
 * shared_fst_settings preferences. isFstEnabled lets other code read the same flag, which stays on
 * until it is turned off.
 */
package com.inmobi.shareduifullscreentakeover.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat

import com.inmobi.sharedUiFullScreenTakeover.R

/**
 * Settings of the full-screen takeover: one switch that turns it on or off, kept in preferences.
 */
class SharedFstSettingsActivity : AppCompatActivity() {

    private lateinit var fstSwitch: SwitchCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shared_fst_settings)
        fstSwitch = findViewById(R.id.fst_switch)
        fstSwitch.isChecked = isFstEnabled(this)
        // This is a click listener, not a change listener, so only user taps save. The switch has
        // already toggled its checked state when the listener fires.
        fstSwitch.setOnClickListener { onSettingsViewClick(this, it) }
    }

    companion object {
        private const val PREFS = "shared_fst_settings"
        private const val KEY_FST_ENABLED = "FST_ENABLED"

        fun isFstEnabled(context: Context): Boolean =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_FST_ENABLED, true)

        @JvmStatic
        fun onSettingsViewClick(activity: SharedFstSettingsActivity, view: View?) {
            activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_FST_ENABLED, activity.fstSwitch.isChecked).apply()
        }
    }
}
