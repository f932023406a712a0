/*
 * Fills a vertical list with every FstFolderCategoryEnum value and wires the proceed and dismiss
 * buttons to the companion's handlers. The selection lives only in the adapter. onPrimaryClick
 * reads it, publishes its name through the Fragment Result API and dismisses the sheet, so the
 * caller must listen under REQUEST_KEY to receive it.
 */
package com.inmobi.uifullscreentakeover.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.inmobi.uifullscreentakeover.R
import com.inmobi.uifullscreentakeover.ui.adapter.FolderFstWallCategoryAdapter
import com.inmobi.uifullscreentakeover.util.FstFolderCategoryEnum

/**
 * Bottom sheet to pick the folder category of the full-screen takeover. Continue hands the picked
 * category back as the fragment result [REQUEST_KEY] (key [KEY_CATEGORY]); Close dismisses.
 */
class FstFolderCategoryBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set in onViewCreated; a proceed handler run before then would throw because the adapter
     * isn't initialized.
     */
    private lateinit var categoryAdapter: FolderFstWallCategoryAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fst_folder_category_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The selection callback is empty: the sheet reads the adapter's selected value only when
        // proceed is tapped.
        categoryAdapter = FolderFstWallCategoryAdapter(FstFolderCategoryEnum.values().toList()) {}
        view.findViewById<RecyclerView>(R.id.categories).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = categoryAdapter
        }
        view.findViewById<View>(R.id.proceed).setOnClickListener { onPrimaryClick(this, it) }
        view.findViewById<View>(R.id.dismiss).setOnClickListener { onSecondaryClick(this, it) }
    }

    companion object {
        const val REQUEST_KEY = "fst_folder_category"
        const val KEY_CATEGORY = "category"

        @JvmStatic
        fun onPrimaryClick(fragment: FstFolderCategoryBottomSheetFragment, view: View) {
            // With nothing selected, proceed does nothing and the sheet stays open.
            val category = fragment.categoryAdapter.selected ?: return
            // The category is sent as its enum name, for example GAMES as the string "GAMES",
            // which FstFolderCategoryEnum.valueOf turns back into the value.
            fragment.setFragmentResult(REQUEST_KEY, bundleOf(KEY_CATEGORY to category.name))
            fragment.dismiss()
        }

        @JvmStatic
        fun onSecondaryClick(fragment: FstFolderCategoryBottomSheetFragment, view: View) {
            fragment.dismiss()
        }
    }
}
