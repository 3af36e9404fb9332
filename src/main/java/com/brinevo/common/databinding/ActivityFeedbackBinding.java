/*
 * Gives typed access to the feedback layout: the confirm button, the NineRecylerView and one
 * bindable FeedBackVM slot. The static factories resolve to R.layout.activity_feedback, and the
 * overloads without a component argument use DataBindingUtil's default. The subclass defines what
 * setVm triggers, so callers should assign the view model through that setter.
 */
package com.brinevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.module_tools.views.MyButton;
import com.cc.module_tools.views.NineRecylerView;
import com.brinevo.common.R;
import com.brinevo.common.vm.FeedBackVM;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final MyButton btnConfirm;

    @NonNull
    public final NineRecylerView mNineRecylerView;

    @Bindable
    protected FeedBackVM mVm;

    /**
     * _localFieldCount is the number of observable slots; the subclass passes 2, one for each
     * LiveData.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
          MyButton btnConfirm, NineRecylerView mNineRecylerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.mNineRecylerView = mNineRecylerView;
    }

    public abstract void setVm(@Nullable FeedBackVM vm);

    @Nullable
    public FeedBackVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the base lookup builds for the view.
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
