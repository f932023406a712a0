package com.inmobi.installer.logger;

import android.content.Context;

public final class ContextAwareBase extends ContextHolder {
    /**
     * Passes the context to ContextHolder and adds nothing.
     */
    public ContextAwareBase(Context context) {
        super(context);
    }
}
