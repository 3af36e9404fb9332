/*
 * Wraps one content view so it can be swapped for state views without the caller touching the
 * hierarchy. The init block moves the content into a FrameLayout that fills the rest of a vertical
 * LinearLayout, and puts that LinearLayout where the content was. State adapters are looked up in
 * this helper's own map first. Otherwise they are made fresh from a shared default pool and cached
 * per helper. showView keeps at most one state view visible over the content, while setDecorHeader
 * stacks views above the container.
 */
package com.cc.module_frame.help

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.cc.module_frame.help.loading.ErrorAdapter
import com.cc.module_frame.help.loading.LoadingHolder
import com.cc.module_frame.help.loading.ToolbarAdapter

/**
 * Wraps a content view in a decor: header views (e.g. the toolbar) on top, and below them a container in
 * which the content or one state view (loading, error, empty) is shown.
 */
class LoadingHelper(private val contentView: View) {

    /**
     * Takes the first child of the activity's content frame, so setContentView must already have
     * run.
     */
    constructor(activity: Activity) : this(
        (activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
    )

    fun interface OnReloadListener {
        fun onReload()
    }

    /** Makes the view of one state. */
    abstract class Adapter {
        /**
         * Receives the reload listener that is current at call time, so a listener set later
         * reaches a view only when that view is requested again.
         */
        internal abstract fun view(inflater: LayoutInflater, parent: ViewGroup, reload: OnReloadListener?): View
    }

    open class StatusHolder(val rootView: View) {
        var onReloadListener: OnReloadListener? = null
    }

    abstract class StatusAdapter<VH : StatusHolder> : Adapter() {
        var holder: VH? = null
            private set

        abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH
        abstract fun onBindViewHolder(holder: VH)

        override fun view(inflater: LayoutInflater, parent: ViewGroup, reload: OnReloadListener?): View {
            // Creates the holder once and reuses it, so every call returns the same view instance.
            // Only the listener assignment and onBindViewHolder run again.
            val h = holder ?: onCreateViewHolder(inflater, parent).also { holder = it }
            h.onReloadListener = reload
            onBindViewHolder(h)
            return h.rootView
        }
    }

    class AdapterPool {
        internal val adapters = LinkedHashMap<LoadState, () -> Adapter>()

        /** The pool hands each helper a new adapter of the same class. */
        fun setAdapter(state: LoadState, adapter: Adapter) {
            // The given instance is used only for its class: each lookup builds a new instance
            // through the class's no-argument constructor. The class must have such a constructor,
            // and state set on the passed instance is not carried over.
            adapters[state] = { adapter.javaClass.getDeclaredConstructor().newInstance() }
        }
    }

    companion object {
        /**
         * Shared by every helper in the process. Changes apply only to states a helper has not
         * fetched yet, because fetched adapters are cached locally.
         */
        private val defaultPool = AdapterPool()

        @JvmStatic
        fun setDefaultAdapterPool(block: AdapterPool.() -> Unit) {
            defaultPool.block()
        }
    }

    private val inflater = LayoutInflater.from(contentView.context)
    private val decor = LinearLayout(contentView.context).apply { orientation = LinearLayout.VERTICAL }
    private val container = FrameLayout(contentView.context)
    private val adapters = HashMap<LoadState, Adapter>()
    private val views = HashMap<LoadState, View>()
    private var onReload: OnReloadListener? = null

    init {
        val parent = contentView.parent as? ViewGroup
        // Falls back to index 0 when the content has no parent. In that case the decor is not
        // attached, and the caller must add getDecorView itself.
        val index = parent?.indexOfChild(contentView) ?: 0
        val params = contentView.layoutParams
        parent?.removeView(contentView)
        // Reuses the content's own layout params so the decor takes its place with the same size
        // rules; the content then fills the container.
        decor.layoutParams = params ?: ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // A height of 0 with weight 1 makes the container take whatever space the headers leave.
        decor.addView(container, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        container.addView(contentView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        parent?.addView(decor, index)
    }

    fun getDecorView(): View = decor

    fun register(state: LoadState, adapter: Adapter) {
        adapters[state] = adapter
        // Removes any view built by the previous adapter, so the next show builds it with the new
        // one.
        views.remove(state)?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    fun getAdapter(state: LoadState): Adapter? =
        adapters[state] ?: defaultPool.adapters[state]?.invoke()?.also { adapters[state] = it }

    /** Puts the views of these states above the content, in order. */
    fun setDecorHeader(vararg states: LoadState) {
        states.forEach { state ->
            val view = getAdapter(state)?.view(inflater, decor, onReload) ?: return@forEach
            (view.parent as? ViewGroup)?.removeView(view)
            // Inserting at the container's current index puts each header directly above it,
            // keeping the order given. For example, setDecorHeader(TITLE, ERROR) yields TITLE,
            // ERROR, container.
            decor.addView(view, decor.indexOfChild(container), LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        }
    }

    /** The content, or the view of a state over it. */
    fun showView(state: LoadState) {
        // Only views that were shown through showView are hidden here; headers never enter this
        // map.
        views.values.forEach { it.visibility = View.GONE }
        // Example: LOADING then ERROR hides the loading view, shows the error view and leaves the
        // content INVISIBLE. A following CONTENT hides both state views and shows the content
        // again.
        if (state == LoadState.CONTENT) {
            contentView.visibility = View.VISIBLE
            return
        }
        // A state with no adapter leaves every state view hidden and the content's visibility
        // unchanged.
        val adapter = getAdapter(state) ?: return
        val view = adapter.view(inflater, container, onReload)
        // A reused StatusAdapter view already has the container as its parent, so it is added only
        // once. The height comes from the view's own layout params when present, so a state view
        // can be shorter than the container.
        if (view.parent == null) container.addView(view, FrameLayout.LayoutParams(MATCH_PARENT, view.layoutParams?.height ?: MATCH_PARENT))
        views[state] = view
        view.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the content's layout space while the state view covers
        // it.
        contentView.visibility = View.INVISIBLE
    }

    fun showHolder(holder: LoadingHolder) = showView(holder.state)
    fun showLoadingView() = showView(LoadState.LOADING)
    fun showErrorView() = showView(LoadState.ERROR)

    fun setOnReloadListener(listener: OnReloadListener) {
        onReload = listener
    }

    // The names EngineFragment and LayerDialog use for the same operations.
    fun showState(state: LoadState) = showView(state)
    fun dispatchState(state: LoadState) = showView(state)
    fun showLoading() = showLoadingView()
    fun showError() = showErrorView()
    fun setOnReload(listener: OnReloadListener) = setOnReloadListener(listener)
    /**
     * Queues the action on the decor view's message queue.
     */
    fun post(action: () -> Unit) = decor.post(action)

    /** Sets the text of a state's view: the title of a toolbar state, the message of an error state. */
    fun setStateText(state: LoadState, text: CharSequence?) {
        // Reads only adapters this helper already holds, never the pool, so a state that was never
        // registered or fetched is ignored. Adapters of any other type are left unchanged.
        when (val adapter = adapters[state] ?: return) {
            is ToolbarAdapter -> adapter.setTitleWithListener(text?.toString())
            is ErrorAdapter -> adapter.messageView?.text = text
        }
    }

    /** Shows a registered state as a header. */
    fun setStateArgs(state: LoadState) {
        // Uses the same rule: only states this helper already holds become headers.
        if (adapters.containsKey(state)) setDecorHeader(state)
    }
}
