package com.cc.module_net

import rxhttp.wrapper.annotation.DefaultDomain

object UrlConfig {

    /** The stand-in server this machine runs (-Dkcb.server=http://127.0.0.1:PORT); unset, the hosts below stay. */
    private val server: String? = System.getProperty("kcb.server")

    const val EmptyPrefix = ""

    /**
     * Most paths start with this, e.g. ConfigsPath is "/api/Common/configs"; DemoPath does not.
     */
    const val NormalPrefix = "/api"

    @JvmField
    @DefaultDomain
    var defaultValue = server ?: "xxx"

    /**
     * The URLs built from baseUrl are computed once, when this object initializes, so reassigning
     * baseUrl later leaves them unchanged.
     */
    var baseUrl = server ?: "https://www.xxx.com"

    /**
     * Uses its own literal host (or the server setting), not baseUrl.
     */
    var h5PageUrl = (server ?: "https://www.xxx.com") + "/h5/p"

    /** H5 链接前缀 */
    var h5Root = baseUrl + "/h5/"

    var h5BaseUrl = baseUrl + "/h5/"

    /**
     * Same as h5Root but without the trailing slash.
     */
    var h5Prefix = baseUrl + "/h5"

    var contactUrl = baseUrl + "/wap/contact"

    var shareUrl = baseUrl + "/h5/pages/share/default"

    var icpUrl = "https://beian.miit.gov.cn"

    /** 获取系统配置信息 */
    val ConfigsPath = NormalPrefix + "/Common/configs"

    /** 获取版本信息 */
    val VersionPath = NormalPrefix + "/Common/version"

    /** 测试 */
    val DemoPath = "/ams/admin/user/demo"

    /** 绑定手机号 */
    val BindPhonePath = NormalPrefix + "/User/bindPhone"

    /** 第三方登录 */
    val OtherLoginPath = NormalPrefix + "/Login/otherLogin"

    /** 绑定第三方账号 */
    val BindOtherPath = NormalPrefix + "/User/bindOther"

    /** 退出登录 */
    val ExitLoginPath = NormalPrefix + "/Login/exitLogin"

    /** 注销账号 */
    val AccountDeletePath = NormalPrefix + "/User/accountDelete"

    /** 发送验证码 */
    val SendSmsPath = NormalPrefix + "/auth/user/sendSms"

    val CheckOrderPayPath = NormalPrefix + "/Order/checkOrderPay"

    /** 提交意见反馈 */
    val FeedbackPath = NormalPrefix + "/user/feedback"

}
