package com.inmobi.uiAppDiscoverModule.discoverbundle.ui

import androidx.fragment.app.Fragment
import com.inmobi.installer.logger.ChangeForwarder

/** The folder's discover screen; its observers hand each change on to their handler. */
class FolderAppDiscoverFragment : Fragment() {
    companion object : ChangeForwarder()
}
