/*
 * Wraps an AnyLayer dialog around a data-binding view, optionally inside a blur backdrop or over a
 * dimmed background, with a LoadingHelper that switches the view between states taken from a
 * LiveData. show(block) builds the content and registers the layer's onInitialize and bindData
 * callbacks; the no-argument show() then displays it, and inflate applies size and margins,
 * injects the lifecycle scope and starts observing state. fetch and fetchLiveData post form
 * requests on that scope, so they launch nothing until inflate has run. Request failures are
 * swallowed, and fetchLiveData reports them only as ERROR in state.
 */
package com.cc.module_frame.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.cc.module_frame.BR
import com.cc.module_frame.exts.currentActivity
import com.cc.module_frame.help.LoadState
import com.cc.module_frame.help.LoadingHelper
import com.cc.module_frame.view.LifecycleFrameLayout
import com.cc.module_tools.exts.px
import com.cc.module_tools.exts.pxInt
import com.cc.module_tools.widget.LoadingDialog
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.BackdropBlurView
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.ktx.doOnDismiss
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * Dialog，支持网络请求 + 自动 LoadingHelper 状态管理
 * - 错误链：异常不外抛，写到 config.state
 */
class LayerDialog<T : ViewDataBinding>(inflater: (LayoutInflater) -> T) {

    val tag: String = LayerDialog::class.java.simpleName

    /**
     * Must stay declared before binding, because binding's initializer reads config.context. The
     * config builds its DialogLayer at construction, from the activity current at that moment.
     */
    val config = LayerConfig()

    /**
     * Cleared by the layer's doOnDismiss, so calling show(block) again after a dismiss fails on
     * binding!!.
     */
    var binding: T? = inflater(LayoutInflater.from(config.context))
    /**
     * Built on first access, which must come after show(block) has assigned contentView unless
     * viewFactory returns a view.
     */
    val helper: LoadingHelper by lazy { createHelper() }
    lateinit var contentView: View

    /* ---------- 配置 ---------- */
    inner class LayerConfig {
        /**
         * A value whose pxInt is positive is replaced by pxInt in inflate; otherwise it is used
         * raw, which keeps MATCH_PARENT and WRAP_CONTENT.
         */
        var width: Int = ViewGroup.LayoutParams.MATCH_PARENT
        var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        /**
         * Null means no margin on that axis; marginVertical, when set, overrides marginTop.
         */
        var marginHorizontal: Number? = null
        var marginVertical: Number? = null
        var marginTop: Int = 0
        var context: Context = currentActivity()
        /**
         * context is cast to Activity here, so it must be one.
         */
        val layer: DialogLayer = AnyLayer.dialog(context as Activity)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .animStyle(DialogLayer.AnimStyle.ZOOM)
            .gravity(Gravity.CENTER)
            .doOnDismiss { binding = null }
        /**
         * Both flags are read in show(block) before its block runs, so they must be set on config
         * beforehand; blur takes precedence over dim.
         */
        var blurEnabled = false
        var dimEnabled = false

        // 状态容器（供 LoadingHelper 观察）
        var state = MutableLiveData<LoadState>()

        // 生命周期作用域（布局阶段注入）
        var scope: LifecycleCoroutineScope? = null

        // 扩展
        var viewFactory: ((T) -> View?)? = null
        /**
         * Called from the layer's bindData with the current non-null binding.
         */
        var onBind: ((T, LayerDialog<T>) -> Unit)? = null
        /**
         * Invoked twice per initialization, once immediately and once posted through helper.
         */
        var onShow: ((LayerDialog<T>) -> Unit)? = null
    }

