/*
 * Holds the fixed styling defaults of a tab-and-pager screen for subclasses and layout bindings to
 * read. These are fixed tab mode, hex color strings and indicator settings, plus a single
 * observable header spacing value.
 */
package com.cc.module_frame.base.vm;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;

public abstract class VpVM extends BaseVM {
    private final int tabMode = TabLayout.MODE_FIXED;
    /**
     * Private and never assigned in this class, so the getters always report false and 0.
     */
    private boolean tabIndicatorFullWidth;
    private int tabIndicatorHeight;
    @NotNull
    private final MutableLiveData<Integer> itemHeaderSpace = new MutableLiveData<>(-2);
    @NotNull
    private final String backgroundColor = "#F7F7F7";
    @NotNull
    private final String tabSelectedTextColor = "#F7253F";
    @NotNull
    private final String tabTextColor = "#7D7D7D";
    @NotNull
    private final String tabIndicatorColor = "#F7253F";

    @NotNull
    public final String getBackgroundColor() {
        return backgroundColor;
    }

    @NotNull
    public final MutableLiveData<Integer> getItemHeaderSpace() {
        return itemHeaderSpace;
    }

    @NotNull
    public final String getTabIndicatorColor() {
        return tabIndicatorColor;
    }

    public final boolean getTabIndicatorFullWidth() {
        return tabIndicatorFullWidth;
    }

    public final int getTabIndicatorHeight() {
        return tabIndicatorHeight;
    }

    public final int getTabMode() {
        return tabMode;
    }

    @NotNull
    public final String getTabSelectedTextColor() {
        return tabSelectedTextColor;
    }

    @NotNull
    public final String getTabTextColor() {
        return tabTextColor;
    }
}
