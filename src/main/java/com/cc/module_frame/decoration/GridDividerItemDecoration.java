/*
 * Sets per-item spacing for a RecyclerView laid out by a GridLayoutManager. The dp arguments are
 * converted to pixels once, at construction. Each call finds the item's column from its adapter
 * position modulo the span count. It then splits the horizontal space either evenly across all
 * cells or with fixed edge margins, and always adds itemSpace below the item. Items without an
 * adapter position, or in a list using another layout manager, get no offset.
 */
package com.cc.module_frame.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a grid: gridMargin (dp) at the outer left and right edges, itemSpace (dp) between cells and
 * below each row. With isAequilate every cell keeps the same width; isNeedSpace adds the space above the
 * first row too.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int gridMargin;
    private final int itemSpace;
    private final boolean isAequilate;
    private final boolean isNeedSpace;

    public GridDividerItemDecoration(Context context, int gridMargin, boolean isAequilate, int itemSpaceDP, boolean isNeedSpace) {
        float density = context.getResources().getDisplayMetrics().density;
        // The cast truncates to whole pixels: 10 dp at density 2.75 gives 27 px.
        this.gridMargin = (int) (gridMargin * density);
        this.itemSpace = (int) (itemSpaceDP * density);
        this.isAequilate = isAequilate;
        this.isNeedSpace = isNeedSpace;
    }

    public GridDividerItemDecoration(int gridMargin, int itemSpaceDP) {
        // Reads the system display density rather than a context's, which is why this constructor
        // needs no Context.
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.gridMargin = (int) (gridMargin * density);
        this.itemSpace = (int) (itemSpaceDP * density);
        this.isAequilate = true;
        this.isNeedSpace = false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A negative position, such as a view that is being removed, leaves outRect untouched.
        if (position < 0 || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // Assumes every item takes exactly one span. With a span size lookup, the column computed
        // here can differ from the real one.
        int column = position % spanCount;
        if (isAequilate) {
            // each cell gives up the same share of the row's spacing
            int each = (2 * gridMargin + (spanCount - 1) * itemSpace) / spanCount;
            outRect.left = gridMargin + column * (itemSpace - each);
            outRect.right = each - outRect.left;
        } else {
            // Edge cells give up gridMargin on the outside plus itemSpace/2 inside, while inner
            // cells give up itemSpace. Widths therefore differ when these two values differ. With
            // spanCount 1, column 0 is both first and last and gets gridMargin on both sides.
            outRect.left = column == 0 ? gridMargin : itemSpace / 2;
            outRect.right = column == spanCount - 1 ? gridMargin : itemSpace / 2;
        }
        // position < spanCount picks out the first row, again assuming single-span items.
        if (isNeedSpace && position < spanCount) {
            outRect.top = itemSpace;
        }
        outRect.bottom = itemSpace;
    }
}
