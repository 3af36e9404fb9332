/*
 * Sits between a ViewPager2 and a scrollable child and, on each intercept check, sets whether the
 * ancestor chain may take the gesture. onInterceptTouchEvent passes every event to handleTouch,
 * which finds the pager and asks the first child, or an XBanner's inner pager, whether it can
 * scroll. On down and move events it then calls requestDisallowInterceptTouchEvent on the parent
 * chain. downX and downY hold the down position that later move events are measured from.
 */
package com.cc.module_tools.views.viewpager2

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cc.module_tools.R
import com.stx.xhb.androidx.XBanner

/**
 * 协调子View与外层ViewPager2之间的滑动冲突
 */
class NestedScrollableHost : FrameLayout {
    private var touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var sameDirection = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.NestedScrollableHost)
        a.recycle()
    }

    /**
     * Turns a finger delta into a scroll direction: a delta of -1 gives direction 1, so a finger
     * moving left or up asks whether the child can scroll right or down. Returns false when there
     * is no child, and throws for any orientation other than the two pager constants.
     */
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        //主要处理了方向，然后判断子view是否能滚动
        val direction = -Math.signum(delta).toInt()
        when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> return getChild()?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL//子View是否能向上、向下滚动
            -> return getChild()?.canScrollVertically(direction) ?: false
        }
        throw IllegalArgumentException()
    }

    private fun handleTouch(event: MotionEvent) {
        val parentViewPager =
            getParentViewPager()
        if (parentViewPager != null) {
            val orientation = parentViewPager.orientation
            // If the child cannot scroll either way, the parent chain is left alone, so the pager
            // handles the gesture as usual.
            if (!(canChildScroll(orientation, -1f) || canChildScroll(orientation, 1f))) {
                //双向滑动不可用，则不拦截；
                return
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    // disallow parent to intercept touch event
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    var dx: Float = event.x - downX
                    var dy: Float = event.y - downY
                    // 与父ViewPager2同方向的位移减半计算
                    val scaledDx: Float = Math.abs(dx) * if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) .5f else 1f
                    val scaledDy: Float = Math.abs(dy) * if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) 1f else .5f

                    // Below touch slop nothing changes, so the block set on ACTION_DOWN stays in
                    // force. Past it, movement along the pager axis stays with the child while the
                    // child can still scroll that way, and at its edge the parent chain may take
                    // over and turn the page.
                    when {
                        (scaledDx > touchSlop || scaledDy > touchSlop) -> {
                            // Parsed as (orientation == ViewPager2.ORIENTATION_HORIZONTAL) ==
                            // (scaledDy > scaledDx). It is true when the dominant movement crosses
                            // the pager's axis, and then the parent may intercept.
                            if (orientation == ViewPager2.ORIENTATION_HORIZONTAL == (scaledDy > scaledDx)) {
                                //将事件交还给父元素
                                parent.requestDisallowInterceptTouchEvent(false)
                            } else if (canChildScroll(orientation, if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) dx else dy)) {
                                //禁止父元素拦截处理方向的滚动
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                //将事件交还给父元素
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }

    }

    /**
     * 得到子View
     */
    private fun getChild(): View? {
        // No children yields null, which makes canChildScroll false and makes handleTouch return
        // early.
        return if(childCount > 0 && getChildAt(0) is XBanner) {
            getChildAt(0)?.run { (this as XBanner).viewPager }
        } else if (childCount > 0) getChildAt(0) else null
    }

    /**
     * 得到父ViewPager2
     */
    private fun getParentViewPager(): ViewPager2? {
        var v = parent
        // Walks every ancestor, not just the direct parent, and returns null when no ViewPager2 is
        // above this view.
        while (v != null && v !is ViewPager2) {
            v = v.parent
        }
        return v as? ViewPager2
    }

    /**
     * 广度优先查找第一个RecyclerView
     */
    fun findRecyclerView(view: View): View? {
        val queue: MutableList<View> = mutableListOf()
        queue.add(view)
        while (queue.size > 0) {
            // Taking from the front of the list makes the search breadth-first, so the shallowest
            // RecyclerView wins; the start view itself is returned if it is one.
            val currentView: View = queue.removeAt(0)
            if (currentView is RecyclerView) {
                return currentView
            }
            if (currentView !is ViewGroup) {
                continue
            }
            for (i in 0 until currentView.childCount) {
                queue.add(currentView.getChildAt(i))
            }
        }
        return null
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouch(e)
        // The host intercepts only as FrameLayout does; its effect comes from the flag it sets on
        // the parent chain.
        return super.onInterceptTouchEvent(e)
    }
}
