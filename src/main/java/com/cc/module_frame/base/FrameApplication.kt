/*
 * Application base that sets up shared libraries in onCreate: utilities, activity tracking,
 * networking, the default loading adapters, the picture selector and two application-wide view
 * models, then routing, then optional services. It owns the ViewModelStore it exposes as a
 * ViewModelStoreOwner. It also implements IApp so the picture library can get a context and a
 * selector engine. The refresh header and footer creators are set at construction, before onCreate
 * runs.
 */
package com.cc.module_frame.base

import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDexApplication
import com.cc.module_frame.base.vm.EventVM
import com.cc.module_frame.base.vm.SharedVM
import com.cc.module_frame.help.LoadState
import com.cc.module_frame.help.LoadingHelper
import com.cc.module_frame.help.ViewModelFactory
import com.cc.module_frame.help.loading.EmptyAdapter
import com.cc.module_frame.help.loading.ErrorAdapter
import com.cc.module_frame.help.loading.LoadingAdapter
import com.cc.module_net.RxHttpConfig
import com.cc.module_share.ShareSdk
import com.cc.module_tools.ActivityStack2
import com.cc.module_tools.R
import com.cc.module_tools.utils.DeviceInfoHelper
import com.cc.module_tools.utils.Utils
import com.cc.module_tools.utils.WebViewDataDirHelper
import com.cc.module_tools.utils.pic.PictureSelectorEngineImpl
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.therouter.TheRouter
import com.therouter.router.RouteItem
import com.therouter.router.RouterMapInitTask
import com.therouter.router.addRouteItem
import com.therouter.router.setRouteMapInitTask
import com.umeng.commonsdk.UMConfigure
import config.androidId
import config.isShowService
import config.oaid

open class FrameApplication : MultiDexApplication(),ViewModelStoreOwner,IApp {
    private lateinit var mAppViewModelStore: ViewModelStore

    companion object{
        /**
         * Assigned in init(); reading either one before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appViewModelInstance:SharedVM
        lateinit var eventViewModelInstance:EventVM
    }

    init {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout?.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white)//全局设置主题颜色
            MaterialHeader(context)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            BallPulseFooter(context)
        }
    }


    fun init() {
        Utils.init(this)
        registerActivityLifecycleCallbacks(ActivityStack2)
        RxHttpConfig.init(this)

        // Created before the two shared view models are requested below, so viewModelStore is
        // already set by then.
        mAppViewModelStore = ViewModelStore()
        // These defaults supply the ErrorAdapter that EngineFragment.handleErrorView looks up for
        // LoadState.ERROR.
        LoadingHelper.setDefaultAdapterPool {
            setAdapter(LoadState.LOADING, LoadingAdapter())
            setAdapter(LoadState.ERROR, ErrorAdapter())
            setAdapter(LoadState.EMPTY, EmptyAdapter())
        }
        PictureAppMaster.getInstance().app = this
        appViewModelInstance = ViewModelFactory().getApplicationScopeViewModel(SharedVM::class.java)
        eventViewModelInstance = ViewModelFactory().getApplicationScopeViewModel(EventVM::class.java)
    }


    fun initRoute(){
        // The route map task is registered before TheRouter.init; it adds one
        // path-to-activity-class item.
        setRouteMapInitTask(RouteInitCallback())
        TheRouter.init(this)
    }

    internal class RouteInitCallback : RouterMapInitTask {
        override fun asyncInitRouteMap() {
            addRouteItem(RouteItem("/kcb/home", "com.brinevo.kcb.ui.KcbMainActivity", "", ""))
        }

    }

    override fun onCreate() {
        super.onCreate()
        init()
        initRoute()
        delayInit()
    }

    fun delayInit() {
        // Returns at once when isShowService is false, leaving androidId and oaid unchanged.
        if(!isShowService) return
        ShareSdk.initSdk(this)
        WebViewDataDirHelper.setWebViewDataDirectorySuffix(this)
        getDeviceInfo()
    }

    fun getDeviceInfo() {
        val helper = DeviceInfoHelper
        helper.getUserAgent()
        androidId = helper.getDeviceId()

        // A stored oaid is kept; otherwise it stays blank until the asynchronous callback stores
        // the result, with null stored as an empty string.
        if(oaid.isNotBlank()) return
        //异步获取OAID信息
        UMConfigure.getOaid(this) {
            oaid = it ?: ""
        }
    }

    override val viewModelStore: ViewModelStore get() = mAppViewModelStore


    override fun getAppContext(): Context = this

    /**
     * Returns a new engine on each call.
     */
    override fun getPictureSelectorEngine(): PictureSelectorEngine = PictureSelectorEngineImpl()
}
