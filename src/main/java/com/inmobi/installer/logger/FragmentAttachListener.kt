package com.inmobi.installer.logger

import androidx.fragment.app.FragmentOnAttachListener

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Adds the host's lifecycle observer to a child fragment when its tag was still pending.
 */
class FragmentAttachListener(private val owner: FragmentHost) :
    FragmentOnAttachListener {
    override fun onAttachFragment(fm: FragmentManager, fragment: Fragment) {
        // Removing the tag makes this one-shot: a later attach with the same tag adds no second
        // observer.
        if (owner.pendingFragmentTags.remove(fragment.tag)) {
            fragment.lifecycle.addObserver(owner.fragmentLifecycleObserver)
        }
    }
}
