package com.cc.module_frame.data

/**
 * APP全局配置项
 */
data class AppConfigData(
    // 功能配置区开关
    val module_switch: ModuleSwitch? = ModuleSwitch(),

    val notice_score_submit: String? = "",
    val app_email: String? = "",

    // 客服小程序路径
    val miniprogram_path_kefu: String? = "",

    val app_paper_img: String? = "",

    // 分享APP地址链接
    val share_link: String? = "",

    val app_tel: String? = "",

    // 支付宝、微信支付状态
    val alipay_status: Int? = 1,
    val wechatpay_status: Int? = 1,

    val host_img: String? = "",
    val app_icp: String? = "",
    val highlight_tag: String? = ""
) {

    // 配置区开关
    data class ModuleSwitch(
        val update: Int? = 0,// 检查更新开关
        val ad: Int? = 0,// 广告开关
    )
}
