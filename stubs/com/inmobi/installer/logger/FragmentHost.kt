// Stand-in for a navigator's fragment bookkeeping (internal to its library): the tags of fragments
// restored but not yet attached, and the observer each of them gets on attach.
package com.inmobi.installer.logger

import androidx.lifecycle.LifecycleObserver

class FragmentHost(val fragmentLifecycleObserver: LifecycleObserver) {
    val pendingFragmentTags: MutableSet<String?> = mutableSetOf()
}
