package com.inmobi.uiAppDiscoverModule.appDetails.view

import androidx.fragment.app.Fragment
import com.inmobi.installer.logger.ChangeForwarder

/** The details screen of an app; its observers hand each change on to their handler. */
class AppDetailsFragment : Fragment() {
    companion object : ChangeForwarder()
}
