/*
 * Runs the same parent-versus-child touch arbitration as NestedScrollableHost, but here the child
 * may scroll across the pager instead of along it. The sameDirectionWithParent attribute, false by
 * default, picks which axis decides whether the host takes part at all. The child is the first
 * RecyclerView found breadth-first below this host, unless the first child is an XBanner.
 * handleTouch, run from onInterceptTouchEvent, records the down point and then decides on each
 * move whether the parent chain may intercept.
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
 * 协调子View与外层ViewPager2之间的滑动冲突，可配置子View是否与父ViewPager2同方向滑动
 */
class NestedScrollableHost1 : FrameLayout {
    private var touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var sameDirection = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.NestedScrollableHost)
        sameDirection = a.getBoolean(R.styleable.NestedScrollableHost_sameDirectionWithParent, false)
        a.recycle()
    }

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
            // 与父ViewPager2不同方向时，按相反方向判断子View能否滚动
            val checkOrientation = if (sameDirection) orientation else orientation xor 1
            // The pager constants are 0 and 1, so xor 1 swaps them: a horizontal pager with
            // sameDirection false checks whether the child scrolls vertically.
            if (!(canChildScroll(checkOrientation, -1f) || canChildScroll(checkOrientation, 1f))) {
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
                    val dx: Float = event.x - downX
                    val dy: Float = event.y - downY
                    val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                    // 与父ViewPager2同方向的位移减半计算
                    val scaledDx: Float = Math.abs(dx) * if (isVpHorizontal) .5f else 1f
                    // Same halving as NestedScrollableHost: for a horizontal pager, dx=20 and
                    // dy=15 give 10 vs 15, which counts as cross-axis.
                    val scaledDy: Float = Math.abs(dy) * if (isVpHorizontal) 1f else .5f

                    when {
                        (scaledDx > touchSlop || scaledDy > touchSlop) -> {
                            // The condition holds when the larger scaled movement lies along the
                            // pager axis; a tie counts as along the axis for a vertical pager and
                            // across it for a horizontal one. Along the axis, the child check uses
                            // the pager orientation, so a child that scrolls only across the pager
                            // lets the pager turn pages. Movement across the axis always keeps the
                            // parent chain out, so the child can scroll.
                            if (isVpHorizontal == (scaledDx > scaledDy)) {
                                // 滑动方向与父ViewPager2一致
                                if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                                    //禁止父元素拦截处理方向的滚动
                                    parent.requestDisallowInterceptTouchEvent(true)
                                } else {
                                    //将事件交还给父元素
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            } else {
                                //禁止父元素拦截
                                parent.requestDisallowInterceptTouchEvent(true)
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
        // When there are children, the search starts at this host, so a RecyclerView nested at any
        // depth is found; if none is found the result is null and no arbitration happens.
        return if(childCount > 0 && getChildAt(0) is XBanner) {
            getChildAt(0)?.run { (this as XBanner).viewPager }
        } else if (childCount > 0) findRecyclerView(this) else null
    }

    /**
     * 得到父ViewPager2
     */
    private fun getParentViewPager(): ViewPager2? {
        var v = parent
        // Climbs the whole ancestor chain and gives null when no ViewPager2 is above.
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
            // Removing from the front makes the search breadth-first: the shallowest RecyclerView
            // is returned, and ties go to the lower child index.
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
        // Only the parent chain's flag is changed; the host intercepts no more than FrameLayout
        // would.
        return super.onInterceptTouchEvent(e)
    }
}
