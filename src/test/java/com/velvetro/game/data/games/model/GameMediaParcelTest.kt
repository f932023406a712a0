/*
 * Puts a GameMedia in a Bundle, writes the Bundle to a Parcel and reads it back, as happens to
 * intent extras, and expects an equal value.
 */
package com.velvetro.game.data.games.model

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameMediaParcelTest {

    @Test
    fun gameMediaSurvivesTheParcelOfIntentExtras() {
        val extras = Bundle().apply { putParcelable("media", GameMedia("https://example.org/clip.mp4", "video")) }
        val parcel = Parcel.obtain()
        parcel.writeBundle(extras)
        // Rewinds the parcel so that readBundle starts at the written data rather than at its end.
        parcel.setDataPosition(0)
        val back = parcel.readBundle(GameMedia::class.java.classLoader)!!
        parcel.recycle()
        @Suppress("DEPRECATION")
        assertEquals(GameMedia("https://example.org/clip.mp4", "video"), back.getParcelable<GameMedia>("media"))
    }
}
