/*
 * Binds a list of StoryWrapper items into RecyclerView rows that all inflate the same thumbnail
 * layout, picking a view holder by the item's type. IconStoryWrapper items get
 * IconStoryViewHolder, which runs the base binding and then loads and shows an icon; other items
 * get the base ViewHolder, which leaves the icon hidden. Each bound row stores its position in the
 * item view's tag, and the click handler reads that tag back to look up the item before calling
 * onItemClickListener.
 */
package com.inmobi.common_ui.story.card

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.inmobi.common_ui.R
import com.inmobi.common_ui.story.card.models.IconStoryWrapper
import com.inmobi.common_ui.view.story.newimpl.StoryWrapper

open class StoryWrapperAdapter : RecyclerView.Adapter<StoryWrapperAdapter.ViewHolder>() {

    /**
     * View type reported for IconStoryWrapper items; every other item reports 0.
     */
    private val TYPE_ICONED_STORY = 1

    var items: MutableList<StoryWrapper> = mutableListOf()
        set(value) {
            field = value
            // Only assigning a new list triggers this full refresh; changes made to the current
            // list in place need their own notify call.
            notifyDataSetChanged()
        }

    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.story_thumbnail_with_boarder, parent,  false)

        // The constant is matched against viewType, so viewType 1 gets IconStoryViewHolder and any
        // other value, such as 0, gets the plain ViewHolder.
        return when (TYPE_ICONED_STORY) {
            viewType -> IconStoryViewHolder(view)
            else -> ViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This tag is what onItemClick later uses as the index into items.
        holder.itemView.tag = position
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Chosen per item, so one list can mix icon and plain stories.
        return when (items[position]) {
            is IconStoryWrapper -> TYPE_ICONED_STORY
            else -> 0
        }
    }

    open inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerImageView: ImageView = itemView.findViewById(R.id.bannerIv)
        val iconImageView: ImageView = itemView.findViewById(R.id.iconIv)
        val titleTextView: TextView = itemView.findViewById(R.id.titleText)

        open fun bind(item: StoryWrapper) {
            // A recycled row may still hold the previous item's listener; clearing it keeps this
            // row unclickable until its own banner finishes loading.
            itemView.setOnClickListener(null)
            itemView.isClickable = false
            Glide.with(bannerImageView).load(item.banner)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            // Returning false leaves failure handling to Glide, and the row stays
                            // without a click listener.
                            return false
                        }

                        // Items become clickable only once their banner has loaded
                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            itemView.setOnClickListener(::onItemClick)
                            // Returning false lets Glide still put the drawable into the
                            // ImageView.
                            return false
                        }

                    })
                    .thumbnail(0.5f)
                    .override(bannerImageView.width, bannerImageView.height)
                    .into(bannerImageView)


            titleTextView.text = item.title
            // The base binding always hides the icon; IconStoryViewHolder shows it again only
            // after this runs.
            show(iconImageView, false)
        }

        open fun onItemClick(view: View) {
            // A null or non-Int tag matches no branch, so the click is ignored.
            when (val itemPosition: Any? = view.tag) {
                is Int -> {
                    // Uses the position saved at bind time, e.g. tag 3 passes items[3].
                    onItemClickListener?.onItemClick(itemPosition, items[itemPosition])
                }
            }
        }

        fun show(view: View, show: Boolean = true) {
            // GONE also removes the view's space from the layout.
            view.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    open inner class IconStoryViewHolder(itemView: View) : ViewHolder(itemView) {

        override fun bind(item: StoryWrapper) {
            // The base bind hides the icon first, so an IconStoryWrapper with a null icon keeps it
            // hidden.
            super.bind(item)

            when (item) {
                is IconStoryWrapper -> {
                    val icon = item.icon
                    when {
                        icon != null -> {
                            loadIcon(icon)
                            show(iconImageView)
                        }
                    }
                }
            }
        }

        private fun loadIcon(url: String?) {
            Glide.with(iconImageView).load(url).into(iconImageView)
        }
    }

    /** Callbacks */
    interface OnItemClickListener {

        fun onItemClick(position: Int, item: StoryWrapper)
    }
}
