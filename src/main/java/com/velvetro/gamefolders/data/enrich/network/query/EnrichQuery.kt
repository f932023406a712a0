/*
 * Holds a GraphQL query string whose default requests the list titled Enrich Games and up to ten
 * of its games, each with type, zip URL, assets, download flag, game fields and one version link.
 */
package com.velvetro.gamefolders.data.enrich.network.query

import androidx.annotation.Keep

@Keep
data class EnrichQuery(
    val query: String = "query {\n  swishGameEnrichmentListCollection(where:{title:\"Enrich Games\"}) {\n    items {\n      enrichGamesCollection(limit:10) {\n        items {\n          type\n          gameZipUrl\n          enrichAssets\n          isDownloadable\n          game{\n            sys{\n              id\n            }\n            gameName\n            description\n            gameVersionCollection(limit:1){\n              items{\n                gameLink\n              }\n            }\n            category\n            rating\n            images\n            score\n          }\n        }\n      }\n    }\n  }\n}"
) {
    /**
     * The output spans several lines, since the query text holds literal newlines.
     */
    override fun toString(): String {
        return buildString {
            append("EnrichQuery(")
            append("query=$query")
            append(")")
        }
    }
}
