package com.inmobi.installer.logger

import android.app.Activity
import android.content.Context
import android.view.TextureView

/**
 * Video surface of the ad player; it knows the activity that shows it, so that buffering steps can
 * run on that activity's UI thread.
 */
class VideoTextureView(context: Context) : TextureView(context) {
    var activity: Activity? = context as? Activity
}
