/*
 * A FrameLayout that is its own LifecycleOwner, moving its registry to STARTED when attached to a
 * window and to DESTROYED when detached. On attach it finds the nearest LifecycleOwner in its
 * context chain and observes that host, so the host's resume and pause reach
 * onHostVisibilityChangedListener. Changes to this view's window visibility reach
 * onVisibilityChangedListener.
 */
package com.cc.module_frame.view

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class LifecycleFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner, DefaultLifecycleObserver {

    /** 自定义监听器 */
    var onHostVisibilityChangedListener: ((Boolean) -> Unit)? = null  // 宿主可见性回调
    var onVisibilityChangedListener: ((Boolean) -> Unit)? = null     // 自身可见性回调

    /** lifecycleRegistry 此处用了 lazy，配合 LifecycleOwner */
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Unwraps ContextWrapper layers until one of them is a LifecycleOwner, such as an activity
     * under a themed wrapper. It returns null if there is none, and then the host listener never
     * fires.
     */
    private fun findLifecycleOwner(): LifecycleOwner? {
        var ctx: Context? = context
        while (ctx is ContextWrapper) {
            if (ctx is LifecycleOwner) return ctx
            ctx = ctx.baseContext
        }
        return null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        findLifecycleOwner()?.let { lifecycleOwner ->
            lifecycleOwner.lifecycle?.addObserver(this)
        }

        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    /**
     * Removing the observer here pairs with adding it on attach, so the host stops calling this
     * view once it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        findLifecycleOwner()?.let { lifecycleOwner ->
            lifecycleOwner.lifecycle?.removeObserver(this)
        }

        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onStop(owner)
        onHostVisibilityChangedListener?.invoke(false)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        onHostVisibilityChangedListener?.invoke(true)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Only VISIBLE counts as visible; INVISIBLE and GONE both report false.
        val isVisible = visibility == VISIBLE
        onVisibilityChangedListener?.invoke(isVisible)
    }

}
