/*
 * Builds the toolbar status view for LoadingHelper. The chained setters only store fields and
 * return the adapter; onBindViewHolder later copies those fields into the inflated binding, so a
 * change made after a bind shows only at the next bind. The bind sets navigation, left view, title
 * and background, then setupToolbar rebuilds the menu. Menu clicks go to menuItemClickListener;
 * the finish view, and the navigation icon when no back listener is set, close the current
 * activity through ActivityStack.
 */
package com.cc.module_frame.help.loading

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.annotation.MenuRes
import com.cc.module_frame.R
import com.cc.module_frame.databinding.LayoutToolbarBinding
import com.cc.module_frame.help.LoadingHelper
import com.cc.module_tools.ActivityStack2 as ActivityStack

class ToolbarAdapter : LoadingHelper.StatusAdapter<ToolbarAdapter.ViewHolder>() {

    /**
     * BACK shows the back icon; any other value clears the navigation icon.
     */
    private var navigationType: ToolbarOptions.NavigationType = ToolbarOptions.NavigationType.BACK
    private var backListener: View.OnClickListener? = null
    private var title: String? = null
    private var titleClickListener: View.OnClickListener? = null
    private var leftView: View? = null
    private var backgroundColor: Int? = Color.WHITE
    /**
     * Any resource other than menu_default makes setupToolbar switch menuType to OTHER.
     */
    private var menuRes = R.menu.menu_default
    private var menuText: String? = null
    private var menuTextColor: Int? = null
    private var menuIconRes: Int = 0
    private var menuItemClickListener: ToolbarOptions.OnMenuItemClickListener? = null
    private var menuType = ToolbarOptions.MenuType.ALL