    /* ---------- 生命周期 ---------- */
    /** 组装 Dialog 布局，block 可继续调整 [LayerConfig]。 */
    fun show(block: LayerConfig.() -> Unit): LayerDialog<T> {
        val cfg = config
        // Throws if the dialog was dismissed, since dismissal nulls binding.
        val root = binding!!.root //inflater 创建的根视图

        //最终挂进 layer 的视图
        contentView = if (cfg.blurEnabled) {
            BackdropBlurView(cfg.context).also { blur ->
                styleBackdrop(blur)
                blur.addView(root)
            }
        } else {
            root
        }

        // root 视图如果本身就是 BackdropBlurView → 提前配置
        if (root is BackdropBlurView) {
            cfg.blurEnabled = true
            styleBackdrop(root)
        }

        if (!cfg.blurEnabled) {
            if (cfg.dimEnabled) {
                // 0x33000000 is black at alpha 0x33 (about 20%).
                cfg.layer.backgroundBlurPercent(0.05f).backgroundColorInt(0x33000000)
            } else {
                cfg.layer.backgroundDimDefault()
            }
        }

        // Copies the content background onto the wrapper; the wrapper is the lifecycle owner for
        // binding, state observation and the coroutine scope.
        val wrapper = LifecycleFrameLayout(cfg.context).apply {
            contentView.background?.let { background = it }
            addView(contentView)
        }
        cfg.layer.contentView(wrapper)
            .onInitialize { inflate(wrapper, cfg, this, it) }
            .bindData { dispatchInvokeBinding(wrapper, cfg, this, it) }

        // Runs after the layer is wired, so only settings read later (size, margins, callbacks,
        // viewFactory) take effect from block.
        cfg.block()
        return this
    }

    /** 移除 Dialog。 */
    fun dismiss() {
        config.layer.dismiss()
    }

    /**
     * Only valid after show(block), which sets the layer's content view.
     */
    fun show() {
        config.layer.show()
    }

    private fun inflate(wrapper: LifecycleFrameLayout, cfg: LayerConfig, dialog: LayerDialog<T>, layer: Layer) {
        dialog.binding?.lifecycleOwner = wrapper
        cfg.scope = wrapper.lifecycleScope
        // Width and height are set in two passes, each keeping the other dimension, e.g. width 300
        // becomes 300.pxInt while height stays as it was.
        wrapper.updateParams<ViewGroup.LayoutParams> {
            width = if (cfg.width.pxInt > 0) cfg.width.pxInt else cfg.width
            height = wrapper.layoutParams?.height ?: 0 //保持原高度
        }
        wrapper.updateParams<ViewGroup.LayoutParams> {
            width = wrapper.layoutParams?.width ?: 0
            height = if (cfg.height.pxInt > 0) cfg.height.pxInt else cfg.height
        }
        // Applied before marginVertical so a vertical margin overwrites this top margin.
        wrapper.updateParams<ViewGroup.MarginLayoutParams> {
            topMargin = cfg.marginTop.pxInt
        }
        cfg.marginHorizontal?.let {
            wrapper.updateParams<ViewGroup.MarginLayoutParams> {
                MarginLayoutParamsCompat.setMarginEnd(this, it.pxInt)   // 右边距
                MarginLayoutParamsCompat.setMarginStart(this, it.pxInt) // 左边距
            }
        }
        cfg.marginVertical?.let {
            wrapper.updateParams<ViewGroup.MarginLayoutParams> {
                topMargin = it.pxInt
                bottomMargin = it.pxInt
            }
        }

        // 绑定状态到 LoadingHelper，实现布局/加载/错误/空态切换。
        cfg.state.observe(wrapper) { helper.dispatchState(it!!) }

        // The observer on state was registered just above, so states written by fetchLiveData
        // reach helper from here on.
        cfg.onShow?.let {
            // 通过 helper 延后再回调一次。
            helper.post { invokeCallback(it, dialog) }
            // 立即回调外部监听。
            invokeCallback(it, dialog)
        }
    }

    private fun dispatchInvokeBinding(wrapper: LifecycleFrameLayout, cfg: LayerConfig, dialog: LayerDialog<T>, layer: Layer) {
        // Does nothing when onBind is unset.
        cfg.onBind?.let { it.invoke(dialog.binding!!, dialog) }
    }

    private fun invokeCallback(callback: ((LayerDialog<T>) -> Unit), dialog: LayerDialog<T>) =
        callback.invoke(dialog)

