/*
 * Holds one process-wide EnrichInitParams in a companion singleton and exposes each field through
 * a getter. initialise must run before get, and a second call replaces the stored params. get
 * throws a different InitializationException depending on whether initialise never ran or the
 * instance is null.
 */
package com.inmobi.swish.folder.gamesenrich

class EnrichModuleInitializer private constructor(
    private val params: EnrichInitParams
) {
    companion object {
        private var isInitialized = false
        fun initialise(param : EnrichInitParams) {
            instance = EnrichModuleInitializer(param)
            isInitialized = true
        }
        fun shutdown(){}
        val init
            get() = isInitialized

        @Volatile
        private var instance: EnrichModuleInitializer? = null

        @JvmStatic
        fun get(): EnrichModuleInitializer {
            // The flag is checked first, so a module that was never initialised reports
            // GetBeforeInitException rather than StateClearedException.
            if (!init) throw InitializationException.GetBeforeInitException()
            return instance ?: throw InitializationException.StateClearedException()
        }
    }

    fun ageGatingConstant() = params.ageGatingConstant

    fun app() = params.app

    fun gameFileDownloader() = params.downloader

    fun getAnalytics() = params.analytics

    fun getContinuePlayingCardsMultiplier() = params.continuePlayingPositionMultiplier

    fun getMaxContinuePlayingCards() = params.maxContinuePlayingCards

    fun getWidgetCardPlacement() = params.widgetCardPlacement

}
