/*
 * Hosts a game container fragment in its layout and passes it a deeplink string taken from the
 * intent that launched it.
 */
package com.selrofen.nostrasurface.folder_ui.gc_integration

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.selrofen.gamecentersdk.view.GameContainerFragment
import com.selrofen.nostrasurface.folder_ui.R

class GameCenterActivity : AppCompatActivity() {

    companion object{
        const val PARAM_KEY = "deeplink_params"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_center)
        // If the intent has no such extra, this falls back to an empty string rather than null.
        val deeplinkHash = intent.getStringExtra(PARAM_KEY) ?: ""
        // On recreation the fragment manager restores the earlier fragment, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.fragment_container,
                GameContainerFragment.getInstance(deeplinkHash)
            ).commit()
        }
    }
}
