// Stand-in for the InMobi ads SDK's com.inmobi.media.j9 (the maker's SDK, which is not rebuilt): the
// video surface of its ad player. No ad video is loaded here, so its steps only keep the player's
// buffered share.
package com.inmobi.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.TextureView;

public class j9 extends TextureView {
    public int bufferedPercent;

    public j9(Context context) {
        super(context);
    }

    /** Shows the surface once the player is ready. */
    public static void a(j9 view) {
        view.setVisibility(VISIBLE);
    }

    /** Hides the surface when the player stops. */
    public static void b(j9 view) {
        view.setVisibility(INVISIBLE);
    }

    public static void a(j9 view, MediaPlayer player, int percent) {
        view.bufferedPercent = percent;
    }
}
