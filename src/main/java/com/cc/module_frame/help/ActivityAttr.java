/*
 * Holds the per-screen settings in mutable fields with defaults. Those defaults are
 * activity-scoped view models, title shown, no loading view, darkMode off, status bar visible and
 * no background. bindingVariables and toolbar are created once per instance and returned by
 * reference, so callers configure them in place rather than replacing them.
 */
package com.cc.module_frame.help;

import android.util.SparseArray;

import com.cc.module_frame.help.loading.ToolbarAdapter;

import scope.ViewModelScope;

/**
 * The options an Engine screen sets in initAttr: view-model scope, toolbar, loading view, background,
 * extra binding variables.
 */
public class ActivityAttr {
    private ViewModelScope scope = ViewModelScope.ACTIVITY;
    private CharSequence title;
    private boolean showTitle = true;
    private boolean showLoading = false;
    private boolean darkMode = false;
    private boolean statusBarVisible = true;
    /**
     * Stays null until setBackgroundRes is called, so a reader can tell "no background chosen"
     * apart from any resource id.
     */
    private Integer backgroundRes;
    /**
     * Keyed by binding variable id; setting the same id twice keeps the later value.
     */
    private final SparseArray<Object> bindingVariables = new SparseArray<>();
    private final ToolbarAdapter toolbar = new ToolbarAdapter();

    public ViewModelScope getScope() {
        return scope;
    }

    public void setScope(ViewModelScope scope) {
        this.scope = scope;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    public boolean isStatusBarVisible() {
        return statusBarVisible;
    }

    public void setStatusBarVisible(boolean statusBarVisible) {
        this.statusBarVisible = statusBarVisible;
    }

    public Integer getBackgroundRes() {
        return backgroundRes;
    }

    /**
     * Takes an int but stores it boxed, so once a value is set the field cannot go back to null
     * through this class.
     */
    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    /**
     * Returns the live array, not a copy; entries added through it count the same as setVariable.
     */
    public SparseArray<Object> getBindingVariables() {
        return bindingVariables;
    }

    /** A binding variable set after vm (bind and bindVariable are the same call). */
    public void setVariable(int id, Object value) {
        bindingVariables.put(id, value);
    }

    public void bind(int id, Object value) {
        setVariable(id, value);
    }

    public void bindVariable(int id, Object value) {
        setVariable(id, value);
    }

    public ToolbarAdapter getToolbar() {
        return toolbar;
    }

    /**
     * Returns the same instance as getToolbar, so settings made through either name apply to the
     * one toolbar.
     */
    public ToolbarAdapter toolbar() {
        return toolbar;
    }
}
