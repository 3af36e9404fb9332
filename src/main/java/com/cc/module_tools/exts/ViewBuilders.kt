/*
 * Builds Android views in code. Each function chooses a context and wraps it in a
 * ContextThemeWrapper when a theme resource id is given. It then constructs one view type, runs
 * the caller's init block on the new view and returns the view. ViewGroup and ConstraintLayout
 * receivers use their own context and add the view to themselves unless attachToParent is false;
 * Context receivers only build; Fragment receivers build only while the fragment has a context and
 * return null otherwise. Because init runs before addView, layout params or ids set in init are
 * already in place when the parent receives the child, and an init block that calls these builders
 * on the view it was given builds a tree from the top down.
 */
package com.cc.module_tools.exts

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 视图构造函数
 * 创建 View
 * @param themeResId theme 的 id
 */
inline fun ViewGroup.createView(
    themeResId: Int? = null,
    attachToParent: Boolean = true, init: (View) -> Unit
): View {
    // Reads the parent's context once into a local so both branches below build from the same
    // context; the new view therefore inherits the parent's theme unless themeResId overrides it.
    val context = context
    // With a theme id, for example a style resource, the view is built on a ContextThemeWrapper
    // that layers that theme over the parent's, so style attributes the constructor reads resolve
    // against it; with null, the parent's context is used unchanged.
    val view = themeResId?.let { View(ContextThemeWrapper(context, it)) } ?: View(context)
    // init is inlined into the caller, so a bare return inside it leaves the calling function and
    // skips the addView and return below.
    init(view)
    // addView without params appends the child as the last child and, when init set no
    // layoutParams, gives it the parent's default layout params; it throws if init already
    // attached the view to another parent.
    if (attachToParent) addView(view)
    return view
}

/**
 * Builds the same way as the ViewGroup form, but nothing is attached, so any layout params must
 * come from init or from whoever adds the view later.
 */
inline fun Context.createView(
    themeResId: Int? = null, init: (View) -> Unit
): View {
    val view = themeResId?.let { View(ContextThemeWrapper(this, it)) } ?: View(this)
    init(view)
    return view
}

/**
 * Returns null without running init when the fragment has no context, which is the case before it
 * is attached or after it is detached, so callers must handle that null.
 */
inline fun Fragment.createView(
    themeResId: Int? = null, init: (View) -> Unit
): View? {
    return context?.let { ctx ->
        val view = themeResId?.let { View(ContextThemeWrapper(ctx, themeResId)) } ?: View(ctx)
        init(view)
        view
    }
}

/**
 * 视图构造函数
 * 创建 FrameLayout
 * @param themeResId theme 的 id
 */
inline fun ViewGroup.createFrameLayout(
    themeResId: Int? = null,
    attachToParent: Boolean = true, init: (FrameLayout) -> Unit
): FrameLayout {
    // Follows the same path as createView; a FrameLayout stacks its children at the top-start
    // corner unless init or the children's own params give them a gravity.
    val context = context
    val view = themeResId?.let {
        FrameLayout(ContextThemeWrapper(context, themeResId))
    } ?: FrameLayout(context)
    init(view)
    if (attachToParent) addView(view)
    return view
}

inline fun Context.createFrameLayout(
    themeResId: Int? = null, init: (FrameLayout) -> Unit
): FrameLayout {
    // The elvis operator falls back to the plain context only when themeResId is null, since the
    // wrapper constructor never yields null.
    val view = themeResId?.let { FrameLayout(ContextThemeWrapper(this, themeResId)) }
        ?: FrameLayout(this)
    init(view)
    return view
}

inline fun Fragment.createFrameLayout(
    themeResId: Int? = null, init: (FrameLayout) -> Unit
): FrameLayout? {
    return context?.let { ctx ->
        val view = themeResId?.let { FrameLayout(ContextThemeWrapper(ctx, themeResId)) }
            ?: FrameLayout(ctx)
        init(view)
        view
    }
}

/**
 * 视图构造函数
 * 创建 LinearLayout
 * @param themeResId theme 的 id
 */
