/*
 * A WebView that loads either a network URL or a raw HTML string. It reports load success or
 * failure through WebViewListener, and reaching the top or bottom of the page through
 * OnScrollChangeListener. Every constructor installs the clients and settings and then sets
 * pageReady. loadUrl resets pageReady and a main-frame error clears it. Completion is signalled
 * when progress reaches 100 while pageReady holds, and failure comes from the error callback or
 * from a finished page with pageReady cleared. shouldOverrideUrlLoading consumes every link: it
 * sends app schemes to other apps, reloads web links and handles go:back. On detach the view
 * empties and destroys itself.
 */
package com.cc.module_tools.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cc.module_tools.exts.toPx
import com.cc.module_tools.utils.LogUtils
import com.cc.module_tools.utils.NetworkUtils
import com.cc.module_tools.utils.ToastUtils
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

// 自定义 WebView 类，继承自 WebView，用于加载网页内容并处理各种事件
class CustomWebView : WebView {

    // WebView 加载监听器接口，用于处理加载完成和加载错误事件
    interface WebViewListener {
        fun onLoadComplete() // 加载完成
        fun onLoadError() // 加载错误
    }

    /**
     * Set true by every constructor and by each loadUrl, and cleared by a main-frame error. It
     * gates onLoadComplete and makes onPageFinished report an error.
     */
    private var pageReady = false // 页面是否未发生加载错误
    /**
     * Set by the host. Each callback reads it when it fires, so while it is null those events are
     * dropped.
     */
    var listener: WebViewListener? = null // WebView 加载监听器
    private var urlLoading = false // 是否已开始加载网络 URL

    /**
     * Set through setOnScrollChangeListener. While it is null, scroll events are ignored.
     */
    private var scrollListener: OnScrollChangeListener? = null // 滚动监听器

    // 构造方法，初始化 WebView
    constructor(context: Context) : super(context) {
        // Clients and settings are installed before pageReady is set, and all three constructors
        // repeat these same steps.
        setupClients()
        configureSettings()
        pageReady = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupClients()
        configureSettings()
        pageReady = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupClients()
        configureSettings()
        pageReady = true
    }

    /**
     * 设置网页字体大小，并让图片宽度自适应
     */
    private fun formatHtml(html: String): String {
        // loadUrl routes every non-http string here.
        val document: Document = Jsoup.parse(html)
        // attr replaces any style already on body, so inline body styles in the input give way to
        // the font size taken from toPx(24).
        document.body().attr("style", " font-size:${toPx(24)}px;")
        val elements: Elements = document.getElementsByTag("img")
        // Every img gets width 100% and height auto, replacing any size attributes it already had.
        elements.forEach {
            it.attr("width", "100%").attr("height", "auto")
        }
        LogUtils.debug("CJ", document.toString())
        // Jsoup wraps fragments in html, head and body, so plain text or a fragment comes back as
        // a full document.
        return document.toString()
    }

    // 配置 WebView 的默认设置
    fun configureSettings() {
        // Public and called by every constructor. Calling it again only reapplies the same values.
        val webSettings = settings
        webSettings.javaScriptCanOpenWindowsAutomatically = true // 支持通过 JS 打开新窗口
        webSettings.javaScriptEnabled = true // 启用 JavaScript
        webSettings.setSupportZoom(true) // 支持缩放
        webSettings.builtInZoomControls = false // 不显示缩放按钮
        webSettings.useWideViewPort = true // 将图片调整到适合 WebView 的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕大小
        webSettings.domStorageEnabled = true // 开启 localStorage
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // 允许 https 中加载 http 图片、媒体等资源
    }

    // 设置 WebView 的客户端监听器
    fun setupClients() {
        // Both clients are assigned here, so a host that later sets its own client replaces this
        // load and link handling.
        webChromeClient = object : WebChromeClient() {
            // 进度条发生变化时回调
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // 页面加载完成且未出错时，延时回调加载完成
                if (newProgress >= 100 && pageReady) {
                    // Each progress report at or above 100 posts its own callback, so one load can
                    // reach onLoadComplete more than once. pageReady is checked when the callback
                    // is posted, not when it runs 456 ms later.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            listener?.onLoadComplete()
                        },
                        456
                    )
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        webViewClient = object : WebViewClient() {
            // 页面加载完成时回调
            override fun onPageFinished(view: WebView, url: String) {
                LogUtils.debug("c_web_TAG","onPageFinished: --->${url}")
                // Only failure is reported here, because success comes from onProgressChanged.
                // After a main-frame error this calls onLoadError again, in addition to the call
                // from onReceivedError.
                if (!pageReady) {
                    listener?.onLoadError()
                }
            }

            // 页面加载错误时回调
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                LogUtils.debug("c_web_TAG","onReceivedError: ----isForMainFrame--->${request.isForMainFrame}")
                // Errors for images, scripts and other subresources are only logged and leave
                // pageReady set.
                if (request.isForMainFrame) {
                    pageReady = false
                    listener?.onLoadError()
                }
            }

            // 证书校验失败时取消加载
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Cancelling makes any certificate failure abort the request instead of
                // proceeding.
                handler.cancel()
            }

