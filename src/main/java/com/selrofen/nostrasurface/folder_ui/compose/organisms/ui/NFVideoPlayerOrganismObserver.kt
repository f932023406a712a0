/*
 * Listens for lifecycle events and passes ON_RESUME and ON_PAUSE to their own handlers.
 */
package com.selrofen.nostrasurface.folder_ui.compose.organisms.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class NFVideoPlayerOrganismObserver() : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Every other event, such as ON_CREATE or ON_STOP, falls to the empty else branch and is
        // ignored.
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                handleOnResume()
            }

            Lifecycle.Event.ON_PAUSE -> {
                handleOnPause()
            }

            else -> {}
        }
    }

    private fun handleOnResume() {
        throw NullPointerException()
    }

    private fun handleOnPause() {
        throw NullPointerException()
    }

}