inline fun ViewGroup.createLinearLayout(
    themeResId: Int? = null,
    attachToParent: Boolean = true, init: (LinearLayout) -> Unit
): LinearLayout {
    // LinearLayout defaults to horizontal orientation, so init must set vertical orientation
    // before children are added through nested builders if they should stack downwards.
    val context = context
    val view = themeResId?.let {
        LinearLayout(ContextThemeWrapper(context, themeResId))
    } ?: LinearLayout(context)
    init(view)
    if (attachToParent) addView(view)
    return view
}

inline fun Context.createLinearLayout(
    themeResId: Int? = null, init: (LinearLayout) -> Unit
): LinearLayout {
    val view = themeResId?.let { LinearLayout(ContextThemeWrapper(this, themeResId)) }
        ?: LinearLayout(this)
    init(view)
    return view
}

inline fun Fragment.createLinearLayout(
    themeResId: Int? = null, init: (LinearLayout) -> Unit
): LinearLayout? {
    // The let block's last expression is the view, so a non-null context yields the configured
    // layout and a null context yields null.
    return context?.let { ctx ->
        val view = themeResId?.let { LinearLayout(ContextThemeWrapper(ctx, themeResId)) }
            ?: LinearLayout(ctx)
        init(view)
        view
    }
}

/**
 * 视图构造函数
 * 创建 TextView
 * @param themeResId theme 的 id
 */
inline fun ViewGroup.createTextView(
    themeResId: Int? = null,
    attachToParent: Boolean = true, init: (AppCompatTextView) -> Unit
): TextView {
    // init sees the AppCompatTextView, but this ViewGroup form returns it typed as TextView, so
    // AppCompat-specific calls after the return need the Context or Fragment form or a cast.
    val context = context
    val view = themeResId?.let {
        AppCompatTextView(ContextThemeWrapper(context, themeResId))
    } ?: AppCompatTextView(context)
    init(view)
    if (attachToParent) addView(view)
    return view
}

inline fun Context.createTextView(
    themeResId: Int? = null, init: (AppCompatTextView) -> Unit
): AppCompatTextView {
    // The Context form keeps the AppCompatTextView type in its return, unlike the ViewGroup form
    // above.
    val view = themeResId?.let { AppCompatTextView(ContextThemeWrapper(this, themeResId)) }
        ?: AppCompatTextView(this)
    init(view)
    return view
}

inline fun Fragment.createTextView(
    themeResId: Int? = null, init: (AppCompatTextView) -> Unit
): AppCompatTextView? {
    return context?.let { ctx ->
        val view = themeResId?.let { AppCompatTextView(ContextThemeWrapper(ctx, themeResId)) }
            ?: AppCompatTextView(ctx)
        init(view)
        view
    }
}

/**
 * 视图构造函数
 * 创建 EditText
 * @param themeResId theme 的 id
 */
inline fun ViewGroup.createEditText(
    themeResId: Int? = null,
    attachToParent: Boolean = true, init: (AppCompatEditText) -> Unit
): AppCompatEditText {
    // The theme wrapper matters most for text input, because hint, text and background colours are
    // read from the theme when the constructor runs and are not re-read if the theme changes
    // later.
    val context = context
    val view = themeResId?.let {
        AppCompatEditText(
            ContextThemeWrapper(
                context,
                themeResId
            )
        )
    } ?: AppCompatEditText(context)
    init(view)
    if (attachToParent) addView(view)
    return view
}

inline fun Context.createEditText(
    themeResId: Int? = null, init: (AppCompatEditText) -> Unit
): AppCompatEditText {
    val view = themeResId?.let { AppCompatEditText(ContextThemeWrapper(this, themeResId)) }
        ?: AppCompatEditText(this)
    init(view)
    return view
}

inline fun Fragment.createEditText(
    themeResId: Int? = null, init: (AppCompatEditText) -> Unit
): AppCompatEditText? {
    return context?.let { ctx ->
        val view = themeResId?.let { AppCompatEditText(ContextThemeWrapper(ctx, themeResId)) }
            ?: AppCompatEditText(ctx)
        init(view)
        view
    }
}

