/*
 * CardView base class whose shorter constructors all lead to the three-argument one, which applies
 * shared styling. The companion function turns on compat padding, takes the radius from the
 * cardRadius attribute or a density-scaled default, and sets a fixed density-scaled elevation.
 * Being public, it can style other CardView instances too.
 */
package com.inmobi.common_ui.view.cardView

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.inmobi.common_ui.R

open class StyledCardView : CardView {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
    ) : super(context, attrs, defStyle) {
        applyCustomTypeFace(context, attrs, this)
    }

    companion object {
        /**
         * Both values are multiplied by system density; at density 2 the default radius is 60px
         * and the elevation 10px.
         */
        private const val CARD_RADIUS = 30f
        private const val CARD_ELEVATION = 5

        fun applyCustomTypeFace(
            context: Context,
            attrs: AttributeSet?,
            cardView: CardView,
        ) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StyledCardView)

            cardView.useCompatPadding = true
            // With no cardRadius attribute, this falls back to CARD_RADIUS times density.
            cardView.radius =
                typedArray.getFloat(
                    R.styleable.StyledCardView_cardRadius,
                    CARD_RADIUS * Resources.getSystem().displayMetrics.density,
                )
            // Elevation has no attribute override.
            cardView.elevation = CARD_ELEVATION * Resources.getSystem().displayMetrics.density

            // Recycled only after every attribute has been read.
            typedArray.recycle()
        }
    }
}
