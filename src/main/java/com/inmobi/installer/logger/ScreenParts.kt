package com.inmobi.installer.logger

import android.widget.CheckBox
import androidx.fragment.app.Fragment

/** A screen that closes its activity on a back click. */
open class BackPressFragment : Fragment()

/** A recommended app row: its check box, its app and who hears of a toggle. */
class RecommendedAppItem(val checkBox: CheckBox, val app: Any?, val listener: Listener?) {
    fun interface Listener {
        fun onAppToggled(item: RecommendedAppItem, app: Any)
    }
}

/** Where a game was opened from, as the analytics name it. */
object GameCategories {
    const val GAME_PLAY = "GAME_PLAY"

    object Source {
        const val STORIES = "STORIES"
    }
}
