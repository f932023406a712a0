/*
 * Shows category items as clickable rows and keeps its own mutable copy of the items. An item that
 * is a PlaceHolderCategoryItem gets a holder that can load its image with placeholder and error
 * drawables, while other items load only their icon. A click is traced back to its item through
 * the row's tag, which onBindViewHolder sets to the bound position, and then reported to
 * onItemClickListener.
 */
package com.inmobi.common_ui.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.inmobi.common_ui.R
import com.inmobi.common_ui.category.model.PlaceHolderCategoryItem

open class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    companion object {
        // Constants
        private const val TYPE_CATEGORY_ITEM: Int = 1
        /**
         * View type for rows whose item is a PlaceHolderCategoryItem, chosen in getItemViewType.
         */
        private const val TYPE_CATEGORY_ITEM_WITH_PLACEHOLDER: Int = 2
    }


    // Class member variables
    private val items: MutableList<Category.Item> = mutableListOf()

    /**
     * Clicks are dropped while this is null.
     */
    var onItemClickListener: OnItemClickListener? = null


    /**
     * The new item lands at the end, so the inserted index is the new size minus one.
     */
    fun addItem(item: Category.Item) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    /**
     * Inside this method, items.size in the notify call is the parameter's size. For example, with
     * 3 existing items and 2 added, positions 3 and 4 are reported as inserted.
     */
    fun addItems(items: List<Category.Item>) {
        val startPos: Int = this.items.size
        this.items.addAll(items)
        notifyItemRangeInserted(startPos, items.size)
    }

    override fun getItemViewType(position: Int): Int =
        if (items[position] is PlaceHolderCategoryItem)
            TYPE_CATEGORY_ITEM_WITH_PLACEHOLDER
        else
            TYPE_CATEGORY_ITEM

    /**
     * Indexes at or past the end are ignored. Valid ones go through removeItem(Category.Item).
     */
    fun removeItem(index: Int) {
        if (index >= items.size) return
        removeItem(items[index])
    }

    /**
     * Items are copied into the adapter's own list, so later changes to the passed list are not
     * seen.
     */
    fun setItems(items: List<Category.Item>) {
        this.items.clear()

        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Holders stay set up by earlier binds are reused, so the tag is refreshed on every bind to
     * keep clicks pointing at the current position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])

        // Assigning position to the itemView for OnClickListener reference.
        holder.itemView.tag = position
    }

    /**
     * Both view types inflate the same layout and differ only in how the holder binds the image.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_page_category, parent, false)

        return when (viewType) {
            TYPE_CATEGORY_ITEM_WITH_PLACEHOLDER -> PlaceHolderCategoryHolder(view)
            else -> CategoryHolder(view)
        }
    }

    /**
     * Removes the first equal item. When something is removed, every row is rebound, which also
     * refreshes the position tags.
     */
    fun removeItem(item: Category.Item) {
        if (items.remove(item))
            notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    open inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The listener is attached once per holder, and later binds only change the tag it reads.
         */
        init {
            itemView.setOnClickListener { view: View ->
                onItemClick(view)
            }
        }

        open fun bind(item: Category.Item) {}

        /**
         * A tag that is not an Int, such as before the first bind, leads to no callback.
         */
        open fun onItemClick(view: View) {
            val position: Any? = view.tag
            if (position is Int)
                onItemClickListener?.onItemClick(position, items[position])

        }

    }

    open inner class CategoryHolder(view: View) : ViewHolder(view) {
        /**
         * Views are looked up once per holder and then reused on every bind.
         */
        val textView: TextView = view.findViewById(R.id.textView)
        val imageView: ImageView = view.findViewById(R.id.imageView)

        override fun bind(item: Category.Item) {
            textView.text = item.title
            Glide.with(imageView).load(item.icon).into(imageView)
        }
    }

    open inner class PlaceHolderCategoryHolder(view: View) : CategoryHolder(view) {

        /**
         * An item that is not a PlaceHolderCategoryItem leaves the row unchanged.
         */
        override fun bind(item: Category.Item) {
            if (item is PlaceHolderCategoryItem) {
                // With neither drawable set, the row loads just like a plain category row.
                if (item.errorIcon == null && item.placeHolderIcon == null) {
                    super.bind(item)
                } else {
                    textView.text = item.title
                    loadWithGlide(item)
                }
            }

        }

        /**
         * A missing placeholder or error drawable is passed as -1 instead.
         */
        private fun loadWithGlide(item: PlaceHolderCategoryItem) {
            Glide
                .with(itemView)
                .load(item.icon)
                .placeholder(item.placeHolderIcon ?: -1)
                .error(item.errorIcon ?: -1)
                .into(imageView)
        }
    }

    /**
     * Receives the adapter position together with the item found there when the click happened.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, item: Category.Item)

    }
}
