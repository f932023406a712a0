/*
 * Routes a click to one of two static handlers on the bottom sheet fragment, choosing the handler
 * by the kind fixed at construction.
 */
package com.inmobi.installer.logger;

import android.view.View;

import com.inmobi.uifullscreentakeover.ui.bottomsheet.FstFolderCategoryBottomSheetFragment;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final FstFolderCategoryBottomSheetFragment fragment;

    public BottomSheetClickListener(FstFolderCategoryBottomSheetFragment fstFolderCategoryBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = fstFolderCategoryBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        FstFolderCategoryBottomSheetFragment fstFolderCategoryBottomSheetFragment = this.fragment;
        // Kind 0 calls onPrimaryClick; every other value, negatives included, calls
        // onSecondaryClick.
        switch (i) {
            case 0:
                FstFolderCategoryBottomSheetFragment.onPrimaryClick(fstFolderCategoryBottomSheetFragment, view);
                return;
            default:
                FstFolderCategoryBottomSheetFragment.onSecondaryClick(fstFolderCategoryBottomSheetFragment, view);
                return;
        }
    }
}
