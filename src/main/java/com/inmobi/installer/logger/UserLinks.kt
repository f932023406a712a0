package com.inmobi.installer.logger

import android.net.Uri

/** The game link with the user id as a query parameter; callers append further parameters with '&'. */
fun String.w(userId: String): String =
    this + (if (Uri.parse(this).query == null) "?" else "&") + "userId=" + Uri.encode(userId)
