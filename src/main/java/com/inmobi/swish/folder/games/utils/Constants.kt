package com.inmobi.swish.folder.games.utils

object Constants {
    /** Extra key/values sent with every analytics batch; none for this app. */
    val APP_SPECIFIC_INFO: HashMap<String, String>? = null
}
