/*
 * Forwards game script callbacks from GameJsInterface to its GamePlayActivity: back-button
 * enabling, quitting, orientation switches, and analytics tracking on a background executor.
 */
package com.selrofen.gamecentersdk.view;

import com.inmobi.installer.logger.AppExecutors;
import com.inmobi.installer.logger.GameJsInterface;

public final class GamePlayBridge implements GameJsInterface.Listener {
    public final GamePlayActivity activity;

    public GamePlayBridge(GamePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void enableGamePlayBackButton() {
        activity.backButtonEnabled = true;
    }

    @Override
    public void quitGamePlay() {
        // Quitting goes through the activity's own back handling rather than finishing it
        // directly.
        activity.onBackPressed();
    }

    @Override
    public void sendGamingAnalyticEvent(String event, String data) {
        // Events missing either the name or the payload are dropped instead of tracked.
        if (event == null || data == null) return;
        AppExecutors.backgroundExecutor.execute(() -> activity.trackGamingEvent(event, data));
    }

    @Override
    public void setLandScape() {
        GamePlayActivity.setActivityOrientation(activity, true);
    }

    @Override
    public void setPortrait() {
        GamePlayActivity.setActivityOrientation(activity, false);
    }
}
