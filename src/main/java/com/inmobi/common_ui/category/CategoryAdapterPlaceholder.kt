/*
 * Shows rows with the placeholder category layout without putting any item data into them. Items
 * are stored only so that getItemCount knows how many rows to show, and every position uses a
 * CategoryHolder whose bind does nothing.
 */
package com.inmobi.common_ui.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.inmobi.common_ui.R

open class CategoryAdapterPlaceholder : RecyclerView.Adapter<CategoryAdapterPlaceholder.ViewHolder>() {

    // Class member variables
    private val items: MutableList<Category.Item> = mutableListOf()

    /**
     * Appends the item and reports an insert at the last index.
     */
    fun addItem(item: Category.Item) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    /**
     * As in CategoryAdapter, items.size in the notify call refers to the parameter, so the new
     * range starts at the old size.
     */
    fun addItems(items: List<Category.Item>) {
        val startPos: Int = this.items.size
        this.items.addAll(items)
        notifyItemRangeInserted(startPos, items.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])

        // The tag is set on every bind even though this adapter attaches no click handling.
        holder.itemView.tag = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_page_category_placeholder, parent, false)

        // There is only one view type here, so every row gets a CategoryHolder.
        return CategoryHolder(view)
    }


    override fun getItemCount(): Int = items.size

    open inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        open fun bind(item: Category.Item) {}

    }

    /**
     * The text and image views are looked up but never written, so the layout shows whatever it
     * declares.
     */
    open inner class CategoryHolder(view: View) : ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textView)
        val imageView: ImageView = view.findViewById(R.id.imageView)

        override fun bind(item: Category.Item) {
            // Empty Placeholder body - no processing
        }
    }
}
