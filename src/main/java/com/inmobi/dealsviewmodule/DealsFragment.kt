package com.inmobi.dealsviewmodule

import androidx.fragment.app.Fragment
import com.inmobi.installer.logger.ChangeForwarder

/** The deals screen; its observers hand each change on to their handler. */
class DealsFragment : Fragment() {
    companion object : ChangeForwarder()
}
