/*
 * Base fragment that builds its view binding and view model from its own generic type arguments,
 * then runs a fixed setup sequence. onCreate applies the subclass's initAttr to attr. onCreateView
 * inflates VB and binds vm along with attr's extra variables. onViewCreated wires the loading
 * overlay to vm.loadingState, then calls the init hooks and onReload. Because vm is lazy and its
 * scope is read from attr, it must first be touched after buildConfig; reading it earlier would
 * fix the scope at the FRAGMENT default.
 */
package com.cc.module_frame.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cc.module_frame.BR
import com.cc.module_frame.base.vm.BaseVM
import com.cc.module_frame.help.ActivityAttr
import com.cc.module_frame.help.LoadState
import com.cc.module_frame.help.LoadingHelper
import com.cc.module_frame.help.loading.ErrorAdapter
import com.cc.module_frame.help.loading.ErrorLoadingHolder
import com.cc.module_frame.help.loading.LoadingHolder
import com.cc.module_frame.i.ViewModelProviderOwner
import com.therouter.TheRouter
import java.lang.reflect.ParameterizedType
import scope.Scope

/**
 * Subclasses must extend this class directly with concrete VM and VB types, because both are read
 * from javaClass.genericSuperclass at index 0 and index 1.
 */
abstract class EngineFragment<VM : BaseVM, VB : ViewDataBinding> : Fragment(), ViewModelProviderOwner {

    /**
     * Defaults to fragment scope with no loading overlay at start; initAttr can override both.
     */
    val attr by lazy {
        ActivityAttr().also {
            it.scope = Scope.FRAGMENT
            it.isShowLoading = false
        }
    }

    val vm: VM by lazy { createViewModel() }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    lateinit var loadingHelper: LoadingHelper

    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    override val fragment: Fragment get() = this

    override val mActivity: FragmentActivity get() = requireActivity()

    open fun initAttr(): (ActivityAttr.() -> Unit) = {}

    open fun initBindingView(): (VB.() -> Unit) = {}

    open fun initListening() {}
    open fun initObserve() {}
    open fun initView() {}
    open fun initData() {}

    /**
     * Needs binding, so it runs from onViewCreated. Only LOADING, EMPTY, CONTENT and ERROR change
     * the overlay; any other or null state is ignored.
     */
    protected open fun initLoading() {
        loadingHelper = LoadingHelper(binding.root)

        vm.loadingState.observe(viewLifecycleOwner) {
            when (it) {
                LoadState.LOADING, LoadState.EMPTY -> loadingHelper.showState(it!!)
                LoadState.CONTENT -> loadingHelper.showHolder(LoadingHolder())
                LoadState.ERROR -> {
                    loadingHelper.showError()
                    handleErrorView()
                }
                else -> {}
            }
        }

        loadingHelper.setOnReload {
            onReload()
        }

        // Title text is set only when isShowTitle is true, and the initial loading overlay is
        // shown only when isShowLoading is true, which stays false unless initAttr turns it on.
        attr.run {
            val state = LoadState.TITLE
            if (isShowTitle) {
                loadingHelper.setStateText(state, title)
                loadingHelper.setStateArgs(state)
            }
            if (isShowLoading) loadingHelper.showLoading()
        }
    }

    open fun onReload() {
        onReload(false)
    }

    /**
     * With skipData true only requestLoginData runs; the plain onReload, used on first show and by
     * the overlay's reload action, runs both requests.
     */
    open fun onReload(skipData: Boolean) {
        if (!skipData) requestData()
        requestLoginData()
    }

    open fun requestData() {}

    open fun requestLoginData() {}

    @Suppress("UNCHECKED_CAST")
    private fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // 反射调用泛型中ViewBinding类的静态inflate方法
        val type = javaClass.genericSuperclass
        // Index 1 is VB; if the superclass is not parameterized or the argument is not a plain
        // class, this ends in IllegalArgumentException.
        val actualType = (type as? ParameterizedType)?.actualTypeArguments?.get(1)
        val clazz = actualType as? Class<*>
        if (clazz != null) {
            // Calls the generated static inflate(inflater, container, false), so the root is
            // returned here rather than attached to the container.
            return clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(null, inflater, container, false) as VB
        } else {
            throw IllegalArgumentException("ViewBinding type not found")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        val type = javaClass.genericSuperclass as ParameterizedType
        // Any scope other than ACTIVITY or FRAGMENT falls through to the application-scope getter.
        return when (attr.scope) {
            Scope.ACTIVITY -> getActivityScopeViewModel(type.actualTypeArguments[0] as Class<VM>)
            Scope.FRAGMENT -> getFragmentScopeViewModel(type.actualTypeArguments[0] as Class<VM>)
            else -> getApplicationScopeViewModel(type.actualTypeArguments[0] as Class<VM>)
        }
    }

    /**
     * Writes vm.errorMsg into the ERROR adapter's message view; adapters of other types are left
     * unchanged, and a null ErrorAdapter view is skipped.
     */
    private fun handleErrorView() {
        val adapter: LoadingHelper.Adapter? = loadingHelper.getAdapter(LoadState.ERROR)
        when (adapter) {
            is ErrorAdapter -> {
                adapter.messageView?.text = vm.errorMsg
            }
            is ErrorLoadingHolder -> {
                adapter.messageView.text = vm.errorMsg
            }
        }
    }

    fun buildConfig(): ActivityAttr {
        initAttr().invoke(attr)
        return attr
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildConfig()
        TheRouter.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding(inflater, container) // 使用createViewBinding创建ViewBinding
        binding.lifecycleOwner = viewLifecycleOwner
        // On the normal path this is vm's first access, which comes after onCreate has applied
        // initAttr, so the chosen scope takes effect.
        binding.setVariable(BR.vm, vm)
        val variables = attr.bindingVariables
        for (i in 0 until variables.size()) {
            binding.setVariable(variables.keyAt(i), variables.valueAt(i))
        }
        initBindingView().invoke(binding)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending callback and message, so nothing posted here runs
        // after the view is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The overlay is set up first so the later hooks can use loadingHelper, then come view,
     * observers, listeners and data, and the first load runs last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLoading()
        initView()
        initObserve()
        initListening()
        initData()
        onReload()
    }
}
