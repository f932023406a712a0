package com.inmobi.swish.folder.gamesenrich.viewmodels

import android.content.res.Resources
import com.selrofen.nostrasurface.folder_ui.compose.data.BaseZap
import com.inmobi.installer.logger.FolderRepository
import com.inmobi.installer.logger.FolderResponseParser
import com.inmobi.installer.logger.launch
import com.inmobi.installer.logger.sg6
import com.inmobi.installer.logger.viewModelScope

class EnrichFolderViewModel : sg6() {
    /**
     * onSuccess is called once, with the zip URL and parsed folders, or with (null, null) when no
     * local folder JSON is returned.
     */
    fun fetchFoldersApi(
        resources: Resources, onSuccess: (String?, List<BaseZap>?) -> Unit
    ) {
        viewModelScope.launch {
            FolderRepository().fetchFoldersLocalJson(resources)?.let { folders ->
                onSuccess.invoke(
                    folders.gcConfig.zipUrl,
                    FolderResponseParser.parseFolderJsonResponse(folders)
                )
            } ?: onSuccess.invoke(null, null)
        }

    }
}
