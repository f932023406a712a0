package com.inmobi.installer.logger

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.inmobi.common_ui.oldStory.StoryFragment
import com.inmobi.common_ui.story.StoryView
import com.velvetro.game.data.games.model.SwishGame

/**
 * One page of the full-screen stories: the story image of the game at [currentPosition] of [stories], in a StoryView.
 * Plays like StoryActivity's pages: when its time runs out, or a side is tapped, the activity moves on or back.
 */
open class StoriesFragment : StoryFragment() {
    var stories: List<*> = emptyList<Any>()
    var currentPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stories = requireArguments().getParcelableArrayList<SwishGame>(KEY_STORIES) ?: emptyList<Any>()
        currentPosition = requireArguments().getInt(KEY_POSITION)
    }

    override fun contentBinder(position: Int): StoryView.ContentBinder = object : StoryView.ContentBinder {
        override fun bind(contentView: View, pageNumber: Int) {
            val content = contentView as ViewGroup
            val image = content.getChildAt(0) as? ImageView ?: ImageView(content.context).also {
                it.scaleType = ImageView.ScaleType.CENTER_CROP
                content.addView(it, FrameLayout.LayoutParams(MATCH, MATCH))
            }
            Glide.with(image).load((stories[currentPosition] as SwishGame).storyFullImage).into(image)
        }
    }

    companion object {
        private const val KEY_STORIES = "stories"
        private const val KEY_POSITION = "position"
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT

        fun newInstance(stories: ArrayList<SwishGame>, position: Int) = StoriesFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(KEY_STORIES, stories)
                putInt(KEY_POSITION, position)
            }
        }
    }
}
