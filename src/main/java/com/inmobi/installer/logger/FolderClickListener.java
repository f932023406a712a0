/*
 * Click listener that sends a view click to one of two static handlers on a
 * FolderHomeOrganizerFragment. The choice comes from an action code fixed at construction.
 */
package com.inmobi.installer.logger;

import android.view.View;

import com.inmobi.uiOrganizerModule.organizer.FolderHomeOrganizerFragment;

public final class FolderClickListener implements View.OnClickListener {

    public final int action;
    public final FolderHomeOrganizerFragment fragment;

    public FolderClickListener(FolderHomeOrganizerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Action 0 goes to the primary handler; any other value, such as 1 or -1, falls through to
        // the secondary one.
        switch (this.action) {
            case 0:
                FolderHomeOrganizerFragment.handlePrimaryClick(this.fragment, it);
                break;
            default:
                FolderHomeOrganizerFragment.handleSecondaryClick(this.fragment, it);
        }

    }

}