/**
 * Only a ConstraintLayout receiver is offered because a Flow arranges views of the
 * ConstraintLayout it sits in; the ids it references are set in init or later and are looked up in
 * that same parent.
 */
inline fun ConstraintLayout.createFlow(
    themeResId: Int? = null,
    attachToParent: Boolean = true, init: (Flow) -> Unit
): Flow {
    val context = context
    // Flow is built with no referenced ids, so it positions nothing until init or later code
    // supplies them.
    val view = themeResId?.let { Flow(ContextThemeWrapper(context, themeResId)) } ?: Flow(context)
    init(view)
    if (attachToParent) addView(view)
    return view
}

/**
 * 视图构造函数
 * 创建 RecyclerView
 * @param themeResId theme 的 id
 */
inline fun ViewGroup.createRecyclerView(
    themeResId: Int? = null,
    attachToParent: Boolean = true, init: (RecyclerView) -> Unit
): RecyclerView {
    // The RecyclerView built here has no layout manager or adapter; init is the place to set both,
    // and without a layout manager it shows no items.
    val context = context
    val view = themeResId?.let {
        RecyclerView(
            ContextThemeWrapper(
                context,
                themeResId
            )
        )
    } ?: RecyclerView(context)
    init(view)
    if (attachToParent) addView(view)
    return view
}

inline fun Context.createRecyclerView(
    themeResId: Int? = null, init: (RecyclerView) -> Unit
): RecyclerView {
    val view = themeResId?.let { RecyclerView(ContextThemeWrapper(this, themeResId)) }
        ?: RecyclerView(this)
    init(view)
    return view
}

inline fun Fragment.createRecyclerView(
    themeResId: Int? = null, init: (RecyclerView) -> Unit
): RecyclerView? {
    // As with the other Fragment forms, the context is read once through let, so init and the
    // constructor both see the same context even if the fragment detaches afterwards.
    return context?.let { ctx ->
        val view = themeResId?.let { RecyclerView(ContextThemeWrapper(ctx, themeResId)) }
            ?: RecyclerView(ctx)
        init(view)
        view
    }
}

/**
 * 视图构造函数
 * 创建 ConstraintLayout
 * @param themeResId theme 的 id
 */
inline fun ViewGroup.createConstraintLayout(
    themeResId: Int? = null,
    attachToParent: Boolean = true, init: (ConstraintLayout) -> Unit
): ConstraintLayout {
    // Children added through nested builders inside init receive ConstraintLayout's default layout
    // params and need constraints set before they are positioned correctly.
    val context = context
    val view = themeResId?.let {
        ConstraintLayout(ContextThemeWrapper(context, themeResId))
    } ?: ConstraintLayout(context)
    init(view)
    if (attachToParent) addView(view)
    return view
}

inline fun Context.createConstraintLayout(
    themeResId: Int? = null, init: (ConstraintLayout) -> Unit
): ConstraintLayout {
    val view = themeResId?.let { ConstraintLayout(ContextThemeWrapper(this, themeResId)) }
        ?: ConstraintLayout(this)
    init(view)
    return view
}

inline fun Fragment.createConstraintLayout(
    themeResId: Int? = null, init: (ConstraintLayout) -> Unit
): ConstraintLayout? {
    return context?.let { ctx ->
        val view = themeResId?.let { ConstraintLayout(ContextThemeWrapper(ctx, themeResId)) }
            ?: ConstraintLayout(ctx)
        init(view)
        view
    }
}

/**
 * 视图构造函数
 * 创建 NestedScrollView
 * @param themeResId theme 的 id
 */
inline fun ViewGroup.createNestedScrollView(
    themeResId: Int? = null,
    attachToParent: Boolean = true, init: (NestedScrollView) -> Unit
): NestedScrollView {
    // Like other scroll views, a NestedScrollView accepts only one direct child and throws on a
    // second addView, so init should add a single container and put the content inside it.
    val context = context
    val view = themeResId?.let {
        NestedScrollView(ContextThemeWrapper(context, themeResId))
    } ?: NestedScrollView(context)
    init(view)
    if (attachToParent) addView(view)
    return view
}

