/*
 * Keeps its visibility in step with its children. Each time a child is added or removed, it posts
 * a task to the view's queue. runPostedAction shows the view when it has at least one child and
 * hides it with GONE otherwise.
 */
package com.inmobi.uiprogrammaticadsmodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.inmobi.installer.logger.TaskRunnable

/** The slot of the programmatic recommended-app ads: shown only while it holds an ad's view. */
class RecommendedAppAdsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // The check runs later and reads the child count at that moment, so several changes in one
        // pass all settle to the final count.
        post(TaskRunnable(this, 2))
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        post(TaskRunnable(this, 2))
    }

    companion object {
        @JvmStatic
        fun runPostedAction(view: RecommendedAppAdsView) {
            // GONE rather than INVISIBLE, so an empty slot takes no room in its parent.
            view.visibility = if (view.childCount > 0) View.VISIBLE else View.GONE
        }
    }
}
