/*
 * Applies a typeface chosen from boolean XML attributes to a TextView, tells registered listeners
 * after each layout pass whether the last line is ellipsized, and saves view visibility along with
 * the normal TextView state. The constructor calls applyCustomTypeFace, which asks getTypeface to
 * read the StyledTextView styleable flags and pick one font by a fixed priority. Listeners live in
 * a plain list that layout iterates, managed through the add and remove methods.
 * onSaveInstanceState wraps the super state in a Bundle and onRestoreInstanceState unwraps it, so
 * the two must stay paired.
 */
package com.inmobi.common_ui.view.textView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.TextView
import com.inmobi.common_ui.R
import com.inmobi.common_ui.view.utils.Fonts

@SuppressLint("AppCompatCustomView")
open class StyledTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {
    /**
     * Listeners are called in the order they were added; a listener added twice is called twice,
     * and remove drops only one copy.
     */
    private val styledTextViewListeners: MutableList<StyledTextViewListener> = ArrayList()

    /**
     * Runs after TextView's constructor, so the chosen typeface replaces any typeface the base
     * class set from XML attributes.
     */
    init {
        applyCustomTypeFace(
            context,
            attrs,
            this
        )
    }

    /**
     * Listeners are told on every layout pass, even when the state has not changed. Only the last
     * line is checked: with 3 lines, getEllipsisCount(2) > 0 means ellipsized.
     */
    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        super.layout(l, t, r, b)
        val layout = layout

        var textEllipsized = false
        // With no layout yet, or zero lines, listeners receive false.
        if (layout != null) {
            val lines = layout.getLineCount()
            if (lines > 0) {
                val ellipsisCount = layout.getEllipsisCount(lines - 1)
                if (ellipsisCount > 0) {
                    textEllipsized = true
                }
            }
        }
        for (listener in styledTextViewListeners) {
            listener.textEllipsisStateChanged(textEllipsized)
        }
    }

    interface StyledTextViewListener {
        fun textEllipsisStateChanged(isEllipsis: Boolean)
    }

    /**
     * Only a Bundle is unwrapped; any other Parcelable goes to super as is. A Bundle without the
     * visibility key restores 8 (View.GONE).
     */
    override fun onRestoreInstanceState(st: Parcelable?) {
        var savedState = st
        if (savedState is Bundle) {
            val stateBundle = savedState
            savedState = stateBundle.getParcelable(SAVE_STATE)
            visibility = stateBundle.getInt(VISIBILITY, 8)
        }
        super.onRestoreInstanceState(savedState)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        val state = super.onSaveInstanceState()
        bundle.putParcelable(SAVE_STATE, state)
        bundle.putInt(VISIBILITY, visibility)
        return bundle
    }

    fun addStyledTextViewListener(listener: StyledTextViewListener) {
        styledTextViewListeners.add(listener)
    }

    fun removeAllStyledTextViewListeners() {
        styledTextViewListeners.clear()
    }

    fun removeStyledTextViewListener(listener: StyledTextViewListener) {
        styledTextViewListeners.remove(listener)
    }

    companion object {
        private const val SAVE_STATE = "instanceState"
        private const val VISIBILITY = "visibility"
        private const val TAG = "StyledTextView"

        /**
         * Flags are tested in a fixed order: Montserrat bold, medium, semi-bold, Roboto bold,
         * Montserrat extra-bold, Roboto regular, and the first true one wins. With both
         * isRobotoBold and isMontserratBold set, boldMontserrat is returned. With null attrs or no
         * flag set, the result is Fonts.regularRoboto.
         */
        fun getTypeface(context: Context, attrs: AttributeSet?): Typeface {
            var isMontserratBold = false
            var isMontserratSemiBold = false
            var isRobotoBold = false
            var isMontserratExtraBold = false
            var isRobotoRegular = false
            var isMediumMontserrat = false
            if (attrs != null) {
                val ta = context.obtainStyledAttributes(attrs, R.styleable.StyledTextView)
                try {
                    isMontserratBold = ta.getBoolean(R.styleable.StyledTextView_isMontserratBold, false)
                    isMontserratSemiBold =
                        ta.getBoolean(R.styleable.StyledTextView_isMontserratSemiBold, false)
                    isRobotoBold = ta.getBoolean(R.styleable.StyledTextView_isRobotoBold, false)
                    isMontserratExtraBold =
                        ta.getBoolean(R.styleable.StyledTextView_isMontserratExtraBold, false)
                    isRobotoRegular = ta.getBoolean(R.styleable.StyledTextView_isRobotoRegular, false)
                    isMediumMontserrat = ta.getBoolean(R.styleable.StyledTextView_isMediumMontserrat, false)
                } catch (e: Exception) {
                    // Flags read before the failure are kept; the rest stay false.
                    e.toString()
                }
                // Called after the try/catch, so the TypedArray is released even when a read
                // fails.
                ta.recycle()
            }

            return when {
                isMontserratBold -> {
                    Fonts.boldMontserrat(context)
                }
                isMediumMontserrat -> {
                    Fonts.mediumMontserrat(context)
                }
                isMontserratSemiBold -> {
                    Fonts.semiBoldMontserrat(context)
                }
                isRobotoBold -> {
                    Fonts.boldRoboto(context)
                }
                isMontserratExtraBold -> {
                    Fonts.extraBoldmontserrat(context)
                }
                isRobotoRegular -> {
                    Fonts.regularRoboto(context)
                }
                else -> {
                    Fonts.regularRoboto(context)
                }
            }
        }

        /**
         * Other TextViews can use this to get the same attribute-driven typeface. It overwrites
         * whatever typeface textView had.
         */
        fun applyCustomTypeFace(context: Context, attrs: AttributeSet?, textView: TextView) {
            val customTypeface = getTypeface(context, attrs)
            textView.typeface = customTypeface
        }
    }
}
