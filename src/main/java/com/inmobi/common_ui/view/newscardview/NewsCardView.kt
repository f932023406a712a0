package com.inmobi.common_ui.view.newscardview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.inmobi.common_ui.R
import com.inmobi.common_ui.databinding.ViewNewsCardBinding
import com.inmobi.common_ui.view.eventListener.BookmarkIconClickListener

/**
 * NewsCardView is custom newsCardView derived from CardView
 * contains shimmer layout and ViewNewsCardBinding which contains actual NewsCardView layout
 */

class NewsCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NewsStyledCardView(context, attrs, defStyleAttr) {

    private val linearLayout: LinearLayout
    private var productBinding: ViewNewsCardBinding
    private val shimmerView: View

    init {
        linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        productBinding = ViewNewsCardBinding.inflate(LayoutInflater.from(context))
        shimmerView = LayoutInflater
            .from(context).inflate(
                R.layout.card_product_shimmer_placeholder_layout_container,
                findViewById<ViewGroup>(android.R.id.content),
                false
            )

        // Shimmer sits at index 0 above the card content; only one of the two is visible at a
        // time.
        linearLayout.addView(shimmerView, 0)
        linearLayout.addView(productBinding.root, 1)
        addView(linearLayout)

        // Starts hidden so the card content shows until setIsShowShimmerPlaceholder(true) is
        // called.
        shimmerView.visibility = GONE
    }

    fun addVideoView(view: View) {
        // If the view is already in this container, re-adding it would throw, so return early.
        val containsVideoViewInCardView = productBinding.videoPlayerContainerView.indexOfChild(view)
        if (containsVideoViewInCardView != -1) {
            return
        }
        // A View can have only one parent; it must be detached before addView, or addView throws
        // IllegalStateException.
        val parentView = view.parent
        parentView?.let { (it as ViewGroup).removeView(view) }
        productBinding.videoPlayerContainerView.addView(view)
    }

    /**
     * Set the card view data
     * @param cardModel, the
     * data to set
     */
    fun setCardViewData(cardModel: NewsCardModel) {
        productBinding.cardModel = cardModel
        productBinding.bookmarkFtueHelper.visibility = if (cardModel.isShowFtueHelper) VISIBLE else GONE
        // Applies the binding now instead of on the next frame, so the views reflect cardModel
        // when this returns.
        productBinding.executePendingBindings()
    }

    /**
     * Shows or hide shimmer, with respect to boolean isShowShimmerPlaceholder
     * @param isShowShimmerPlaceholder, if true shows shimmer in the card view
     * , else hide shimmer from the card view
     * The layout is contained in a LinearLayout, and toggles between
     * shimmer view and card view
     */
    fun setIsShowShimmerPlaceholder(isShowShimmerPlaceholder: Boolean) {
        if (isShowShimmerPlaceholder) {
            shimmerView.visibility = View.VISIBLE
            productBinding.root.visibility = View.GONE
        } else {
            shimmerView.visibility = View.GONE
            productBinding.root.visibility = View.VISIBLE
        }
    }

    /**
     * Add dynamic view in the card container
     * @param view the view to display in container
     */
    fun addDynamicView(view: View) {
        // Appends on every call; repeated calls stack views in dView.
        productBinding.dView.addView(view)
    }

    /**
     * get the data related to card view from this instance of NewsCardView
     * @returns the cardViewData
     */
    fun getCardViewData() : NewsCardModel? {
        // Null until setCardViewData has been called.
        return productBinding.cardModel
    }

    fun removeVideoView() {
        productBinding.videoPlayerContainerView.removeAllViews()
    }

    fun setBookmarkIconClickListener(clickListener: BookmarkIconClickListener) {
        productBinding.bookmarkIconClickListener = clickListener
    }
}
