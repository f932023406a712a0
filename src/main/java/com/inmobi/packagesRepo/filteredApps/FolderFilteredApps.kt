package com.inmobi.packagesRepo.filteredApps

/** An installed app as the folders see it: package, label and the folder category it falls in. */
data class FolderFilteredApps(val packageName: String, val appName: String, val folderCategory: String)