    /**
     * Assigned on each onCreateViewHolder call, so it holds the most recently created binding;
     * reading it before any creation throws.
     */
    lateinit var binding: LayoutToolbarBinding

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        binding = LayoutToolbarBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    @Keep
    class ViewHolder(val binding: LayoutToolbarBinding) : LoadingHelper.StatusHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder) {
        val binding = holder.binding
        binding.finish.setOnClickListener(this::onFinishClick)
        if (navigationType == ToolbarOptions.NavigationType.BACK) {
            // 显示返回按钮
            binding.toolbar.setNavigationIcon(com.cc.module_tools.R.mipmap.icon_back_black)
            binding.toolbar.setNavigationOnClickListener(this::onNavigationClick)
        } else {
            // 不显示按钮
            binding.toolbar.setNavigationIcon(null)
        }
        /**
         * Replaces whatever the left container held with the stored view; a null leftView leaves
         * the container untouched.
         */
        leftView?.let {
            binding.left.removeAllViews()
            binding.left.addView(it)
        }
        /**
         * A null title or listener leaves the view as it is, so clearing one of them does not undo
         * what an earlier bind set.
         */
        title?.let {
            binding.tvTitle.text = it
        }
        titleClickListener?.let {
            binding.tvTitle.setOnClickListener(it)
        }
        backgroundColor?.let { binding.root.setBackgroundColor(it) }
        setupToolbar(binding)
    }

    fun setBackListener(listener: View.OnClickListener?): ToolbarAdapter {
        this.backListener = listener
        return this
    }

    fun setBackgroundColor(@ColorInt color: Int?): ToolbarAdapter {
        this.backgroundColor = color
        return this
    }

    fun setLeftView(view: View): ToolbarAdapter {
        this.leftView = view
        return this
    }

    /**
     * Stores every menu setting at once, and any parameter left out returns to its default; for
     * example, setMenuOptions(iconRes = x, listener = l) after an earlier call with text resets
     * that text to null.
     */
    fun setMenuOptions(
        text: String? = null,
        @ColorInt textColor: Int? = null,
        iconRes: Int = 0,
        @MenuRes menuRes: Int = R.menu.menu_default,
        listener: ToolbarOptions.OnMenuItemClickListener?
    ): ToolbarAdapter {
        this.menuText = text
        this.menuTextColor = textColor
        this.menuIconRes = iconRes
        this.menuRes = menuRes
        this.menuItemClickListener = listener
        return this
    }

    fun setMenuOptions(rightRes: Int, listener: ToolbarOptions.OnMenuItemClickListener?): ToolbarAdapter =
        setMenuOptions(iconRes = rightRes, listener = listener)

    /** One menu item: a text, or an icon, and its click. */
    fun setMenu(
        text: String? = null,
        mMenuIdRes: Int = 0,
        menuItemClick: ToolbarOptions.OnMenuItemClickListener?
    ): ToolbarAdapter = setMenuOptions(text = text, iconRes = mMenuIdRes, listener = menuItemClick)

    fun setMenuWithListener(text: String?, click: ToolbarOptions.OnMenuItemClickListener?) =
        setMenu(text = text, menuItemClick = click)

    fun withMenu(text: String?, click: ToolbarOptions.OnMenuItemClickListener?) = setMenu(text = text, menuItemClick = click)

    fun withTitle(title: String?): ToolbarAdapter {
        this.title = title
        return this
    }

    fun title(title: String?) = withTitle(title)

    fun setMenuType(type: ToolbarOptions.MenuType): ToolbarAdapter {
        this.menuType = type
        return this
    }

    /**
     * Unlike withTitle, this also overwrites the stored title listener, so calling it without a
     * listener clears that field.
     */
    fun setTitleWithListener(
        title: String? = null,
        listener: View.OnClickListener? = null
    ): ToolbarAdapter {
        this.title = title
        this.titleClickListener = listener
        return this
    }

    /**
     * Clearing first stops repeated binds from stacking menu items. A custom menu without a
     * menu_default item makes findItem return null, so the when block is skipped.
     */
    private fun setupToolbar(binding: LayoutToolbarBinding) {
        binding.toolbar.apply {
            menu.clear()
            // This overwrites the field itself, so a custom menuRes overrides any earlier
            // setMenuType call.
            if (menuRes != R.menu.menu_default) menuType = ToolbarOptions.MenuType.OTHER
            inflateMenu(menuRes)
            setOnMenuItemClickListener { this@ToolbarAdapter.onMenuItemClick(it) }
            val defaultItem = menu.findItem(R.id.menu_default)
            defaultItem?.run {
                when (menuType) {
                    // Text wins: with menuText "Save" and an icon both set, only the title shows;
                    // with empty text and menuIconRes 0, the item is hidden.
                    ToolbarOptions.MenuType.ALL -> {
                        // 优先使用文本
                        if (menuText.isNullOrEmpty()) {
                            // 再考虑图标
                            if (menuIconRes != 0) setIcon(menuIconRes) else isVisible = false
                        } else applyTitle(this, menuText, menuTextColor)
                    }
                    // TEXT and IMG apply their stored value without checking it.
                    ToolbarOptions.MenuType.TEXT -> applyTitle(this, menuText, menuTextColor)
                    ToolbarOptions.MenuType.IMG -> setIcon(menuIconRes)
                    ToolbarOptions.MenuType.NONE -> isVisible = false
                    ToolbarOptions.MenuType.OTHER -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    /**
     * The title must be set first, because applyTitleColor spans whatever title the item currently
     * has; a null color leaves the title uncolored.
     */
    private fun applyTitle(mi: MenuItem, text: String?, @ColorInt color: Int?) {
        mi.title = text
        color?.run { mi.applyTitleColor(color) }
    }

    /**
     * Wraps the current title in a span over its full length; for example, a 4-character title
     * gets the color over indices 0 to 4.
     */
    fun MenuItem.applyTitleColor(color: Int?) {
        color?.run {
            val span = SpannableString(title)
            span.setSpan(ForegroundColorSpan(this), 0, span.length, 0)
            title = span
        }
    }

    /**
     * Always reports the click as handled, even when no listener is set.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean {
        menuItemClickListener?.run { onMenuItemClick(item) }
        return true
    }

    fun setNavigationType(type: ToolbarOptions.NavigationType): ToolbarAdapter {
        this.navigationType = type
        return this
    }

    private fun onFinishClick(v: View) {
        ActivityStack.finishCurrent()
    }

    private fun onNavigationClick(v: View) {
        // onClick returns Unit, so run yields a non-null value; the fallback of finishing the
        // current activity runs only when backListener is null.
        backListener?.run { onClick(v) } ?: ActivityStack.finishCurrent()
    }
}
