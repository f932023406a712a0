/*
 * Shows a tile of recommended apps. arguments() packs the title, zone, category, service URLs and
 * an app cap into a Bundle, and onViewCreated unpacks them to build a RecommendationRepoImpl. It
 * observes the repository's live list, cut to maxApps, and then starts a CLOUD_FIRST fetch, so
 * every list the LiveData emits redraws the rows. Subclasses such as AppCollectionsFragment reuse
 * all of this by supplying their own arguments.
 */
package com.inmobi.uiAppEnrichModule.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.inmobi.recommendationRepo.model.data.db.CachePolicy
import com.inmobi.recommendationRepo.model.data.repository.RecommendationRepoImpl
import com.inmobi.recommendationRepo.model.domain.model.entities.RecommendedAppEntity
import com.inmobi.uiAppEnrichModule.R
import com.inmobi.uiBaseEnrichModule.BaseTileFragment
import com.inmobi.uiutilmodule.functions.openAppOrStorePage
import com.inmobi.utilmodule.commonEntities.FolderCategory
import com.inmobi.utilmodule.commonEntities.RecommendedSdkUrl
import com.inmobi.utilmodule.core.CoreVariables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An app-recommendation tile: the apps the recommendation service recommends for a zone and
 * category (the cached ones first, then the fetched ones), each opening the app or its store page.
 */
open class RecommendedAppsFragment : BaseTileFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_recommended_apps, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val title = view.findViewById<TextView>(R.id.recommended_apps_title)
        title.text = ownTitle()
        // The title is hidden when both title arguments are missing or empty; showsOwnTitle gives
        // the container the same answer.
        title.visibility = if (title.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A missing category becomes an empty string, which no enum name equals, so the repository
        // below gets FolderCategory.UNDEFINED.
        val category = args.getString(KEY_CATEGORY).orEmpty()
        // Missing URLs become empty strings rather than null, and the publisher id is this app's
        // own package name.
        val repo = RecommendationRepoImpl.build(
            requireContext(),
            RecommendedSdkUrl(args.getString(KEY_STAGE_URL).orEmpty(), args.getString(KEY_PROD_URL).orEmpty()),
            publisherId = requireContext().packageName,
            checkStoragePermissionEnabled = false,
            folderCategory = FolderCategory.values().firstOrNull { it.name == category } ?: FolderCategory.UNDEFINED,
            isInStoreAvailable = false,
            appFlavour = CoreVariables.folderFlavour
        )
        // The coroutine is tied to the view's lifecycle, so it and the observer stop when the view
        // is destroyed, even if the fragment lives on.
        viewLifecycleOwner.lifecycleScope.launch {
            // The LiveData is obtained on the IO dispatcher and observed back on the main thread
            // before the fetch is started. take() with maxApps 10 keeps the first ten apps; a
            // missing maxApps reads as Int.MAX_VALUE, which keeps them all.
            withContext(Dispatchers.IO) { repo.fetchAsyncRecommendationsData(category) }
                .observe(viewLifecycleOwner) { apps -> showApps(apps.take(args.getInt(KEY_MAX_APPS, Int.MAX_VALUE))) }
            repo.fetchRecommendationsData(CachePolicy.Type.CLOUD_FIRST, args.getString(KEY_ZONE_ID).orEmpty(), category)
        }
    }

    override fun showsOwnTitle() = !ownTitle().isNullOrEmpty()

    /**
     * An explicit title wins over tileName, and null arguments give no title at all.
     */
    private fun ownTitle() = arguments?.run { getString(KEY_TITLE) ?: getString(KEY_TILE_NAME) }

    private fun showApps(apps: List<RecommendedAppEntity>) {
        val list = requireView().findViewById<LinearLayout>(R.id.recommended_apps_list)
        // Every update rebuilds the rows from scratch: 3 apps arriving after 10 leave exactly 3
        // rows.
        list.removeAllViews()
        apps.forEach { app ->
            val row = layoutInflater.inflate(R.layout.item_recommended_app, list, false) as TextView
            row.text = app.appName
            row.setOnClickListener { openApp(app.packageName) }
            list.addView(row)
        }
    }

    /** An installed app opens; another one opens on its store page. */
    private fun openApp(packageName: String) = openAppOrStorePage(requireContext(), packageName)

    companion object {
        private const val KEY_TITLE = "title"
        const val KEY_TILE_NAME = "tileName"
        private const val KEY_ZONE_ID = "zoneId"
        private const val KEY_CATEGORY = "category"
        private const val KEY_STAGE_URL = "stageUrl"
        private const val KEY_PROD_URL = "prodUrl"
        private const val KEY_MAX_APPS = "maxApps"

        /** The arguments of a tile showing at most [maxApps] apps of [category] in [zoneId]. */
        fun arguments(title: String?, zoneId: String, category: String, serverUrl: RecommendedSdkUrl?, maxApps: Int) =
            Bundle().apply {
                // A null title is stored as null, so getString returns null and ownTitle falls
                // through to tileName.
                putString(KEY_TITLE, title)
                putString(KEY_ZONE_ID, zoneId)
                putString(KEY_CATEGORY, category)
                putString(KEY_STAGE_URL, serverUrl?.stageUrl)
                putString(KEY_PROD_URL, serverUrl?.prodUrl)
                putInt(KEY_MAX_APPS, maxApps)
            }

        fun newInstance(title: String?, zoneId: String, category: String, serverUrl: RecommendedSdkUrl?, maxApps: Int) =
            RecommendedAppsFragment().apply { arguments = arguments(title, zoneId, category, serverUrl, maxApps) }
    }
}
