/*
 * A tile that only inflates the fixed footer layout, with no data or callbacks of its own;
 * newInstance hands it out typed as the base tile.
 */
package com.inmobi.enrichrecyclermodule.footer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.inmobi.enrichrecyclermodule.R
import com.inmobi.uiBaseEnrichModule.BaseTileFragment

/** The last tile of the folder, closing the list. */
class FooterFragment : BaseTileFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_folder_footer, container, false)

    companion object {
        fun newInstance(): BaseTileFragment = FooterFragment()
    }
}
