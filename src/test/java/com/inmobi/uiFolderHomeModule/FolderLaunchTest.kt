package com.inmobi.uiFolderHomeModule

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.inmobi.preferencesSDK.Preferences
import com.inmobi.uiBaseEnrichModule.BaseTileFragment
import com.inmobi.uiBaseEnrichModule.EnrichModule
import com.inmobi.uiFolderHomeModule.main.FolderHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FolderLaunchTest {

    class Tile(private val body: String, private val calls: MutableList<String>) : BaseTileFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(requireContext()).apply { text = body; height = 400 }

        override fun onTileShown(params: Map<String, String>) { calls.add("$body shown") }
        override fun onTileFocus(params: Map<String, String>) { calls.add("$body focus") }
    }

    private fun tile(title: String?, body: String, calls: MutableList<String>) = object : EnrichModule() {
        override fun getTileFragment(): BaseTileFragment = Tile(body, calls)
        override fun getCollectionTitle(): String? = title
        override fun getTileRemoteTag(): String = body
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun launchFolderOpensTheFolderScreenWithItsTilesInKeyOrder() {
        val app = RuntimeEnvironment.getApplication()
        val calls = mutableListOf<String>()
        startFolder(app, tiles = mapOf(1 to tile("Top apps", "apps", calls), 0 to tile("Games", "games", calls), 2 to tile(null, "footer", calls)))

        FoldersSDK.getFoldersSDK()!!.launchFolder(FoldersSDK.getFolderLaunchParams()!!, Intent(), null)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(FolderHomeActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(FolderHomeActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Games", "games", "Top apps", "apps", "footer"), texts(activity.findViewById(android.R.id.content)))
        assertEquals(listOf("games focus"), calls.filter { it.endsWith("focus") })
        assertEquals(true, "games shown" in calls && "footer shown" !in calls)
        assertEquals(1, Preferences.getPreferences(app).getInt("FOLDER_APP_OPENS", 0))
    }
}
