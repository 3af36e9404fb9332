/*
 * Binding adapters that configure a TabLayout from layout attributes. One copies the titles of the
 * tabs declared in XML into a CommonViewPagerAdapter on the view with id view_pager and links the
 * two. The others add a selection listener, set the indicator height in dp, and set the normal and
 * selected text colors.
 */
package com.cc.module_frame.bind;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cc.module_frame.R;
import com.cc.module_frame.base.adapter.CommonViewPagerAdapter;
import com.cc.module_tools.utils.DensityUtils;
import com.google.android.material.tabs.TabLayout;

/**
 * TabLayoutBinding
 */
public class TabLayoutBindingAdapter {

    /**
     * 用Tab标题为布局中的 view_pager 设置适配器并与TabLayout关联
     */
    @BindingAdapter(value = "initTabAndPage", requireAll = false)
    public static void bindTabsAndPages(TabLayout view, boolean isInit) {
        // With false nothing happens, so pager wiring is opt-in per layout.
        if (!isInit) {
            return;
        }
        int tabCount = view.getTabCount();
        // The array has one slot per tab; a missing tab or one without text leaves its slot null,
        // e.g. 3 tabs with the second untitled give {"A", null, "C"}.
        String[] groupTitles = new String[tabCount];
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = view.getTabAt(i);
            //noinspection ConstantConditions
            if (tab == null || tab.getText() == null) {
                continue;
            }
            groupTitles[i] = tab.getText().toString();
        }
        // The lookup searches the whole root view hierarchy, so the first view with id view_pager
        // anywhere in the window is used.
        ViewPager vp = view.getRootView().findViewById(R.id.view_pager);
        //这里额外校验一下 主要是有些布局没有绑定vp 导致崩溃
        if (vp != null) {
            vp.setAdapter(new CommonViewPagerAdapter(false, groupTitles));
            // setupWithViewPager removes the XML tabs and rebuilds them from the pager adapter's
            // page titles, which is why the titles were copied out beforehand.
            view.setupWithViewPager(vp);
        }
    }

    /**
     * TabSelectedListener
     */
    @BindingAdapter(value = "tabSelectedListener", requireAll = false)
    public static void bindTabSelectedListener(TabLayout view, TabLayout.OnTabSelectedListener listener) {
        // add rather than set: each binding pass adds one more listener alongside the earlier
        // ones.
        view.addOnTabSelectedListener(listener);
    }

    /**
     * 设置指示器高度
     */
    @BindingAdapter(value = "tabIndicatorHeight", requireAll = false)
    public static void bindTabIndicatorHeight(TabLayout view, int height) {
        // The value is in dp and converted to px, e.g. 2 becomes DensityUtils.dp2px(2).
        view.setSelectedTabIndicatorHeight(DensityUtils.dp2px(height));
    }

    /**
     * 设置 字体颜色 选择颜色 未选中颜色
     */
    @BindingAdapter(value = {"tabTextColor", "tabSelectedTextColor"}, requireAll = false)
    public static void bindTabTextColors(TabLayout tabLayout, String tabTextColor, String tabSelectedTextColor) {
        // Each value given must be a color string such as #F7253F, because Color.parseColor throws
        // IllegalArgumentException otherwise. A value the layout leaves out keeps the current color.
        ColorStateList current = tabLayout.getTabTextColors();
        int normal = tabTextColor != null ? Color.parseColor(tabTextColor) : current.getDefaultColor();
        // When no selected color is given, the current list's color for state_selected is kept. If
        // that list has no selected entry, it falls back to normal, so both states then share one
        // color.
        int selected = tabSelectedTextColor != null ? Color.parseColor(tabSelectedTextColor)
                : current.getColorForState(new int[]{android.R.attr.state_selected}, normal);
        tabLayout.setTabTextColors(normal, selected);
    }

}
