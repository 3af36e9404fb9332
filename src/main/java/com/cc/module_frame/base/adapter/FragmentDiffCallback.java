/*
 * Contract for adapters that manage fragment pages. Implementers must supply a
 * DiffUtil.ItemCallback, while the add and remove hooks default to empty bodies. The static
 * helpers resolve default arguments: set bits in defaultMask mark arguments the caller left out,
 * which are replaced by null or -1 before the matching instance method is called. A non-null
 * superMarker is rejected.
 */
package com.cc.module_frame.base.adapter;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FragmentDiffCallback<T> {

    /**
     * 默认参数调用：未传 removeCallback 时为 null
     */
    static void removeFragmentAtDefault(FragmentDiffCallback callback, int index, Runnable removeCallback,
                                        int defaultMask, Object superMarker) {
        // The superMarker check runs first, so a non-null marker throws before any callback is
        // touched.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: removeFragment");
        }
        // Bit 2 stands for removeCallback: with defaultMask 2 the callback is replaced by null,
        // and with 0 the given one is passed through.
        callback.removeFragment(index, (defaultMask & 2) != 0 ? null : removeCallback);
    }

    /**
     * 默认参数调用：未传 index 时为 -1，未传 commitCallback 时为 null
     */
    static void addFragmentDefault(FragmentDiffCallback callback, Object t, int index, Runnable commitCallback,
                                   int defaultMask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addFragment");
        }
        // Bit 2 covers index and bit 4 covers commitCallback. With defaultMask 6 the call becomes
        // addFragment(t, -1, null); with 4 only the callback becomes null.
        callback.addFragment(t, (defaultMask & 2) != 0 ? -1 : index, (defaultMask & 4) != 0 ? null : commitCallback);
    }

    /**
     * 默认参数调用：未传 removeCallback 时为 null
     */
    static void removeFragmentItemDefault(FragmentDiffCallback callback, Object t, Runnable removeCallback,
                                          int defaultMask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: removeFragment");
        }
        callback.removeFragment(t, (defaultMask & 2) != 0 ? null : removeCallback);
    }

    /**
     * Empty by default, so an implementer that does not override it ignores the request and never
     * runs removeCallback.
     */
    default void removeFragment(int index, @Nullable Runnable removeCallback) {

    }

    default void removeFragment(T t, @Nullable Runnable removeCallback) {

    }

    /**
     * 获取 DiffCallback
     */
    @NotNull
    DiffUtil.ItemCallback<T> getDiffCallback();

    /**
     * Also a no-op unless overridden; commitCallback is then never invoked.
     */
    default void addFragment(T t, int index, @Nullable Runnable commitCallback) {

    }
}
