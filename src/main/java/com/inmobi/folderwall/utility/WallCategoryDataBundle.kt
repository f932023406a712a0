/*
 * Groups filtered apps by category key, together with display flags for each category and a flag
 * for the whole list marking it modified.
 */
package com.inmobi.folderwall.utility

import com.inmobi.packagesRepo.filteredApps.FolderFilteredApps

data class WallCategoryDataBundle(
    val map: Map<String, SingleCategoryObject>,
    val isListModified: Boolean = false
) {
    /**
     * The two flags are var, so they can be changed in place while the list is not.
     */
    data class SingleCategoryObject(
        val list: List<FolderFilteredApps>,
        var isNewlyAdded: Boolean = false,
        var isEnlarged: Boolean = false,
    )
}
