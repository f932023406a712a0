package com.velvetro.game.data

import java.util.Properties

object Constants {
    /**
     * Base URLs (ending in "/") from servers.properties, the one setting that points them at the
     * games backend.
     */
    private val servers = Properties().apply {
        Constants::class.java.getResourceAsStream("/servers.properties")!!.use { load(it) }
    }

    fun gamesBaseURL(isStaging: Boolean): String =
        servers.getProperty(if (isStaging) "games.staging.url" else "games.url")

    fun gamesGraphQLURL(isStaging: Boolean): String = gamesBaseURL(isStaging) + "graphql"

    /** Base URL of the folder's app-recommendation service. */
    fun recommendationsBaseURL(isStaging: Boolean): String =
        servers.getProperty(if (isStaging) "recommendations.staging.url" else "recommendations.url")

    /** Base URL of the consent service (handshake and opt-out). */
    fun consentBaseURL(): String = servers.getProperty("consent.url")
}
