package com.inmobi.installer.logger

/** Names of the games' analytics events, each the same as its constant's name. */
object EventNames {
    const val FIRST_GAME_INITIATED = "FIRST_GAME_INITIATED"
    const val USER_QUALIFIED = "USER_QUALIFIED"
}

object PrivacyEventNames {
    object Notice {
        const val PRIVACY_NOTICE_DISMISS = "PRIVACY_NOTICE_DISMISS"
    }
}

object ScreenEventNames {
    const val VIEW_HOME = "VIEW_HOME"
}

/** Keys of the games' analytics parameters. */
object ParamKeys {
    const val GAME_ID = "GAME_ID"
    const val GAME_NAME = "GAME_NAME"
    const val GAME_CATEGORY = "GAME_CATEGORY"
    const val IS_BUNDLED = "IS_BUNDLED"
    const val SOURCE = "SOURCE"
}
