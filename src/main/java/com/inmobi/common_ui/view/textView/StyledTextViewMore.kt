/*
 * Shows text cut to a maximum number of lines, with a trailing "...View More" in the headline
 * color, while keeping the full text for later recomputation. onTextChanged stores each outside
 * text into fullText and marks the view stale, and setMaxLines also marks it stale. onDraw then
 * calls resetText, which measures with a StaticLayout built from the current width, padding and
 * line spacing. mChangeInProgress is set while resetText writes the cut text, so that write is not
 * taken as new full text.
 */
package com.inmobi.common_ui.view.textView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.TextView
import com.inmobi.common_ui.R
import androidx.core.content.ContextCompat

class StyledTextViewMore @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : StyledTextView(context, attrs, defStyleAttr) {
    private var mMaxLines = 0
    private var mLineSpacingMultiplier = 0f
    private var mLineAdditionalVerticalPadding = 0f
    private var mIsStale = false
    private var mChangeInProgress = false
    private var fullText: String? = null

    /**
     * maxLines from XML defaults to 2 when absent. Platform ellipsizing is turned off so only the
     * manual suffix appears.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxLines))
        mMaxLines = Int.MAX_VALUE
        setMaxLines(array.getInt(0, 2))
        array.recycle()
        super.setEllipsize(null)
        // The field initializer left the multiplier at 0. A value of 1.0 gives normal spacing for
        // working layouts until setLineSpacing is called.
        mLineSpacingMultiplier = 1.0f
    }

    /**
     * Measures at the content width, so results only match the screen once the view has its final
     * width.
     */
    private fun createWorkingLayout(workingText: String): Layout {
        return StaticLayout(workingText, paint, width - paddingLeft - paddingRight,
                Layout.Alignment.ALIGN_NORMAL, mLineSpacingMultiplier, mLineAdditionalVerticalPadding, false)
    }

    private fun resetText() {
        var workingText = fullText ?: ""
        var ellipsized = false

        // Int.MAX_VALUE means no limit, and the full text is shown unchanged.
        if (mMaxLines != Int.MAX_VALUE) {
            val layout = createWorkingLayout(workingText)

            if (layout.lineCount > mMaxLines) {
                workingText = fullText?.substring(0, layout.getLineEnd(mMaxLines - 1))?.trim { it <= ' ' } ?: ""
                // Truncate at last space.
                while (createWorkingLayout("$workingText $ELLIPSIS $MORE").lineCount > mMaxLines) {
                    var lastSpace = workingText.lastIndexOf(' ')

                    if (lastSpace == -1) {
                        // Cannot truncate further.
                        if (workingText.length < 10) {
                            // break even though we are past max lines to avoid infinite loop.
                            break
                        }
                        // A run with no spaces loses one character per pass instead.
                        lastSpace = workingText.length - 1
                    }

                    workingText = workingText.substring(0, lastSpace)
                }
                workingText = "$workingText$ELLIPSIS$MORE"
                ellipsized = true
            }
        }

        // Identical text is not set again. The flag stops onTextChanged from replacing fullText
        // with the cut string, and finally clears it even if setText throws.
        if (workingText != text) {
            mChangeInProgress = true
            try {
                if (ellipsized) {
                    setStyle(this, workingText, MORE, ContextCompat.getColor(context, R.color.headline_text_color))
                } else {
                    setText(workingText)
                }
            } finally {
                mChangeInProgress = false
            }
        }
        mIsStale = false
    }


    /**
     * The SPANNABLE buffer type lets getText be cast to Spannable. The color and style spans cover
     * the first occurrence of subtext.
     */
    private fun setStyle(view: TextView, fulltext: String, subtext: String, color: Int) {
        view.setText(fulltext, TextView.BufferType.SPANNABLE)
        val str = view.getText() as Spannable
        val i = fulltext.indexOf(subtext)
        str.setSpan(ForegroundColorSpan(color), i, i + subtext.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        str.setSpan(StyleSpan(Typeface.NORMAL), i, i + subtext.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Truncation waits until drawing, when the width is known, and runs once per stale state.
     */
    override fun onDraw(canvas: Canvas) {
        if (mIsStale) {
            resetText()
        }
        super.onDraw(canvas)
    }

    /**
     * Only outside changes are stored; resetText's own writes are skipped because
     * mChangeInProgress is true.
     */
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (!mChangeInProgress) {
            fullText = text.toString()
            mIsStale = true
        }
    }

    /**
     * Stored so working layouts measure with the same spacing as the shown text.
     */
    override fun setLineSpacing(add: Float, mult: Float) {
        mLineAdditionalVerticalPadding = add
        mLineSpacingMultiplier = mult
        super.setLineSpacing(add, mult)
    }

    /**
     * Marks the view stale so the next draw cuts the text again against the new limit.
     */
    override fun setMaxLines(maxLines: Int) {
        super.setMaxLines(maxLines)
        mMaxLines = maxLines
        mIsStale = true
    }

    companion object {
        private const val ELLIPSIS = "..."
        private const val MORE = "View More"
    }

}
