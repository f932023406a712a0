/*
 * Routes MediaPlayer buffering updates by id. With id 0 the view is treated as a VideoTextureView.
 * Any other id forwards the view, player and percent to j9.a.
 */
package com.inmobi.installer.logger

import android.media.MediaPlayer
import android.view.TextureView

class PlayerBufferingListener(val obj: TextureView, val id: Int) :
    MediaPlayer.OnBufferingUpdateListener {

    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {
        when (id) {
            0 -> {
                obj as VideoTextureView
                // Only percent 100 posts the runnable, on the UI thread. A null activity posts
                // nothing.
                if (percent == 100) {
                    obj.activity?.runOnUiThread(DelayedRunnable(obj, 23))
                }
            }
            else -> {
                com.inmobi.media.j9.a(obj as com.inmobi.media.j9, mp, percent)
            }
        }
    }

}
