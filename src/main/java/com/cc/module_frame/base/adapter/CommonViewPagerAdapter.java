/*
 * Adapts a fixed set of page views to a ViewPager. The titles array decides the page count and the
 * labels. Each page is looked up by index among the container's existing children rather than
 * created.
 */
package com.cc.module_frame.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

/** Pages over the views a ViewPager already holds as children, one per title. */
public class CommonViewPagerAdapter extends PagerAdapter {
    private final boolean enableDestroyItem;
    private final String[] titles;

    public CommonViewPagerAdapter(boolean enableDestroyItem, String[] titles) {
        this.enableDestroyItem = enableDestroyItem;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The object returned by instantiateItem is the page view itself, so identity is the test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Adds nothing: the container must already hold a child at every index below
        // titles.length, in title order.
        return container.getChildAt(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // When false, pages stay attached, so a later instantiateItem finds them at the same
        // index.
        if (enableDestroyItem) {
            container.removeView((View) object);
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
