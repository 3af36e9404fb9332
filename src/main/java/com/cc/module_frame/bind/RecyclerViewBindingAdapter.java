/*
 * Binding adapters that let layout attributes configure RecyclerView and SmartRefreshLayout. They
 * attach the adapter, submit lists into a BaseQuickAdapter, trigger refresh, block touches,
 * auto-scroll on insert, and choose a layout manager with item decorations. bindAutoScroll and
 * bindSubmitList do nothing if no adapter is set when they run, while bindNotifyChanged throws in
 * that case. Attributes left out pass false, 0 or null because requireAll is false.
 */
package com.cc.module_frame.bind;

import android.annotation.SuppressLint;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.module_frame.decoration.GridDividerItemDecoration;
import com.cc.module_frame.decoration.SpacesItemDecoration;
import com.cc.module_tools.utils.DensityUtils;
import com.cc.module_tools.views.CofferRecycleView;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * RecyclerView
 * 绑定器
 */
public class RecyclerViewBindingAdapter {


    /**
     * 自动滚动
     */
    @BindingAdapter(requireAll = false, value = {"autoScrollToTopWhenInsert", "autoScrollToBottomWhenInsert"})
    public static void bindAutoScroll(RecyclerView recyclerView, boolean autoScrollToTopWhenInsert, boolean autoScrollToBottomWhenInsert) {
        //noinspection ConstantConditions
        if (recyclerView.getAdapter() != null) {
            // A new observer is registered on every call, and earlier ones stay registered on the
            // same adapter.
            recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    // Top takes precedence: if both flags are true, every insert scrolls to
                    // position 0.
                    if (autoScrollToTopWhenInsert) {
                        recyclerView.scrollToPosition(0);
                    } else if (autoScrollToBottomWhenInsert) {
                        //noinspection ConstantConditions
                        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                    }
                }
            });
        }
    }

    /**
     * 触摸
     */
    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter("enableTouch")
    public static void bindEnableTouch(RecyclerView recyclerView, boolean enableTouch) {
        // Returning true consumes every touch before RecyclerView handles it. So enableTouch=false
        // stops scrolling, and true lets touches through.
        recyclerView.setOnTouchListener((v, event) -> !enableTouch);
    }

    @BindingAdapter(requireAll = false, value = "notifyCurrentListChanged")
    public static void bindNotifyChanged(RecyclerView recyclerView, boolean isNotifyChanged) {
        // Only a true value acts, and it needs an adapter already set, since getAdapter() is
        // dereferenced without a check.
        if (isNotifyChanged) {
            //noinspection ConstantConditions
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * A null adapter is passed straight to setAdapter, which detaches any current one.
     */
    @BindingAdapter(value = "adapter", requireAll = false)
    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }


    @BindingAdapter("enableRefresh")
    public static void bindEnableRefresh(SmartRefreshLayout view, boolean isEnableRefresh) {
        view.setEnableRefresh(isEnableRefresh);
    }


    /**
     * False leaves the layout alone; true starts a refresh each time the binding runs with that
     * value.
     */
    @BindingAdapter("isAutoRefresh")
    public static void bindAutoRefresh(SmartRefreshLayout view, boolean isAutoRefresh) {
        if (isAutoRefresh) {
            view.autoRefresh();
        }
    }

    /**
     * The adapter must be a BaseQuickAdapter or the cast throws ClassCastException; a null list is
     * ignored rather than clearing the items.
     */
    @BindingAdapter(requireAll = false, value = "submitList")
    public static void bindSubmitList(RecyclerView view, List data) {
        if (data == null) {
            return;
        }
        //noinspection ConstantConditions
        if (view.getAdapter() != null) {
            ((BaseQuickAdapter) (view.getAdapter())).submitList(data);
        }
    }

    /**
     * gridNum decides the branch. 0, which is also the value when the attribute is absent, gives a
     * linear list; any other value is used as the grid span count. Decorations are added, never
     * removed, so running this again stacks another one.
     */
    @BindingAdapter(value = {"linearLayoutManager", "gridLayoutManager", "isNeedSpace", "spaceLR", "itemSpace", "reverse", "stackFromEnd", "gridMagin", "isAequilate"}, requireAll = false)
    public static void bindLayoutManager(RecyclerView rv, boolean isLinearLayoutManager, int gridNum, boolean isNeedSpace,
                                         int spaceLR, int itemSpaceDP, boolean reverse, boolean stackFromEnd,
                                         int gridMargin, boolean isAequilates) {
        if (gridNum == 0) {
            if (rv instanceof CofferRecycleView) {
                // CofferRecycleView gets its own manager type. Either way,
                // linearLayoutManager=true means HORIZONTAL and false means VERTICAL.
                CofferRecycleView.CofferLayoutManager layoutManager = new CofferRecycleView.CofferLayoutManager(rv.getContext());
                //linearManager
                layoutManager.setOrientation(isLinearLayoutManager ? LinearLayoutManager.HORIZONTAL
                        : LinearLayoutManager.VERTICAL);
                layoutManager.setReverseLayout(reverse);
                layoutManager.setStackFromEnd(stackFromEnd);
                rv.setLayoutManager(layoutManager);
            } else {
                LinearLayoutManager layoutManager = new LinearLayoutManager(rv.getContext());
                //linearManager
                layoutManager.setOrientation(isLinearLayoutManager ? LinearLayoutManager.HORIZONTAL
                        : LinearLayoutManager.VERTICAL);
                layoutManager.setReverseLayout(reverse);
                layoutManager.setStackFromEnd(stackFromEnd);
                rv.setLayoutManager(layoutManager);
            }
            // Spacing is added only for a nonzero itemSpace; both it and spaceLR are converted
            // from dp to px, e.g. itemSpace 8 becomes DensityUtils.dp2px(8).
            if (itemSpaceDP != 0) {
                rv.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(itemSpaceDP), isLinearLayoutManager, isNeedSpace, DensityUtils.dp2px(spaceLR)));
            }
        } else {
            if (rv instanceof CofferRecycleView) {
                rv.setLayoutManager(new CofferRecycleView.CofferGridLayoutManager(rv.getContext(), gridNum));
            } else {
                rv.setLayoutManager(new GridLayoutManager(rv.getContext(), gridNum));
            }
            // In the grid branch the divider is added even when itemSpace is 0. gridMargin and
            // itemSpaceDP are passed as given, without the dp2px step used in the linear branch.
            rv.addItemDecoration(
                    new GridDividerItemDecoration(rv.getContext(), gridMargin, isAequilates, itemSpaceDP, isNeedSpace)
            );
        }
    }
}
