/*
 * Draws one segment of a story progress indicator. The front view grows in width over a set time,
 * and a StoryPauseListener is told when it starts and finishes. Call setCallback and setDuration
 * before startProgress, because the duration and listener are read only when the animation starts.
 * setMax and setMin end the segment at once, showing or hiding maxProgressView, and report the
 * finish. The WithoutCallback variants and clear stop the animation silently. Pause and resume
 * freeze and continue the same running animation rather than starting a new one.
 */
package com.inmobi.common_ui.view.story.story

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.Transformation
import android.widget.FrameLayout
import com.inmobi.common_ui.R

class StoryProgressBar(context: Context) : FrameLayout(context) {

    private var duration = DEFAULT_PROGRESS_DURATION.toLong()
    private var callback: StoryPauseListener? = null
    /**
     * Scales X from 0 to 1 with the pivot at absolute x 0, so the bar fills from its left edge. Y
     * stays at full height.
     */
    private var animation = PauseViewAnimation(0f, 1f, 1f, 1f, 0, 0f, 1, 0f)

    init {
        LayoutInflater.from(context).inflate(R.layout.story_progress_bar_layout, this)
    }

    fun setCallback(storyListener: StoryPauseListener?) {
        this.callback = storyListener
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    internal fun clear(){
        animation.setAnimationListener(null)
        animation.cancel()
    }
    private fun finishProgress(isMax: Boolean) {
        (findViewById(R.id.maxProgressView) as View?)?.visibility =
            if (isMax) View.VISIBLE else View.GONE

        // The listener is removed before cancel, because cancelling a started animation fires
        // onAnimationEnd. Without this, onFinishProgress would be reported a second time.
        animation.setAnimationListener(null)
        animation.cancel()
        callback?.onFinishProgress()
    }

    fun setMax() = finishProgress(true)

    /**
     * Shows the full-width view in the secondary color, so the segment looks finished without
     * telling the listener.
     */
    fun setMinWithoutCallback() {
        (findViewById(R.id.maxProgressView) as View?)?.setBackgroundResource(R.color.progress_secondary)
        (findViewById(R.id.maxProgressView) as View?)?.visibility = View.VISIBLE
        animation.setAnimationListener(null)
        animation.cancel()
    }

    fun setMaxWithoutCallback() {
        animation.setAnimationListener(null)
        animation.cancel()
    }

    fun setMin() = finishProgress(false)

    fun startProgress() {
        findViewById<View>(R.id.maxProgressView).visibility = View.GONE

        with(animation) {
            setDuration(this@StoryProgressBar.duration)
            interpolator = LinearInterpolator()
            // A new listener is attached on each start, since finishing or clearing sets it to
            // null.
            setAnimationListener(animation())
            // Keeps the scaled-to-full state after the animation ends, so the bar does not snap
            // back to empty.
            fillAfter = true
        }
        findViewById<View>(R.id.frontProgressView).startAnimation(animation)
    }

    fun animation() = object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
            callback?.onFinishProgress()
        }

        override fun onAnimationStart(animation: Animation) {
            findViewById<View>(R.id.frontProgressView).visibility = View.VISIBLE
            callback?.onStartProgress()
        }
    }

    internal fun pauseProgress() {
        animation.pause()
    }

    internal fun resumeProgress() {
        animation.resume()
    }

    companion object {
        private const val DEFAULT_PROGRESS_DURATION = 2000 // in milliseconds
    }

    inner class PauseViewAnimation : ScaleAnimation {

        private var mPaused = false
        private var mElapsedAtPause: Long = 0

        constructor(
            fromX: Float, toX: Float, fromY: Float,
            toY: Float, pivotXType: Int, pivotXValue: Float,
            pivotYType: Int, pivotYValue: Float
        ) :
                super(
                    fromX, toX, fromY, toY, pivotXType, pivotXValue,
                    pivotYType, pivotYValue
                )

        /**
         * For example, take a start time of 1000 and a pause seen at frame time 1500: the elapsed
         * 500 is captured. At frame 2000, startTime becomes 1500, so progress stays at 500 of 2000
         * ms, which is 25%. After resume, startTime is no longer moved, and the bar continues from
         * 25%.
         */
        override fun getTransformation(
            currentTime: Long,
            outTransformation: Transformation,
            scale: Float
        ): Boolean {
            // While paused, keep shifting the start time so the elapsed progress stays frozen
            if (mPaused && mElapsedAtPause == 0L) {
                mElapsedAtPause = currentTime - startTime
            }
            if (mPaused) {
                startTime = currentTime - mElapsedAtPause
            }
            return super.getTransformation(currentTime, outTransformation, scale)
        }

        internal fun pause() {
            // A repeated pause is ignored, so the captured elapsed time is not reset and measured
            // again.
            if (mPaused) return
            // Zero marks the value as not yet captured. The next frame fills it in.
            mElapsedAtPause = 0
            mPaused = true
        }

        internal fun resume() {
            mPaused = false
        }
    }
}