inline fun Context.createNestedScrollView(
    themeResId: Int? = null, init: (NestedScrollView) -> Unit
): NestedScrollView {
    val view = themeResId?.let { NestedScrollView(ContextThemeWrapper(this, themeResId)) }
        ?: NestedScrollView(this)
    init(view)
    return view
}

inline fun Fragment.createNestedScrollView(
    themeResId: Int? = null, init: (FrameLayout) -> Unit
): NestedScrollView? {
    return context?.let { ctx ->
        val view = themeResId?.let { NestedScrollView(ContextThemeWrapper(ctx, themeResId)) }
            ?: NestedScrollView(ctx)
        // init receives the NestedScrollView as a FrameLayout, its superclass, so scroll-specific
        // members need a cast inside the block.
        init(view)
        view
    }
}

/**
 * 视图构造函数
 * 创建 Button
 * @param themeResId theme 的 id
 */
inline fun ViewGroup.createButton(
    themeResId: Int? = null,
    attachToParent: Boolean = true, init: (AppCompatButton) -> Unit
): Button {
    // As with createTextView, init sees the AppCompatButton but the caller receives a Button.
    val context = context
    val view = themeResId?.let {
        AppCompatButton(
            ContextThemeWrapper(
                context, themeResId
            )
        )
    } ?: AppCompatButton(context)
    init(view)
    if (attachToParent) addView(view)
    return view
}

inline fun Context.createButton(
    themeResId: Int? = null, init: (AppCompatButton) -> Unit
): AppCompatButton {
    val view = themeResId?.let { AppCompatButton(ContextThemeWrapper(this, themeResId)) }
        ?: AppCompatButton(this)
    init(view)
    return view
}

inline fun Fragment.createButton(
    themeResId: Int? = null, init: (AppCompatButton) -> Unit
): AppCompatButton? {
    // The Fragment form returns the AppCompatButton type, or null when no context is available.
    return context?.let { ctx ->
        val view = themeResId?.let { AppCompatButton(ContextThemeWrapper(ctx, themeResId)) }
            ?: AppCompatButton(ctx)
        init(view)
        view
    }
}

/**
 * 视图构造函数
 * 创建 Barrier
 * @param themeResId theme 的 id
 */
inline fun ConstraintLayout.createBarrier(
    themeResId: Int? = null,
    attachToParent: Boolean = true, init: (Barrier) -> Unit
): Barrier {
    // A Barrier is a ConstraintHelper whose direction and referenced ids come from init; until
    // both are set it has nothing to align to.
    val context = context
    val view = themeResId?.let { Barrier(ContextThemeWrapper(context, themeResId)) }
        ?: Barrier(context)
    init(view)
    if (attachToParent) addView(view)
    return view
}

/**
 * 视图构造函数
 * 创建 ImageView
 * @param themeResId theme 的 id
 */
inline fun ViewGroup.createImageView(
    themeResId: Int? = null,
    attachToParent: Boolean = true, init: (AppCompatImageView) -> Unit
): ImageView {
    // init sees the AppCompatImageView but the caller receives an ImageView, so AppCompat tint
    // APIs after the return need a cast.
    val context = context
    val view = themeResId?.let {
        AppCompatImageView(
            ContextThemeWrapper(
                context, themeResId
            )
        )
    } ?: AppCompatImageView(context)
    init(view)
    if (attachToParent) addView(view)
    return view
}

inline fun Context.createImageView(
    themeResId: Int? = null, init: (AppCompatImageView) -> Unit
): AppCompatImageView {
    val view = themeResId?.let { AppCompatImageView(ContextThemeWrapper(this, themeResId)) }
        ?: AppCompatImageView(this)
    init(view)
    return view
}

inline fun Fragment.createImageView(
    themeResId: Int? = null, init: (AppCompatImageView) -> Unit
): AppCompatImageView? {
    // A null context skips construction entirely, so no image is loaded and init never runs.
    return context?.let { ctx ->
        val view = themeResId?.let { AppCompatImageView(ContextThemeWrapper(ctx, themeResId)) }
            ?: AppCompatImageView(ctx)
        init(view)
        view
    }
}

