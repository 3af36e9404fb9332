/*
 * Inflates a toolbar layout into this FrameLayout and fades it in as attached scrolling content
 * moves. Each attach method sets a top-of-scroll state and then installs a listener that records
 * the offset in mScrollY and picks one of three bands: at or above the top the toolbar is
 * transparent, between 1 and mHeight − 1 the title and background fade in proportionally, and from
 * mHeight on they are opaque with the divider shown and the status bar set dark. When backIsDark
 * is false, the listeners also swap the back icon and right text between white and dark. The
 * companion object maps data-binding attributes onto the setters and click targets.
 */
package com.cc.module_tools.views

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cc.module_tools.R
import com.cc.module_tools.utils.ClickUtils
import com.cc.module_tools.utils.DensityUtils
import com.cc.module_tools.utils.ResourceHelper
import com.cc.module_tools.utils.StatusBarUtils
import kotlin.jvm.JvmStatic

class ToolBarFrameLayout : FrameLayout {
    constructor(context: Context) : super(context) {
        initViews(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    /**
     * Last vertical scroll offset seen by whichever listener is attached; onVisibilityChanged
     * reads it to restore the status bar. The RecyclerView path keeps a running sum here rather
     * than an absolute offset.
     */
    var mScrollY = 0
    var mHeight = DensityUtils.dp2px(260f)      //当滑动距离到达header的高度后，Toolbar和状态栏一起变黑
    /**
     * While true, the scroll listeners never touch the back icon or right text, so whatever
     * setToolBarBackIsDark chose stays fixed.
     */
    private var backIsDark = true      //返回按钮是否是黑色的

    private lateinit var toolbar: LinearLayout
    private lateinit var toolbarBack:FrameLayout                //返回按钮的背景
    private lateinit var btnBack: MyImageView                   //返回按钮
    private lateinit var tvLeft: TextView                       //左边文字
    private lateinit var toolbarTitle: TextView                 //标题
    private lateinit var toolbarRight: FrameLayout              //右边区域
    private lateinit var imgRight: ImageView                    //右边图标
    private lateinit var tvRight: TextView                      //右边文字
    private lateinit var toolbarLine: View                      //toolbar下的line

    /**
     * Both constructors call this, so every lateinit view below is bound before any setter or
     * attach method can run.
     */
    private fun initViews(context: Context) {
        // With a null root the XML root's layout params are not applied; addView then supplies
        // this FrameLayout's default params.
        val view = LayoutInflater.from(context).inflate(R.layout.framelayout_toolbar, null)
        addView(view)
        toolbar = view.findViewById(R.id.toolbar)
        toolbarBack = view.findViewById(R.id.toolbarBack)
        btnBack = view.findViewById(R.id.btnBack)
        tvLeft = view.findViewById(R.id.tvLeft)
        toolbarTitle = view.findViewById(R.id.toolbarTitle)
        toolbarRight = view.findViewById(R.id.toolbarRight)
        imgRight = view.findViewById(R.id.imgRight)
        tvRight = view.findViewById(R.id.tvRight)
        toolbarLine = view.findViewById(R.id.toolbarLine)
        // The layout's back button pops the host Activity unless a binding adapter attaches
        // another listener through ClickUtils.
        btnBack.setOnClickListener {
            goBack(context, it)
        }
    }

    /**
     * The context must be an Activity, otherwise the cast throws ClassCastException when back is
     * tapped.
     */
    private fun goBack(context: Context, view: View) {
        (context as Activity).onBackPressed()
    }


    /**
     * Applies the top-of-scroll state right away, so the toolbar starts hidden before the first
     * scroll event arrives.
     */
    fun attachScrollView(scrollView: ScrollView) {
        StatusBarUtils.setStatusBarDark(false)
        toolbarTitle.alpha = 0f
        // mutate() keeps this alpha change from spreading to other drawables loaded from the same
        // resource. It needs the layout to give the toolbar a non-null background.
        toolbar.background.mutate().alpha = 0
        toolbarLine.visibility = GONE
        // Replaces any scroll listener already set on this ScrollView, so only one toolbar can
        // follow it.
        scrollView.setOnScrollChangeListener { v, scrollX, newScrollY, oldX, oldY ->
            mScrollY = newScrollY
            // Covers zero and negative offsets, such as overscroll, as the fully transparent
            // state.
            if (newScrollY <= 0) {
                //当滚动到最上方后
                if (!backIsDark) {
                    //如果返回按钮不是黑色的
                    btnBack.setImageResource(R.mipmap.icon_back_white)
                    tvRight.setTextColor(ResourceHelper.getColor(R.color.white))
                }
                StatusBarUtils.setStatusBarDark(false)
                toolbarTitle.alpha = 0f
                toolbar.background.mutate().alpha = 0
                toolbarLine.visibility = View.GONE
            } else if (newScrollY in 1..(mHeight - 1)) {
                // The fade band keeps a light status bar; it only turns dark once the offset
                // reaches mHeight.
                StatusBarUtils.setStatusBarDark(false)
                toolbar.visibility = View.VISIBLE
                toolbarTitle.visibility = View.VISIBLE
                toolbarLine.visibility = View.GONE
                // Linear fade; for example, with mHeight 600 and a scroll of 150, alpha is 0.25,
                // the title gets 0.25 and the background gets (255 × 0.25).toInt() = 63.
                val alpha = newScrollY * 1f / mHeight * 1f
                toolbarTitle.alpha = alpha
                toolbar.background.mutate().alpha = (255 * alpha).toInt()
                if (!backIsDark) {
                    btnBack.setImageResource(R.mipmap.icon_back_black)
                    tvRight.setTextColor(ResourceHelper.getColor(R.color.color_txt_desc))
                }
            } else {
                // Reached for any offset of mHeight or more. If mHeight were 0 or less, the middle
                // range would be empty and any positive scroll would land here.
                StatusBarUtils.setStatusBarDark(true)
                toolbarLine.visibility = View.VISIBLE
                toolbar.background.mutate().alpha = 255
                toolbarTitle.alpha = 1f
                if (!backIsDark) {
                    btnBack.setImageResource(R.mipmap.icon_back_black)
                    tvRight.setTextColor(ResourceHelper.getColor(R.color.color_txt_desc))
                }

            }
        }

    }


    /**
     * Same as the NestedScrollView variant with a light status bar at the top and in the fade
     * band.
     */
    fun attachNestedScroll(nestedScrollView: NestedScrollView) {
        attachNestedScrollDark(nestedScrollView, false)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // visibility belongs to changedView, which may be an ancestor, so this view's own
        // visibility is checked too.
        if (visibility == View.VISIBLE && this@ToolBarFrameLayout.visibility == View.VISIBLE) {
            // At zero the top-of-scroll state set by the attach methods already applies, so only a
            // scrolled position is restored. It is dark from mHeight on, as the scroll listeners
            // set it.
            if (mScrollY > 0) {
                StatusBarUtils.setStatusBarDark(mScrollY >= mHeight)
            }

        }
    }

    /**
     * isDark sets the status bar only at the top and in the fade band; from mHeight on the status
     * bar is always set dark.
     */
    fun attachNestedScrollDark(nestedScrollView: NestedScrollView, isDark: Boolean) {
        StatusBarUtils.setStatusBarDark(isDark)
        toolbarTitle.alpha = 0f
        toolbar.background.mutate().alpha = 0
        toolbarLine.visibility = GONE
        // 设置滑动监听器
        nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, newScrollY, oldX, oldY ->
            mScrollY = newScrollY
            // Same three bands as attachScrollView, except that the top and fade states use isDark
            // for the status bar.
            if (newScrollY <= 0) {
                //当滚动到最上方后
                if (!backIsDark) {
                    btnBack.setImageResource(R.mipmap.icon_back_white)
                    tvRight.setTextColor(ResourceHelper.getColor(R.color.white))
                }
                StatusBarUtils.setStatusBarDark(isDark)
                toolbarTitle.alpha = 0f
                toolbar.background.mutate().alpha = 0
                toolbarLine.visibility = View.GONE
            } else if (newScrollY in 1..(mHeight - 1)) {
                StatusBarUtils.setStatusBarDark(isDark)
                toolbar.visibility = View.VISIBLE
                toolbarTitle.visibility = View.VISIBLE
                toolbarLine.visibility = View.GONE
                val alpha = newScrollY * 1f / mHeight * 1f
                toolbarTitle.alpha = alpha
                toolbar.background.mutate().alpha = (255 * alpha).toInt()
                if (!backIsDark) {
                    btnBack.setImageResource(R.mipmap.icon_back_black)
                    tvRight.setTextColor(ResourceHelper.getColor(R.color.color_txt_desc))
                }
            } else {
                StatusBarUtils.setStatusBarDark(true)
                toolbarLine.visibility = View.VISIBLE
                toolbar.background.mutate().alpha = 255
                toolbarTitle.alpha = 1f
                if (!backIsDark) {
                    btnBack.setImageResource(R.mipmap.icon_back_black)
                    tvRight.setTextColor(ResourceHelper.getColor(R.color.color_txt_desc))
                }

            }
        })

    }

