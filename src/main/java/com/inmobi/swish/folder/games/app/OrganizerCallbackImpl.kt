/*
 * Offers a folder category data callback that ignores the list it receives.
 */
package com.inmobi.swish.folder.games.app

import com.inmobi.utilmodule.commonEntities.FolderWidgetData

class OrganizerCallbackImpl {
    fun getFolderCategoryData(folderWidgetDataList: List<FolderWidgetData?>) {
        // No-op callback.
    }


}
