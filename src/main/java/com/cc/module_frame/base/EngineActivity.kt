/*
 * Builds a screen from two type arguments: the first is the view model class, created lazily in a
 * scope chosen by attr, the second a data binding class inflated by reflection. onCreate fixes the
 * order: attr is configured, edge-to-edge applied, the binding set up with the view model and
 * attr's variables, routing injection run, the loading layer wired, subclass hooks called, then
 * onReload fetches data. The view model's loadingState picks the loading-helper view, and the
 * helper's reload listener calls onReload again.
 */
package com.cc.module_frame.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.util.forEach
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import com.cc.module_frame.DataBindingIds
import com.cc.module_frame.base.vm.BaseVM
import com.cc.module_frame.help.ActivityAttr
import com.cc.module_frame.help.LoadState
import com.cc.module_frame.help.LoadingHelper
import com.cc.module_frame.help.loading.ErrorAdapter
import com.cc.module_frame.help.loading.ErrorLoadingHolder
import com.cc.module_frame.help.loading.LoadingHolder
import com.therouter.TheRouter
import scope.ViewModelScope
import java.lang.reflect.ParameterizedType

abstract class EngineActivity<VM: BaseVM,VB: ViewDataBinding> : CommonActivity() {
    val attr by lazy { ActivityAttr() }
    val mHandler by lazy { Handler(Looper.getMainLooper()) }
    lateinit var binding: VB
    val loadingHelper by lazy { LoadingHelper(this) }
    /**
     * First read happens in initBinding, after buildConfig, so the scope read in createViewModel
     * reflects initAttr.
     */
    val vm: VM by lazy {
        createViewModel()
    }
    private fun createViewModel(): VM {
        // Requires the direct superclass to be parameterized; otherwise the cast to
        // ParameterizedType throws ClassCastException.
        val type = (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        val scopeType = attr.getScope()
        return when(scopeType){
            ViewModelScope.ACTIVITY-> getActivityScopeViewModel(type)
            else -> getApplicationScopeViewModel(type)
        }
    }
    open fun initAttr(): ActivityAttr.() -> Unit=  {}
    open fun initData() {}
    open fun initListening() {}
    open fun initObserve() {}
    open fun initView() {}
    open fun requestData(){}
    open fun initBindingView(): VB.() -> Unit=  {}
    open fun requestLoginData()  {}

    private fun createViewBinding(): VB {
        val type = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(1) as? Class<VB>
            ?: throw IllegalArgumentException("ViewBinding type not found")
        return type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }

    fun buildConfig(): ActivityAttr {
        return attr.apply {
            // Only a title already held by attr reaches the toolbar here, since initAttr's lambda
            // runs afterwards.
            title?.let {
                toolbar.setTitleWithListener(it.toString())
            }
            initAttr().invoke(this)
        }
    }
    fun edge() {
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                android.graphics.Color.TRANSPARENT,
                android.graphics.Color.TRANSPARENT,
                detectDarkMode = {
                    attr.isDarkMode()
                }),
            navigationBarStyle = SystemBarStyle.dark(
                android.graphics.Color.TRANSPARENT
            )
        )
        // Runs after buildConfig, so this flag and isDarkMode come from the configured attr.
        if (!attr.isStatusBarVisible) {
            WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.statusBars())
        }
    }

    private fun initBinding() {
        binding = createViewBinding()
        setContentView( binding.root)
        binding.lifecycleOwner = this
        binding.setVariable(DataBindingIds.vm, vm)
        // Entries are set after the vm variable, so an entry under the DataBindingIds.vm id
        // replaces the view model in the layout.
        attr.getBindingVariables().forEach { key, value ->
            binding.setVariable(key, value)
        }
        initBindingView().invoke(binding)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildConfig()
        edge()
        initBinding()
        TheRouter.inject(this)
        initLoading()
        initView()
        initObserve()
        initListening()
        initData()
        onReload()
    }

    //关闭时移除
    override fun onDestroy() {
        super.onDestroy()
        // mHandler is lazy, so this line creates it if it was never used.
        mHandler.removeCallbacksAndMessages(null)
    }
    protected open fun initLoading() {
        vm.loadingState.observe(this) {
            when (it) {
                LoadState.LOADING -> {
                    // A null state reaches the else branch, so the !! here and in the EMPTY branch
                    // cannot throw.
                    loadingHelper.showView(it!!)
                }
                LoadState.CONTENT -> {
                    loadingHelper.showHolder(LoadingHolder())
                }

                LoadState.ERROR ->{
                    loadingHelper.showErrorView()
                    handleErrorView()
                }
                LoadState.EMPTY -> {
                    loadingHelper.showView(it!!)
                }
                else -> {}
            }
        }
        loadingHelper.setOnReloadListener {
            onReload()
        }
        attr.run {
            // The toolbar becomes the TITLE header only when isShowTitle is set, and the loading
            // view is shown at once when isShowLoading() is true, before any state arrives.
            if(isShowTitle){
                loadingHelper.register(LoadState.TITLE, toolbar)
                loadingHelper.setDecorHeader(LoadState.TITLE)
            }
            if(isShowLoading()){
                loadingHelper.showLoadingView()
            }
            getBackgroundRes()?.let {
                loadingHelper.getDecorView().setBackgroundResource(it)
            }
        }

    }

    // 将错误信息写到错误页的文本上
    private fun handleErrorView() {
        // Only these two adapter types receive the message; for any other type, or a null
        // messageView, the error text stays unchanged.
        val holder = loadingHelper.getAdapter(LoadState.ERROR)
        if(holder is ErrorAdapter){
            holder.messageView?.text = vm.errorMsg
        } else if(holder is ErrorLoadingHolder){
            holder.tvError.text = vm.errorMsg
        }
    }

    open fun onReload() {
        onReload(false)
    }

    /**
     * requestLoginData runs on every call; isSkipRequest only drops requestData, e.g.
     * onReload(true) calls requestLoginData alone.
     */
    open fun onReload(isSkipRequest: Boolean) {
        // 重新加载数据
        if (!isSkipRequest) {
            requestData()
        }
        requestLoginData()
    }

}
