/*
 * Configures a CardView on construction: the corner radius comes from the StyledCardView
 * cardRadius attribute or a density-scaled default, compat padding is enabled, and elevation is
 * fixed at a density-scaled 5.
 */
package com.inmobi.common_ui.view.newscardview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.inmobi.common_ui.R

/**
 * [NewsStyledCardView] is custom implementation of [CardView]
 * load the custom value for "radius" provided in layout at runtime
 */

open class NewsStyledCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        applyCustomTypeFace(context, attrs, this)
    }

    companion object {
        private const val CARD_RADIUS = 20f
        private const val CARD_ELEVATION = 5

        fun applyCustomTypeFace(context: Context, attrs: AttributeSet?, cardView: CardView) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.StyledCardView)

            cardView.useCompatPadding = true
            // A cardRadius from the layout is used unscaled; without it the default is 20 times
            // the system density, e.g. 40 at density 2.0.
            cardView.radius = array.getFloat(
                R.styleable.StyledCardView_cardRadius,
                CARD_RADIUS * Resources.getSystem().displayMetrics.density
            )
            cardView.elevation = (CARD_ELEVATION * Resources.getSystem().displayMetrics.density).toFloat()

            // Releases the TypedArray, which must not be read after this.
            array.recycle()
        }
    }
}
