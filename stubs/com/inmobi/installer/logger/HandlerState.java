// Stand-in for play-services-ads' playback handler state (obfuscated there): the handler that a
// media config is played on.
package com.inmobi.installer.logger;

import android.os.Handler;

public final class HandlerState {
    public Handler handler;
}
