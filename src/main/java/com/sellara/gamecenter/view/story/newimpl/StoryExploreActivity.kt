/*
 * Shows the story explore screen by setting its layout; it keeps no state and handles no input
 * itself.
 */
package com.sellara.gamecenter.view.story.newimpl

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sellara.gamecenter.R

class StoryExploreActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_story_explore)
    }
}
