/*
 * Builds the ConfigProvider singleton with one FirebaseConfigProvider whose getString answers from
 * a fixed map before falling back to Firebase. Typed reads are expected to go through getString
 * and then convert: JSON through Gson, numbers and booleans by parsing. Missing or unconvertible
 * values should give the caller's default. The second test builds the provider with no sources and
 * no Firebase app, and every read, including those through GamingFolderRemoteConfig, should answer
 * its default.
 */
package com.inmobi.configprovider

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.gson.reflect.TypeToken
import com.inmobi.configfirebase.FirebaseConfigProvider
import com.inmobi.swish.folder.games.remoteconfig.GamingFolderRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigProviderTest {

    /**
     * The anonymous TypeToken subclass keeps the generic List<String> type for Gson at runtime.
     */
    private val listType = object : TypeToken<List<String>>() {}

    @Test
    fun typedReadsGoThroughTheSourcesGetStringAndGson() {
        // A named app is created so the provider has a FirebaseApp without any default app being
        // configured.
        val app = FirebaseApp.initializeApp(
            RuntimeEnvironment.getApplication(),
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("k").build(),
            "folder"
        )
        val remote = mapOf("FOLDER_TILE_ORDER" to """["DealsZapp","FOOTER"]""", "MAX_CONTINUE_PLAYING_CARDS" to "not a number")
        ConfigProvider.builder {
            addConfig(object : FirebaseConfigProvider(app, 0L, null) {
                // Keys in the map are answered first; any other key goes on to the real Firebase
                // lookup.
                override fun getString(key: String): String? = remote[key] ?: super.getString(key)
            })
            build()
        }
        val config = ConfigProvider.getInstance()

        // The stored JSON array is parsed into the list, replacing the default.
        assertEquals(listOf("DealsZapp", "FOOTER"), config.get("FOLDER_TILE_ORDER", listType, listOf("CpcZapp")))
        // Firebase answers "" for a key it lacks, and text that doesn't convert: both give the default
        assertEquals(true, config.getBoolean("AGE_GATING_ENABLED", true))
        // "not a number" cannot be parsed as a Long, so the default 2 comes back.
        assertEquals(2L, config.getLong("MAX_CONTINUE_PLAYING_CARDS", 2L))
        // This key is absent from the map, so the default list comes back.
        assertEquals(listOf("CpcZapp"), config.get("FOLDER_WIDGET_ORDER", listType, listOf("CpcZapp")))
    }

    @Test
    fun withoutAFirebaseAppEveryReadAnswersItsDefault() {
        // Firebase.initialize returns null here because the application has no Firebase options,
        // so no default app exists.
        assertNull(Firebase.initialize(RuntimeEnvironment.getApplication()))
        ConfigProvider.builder { build() }

        // The expected values 2, 10 and 5 are what these getters answer when no remote value is
        // available.
        assertTrue(GamingFolderRemoteConfig.isAgeGatingEnabled())
        assertEquals(2, GamingFolderRemoteConfig.maxContinuePlayingCards())
        assertEquals(10, GamingFolderRemoteConfig.getWidgetCardPlacement())
        assertEquals(5, GamingFolderRemoteConfig.continuePlayingPositionMultiple())
        assertEquals(
            listOf("CpcZapp", "FOOTER"),
            ConfigProvider.getInstance().get("FOLDER_TILE_ORDER", listType, listOf("CpcZapp", "FOOTER"))
        )
    }
}
