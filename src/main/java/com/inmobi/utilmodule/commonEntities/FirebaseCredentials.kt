package com.inmobi.utilmodule.commonEntities

/** Options of a named Firebase app of its own for a folder. */
data class FirebaseCredentials(val projectId: String, val applicationId: String, val apiKey: String)
