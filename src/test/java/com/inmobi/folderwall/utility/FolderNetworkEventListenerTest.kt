/*
 * Checks that the games data layer's OkHttp client and the recommendations repository's client
 * both create a FolderNetworkEventListener for their calls. ModuleInitializer must run before
 * GamesRemote.get() is used.
 */
package com.inmobi.folderwall.utility

import com.inmobi.recommendationRepo.model.data.repository.RecommendationRepoImpl
import com.inmobi.utilmodule.commonEntities.FolderCategory
import com.velvetro.game.data.InitParams
import com.velvetro.game.data.ModuleInitializer
import com.velvetro.game.data.network.GamesRemote
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FolderNetworkEventListenerTest {

    /** The games data layer's and the recommendations' clients time each of their calls. */
    @Test
    fun theAppsClientsTimeTheirCalls() {
        val app = RuntimeEnvironment.getApplication()
        ModuleInitializer.initialise(InitParams(app))
        val games = GamesRemote.get().client().callFactory() as OkHttpClient
        val recommendations = RecommendationRepoImpl.build(app, null, "", false, FolderCategory.Games, false, "").client
        for (client in listOf(games, recommendations)) {
            // newCall only builds a Call and never executes it, so nothing is sent to the address;
            // the call just gives the factory something to create a listener for.
            val call = client.newCall(Request.Builder().url("http://127.0.0.1:8917/").build())
            assertTrue(client.eventListenerFactory.create(call) is FolderNetworkEventListener)
        }
    }
}
