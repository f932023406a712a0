package com.inmobi.folderwall.utility

import com.inmobi.installer.logger.nz0
import com.inmobi.installer.logger.y23

/**
 * Every lifecycle callback is empty, so registering this has no effect.
 */
class FolderProcessLifecycleObserver: nz0 {
    override fun onCreate(owner: y23) {
    }

    override fun onStart(owner: y23) {
    }

    override fun onResume(owner: y23) {
    }

    override fun onPause(owner: y23) {
    }

    override fun onStop(owner: y23) {
    }


}
