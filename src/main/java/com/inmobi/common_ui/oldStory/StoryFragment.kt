package com.inmobi.common_ui.oldStory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.inmobi.common_ui.oldStory.listeners.StoryPageViewOperator
import com.inmobi.common_ui.story.StoryView
import java.io.Serializable

/**
 * One page of StoryActivity: a StoryView that plays the story at its position, filled by the
 * ContentBinder. When the story ends, or is tapped on a side, the activity moves to the next or
 * the previous story.
 */
open class StoryFragment : Fragment() {

    /**
     * Fills a story's content area; the page number it is given is the story's position in the
     * story map.
     */
    interface ContentBinder : StoryView.ContentBinder, Serializable

    private var storyView: StoryView? = null

    /** What fills the page's content area: here the ContentBinder that StoryActivity hands in the arguments. */
    protected open fun contentBinder(position: Int): StoryView.ContentBinder? {
        val binder = requireArguments().getSerializable(KEY_CONTENT_BINDER) as ContentBinder? ?: return null
        return object : StoryView.ContentBinder {
            override fun getAnimationDuration(pageNumber: Int) = binder.getAnimationDuration(position)
            override fun bind(contentView: View, pageNumber: Int) = binder.bind(contentView, position)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val position = requireArguments().getInt(KEY_POSITION)
        return StoryView(inflater.context).apply {
            // created in code, so the touch handling that inflation sets up is set here
            onFinishInflate()
            contentBinder(position)?.let { setContentBinder(it) }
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
    }

    // The pager resumes only the page on screen: the story starts over each time it is shown.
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

    fun resumeCurrentStory() {
        storyView?.resumeProgress()
    }

    companion object {
        private const val KEY_POSITION = "position"
        private const val KEY_CONTENT_BINDER = "content_binder"

        fun newInstance(position: Int, contentBinder: ContentBinder?) = StoryFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_POSITION, position)
                putSerializable(KEY_CONTENT_BINDER, contentBinder)
            }
        }
    }
}