/**
 * 视图构造函数
 * 创建 Layer
 * @param themeResId theme 的 id
 */
inline fun ConstraintLayout.createLayer(
    themeResId: Int? = null,
    attachToParent: Boolean = true, init: (Layer) -> Unit
): Layer {
    // A Layer is built with no referenced ids; transforms applied to it affect only the views
    // whose ids init or later code gives it.
    val context = context
    val view = themeResId?.let { Layer(ContextThemeWrapper(context, themeResId)) } ?: Layer(context)
    init(view)
    if (attachToParent) addView(view)
    return view
}

/**
 * 视图构造函数
 * 创建 ViewPager2
 * @param themeResId theme 的 id
 */
inline fun ViewGroup.createViewPager(
    themeResId: Int? = null,
    attachToParent: Boolean = true, init: (ViewPager2) -> Unit
): ViewPager2 {
    // The ViewPager2 built here has no adapter, so it shows no pages until init or later code sets
    // one.
    val context = context
    val view = themeResId?.let {
        ViewPager2(
            ContextThemeWrapper(
                context,
                themeResId
            )
        )
    } ?: ViewPager2(context)
    init(view)
    if (attachToParent) addView(view)
    return view
}

inline fun Context.createViewPager(
    themeResId: Int? = null, init: (ViewPager2) -> Unit
): ViewPager2 {
    val view = themeResId?.let { ViewPager2(ContextThemeWrapper(this, themeResId)) }
        ?: ViewPager2(this)
    init(view)
    return view
}

inline fun Fragment.createViewPager(
    themeResId: Int? = null, init: (ViewPager2) -> Unit
): ViewPager2? {
    // Attaching the pager to the fragment's layout is left to the caller, since the Fragment form
    // never calls addView.
    return context?.let { ctx ->
        val view = themeResId?.let { ViewPager2(ContextThemeWrapper(ctx, themeResId)) }
            ?: ViewPager2(ctx)
        init(view)
        view
    }
}

/**
 * 视图构造函数
 * 创建 HorizontalScrollView
 * @param themeResId theme 的 id
 */
inline fun ViewGroup.createHorizontalScrollView(
    themeResId: Int? = null,
    attachToParent: Boolean = true, init: (HorizontalScrollView) -> Unit
): HorizontalScrollView {
    // A HorizontalScrollView also accepts only one direct child, so the scrolling content needs a
    // single wrapper such as a LinearLayout.
    val context = context
    val view = themeResId?.let {
        HorizontalScrollView(
            ContextThemeWrapper(
                context,
                themeResId
            )
        )
    } ?: HorizontalScrollView(context)
    init(view)
    if (attachToParent) addView(view)
    return view
}

inline fun Context.createHorizontalScrollView(
    themeResId: Int? = null, init: (HorizontalScrollView) -> Unit
): HorizontalScrollView {
    // The wrapper is created per call, so two views built with the same theme id each get their
    // own ContextThemeWrapper.
    val view = themeResId?.let { HorizontalScrollView(ContextThemeWrapper(this, themeResId)) }
        ?: HorizontalScrollView(this)
    init(view)
    return view
}

inline fun Fragment.createHorizontalScrollView(
    themeResId: Int? = null, init: (HorizontalScrollView) -> Unit
): HorizontalScrollView? {
    return context?.let { ctx ->
        val view = themeResId?.let { HorizontalScrollView(ContextThemeWrapper(ctx, themeResId)) }
            ?: HorizontalScrollView(ctx)
        init(view)
        view
    }
}

/**
 * 视图构造函数
 * 创建 Guideline
 * @param themeResId theme 的 id
 */
inline fun ConstraintLayout.createGuideline(
    themeResId: Int? = null,
    attachToParent: Boolean = true, init: (Guideline) -> Unit
): Guideline {
    // A Guideline is placed by the orientation and the guide begin, end or percent in its
    // ConstraintLayout.LayoutParams, which init sets; without them it gets ConstraintLayout's
    // defaults when attached.
    val context = context
    val view = themeResId?.let { Guideline(ContextThemeWrapper(context, themeResId)) }
        ?: Guideline(context)
    init(view)
    if (attachToParent) addView(view)
    return view
}

