/*
 * Loads folder data through the repository inside viewModelScope and passes the result to a
 * callback: the config's zip URL and the parsed folder list, or two nulls when nothing comes back.
 * If the view model is cleared first, the callback may never run.
 */
package com.inmobi.swish.folder.gamesenrich.viewmodels

import android.content.res.Resources
import com.selrofen.nostrasurface.folder_ui.compose.data.BaseZap
import com.inmobi.installer.logger.FolderRepository
import com.inmobi.installer.logger.FolderResponseParser
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class EnrichFolderViewModel : ViewModel() {
    fun fetchFoldersApi(
        resources: Resources, onSuccess: (String?, List<BaseZap>?) -> Unit
    ) {
        viewModelScope.launch {
            FolderRepository().fetchFoldersLocalJson(resources)?.let { folders ->
                onSuccess.invoke(
                    folders.gcConfig.zipUrl,
                    FolderResponseParser.instance.parseFolderJsonResponse(folders)
                )
            } ?: onSuccess.invoke(null, null)
        }

    }
}
