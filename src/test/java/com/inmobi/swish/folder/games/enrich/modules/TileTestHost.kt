package com.inmobi.swish.folder.games.enrich.modules

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts a tile's fragment in an activity, as the folder screen does, and lets its posted work run. */
fun AppCompatActivity.show(tile: Fragment): Fragment {
    supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return tile
}

fun tileHost(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

/** An analytics sink that keeps the events. */
class RecordingAnalytics : FolderAnalyticsCallbacks {
    val events = mutableListOf<Pair<String, HashMap<String, String>>>()
    override fun trackEvents(event: String, params: HashMap<String, String>) {
        events += event to params
    }

    override fun setUserAttribute(hashMap: HashMap<String, String>) {}
}
