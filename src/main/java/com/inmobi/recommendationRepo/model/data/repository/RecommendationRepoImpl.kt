/*
 * Fetches a folder category's recommended apps from the recommendation service, caches them
 * through the recommendations DAO and republishes them to observers. fetchRecommendationsData
 * builds the request URL from the stage or prod base and runs the call on the IO dispatcher. On
 * success it replaces the category's cached rows, then posts the fresh list to that category's
 * LiveData if fetchAsyncRecommendationsData has already handed one out. The liveData map, guarded
 * by its own lock, is the state the two methods share.
 */
package com.inmobi.recommendationRepo.model.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.inmobi.buildenvsdk.BuildEnv
import com.inmobi.folderwall.utility.FolderNetworkEventListener
import com.inmobi.recommendationRepo.model.data.db.CachePolicy
import com.inmobi.recommendationRepo.model.domain.model.entities.RecommendedAppEntity
import com.inmobi.utilmodule.commonEntities.FolderCategory
import com.inmobi.utilmodule.commonEntities.RecommendedSdkUrl
import com.inmobi.utilmodule.functions.logExceptionToFirebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import com.inmobi.utilmodule.commonEntities.FusionAdParamConstraints

/** The recommended apps of a folder category, from the recommendation service at [serverUrl]. */
class RecommendationRepoImpl private constructor(
    val context: Context,
    val serverUrl: RecommendedSdkUrl?,
    val accountId: String,
    val checkStoragePermissionEnabled: Boolean,
    val folderCategory: FolderCategory,
    val shouldFetchStubs: Boolean,
    val fusionAdParamConstraints: FusionAdParamConstraints?,
    val flavour: String,
    val shouldUseGlanceAdService: Boolean
) {
    companion object {
        /**
         * The publisher id becomes the account id. Ad constraints are null and the ad-service flag
         * is false, so requests from this instance never carry adSlots.
         */
        fun build(
            context: Context,
            serverUrl: RecommendedSdkUrl?,
            publisherId: String,
            checkStoragePermissionEnabled: Boolean,
            folderCategory: FolderCategory,
            isInStoreAvailable: Boolean,
            appFlavour: String
        ): RecommendationRepoImpl = RecommendationRepoImpl(
            context.applicationContext, serverUrl, publisherId, checkStoragePermissionEnabled,
            folderCategory, isInStoreAvailable, null, appFlavour, false
        )

        fun build(
            context: Context,
            serverUrl: RecommendedSdkUrl?,
            accountId: String,
            checkStoragePermissionEnabled: Boolean,
            folderCategory: FolderCategory,
            shouldFetchStubs: Boolean,
            fusionAdParamConstraints: FusionAdParamConstraints?,
            flavour: String,
            shouldUseGlanceAdService: Boolean
        ): RecommendationRepoImpl = RecommendationRepoImpl(
            context.applicationContext, serverUrl, accountId, checkStoragePermissionEnabled,
            folderCategory, shouldFetchStubs, fusionAdParamConstraints, flavour, shouldUseGlanceAdService
        )
    }

    /**
     * The DAO is looked up on every use, and getDatabase returns the same process-wide helper each
     * time.
     */
    private val db get() = RecommendationDBUtility.getDatabase(context)
    private val liveData = HashMap<String, MutableLiveData<List<RecommendedAppEntity>>>()
    /**
     * For every call this client makes, the factory supplies a new FolderNetworkEventListener.
     */
    internal val client = OkHttpClient.Builder().eventListenerFactory { FolderNetworkEventListener() }.build()

    /** The cached recommendations of a category. */
    fun getRecommendedAppsValue(category: String): List<*>? = db.getRecommendedApps(category)

    /**
     * Asks the recommendation service (`<base>recommendations`, by zone, category, account and
     * flavour) for the category's apps and caches them; a failed request keeps the cached list.
     */
    suspend fun fetchRecommendationsData(cachePolicyType: CachePolicy.Type, zoneId: String, category: String) {
        // With a missing or unparseable base URL, the method returns without any request;
        // BuildEnv.isStage picks the stage URL over prod.
        val base = (if (BuildEnv.isStage) serverUrl?.stageUrl else serverUrl?.prodUrl)?.toHttpUrlOrNull() ?: return
        // For example, a base ending in api/ gets the path api/recommendations and the query
        // zoneId, category, accountId, flavour and stubs=true or false. adSlots=N is added only
        // when constraints exist.
        val url = base.newBuilder().addPathSegment("recommendations")
            .addQueryParameter("zoneId", zoneId).addQueryParameter("category", category)
            .addQueryParameter("accountId", accountId).addQueryParameter("flavour", flavour)
            .addQueryParameter("stubs", shouldFetchStubs.toString())
            .apply { fusionAdParamConstraints?.let { addQueryParameter("adSlots", it.numOfSlotsRequested.toString()) } }
            .build()
        withContext(Dispatchers.IO) {
            try {
                // A non-2xx response returns at once and leaves both the cache and the observers
                // untouched.
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) return@withContext
                    val apps: List<RecommendedAppEntity> = Gson().fromJson(
                        response.body!!.charStream(), object : TypeToken<List<RecommendedAppEntity>>() {}.type
                    )
                    db.replaceRecommendedApps(category, apps)
                }
                // This posts only if fetchAsyncRecommendationsData already created this category's
                // LiveData. postValue is used because this code runs off the main thread.
                synchronized(liveData) { liveData[category] }?.postValue(db.getRecommendedApps(category))
            } catch (e: Exception) {
                // Network, parse and database errors are all logged and swallowed, so the caller
                // sees a normal return and the cached list stays as it was.
                e.logExceptionToFirebase()
            }
        }
    }

    /** The category's recommendations now, and again after each fetch. */
    fun fetchAsyncRecommendationsData(category: String): LiveData<List<RecommendedAppEntity>> =
        synchronized(liveData) { liveData.getOrPut(category) { MutableLiveData() } }
            .also { it.postValue(db.getRecommendedApps(category)) }
}
