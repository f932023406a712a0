package com.inmobi.packagesRepo

/** The packages database is its filtered-apps DAO. */
typealias PackagesDBUtility = com.inmobi.packagesRepo.filteredApps.FolderFilteredAppsDao_Impl
