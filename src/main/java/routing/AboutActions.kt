/*
 * Groups the navigation actions that the about page, its four rows and the home toolbar trigger.
 * Every action starts from currentActivity() and goes one of three ways: through TheRouter,
 * through a direct Intent, or through IntentUtils' web view with a fixed title and a UrlConfig
 * address.
 */
package routing

import android.content.Intent
import com.brinevo.common.ui.AboutActivity
import com.brinevo.common.ui.FeedbackActivity
import com.cc.module_frame.exts.currentActivity
import com.cc.module_net.UrlConfig
import com.cc.module_tools.IntentUtils
import com.therouter.TheRouter

/** The app's navigation actions: routes, the about page and its rows, the home toolbar's countdown widget. */
object AboutActions {
    /** Opens the screen registered for [path] (FrameApplication.initRoute registers the routes). */
    @JvmStatic
    fun navigate(path: String) {
        TheRouter.build(path).navigation(currentActivity())
    }

    /**
     * Starts AboutActivity with an explicit Intent instead of going through the router that
     * navigate uses.
     */
    @JvmStatic
    fun showAbout() {
        currentActivity().run { startActivity(Intent(this, AboutActivity::class.java)) }
    }

    /** 服务协议 */
    @JvmStatic
    fun onFirstRowClick() {
        IntentUtils.openWebViewFromTop("服务协议", UrlConfig.h5PageUrl)
    }

    /** 隐私政策 */
    @JvmStatic
    fun onSecondRowClick() {
        IntentUtils.openWebViewFromTop("隐私政策", UrlConfig.h5Root)
    }

    /** 意见反馈 */
    @JvmStatic
    fun onThirdRowClick() {
        currentActivity().run { startActivity(Intent(this, FeedbackActivity::class.java)) }
    }

    /** 联系我们 */
    @JvmStatic
    fun onFourthRowClick() {
        IntentUtils.openWebViewFromTop("联系我们", UrlConfig.contactUrl)
    }

    /** The countdown widget of the home toolbar opens the countdown list. */
    @JvmStatic
    fun onToolbarLeftClick() {
        // The list screen is named by a class-name string rather than a class reference, so the
        // name is only resolved when the activity is started.
        currentActivity().run { startActivity(Intent().setClassName(this, "com.brinevo.plan.ui.CountDownListActivity")) }
    }
}
