package com.inmobi.utilmodule.core

/** Process-wide values of the folder modules. */
object CoreVariables {
    /** The app flavour the folder runs in; empty until the host sets it. */
    var folderFlavour: String = ""
}
