package com.inmobi.utilmodule.commonEntities

/** FOLDER_MESON_API_CONFIG: the programmatic ad slots asked for with the onboarding recommendations. */
data class MesonApiConfig(
    val paidProgrammaticAdSlotCount: Int = 0,
    val paidAppProgrammaticEnabled: Boolean = false,
    val mesonOnboardProgrammaticAdUnitIdStage: String = "",
    val mesonOnboardProgrammaticAdUnitIdProd: String = ""
)

/** FOLDER_SHOW_NOTIFICATION_PROMPT_CONFIG: on which folder launches the notification prompt shows. */
data class NotifPromptConfig(
    val isFeatureOn: Boolean = true,
    val promptSessionForFirstShow: Int = 3,
    val promptShowInterval: Int = 4
)

/** FOLDER_WEB_STUB_CONFIG: whether the recommendations bring web stubs and CPC stubs. */
data class WebStubConfig(val isFeatureOn: Boolean = false, val isCpcOn: Boolean = false)
