package com.inmobi.uiFolderOnboardingModule.setup.organizer

/** An app offered for the folder during onboarding. */
data class FolderOnBoardAppData(val packageName: String, val appName: String)
