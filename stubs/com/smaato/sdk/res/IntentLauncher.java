// Stand-in for the Smaato ads SDK (res.IntentLauncher), which no registry serves: starts an ad's
// intents from the app's context.
package com.smaato.sdk.res;

import android.content.Context;
import android.content.Intent;

public class IntentLauncher {
    private final Context context;

    public IntentLauncher(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Starts the intent if an activity takes it; tells whether one did. */
    public boolean launch(Intent intent) {
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}