/**
 * 视图构造函数
 * 创建 RelativeLayout
 * @param themeResId theme 的 id
 */
inline fun ViewGroup.createRelativeLayout(
    themeResId: Int? = null,
    attachToParent: Boolean = true, init: (RelativeLayout) -> Unit
): RelativeLayout {
    // RelativeLayout has only this ViewGroup form, so code building one without a parent must
    // construct it directly.
    val context = context
    val view = themeResId?.let {
        RelativeLayout(
            ContextThemeWrapper(
                context,
                themeResId
            )
        )
    } ?: RelativeLayout(context)
    // Rules such as below or alignParentEnd belong to each child's RelativeLayout.LayoutParams, so
    // children added in init need those params set themselves.
    init(view)
    if (attachToParent) addView(view)
    return view
}

/**
 * 视图构造函数
 * 创建 ViewFlipper
 * @param themeResId theme 的 id
 */
inline fun ViewGroup.createViewFlipper(
    themeResId: Int? = null,
    attachToParent: Boolean = true, init: (ViewFlipper) -> Unit
): ViewFlipper {
    // A ViewFlipper shows one child at a time, starting with the first added, so the order of
    // nested builder calls in init is the display order.
    val context = context
    val view = themeResId?.let {
        ViewFlipper(
            ContextThemeWrapper(
                context,
                themeResId
            )
        )
    } ?: ViewFlipper(context)
    init(view)
    if (attachToParent) addView(view)
    return view
}

inline fun Context.createViewFlipper(
    themeResId: Int? = null, init: (ViewFlipper) -> Unit
): ViewFlipper {
    // Automatic flipping is not started here; init or later code must configure and start it.
    val view = themeResId?.let { ViewFlipper(ContextThemeWrapper(this, themeResId)) }
        ?: ViewFlipper(this)
    init(view)
    return view
}

inline fun Fragment.createViewFlipper(
    themeResId: Int? = null, init: (ViewFlipper) -> Unit
): ViewFlipper? {
    return context?.let { ctx ->
        val view = themeResId?.let { ViewFlipper(ContextThemeWrapper(ctx, themeResId)) }
            ?: ViewFlipper(ctx)
        init(view)
        view
    }
}

/**
 * 视图构造函数
 * 创建 FragmentContainerView
 * @param themeResId theme 的 id
 */
inline fun ViewGroup.createFragmentContainer(
    themeResId: Int? = null,
    attachToParent: Boolean = true, init: (FragmentContainerView) -> Unit
): FragmentContainerView {
    // A fragment transaction that targets this container by id needs the view to carry that id, so
    // init should assign one before any transaction runs.
    val context = context
    val view = themeResId?.let {
        FragmentContainerView(ContextThemeWrapper(context, themeResId))
    } ?: FragmentContainerView(context)
    init(view)
    if (attachToParent) addView(view)
    return view
}

inline fun Context.createFragmentContainer(
    themeResId: Int? = null, init: (FragmentContainerView) -> Unit
): FragmentContainerView {
    // The Context form lets a container be built before any parent exists, but it still needs an
    // id and a place in the view tree before a fragment can be added into it.
    val view = themeResId?.let { FragmentContainerView(ContextThemeWrapper(this, themeResId)) }
        ?: FragmentContainerView(this)
    init(view)
    return view
}

inline fun Fragment.createFragmentContainer(
    themeResId: Int? = null, init: (FragmentContainerView) -> Unit
): FragmentContainerView? {
    // The returned container is null when the fragment has no context, so child-fragment setup
    // that depends on it must check for null first.
    return context?.let { ctx ->
        val view = themeResId?.let { FragmentContainerView(ContextThemeWrapper(ctx, themeResId)) }
            ?: FragmentContainerView(ctx)
        init(view)
        view
    }
}
