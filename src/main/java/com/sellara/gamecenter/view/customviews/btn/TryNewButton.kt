/*
 * A FrameLayout inflates its layout into itself and holds a Lottie view as the clickable button.
 * The animation plays five repeats when the view is attached or made VISIBLE, and the static
 * selector drawable comes back on end, on cancel, on detach and when hidden. dock and peek slide
 * the whole button 25 dp right or left; the extended and animating flags block a repeat slide and
 * any slide that overlaps one in progress. toggle picks whichever of the two moves the current
 * state allows.
 */
package com.sellara.gamecenter.view.customviews.btn

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.sellara.gamecenter.R
import com.inmobi.installer.logger.AnimationEndAction
import com.inmobi.installer.logger.ClickHandler2

class TryNewButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * While true, dock and peek return at once; this class only ever sets it to true, and it is
     * internal so other code in the module can clear it.
     */
    internal var animating = false
    /**
     * True means the button sits at its normal position, false means it is shifted 25 dp right.
     */
    private var extended = true

    private var animatorListener: Animator.AnimatorListener

    /**
     * inflate with a non-null parent attaches the layout to this view and returns this view, so
     * rootView is the button itself. It must be initialized before lottieView so that findViewById
     * can find the inflated child.
     */
    private val rootView = viewFromXml
    private val lottieView: LottieAnimationView = findViewById(R.id.btnView)

    init {
        tag = "try-new-btn"

        lottieView.setOnClickListener(ClickHandler2(this, 6))

        animatorListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                lottieView.clearAnimation()
                lottieView.setImageResource(R.drawable.try_new_btn_selector)
            }

            override fun onAnimationCancel(animation: Animator) {
                lottieView.clearAnimation()
                lottieView.setImageResource(R.drawable.try_new_btn_selector)
            }

            override fun onAnimationRepeat(animation: Animator) {}
        }
    }

    private fun startAnimation() {
        with(lottieView) {
            // Clears the static drawable so the Lottie composition is shown instead.
            setImageDrawable(null)
            setAnimation(R.raw.try_new_btn_animation)
            // Five repeats means six plays in all before onAnimationEnd restores the static image.
            repeatCount = 5
            playAnimation()
            addAnimatorListener(animatorListener)
        }
    }

    /**
     * Both dock and peek lock on this, so the check and update of the flags cannot interleave
     * between threads.
     */
    @Synchronized
    fun dock() {
        if (!extended || animating) {
            return
        }
        animating = true
        // For example, at density 3.0 this is 75 px to the right.
        val xTranslation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 25.0f, resources.displayMetrics
        )
        rootView.animate().translationXBy(xTranslation)
            .withEndAction(AnimationEndAction(this, 1)).start()
        // Set as soon as the slide starts, not when it ends, so an immediate toggle will call
        // peek.
        extended = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                this@TryNewButton.startAnimation()
            }

            override fun onViewDetachedFromWindow(v: View) {
                lottieView.clearAnimation()
                lottieView.setImageResource(R.drawable.try_new_btn_selector)
            }
        })
    }

    @Synchronized
    fun peek() {
        if (extended || animating) {
            return
        }
        animating = true
        val xTranslation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, -25.0f, resources.displayMetrics
        )
        rootView.animate().translationXBy(xTranslation)
            .withEndAction(AnimationEndAction(this, 0)).start()
        extended = true
    }

    /**
     * Any state other than VISIBLE (INVISIBLE or GONE) stops the animation and shows the static
     * image.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        when (visibility) {
            VISIBLE -> startAnimation()
            else -> {
                with(lottieView) {
                    clearAnimation()
                    setImageResource(R.drawable.try_new_btn_selector)
                }
            }
        }
    }

    private val viewFromXml: View
        get() = inflate(context, R.layout.view_try_new_btn, this)

    fun getBtnView(): View {
        return lottieView
    }

    fun toggle() {
        if (extended) dock() else peek()
    }

    companion object
}
