package com.inmobi.utilmodule.commonEntities

/** Store branding drawables: the store icon and the one shown during onboarding. */
data class StoreInfo(val storeIconDrawable: Int, val onBoardingStoreIconDrawable: Int)
