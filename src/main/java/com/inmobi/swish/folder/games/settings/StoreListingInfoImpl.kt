/*
 * Implements StoreListingInfo without adding anything, so every member comes from the interface
 * itself.
 */
package com.inmobi.swish.folder.games.settings

import com.inmobi.utilmodule.commonEntities.settings.StoreListingInfo

class StoreListingInfoImpl : StoreListingInfo
