/*
 * Binds a list of StoryWrapper items to rows inflated from story_wrapper_item. Each row shows a
 * title and two images loaded with Glide. When a row is bound, its position is stored in the row
 * view's tag. A click reads that tag back, looks the item up in items and passes both to the
 * optional OnItemClickListener.
 */
package com.inmobi.common_ui.view.story.newimpl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.inmobi.common_ui.R

open class StoryWrapperAdapter : RecyclerView.Adapter<StoryWrapperAdapter.ViewHolder>() {
    /**
     * Assigning a whole new list refreshes every row. Adding to the existing list does not, so
     * callers such as StoryView must notify the inserted position themselves.
     */
    var items: MutableList<StoryWrapper> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.story_wrapper_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The tag is rewritten on every bind, so a recycled row always reports the position it
        // currently shows.
        holder.itemView.tag = position
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    open inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: TextView = itemView.findViewById(R.id.titleText)
        val iconImageView: ImageView = itemView.findViewById(R.id.iconIv)
        val bannerImageView: ImageView = itemView.findViewById(R.id.bannerIv)

        init {
            // The listener is set once per holder, but it reads the tag at click time, so it
            // follows rebinding. A row that was never bound has no Int tag, and its clicks are
            // ignored.
            itemView.setOnClickListener {
                val position = it.tag as? Int
                if (position != null) {
                    onItemClickListener?.onItemClick(position, items[position])
                }
            }
        }

        /**
         * Glide loads the banner and icon strings into their ImageViews, tied to each view's
         * lifecycle.
         */
        open fun bind(item: StoryWrapper) {
            Glide.with(bannerImageView)
                .load(item.banner)
                .into(bannerImageView)

            Glide.with(iconImageView)
                .load(item.icon)
                .into(iconImageView)
            titleTextView.text = item.title
        }

        /**
         * Does the same tag lookup as the click listener in init, for any view whose tag holds a
         * row position.
         */
        open fun onItemClick(view: View) {
            val position = view.tag as? Int
            if (position != null) {
                onItemClickListener?.onItemClick(position, items[position])
            }
        }

    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: StoryWrapper)
    }
}
