package com.inmobi.uiFolderHomeModule.main.view.otherfolder

import com.inmobi.packagesRepo.PackagesRepoSDK
import com.inmobi.packagesRepo.filteredApps.FolderFilteredApps
import com.inmobi.uiFolderHomeModule.FoldersSDK

/** The installed apps that belong in other folders than the one open. */
class GetOtherFolderPackagesUseCase(private val sdk: PackagesRepoSDK) {
    suspend fun getOtherAppsFoldersData(): List<FolderFilteredApps> {
        val category = FoldersSDK.getFolderLaunchParams()?.folderCategory?.name
        return sdk.getDeviceInstalledApps().filter { it.folderCategory != category }
    }
}
