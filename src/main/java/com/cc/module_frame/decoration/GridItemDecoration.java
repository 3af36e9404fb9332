/*
 * Sets item offsets for a RecyclerView driven by GridLayoutManager, laid out as two columns chosen
 * by position parity. Items that span the full row get no offsets. Other items get the full
 * spacing on their outer side and half on their inner side, so two neighbours together leave one
 * full spacing between them, plus a bottom gap. With isHeader, positions are shifted by one so
 * that a leading full-width item does not flip the parity.
 */
package com.cc.module_frame.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.module_tools.utils.LogUtils;

/**
 * item对齐展示网格布局
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    /**
     * Stays false when the two-argument constructor is used.
     */
    private boolean isHeader;

    public GridItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    public GridItemDecoration(int spanCount, int spacing, boolean isHeader) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.isHeader = isHeader;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both casts assume a GridLayoutManager with grid layout params; any other manager throws
        // ClassCastException.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // The span count read from the layout manager is what the full-width test below compares
        // against.
        int spanCount = layoutManager.getSpanCount();
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition(); // item position
        // Logs span size, span count and position on every offset pass.
        LogUtils.error("ItemOffsets",lp.getSpanSize() + "<-------->" + spanCount +"------>"+position);
        // An item spanning the whole row, such as a header, keeps all offsets at zero.
        if (lp.getSpanSize() != spanCount){
            if (!isHeader){
                // Even positions are treated as the left column. With spacing 20, a left item gets
                // left 20 and right 10, and a right item gets left 10 and right 20, so the gap
                // between them is 20.
                if(position % 2 == 0) {//偶数 左
                    outRect.left =  spacing;
                    outRect.right = outRect.left / 2;
                } else {//奇数 右
                    outRect.left =  spacing / 2;
                    outRect.right = spacing;
                }
            }else {
                // Skips the header at position 0, so position 1 becomes 0 and lands in the left
                // column.
                position -= 1;
                if(position % 2 == 0) {//偶数左
                    outRect.left =  spacing;
                    outRect.right = outRect.left / 2;
                } else {//奇数右
                    outRect.right = spacing;
                    outRect.left =  spacing / 2;
                }
            }
            // Only a bottom gap is added, so the first row has no top offset.
            outRect.bottom = spacing; // item bottom

        }
    }

}
