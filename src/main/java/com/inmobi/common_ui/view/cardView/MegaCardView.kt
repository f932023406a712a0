/*
 * Card view that stacks a shimmer placeholder and a data-bound product layout in a vertical
 * LinearLayout and shows one or the other. Construction adds both children with the placeholder
 * hidden. setCardViewData pushes a CardModel into the binding, setIsShowShimmerPlaceholder swaps
 * which child is visible, and addDynamicView appends views into the binding's dView container.
 */
package com.inmobi.common_ui.view.cardView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.inmobi.common_ui.R
import com.inmobi.common_ui.databinding.MegaCardViewLayoutBinding

class MegaCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : StyledCardView(context, attrs, defStyle) {
    private val linearLayout = LinearLayout(context)
    /**
     * Inflated without a parent; its root is attached to linearLayout in init.
     */
    var productBinding: MegaCardViewLayoutBinding = MegaCardViewLayoutBinding.inflate(LayoutInflater.from(context))
    private val shimmerView: View

    init {
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
        )

        // Used only as the parent for inflation; passing false means the placeholder is not
        // attached there.
        val root = findViewById<ViewGroup>(android.R.id.content)
        shimmerView =
            LayoutInflater.from(context)
                .inflate(R.layout.card_product_shimmer_placeholder_layout_container, root, false)

        // Indices place the placeholder first and the product layout below it.
        linearLayout.addView(shimmerView, 0)
        linearLayout.addView(productBinding.root, 1)

        addView(linearLayout)

        // Starts hidden, so the product layout shows until the placeholder is requested.
        shimmerView.visibility = View.GONE
    }

    fun setCardViewData(cardModel: CardModel) {
        productBinding.setCardModel(cardModel)
        // Applies the new model at once instead of on the next frame.
        productBinding.executePendingBindings()
    }

    fun setIsShowShimmerPlaceholder(isShowShimmerPlaceholder: Boolean) {
        // Exactly one of the two children is visible after either branch.
        if (isShowShimmerPlaceholder) {
            shimmerView.visibility = View.VISIBLE
            productBinding.root.visibility = View.GONE
        } else {
            shimmerView.visibility = View.GONE
            productBinding.root.visibility = View.VISIBLE
        }
    }

    fun addDynamicView(view: View) {
        productBinding.dView.addView(view)
    }
}
