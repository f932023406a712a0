// Stand-in for a package-private internal of androidx.core (the font request worker, which the
// copied code names PendingRequests): the replies that wait for one font request, by its key.
package com.inmobi.installer.logger;

import android.graphics.Typeface;
import androidx.core.util.Consumer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class PendingRequests {
    public static final Object lock = new Object();
    public static final Map<String, ArrayList<Consumer<Result>>> pendingReplies = new HashMap<>();

    private PendingRequests() {
    }

    /** The outcome of one font request: the typeface, or the status it failed with. */
    public static final class Result {
        public final Typeface typeface;
        public final int result;

        public Result(Typeface typeface, int result) {
            this.typeface = typeface;
            this.result = result;
        }
    }
}
