/*
 * Adds spacing between RecyclerView items along one axis: bottom for vertical lists, right for
 * horizontal ones. getItemOffsets picks one of three modes. A nonzero spaceLR puts that size at
 * the first item's leading edge and the last item's trailing edge. Otherwise isNeedSpace adds a
 * leading gap before the first item plus a gap after every item. Failing both, the gap goes after
 * every item except the last.
 */
package com.cc.module_frame.decoration;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

	private int space;//间距尺寸
	private boolean isNeedSpace;//起始是否需要间隔
	private int spaceLR;//首尾间距尺寸
	/**
	 * Only BOTTOM and RIGHT set any offset; another value passed through the two-int constructor
	 * leaves every offset at zero.
	 */
	private int gravity = Gravity.BOTTOM;

	public SpacesItemDecoration(int space) {
		this.space = space;
	}

	public SpacesItemDecoration(int space, int gravity) {
		this.space = space;
		this.gravity = gravity;
	}

	public SpacesItemDecoration(int space,boolean isHorizontal) {
		this.space = space;
		// Horizontal lists space items to the right, vertical lists below.
		this.gravity = isHorizontal ? Gravity.RIGHT : Gravity.BOTTOM;
	}

	public SpacesItemDecoration(int space,boolean isHorizontal,boolean isNeedSpace, int spaceLR) {
		this.space = space;
		this.isNeedSpace = isNeedSpace;
		this.spaceLR = spaceLR;
		this.gravity = isHorizontal ? Gravity.RIGHT : Gravity.BOTTOM;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition(); // item position
		// The adapter's count is used to recognise the last item.
		int itemCount = parent.getAdapter().getItemCount();
		// Example with spaceLR 30, space 10 and three vertical items: item 0 gets top 30 and
		// bottom 10, item 1 bottom 10, and item 2 bottom 30.
		if (spaceLR != 0){
			// With a single item, position 0 matches here first, so its trailing edge gets space
			// rather than spaceLR.
			if (position == 0) {
				if (gravity == Gravity.BOTTOM){
					outRect.top = spaceLR;
					outRect.bottom = space;
				}else if (gravity == Gravity.RIGHT){
					outRect.left = spaceLR;
					outRect.right = space;
				}
			} else if(position == itemCount-1){
				if (gravity == Gravity.BOTTOM){
					outRect.bottom = spaceLR;
				}else if (gravity == Gravity.RIGHT){
					outRect.right = spaceLR;
				}
			}else {
				if (gravity == Gravity.BOTTOM){
					outRect.bottom = space;
				}else if (gravity == Gravity.RIGHT){
					outRect.right = space;
				}
			}
		}else {
			// isNeedSpace is read only when spaceLR is zero.
			if (isNeedSpace){
				if (position == 0) {
					if (gravity == Gravity.BOTTOM){
						outRect.top = space;
					}else if (gravity == Gravity.RIGHT){
						outRect.left = space;
					}
				}
				// Every item, including the first and last, gets the trailing gap in this mode.
				if (gravity == Gravity.BOTTOM){
					outRect.bottom = space;
				}else if (gravity == Gravity.RIGHT){
					outRect.right = space;
				}
			}else {
				// The last item gets no trailing gap, so nothing follows the end of the list.
				if(position != itemCount-1){
					if (gravity == Gravity.BOTTOM){
						outRect.bottom = space;
					}else if (gravity == Gravity.RIGHT){
						outRect.right = space;
					}
				}
			}
		}
	}
}
