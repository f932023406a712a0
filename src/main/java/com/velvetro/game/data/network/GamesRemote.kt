package com.velvetro.game.data.network

import com.inmobi.folderwall.utility.FolderNetworkEventListener
import com.velvetro.game.data.Constants
import com.velvetro.game.data.ModuleInitializer
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit of the data layer. The GraphQL services pass absolute URLs; the REST services
 * resolve their paths against the base URL.
 */
class GamesRemote private constructor() {

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(Constants.gamesBaseURL(ModuleInitializer.get().isStaging()))
        .client(OkHttpClient.Builder().eventListenerFactory { FolderNetworkEventListener() }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun client(): Retrofit = retrofit

    companion object {
        private val instance by lazy { GamesRemote() }

        @JvmStatic
        fun get(): GamesRemote = instance
    }
}
