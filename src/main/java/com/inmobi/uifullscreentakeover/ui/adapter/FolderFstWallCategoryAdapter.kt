/*
 * Shows each category's enum name in a padded TextView, coloured with the selected colour when it
 * equals selected. A tap goes to the view holder's companion onCategoryClicked. It records the
 * category, rebinds every row so the old selection loses its colour, then passes the category to
 * the callback given at construction.
 */
package com.inmobi.uifullscreentakeover.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.inmobi.uifullscreentakeover.R
import com.inmobi.uifullscreentakeover.util.FstFolderCategoryEnum

/**
 * The list of folder categories; a tapped category becomes the selected one.
 */
class FolderFstWallCategoryAdapter(
    private val categories: List<FstFolderCategoryEnum>,
    private val onCategorySelected: (FstFolderCategoryEnum) -> Unit
) : RecyclerView.Adapter<FolderFstWallCategoryAdapter.FolderWallCategoryViewHolder>() {

    /**
     * Null until the first tap; only onCategoryClicked sets it, and no tap clears it.
     */
    var selected: FstFolderCategoryEnum? = null
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FolderWallCategoryViewHolder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) })

    override fun onBindViewHolder(holder: FolderWallCategoryViewHolder, position: Int) {
        val category = categories[position]
        val text = holder.itemView as TextView
        text.text = category.name
        text.setTextColor(ContextCompat.getColor(text.context,
            if (category == selected) R.color.fst_category_selected else R.color.fst_category_text))
        text.setOnClickListener { FolderWallCategoryViewHolder.onCategoryClicked(this, category, it) }
    }

    override fun getItemCount() = categories.size

    class FolderWallCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            @JvmStatic
            fun onCategoryClicked(adapter: FolderFstWallCategoryAdapter, category: FstFolderCategoryEnum, view: View?) {
                adapter.selected = category
                // Rebinds every row, since both the old and the new selected rows change colour
                // and the old row's position is not kept.
                adapter.notifyDataSetChanged()
                // The callback runs after the state changes, so it can read the new selected
                // value.
                adapter.onCategorySelected(category)
            }
        }
    }
}
