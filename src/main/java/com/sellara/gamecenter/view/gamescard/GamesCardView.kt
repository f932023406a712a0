/*
 * Wraps a data-bound card layout in the styled card. Init inflates the binding once and nests its
 * root in a full-size vertical LinearLayout added to the card. setCardViewData later rebinds that
 * same binding to a new CardModel.
 */
package com.sellara.gamecenter.view.gamescard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.inmobi.common_ui.view.cardView.CardModel
import com.inmobi.common_ui.view.cardView.StyledCardView
import com.inmobi.common_ui.databinding.MegaCardViewLayoutBinding

/**
 * Hosts a MegaCardViewLayoutBinding inside the styled card and lets callers swap the bound CardModel.
 */
class GamesCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StyledCardView(context, attrs, defStyleAttr) {

    var productBinding: MegaCardViewLayoutBinding

    init {
        val layout = LinearLayout(context)
        productBinding = MegaCardViewLayoutBinding.inflate(LayoutInflater.from(context))
        layout.orientation = LinearLayout.VERTICAL
        layout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        layout.addView(productBinding.root, 0)
        this.addView(layout)
    }

    fun setCardViewData(cardModel: CardModel) {
        productBinding.cardModel = cardModel
        // Forces the binding to apply now, so the views show the new model at once rather than on
        // the next frame.
        productBinding.executePendingBindings()
    }
}