            // 处理 URL 重定向
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // Returning true for every non-null URL means the WebView never follows a link by
                // itself, so each scheme has to be handled below.
                if (url == null) return false
                LogUtils.debug("shouldOverrideUrl--->", "${url}-------")
                try {
                    if (
                        url.startsWith("weixin://") //微信支付
                        ||url.startsWith("alipays://") //支付宝
                        || url.startsWith("mailto:") //邮件
                        || url.startsWith("geo:") // 地图
                        || url.startsWith("tel:") // 电话拨号
                        || url.startsWith("dianping://")// 点评
                        || url.startsWith("tbopen://") // 手淘
                        || url.startsWith("openapp.jdmobile://") //京东
                        || url.startsWith("tmast://")
                        || url.startsWith("taobao://") // 淘宝
                    ) {
                        // ACTION_VIEW hands the URL to whichever installed app claims the scheme.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        context.startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    ToastUtils.showSafeToast("没有安装该app!")
                    return true
                }
                //支付功能
                if (url.contains("https://wx.tenpay.com")) {
                    // The two-argument loadUrl is not overridden here. This path therefore sends
                    // the URL as its own Referer and skips the network check and the pageReady
                    // reset in loadUrl.
                    val extraHeader: MutableMap<String, String> = HashMap()
                    extraHeader["Referer"] = url
                    view.loadUrl(url, extraHeader)
                    return true
                }
                // 正常加载 URL
                if (url.startsWith("http") || url.startsWith("https") ) {
                    // This goes through the overridden loadUrl, which resets pageReady and reports
                    // onLoadError when offline. A URL that matches no branch, such as an ftp link,
                    // is still consumed and nothing loads.
                    view.loadUrl(url)
                }

                // 处理自定义协议
                if (url.startsWith("go:") && url.startsWith("go:back")) {
                    // Goes back in history when it can. Otherwise it closes the screen, which
                    // requires the view's context to be an Activity.
                    if (canGoBack()) {
                        stopLoading()
                        goBack()
                    } else {
                        (context as Activity).finish()
                    }
                }
                return true
            }
        }
    }

    // 加载网络 URL 或 HTML 文本
    override fun loadUrl(url: String) {
        // Reset before each load so that an earlier main-frame error does not block the next
        // onLoadComplete.
        pageReady = true
        // Any string starting with http counts as a URL, https included. Everything else is
        // treated as HTML text.
        if (url.startsWith("http")) {
            // When offline no load starts and the failure is reported at once.
            if (NetworkUtils.isNetworkConnected()) {
                urlLoading = true
                super.loadUrl(url)
            } else {
                listener?.onLoadError()
            }
        } else {
            // Base URL and history URL are both null, and the formatted markup is loaded as UTF-8
            // HTML.
            loadDataWithBaseURL(null,formatHtml(url), "text/html", "utf-8", null)
        }
    }

    // 当 WebView 从窗口中移除时回调
    override fun onDetachedFromWindow() {
        // The page is emptied and stopped before destroy. After destroy this WebView must not be
        // used again, so it cannot be re-attached.
        visibility = GONE
        clearHistory()
        // This passes through the overridden loadUrl. Because about:blank does not start with
        // http, it is loaded as HTML text through formatHtml.
        loadUrl("about:blank")
        stopLoading()
        destroy()
        super.onDetachedFromWindow()
    }

    // 滚动状态改变时回调
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // contentHeight is in CSS pixels, and multiplying by scale gives view pixels. Example:
        // 1000 at scale 2.0 is 2000, and scrollY 1200 plus height 800 equals 2000, so the bottom
        // branch fires.
        val contentHeight = contentHeight * scale
        val visibleBottom = scrollY + height
        // Bottom is tested before top. A page whose scaled height matches the view height within 1
        // pixel therefore reports onReachBottom at scrollY 0, not onReachTop.
        when {
            Math.abs(contentHeight - visibleBottom) < 1 -> {// 滑动到底部
                scrollListener?.onReachBottom(l, t, oldl, oldt)
            }
            scrollY == 0 -> {// 滑动到顶部
                scrollListener?.onReachTop(l, t, oldl, oldt)
            }
            else -> scrollListener?.onScrolled(l, t, oldl, oldt)
        }
    }

    // 设置滚动监听器
    fun setOnScrollChangeListener(scrollChangeListener: OnScrollChangeListener?) {
        // Replaces any earlier listener. Passing null stops scroll callbacks.
        this.scrollListener = scrollChangeListener
    }

    // 滚动监听器接口，用于处理滚动事件
    interface OnScrollChangeListener {
        fun onReachBottom(l: Int, t: Int, oldl: Int, oldt: Int) // 滚动到底部
        fun onReachTop(l: Int, t: Int, oldl: Int, oldt: Int) // 滚动到顶部
        fun onScrolled(l: Int, t: Int, oldl: Int, oldt: Int) // 滚动中
    }
}