    /**
     * No initial state is applied here; the first onScrolled call sets the toolbar. mScrollY is a
     * sum of deltas, so it is only correct if it starts at 0 and every scroll event is delivered.
     */
    fun attachRecyclerView(rv: RecyclerView, defaultDark: Boolean) {
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, deltas of 120 and then -200 give a running offset of -80, which
                // falls into the top branch.
                mScrollY += dy
                // defaultDark plays the same role as isDark in attachNestedScrollDark.
                if (mScrollY <= 0) {
                    //当滚动到最上方后
                    if (!backIsDark) {
                        btnBack.setImageResource(R.mipmap.icon_back_white)
                        tvRight.setTextColor(ResourceHelper.getColor(R.color.white))
                    }
                    StatusBarUtils.setStatusBarDark(defaultDark)
                    toolbarTitle.alpha = 0f
                    toolbar.background.mutate().alpha = 0
                    toolbarLine.visibility = GONE
                } else if (mScrollY in 1..(mHeight - 1)) {
                    StatusBarUtils.setStatusBarDark(defaultDark)
                    toolbar.visibility = View.VISIBLE
                    toolbarTitle.visibility = View.VISIBLE
                    toolbarLine.visibility = GONE
                    val alpha = mScrollY * 1f / mHeight * 1f
                    toolbarTitle.alpha = alpha
                    toolbar.background.mutate().alpha = (255 * alpha).toInt()
                    if (!backIsDark) {
                        btnBack.setImageResource(R.mipmap.icon_back_black)
                        tvRight.setTextColor(ResourceHelper.getColor(R.color.color_txt_desc))
                    }
                } else {
                    StatusBarUtils.setStatusBarDark(true)
                    toolbarLine.visibility = View.VISIBLE
                    toolbar.background.mutate().alpha = 255
                    toolbarTitle.alpha = 1f
                    if (!backIsDark) {
                        btnBack.setImageResource(R.mipmap.icon_back_black)
                        tvRight.setTextColor(ResourceHelper.getColor(R.color.color_txt_desc))
                    }

                }
            }
        })

    }

    /**
     * Unlike the other attach methods, none of these branches checks backIsDark, so the back icon
     * and right text keep whatever colors they already have.
     */
    fun attachWebView(webView: CustomWebView) {
        StatusBarUtils.setStatusBarDark(false)
        toolbarTitle.alpha = 0f
        toolbar.background.mutate().alpha = 0
        toolbarLine.visibility = GONE

        // Assumes CustomWebView delivers the same five-argument scroll callback as
        // View.OnScrollChangeListener.
        webView.setOnScrollChangeListener { v, scrollX, newScrollY, oldX, oldY ->
            mScrollY = newScrollY
            if (newScrollY <= 0) {
                //当滚动到最上方后
                StatusBarUtils.setStatusBarDark(false)
                toolbarTitle.alpha = 0f
                toolbar.background.mutate().alpha = 0
                toolbarLine.visibility = GONE
            } else if (newScrollY in 1..(mHeight - 1)) {
                StatusBarUtils.setStatusBarDark(false)
                toolbar.visibility = View.VISIBLE
                toolbarTitle.visibility = View.VISIBLE
                toolbarLine.visibility = GONE
                val alpha = newScrollY * 1f / mHeight * 1f
                toolbarTitle.alpha = alpha
                toolbar.background.mutate().alpha = (255 * alpha).toInt()

            } else {
                StatusBarUtils.setStatusBarDark(true)
                toolbarLine.visibility = View.VISIBLE
                toolbar.background.mutate().alpha = 255
                toolbarTitle.alpha = 1f

            }
        }
    }

    /**
     * Same as attachWebView, but it also swaps the back icon and right text when backIsDark is
     * false, and uses isDark for the status bar at the top and in the fade band.
     */
    fun attachWebViewDark(webView: CustomWebView, isDark: Boolean) {
        StatusBarUtils.setStatusBarDark(isDark)
        toolbarTitle.alpha = 0f
        toolbar.background.mutate().alpha = 0
        toolbarLine.visibility = GONE

        webView.setOnScrollChangeListener { v, scrollX, newScrollY, oldX, oldY ->
            mScrollY = newScrollY
            if (newScrollY <= 0) {
                //当滚动到最上方后
                if (!backIsDark) {
                    btnBack.setImageResource(R.mipmap.icon_back_white)
                    tvRight.setTextColor(ResourceHelper.getColor(R.color.white))
                }
                StatusBarUtils.setStatusBarDark(isDark)
                toolbarTitle.alpha = 0f
                toolbar.background.mutate().alpha = 0
                toolbarLine.visibility = GONE
            } else if (newScrollY in 1..(mHeight - 1)) {
                StatusBarUtils.setStatusBarDark(isDark)
                toolbar.visibility = View.VISIBLE
                toolbarTitle.visibility = View.VISIBLE
                toolbarLine.visibility = GONE
                val alpha = newScrollY * 1f / mHeight * 1f
                toolbarTitle.alpha = alpha
                toolbar.background.mutate().alpha = (255 * alpha).toInt()
                if (!backIsDark) {
                    btnBack.setImageResource(R.mipmap.icon_back_black)
                    tvRight.setTextColor(ResourceHelper.getColor(R.color.color_txt_desc))
                }
            } else {
                StatusBarUtils.setStatusBarDark(true)
                toolbarLine.visibility = View.VISIBLE
                toolbar.background.mutate().alpha = 255
                toolbarTitle.alpha = 1f
                if (!backIsDark) {
                    btnBack.setImageResource(R.mipmap.icon_back_black)
                    tvRight.setTextColor(ResourceHelper.getColor(R.color.color_txt_desc))
                }

            }
        }
    }

    //设置返回按钮的背景
    fun setBackBg(drawable: Drawable?) {
        // The drawable goes on the container behind the back button, not on the button, so the
        // icon set by setToolBarBackIsDark is left untouched.
        toolbarBack.setBackgroundDrawable(drawable)
    }


    //设置下划线的显示隐藏
    fun setElevation(visible: Boolean) {
        // A Boolean overload that does not change the View's real elevation; it only toggles the
        // divider. Any attached scroll listener resets the divider on its next event.
        toolbarLine.visibility = if (visible) View.VISIBLE else View.GONE
    }

    //设置图标
    fun setImgRight(resId: Int) {
        // Sets only the image; the click target for the right side is the toolbarRight container,
        // see bindRightClick.
        imgRight.setImageResource(resId)
    }

    //设置图标背景
    fun setImgRightBg(drawable: Drawable) {
        imgRight.setBackgroundDrawable(drawable)
    }

    //设置左标题
    fun setLeft(text: String?) {
        tvLeft.text = text
    }

    //设置左标题颜色
    fun setLeftColor(color: Int) {
        tvLeft.setTextColor(color)
    }

    //设置右背景
    fun setRightBg(drawable: Drawable?) {
        toolbarRight.setBackgroundDrawable(drawable)
    }

    //设置右边文字
    fun setTextRight(text: String?) {
        tvRight.text = text
    }

    //设置标题
    fun setTitle(text: String?) {
        toolbarTitle.text = text
    }

    //设置标题颜色
    fun setTitleColor(color: Int) {
        toolbarTitle.setTextColor(color)
    }

    //设置返回按钮是否为黑色
    fun setToolBarBackIsDark(isDark: Boolean) {
        backIsDark = isDark
        // Applies the colors at once, so a toolbar with no attached scroller still shows them. A
        // later scroll event overrides them only when isDark is false.
        btnBack.setImageResource(if (isDark) R.mipmap.icon_back_black else R.mipmap.icon_back_white)
        tvRight.setTextColor(ResourceHelper.getColor(if (isDark) R.color.color_txt_desc else R.color.white))
    }

    //设置背景颜色
    fun setToolBarBackground(color: Int) {
        // Sets the toolbar's background to a new drawable, so it is this color drawable that the
        // scroll listeners later mutate and fade.
        toolbar.setBackgroundColor(color)
    }

    /**
     * Binding adapters reach private views such as btnBack directly because they are declared
     * inside the class.
     */
    companion object {
        /**
         * Replaces the default onBackPressed handler set in initViews with the bound listener,
         * through ClickUtils.
         */
        @BindingAdapter(value = ["onClickWithToolBarBack"], requireAll = false)
        @JvmStatic
        fun bindBackClick(
            barFrameLayout: ToolBarFrameLayout,
            clickListener: View.OnClickListener
        ) {
            // requireAll is false, and each adapter has a single attribute, so each one applies on
            // its own.
            ClickUtils.setSafeClick(barFrameLayout.btnBack, clickListener)
        }

        @BindingAdapter(value = ["onClickWithToolBarLeft"], requireAll = false)
        @JvmStatic
        fun bindLeftClick(
            barFrameLayout: ToolBarFrameLayout,
            clickListener: View.OnClickListener
        ) {
            // Clicks go to the left text view, so an empty left text leaves little or nothing to
            // tap.
            ClickUtils.setSafeClick(barFrameLayout.tvLeft, clickListener)
        }

        @BindingAdapter(value = ["onClickWithToolBarRight"], requireAll = false)
        @JvmStatic
        fun bindRightClick(
            barFrameLayout: ToolBarFrameLayout,
            clickListener: View.OnClickListener
        ) {
            // Binds the whole right container, so taps on either imgRight or tvRight reach the
            // listener.
            ClickUtils.setSafeClick(barFrameLayout.toolbarRight, clickListener)
        }

        @BindingAdapter(value = ["isElevation"], requireAll = false)
        @JvmStatic
        fun bindElevation(barFrameLayout: ToolBarFrameLayout, elevation: Boolean) {
            // Forwards to the Boolean setElevation overload, which toggles the divider rather than
            // the View elevation.
            barFrameLayout.setElevation(elevation)
        }

        @BindingAdapter(value = ["setToolBarBackHinden"], requireAll = false)
        @JvmStatic
        fun bindBackHidden(barFrameLayout: ToolBarFrameLayout, hidden: Boolean) {
            // GONE rather than INVISIBLE, so the button gives up its space in the toolbar row.
            barFrameLayout.btnBack.visibility = if (hidden) View.GONE else View.VISIBLE
        }

        @BindingAdapter(value = ["setToolBarBackIsDark"], requireAll = false)
        @JvmStatic
        fun bindBackIsDark(barFrameLayout: ToolBarFrameLayout, isDark: Boolean) {
            // Routes through the setter, so the flag and the current colors change together.
            barFrameLayout.setToolBarBackIsDark(isDark)
        }

        @BindingAdapter(value = ["setToolBarBackgroundColor"], requireAll = false)
        @JvmStatic
        fun bindBackgroundColor(barFrameLayout: ToolBarFrameLayout, color: Int) {
            // Expects a color int, not a resource id; setBackgroundColor takes the value as it is.
            barFrameLayout.setToolBarBackground(color)
        }

        @BindingAdapter(value = ["setToolBarLeftColor"], requireAll = false)
        @JvmStatic
        fun bindLeftColor(barFrameLayout: ToolBarFrameLayout, color: Int) {
            barFrameLayout.setLeftColor(color)
        }

        @BindingAdapter(value = ["setToolBarLeftTitle"], requireAll = false)
        @JvmStatic
        fun bindLeftTitle(barFrameLayout: ToolBarFrameLayout, text: String?) {
            barFrameLayout.setLeft(text)
        }

        @BindingAdapter(value = ["setToolBarRightBg"], requireAll = false)
        @JvmStatic
        fun bindRightBg(
            barFrameLayout: ToolBarFrameLayout,
            drawable: Drawable?
        ) {
            // Null is accepted and clears the right container's background.
            barFrameLayout.setRightBg(drawable)
        }
        @BindingAdapter(value = ["setToolBarRightImg"], requireAll = false)
        @JvmStatic
        fun bindRightImg(
            barFrameLayout: ToolBarFrameLayout,
            resId: Int
        ) {
            // resId must be a drawable resource id, since it goes straight to setImageResource.
            barFrameLayout.setImgRight(resId)
        }
        @BindingAdapter(value = ["setToolBarRightImgBg"], requireAll = false)
        @JvmStatic
        fun bindRightImgBg(
            barFrameLayout: ToolBarFrameLayout,
            imgBg: Drawable
        ) {
            // Non-null Drawable, unlike the other background adapters, which take Drawable?.
            barFrameLayout.setImgRightBg(imgBg)
        }

        @BindingAdapter(value = ["setToolBarRightTitle"], requireAll = false)
        @JvmStatic
        fun bindRightTitle(barFrameLayout: ToolBarFrameLayout, text: String?) {
            // Null clears the right text.
            barFrameLayout.setTextRight(text)
        }

        @BindingAdapter(value = ["setToolBarTitle"], requireAll = false)
        @JvmStatic
        fun bindTitle(barFrameLayout: ToolBarFrameLayout, title: String?) {
            // Null clears the title; its alpha is still driven by the scroll listeners.
            barFrameLayout.setTitle(title)
        }

        @BindingAdapter(value = ["setToolBarTitleColor"], requireAll = false)
        @JvmStatic
        fun bindTitleColor(barFrameLayout: ToolBarFrameLayout, color: Int) {
            // A color int, in the same form as bindLeftColor.
            barFrameLayout.setTitleColor(color)
        }

        @BindingAdapter(value = ["setToolBarBackBg"], requireAll = false)
        @JvmStatic
        fun bindBackBg(barFrameLayout: ToolBarFrameLayout, drawable: Drawable?) {
            // Forwards to setBackBg, which sets the background of the container behind the back
            // button.
            barFrameLayout.setBackBg(drawable)
        }
    }


}
