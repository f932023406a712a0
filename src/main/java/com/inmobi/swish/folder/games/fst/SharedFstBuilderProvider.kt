/*
 * Adapts the games folder's analytics and preferences to SharedFstInterface for the shared
 * full-screen takeover module. Event and user-attribute calls are forwarded to the optional
 * callbacks. The flavor and the recommendation endpoints are fixed when the object is constructed.
 */
package com.inmobi.swish.folder.games.fst

import com.inmobi.shareduifullscreentakeover.builder.SharedFstInterface
import com.inmobi.swish.folder.games.app.GamesFolderApplication
import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks
import com.inmobi.utilmodule.commonEntities.FolderCategory
import com.inmobi.utilmodule.commonEntities.RecommendedSdkUrl
import com.inmobi.utilmodule.corepreference.CoreSdkPreferences
import java.util.HashMap

class SharedFstBuilderProvider(
    application: GamesFolderApplication,
    private val analyticsCallbacks: FolderAnalyticsCallbacks?
) : SharedFstInterface {

    /**
     * The preferences object is taken from the application passed at construction.
     */
    private val corePrefs = CoreSdkPreferences.getPreferences(application)

    private val recommendedSdkUrl = RecommendedSdkUrl(
        stageUrl = "https://sta-api.recs-backend.example/apps/engine/v1/",
        prodUrl = "https://api.recs-backend.example/apps/engine/v1/"
    )

    /**
     * The flavor is read once at construction, so a later change to APP_FLAVOUR is not seen by
     * this instance.
     */
    private val flavorName: String = corePrefs.getString("APP_FLAVOUR")

    override fun getFlavorName(): String {
        return flavorName
    }

    override fun setUserAttribute(hashMap: HashMap<String, String>) {
        // When no callbacks were supplied, both forwarding methods do nothing.
        analyticsCallbacks?.setUserAttribute(hashMap)
    }

    override fun trackEvents(
        event: String,
        params: HashMap<String, String>
    ) {
        analyticsCallbacks?.trackEvents(event, params)
    }

    override fun getRecommendedSdkUrl(): RecommendedSdkUrl = recommendedSdkUrl

    /**
     * Returns the enum constant's name, which is "Games".
     */
    override fun getFolderCategory() = FolderCategory.Games.name
}
