/*
 * Shows a blank launch screen for half a second, then opens GameHomeActivity and finishes itself.
 */
package com.inmobi.swish.folder.games.activity.gamesdk

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The coroutine is tied to the activity's lifecycle, so it is cancelled if the activity is
        // destroyed before the delay ends. Finishing keeps back navigation from returning here.
        lifecycleScope.launchWhenCreated {
            delay(500);
            startActivity(Intent(this@SplashActivity, GameHomeActivity::class.java))
            finish()
        }
    }
}
