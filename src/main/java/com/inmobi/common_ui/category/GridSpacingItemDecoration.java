/*
 * Sets per-item offsets so a grid RecyclerView gets even gaps. It derives each item's column from
 * its adapter position and splits the horizontal gap between neighbouring items' right and left
 * edges. With includeEdge, the outer edges and the first row also get spacing; without it, only
 * the inner gaps are applied.
 */
package com.inmobi.common_ui.category;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spaceX;
    private int spaceY;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int space, boolean includeEdge) {
        // Watch the argument order: this three-argument form passes space twice before spanCount.
        this(space, space, spanCount, includeEdge);
    }

    public GridSpacingItemDecoration(int spaceX, int spaceY, int spanCount, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spaceX = spaceX;
        this.spaceY = spaceY;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null || view == null || parent == null) return;
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // For example, with spaceX 30 and spanCount 3, columns 0, 1 and 2 get left 30, 20, 10
            // and right 10, 20, 30, so every gap, including both outer edges, is 30.
            outRect.left = spaceX - column * spaceX / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spaceX / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spaceY;
            }
            outRect.bottom = spaceY; // item bottom
        } else {
            outRect.left = column * spaceX / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spaceX - (column + 1) * spaceX / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spaceY; // item top
            }
        }
    }
}
