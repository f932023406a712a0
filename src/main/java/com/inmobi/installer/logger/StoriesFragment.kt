package com.inmobi.installer.logger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.inmobi.common_ui.oldStory.listeners.StoryPageViewOperator
import com.inmobi.common_ui.story.StoryView
import com.velvetro.game.data.games.model.SwishGame

/**
 * One page of the full-screen stories: the story image of the game at [currentPosition] of [stories], in a StoryView.
 * When its time runs out, or a side is tapped, the activity moves to the next or the previous page.
 */
open class StoriesFragment : Fragment() {
    var stories: List<*> = emptyList<Any>()
    var currentPosition: Int = 0

    private var storyView: StoryView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stories = requireArguments().getParcelableArrayList<SwishGame>(KEY_STORIES) ?: emptyList<Any>()
        currentPosition = requireArguments().getInt(KEY_POSITION)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        StoryView(inflater.context).apply {
            // created in code, so the touch handling that inflation sets up is set here
            onFinishInflate()
            setContentBinder(object : StoryView.ContentBinder {
                override fun bind(contentView: View, pageNumber: Int) {
                    val content = contentView as ViewGroup
                    val image = content.getChildAt(0) as? ImageView ?: ImageView(content.context).also {
                        it.scaleType = ImageView.ScaleType.CENTER_CROP
                        content.addView(it, FrameLayout.LayoutParams(MATCH, MATCH))
                    }
                    Glide.with(image).load((stories[currentPosition] as SwishGame).storyFullImage).into(image)
                }
            })
            setOnStoryUpdateListener(object : StoryView.OnStoryUpdateListener {
                override fun onNext() {
                    (activity as? StoryPageViewOperator)?.nextPageView()
                }

                override fun onPrevious() {
                    (activity as? StoryPageViewOperator)?.backPageView()
                }
            })
            storyView = this
        }

    // The pager resumes only the page on screen: its story starts over each time it is shown.
    override fun onResume() {
        super.onResume()
        storyView?.begin(1)
    }

    override fun onPause() {
        storyView?.pauseProgress()
        super.onPause()
    }

    override fun onDestroyView() {
        storyView?.destroy()
        storyView = null
        super.onDestroyView()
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