    private fun styleBackdrop(blur: BackdropBlurView) {
        // Sets the sample size, overlay colour, corner radius and blur radius of the backdrop.
        blur.setSimpleSize(8f)                 // 下采样倍数
        blur.setOverlayColor(Color.parseColor("#80000000")) // 叠加色
        blur.setCornerRadius(15.px)
        blur.setBlurRadius(8f)
    }

    //region ---------- 内部：helper & state ----------
    private fun createHelper(): LoadingHelper {
        //如果有自定义的"内容视图提供者"，就优先用它提供的 View；否则就用 contentView
        val contentViewProvider = config.viewFactory
        // viewFactory may return null to fall back to contentView.
        val providedView = contentViewProvider
            ?.invoke(binding!!)

        return if (providedView != null) {
            //有"内容视图提供者"：指定一个"内容根"给LoadingHelper，其余交给Helper创建
            LoadingHelper(providedView)
        } else {
            //无"内容视图提供者"：使用dialog 内容视图
            LoadingHelper(contentView)
        }
    }

    //遵循"异常不对外抛出"的规范
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified M> fetch(
        url: String,
        noinline block: MutableMap<String, Any>.() -> Unit = {},
        noinline next: (M) -> Unit,
        isLoading: Boolean = true,
    ) = apply {
        var loading: LoadingDialog? = null
        // A loading dialog is created only when isLoading is true and is dismissed on both success
        // and failure.
        if (isLoading) loading = LoadingDialog()
        config.scope?.launch {
            try {
                // typeOf<M>().javaType keeps generic arguments, such as a List element type, for
                // the response parser.
                val response = RxHttp
                    .postForm(url)
                    .addAll(LinkedHashMap<String, Any>().apply(block))
                    .toAwait(BaseRxHttp.wrapResponseParser<M>(typeOf<M>().javaType))
                    .await()
                loading?.dismiss()
                next(response)
            } catch (t: Throwable) {
                // On failure next is not called and state is left unchanged.
                loading?.dismiss()
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified M> fetchLiveData(
        url: String,
        noinline block: MutableMap<String, Any>.() -> Unit = {},
        ld: MutableLiveData<M>? = null
    ) = apply {
        config.apply {
            scope?.launch {
                try {
                    // 仅在当前不是 CONTENT 时把状态切到 LOADING
                    val cur = state.value
                    // A refresh while content is shown keeps it visible instead of flashing the
                    // loading view.
                    if (cur != LoadState.CONTENT) {
                        state.value = LoadState.LOADING
                    }

                    val response = RxHttp
                        .postForm(url)
                        .addAll(LinkedHashMap<String, Any>().apply(block))
                        .toAwait(BaseRxHttp.wrapResponseParser<M>(typeOf<M>().javaType))
                        .await()

                    // 同步到 Dialog 的 binding
                    binding?.setVariable(BR.data, response)
                    // The response goes to the binding's data variable, then to ld, before state
                    // becomes CONTENT.
                    ld?.value = response
                    state.value = LoadState.CONTENT
                } catch (t: Throwable) {
                    // Any failure, including a parse error, ends in ERROR; nothing is rethrown.
                    state.value = LoadState.ERROR
                }
            }
        }
    }

    //endregion
}

/** 取出指定类型的 LayoutParams，类型不符或为空时按当前宽高反射新建，修改后回写。 */
private inline fun <reified LP : ViewGroup.LayoutParams> View.updateParams(block: LP.() -> Unit) {
    // Reuses existing params of type LP, otherwise builds one from the current width and height,
    // using 0 when there are no params.
    val params = (layoutParams as? LP) ?: run {
        val args = arrayOf<Any>(ViewGroup.LayoutParams(layoutParams?.width ?: 0, layoutParams?.height ?: 0))
        // Needs an LP constructor that takes exactly a ViewGroup.LayoutParams, as
        // MarginLayoutParams has.
        val constructor = LP::class.java.getDeclaredConstructor(*args.map { it.javaClass }.toTypedArray())
        constructor.isAccessible = true
        constructor.newInstance(*args)
    }
    params.block()
    // Reassigning writes the changes back to the view, including when the block only mutated the
    // existing params object.
    layoutParams = params
}
