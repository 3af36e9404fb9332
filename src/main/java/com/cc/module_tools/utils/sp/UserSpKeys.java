/*
 * String constants that name stored user, login and device values, plus three names that identify
 * the storage files themselves. The class holds no logic; other code refers to these names instead
 * of repeating the literal strings.
 */
package com.cc.module_tools.utils.sp;

/**
 * Each value here is the actual stored name, so changing a string makes data saved under the old
 * string unreachable through that constant, even if the Java field name stays the same.
 */
public class UserSpKeys {
    public static final String userSexKey = "key_user_sex";
    public static final String hideLevelKey = "key_hide_level";
    public static final String levelKey = "key_level";
    public static final String expTimeKey = "key_exptime";
    public static final String phoneKey = "key_phone";
    /**
     * Unlike most keys here, this value has no "key_" prefix. It must keep this exact string to
     * match entries already stored under it.
     */
    public static final String invitePhone = "invite_phone";
    public static final String bindWechatKey = "key_bind_wechat";
    public static final String isVipKey = "key_is_vip";
    public static final String levelStatusKey = "key_level_status";
    public static final String vipEndTimeKey = "key_vip_end_time";
    public static final String isBuyKey = "key_is_buy";
    public static final String isShowServiceKey = "key_is_show_service";
    public static final String bindQqLoginKey = "key_bind_qq_login";
    public static final String bindPhoneKey = "key_bind_phone";
    public static final String userIdKey = "key_userid";
    public static final String uaKey = "key_ua";
    /**
     * These three values name storage files rather than keys inside a file, which is why they also
     * lack the "key_" prefix.
     */
    public static final String userDataFile = "user_data_file";
    public static final String userMsgFile = "user_msg_file";
    public static final String loginInfoFile = "login_info_file";
    public static final String isFirstInKey = "key_is_firstin";
    public static final String channelKey = "key_channel";
    public static final String oaidKey = "key_oaid";
    public static final String androidIdKey = "key_android_id";
    public static final String tokenKey = "key_token";
    public static final String imUserIdKey = "key_im_user_id";
    public static final String rtcIdKey = "key_rtc_id";
    public static final String imTokenKey = "key_im_token";
    public static final String userBizIdKey = "key_user_biz_id";
    public static final String msgKey = "key_msg";
    public static final String msgTimeKey = "key_msg_time";
    public static final String wechatAppIdKey = "key_wechat_appid";
    public static final String wechatSecretKey = "key_wechat_secret";
    public static final String isShowHomeKey = "key_is_show_home";
    public static final String rcTokenKey = "key_rc_token";
    public static final String mobileKey = "key_mobile";
    public static final String lastPhoneKey = "key_last_phone";
    public static final String statusBarHeightKey = "key_statusbar_height";
    public static final String bindMobileKey = "key_bind_mobile";
    public static final String wechatKey = "key_wechat";
    public static final String nicknameKey = "key_nickname";
    public static final String balanceKey = "key_balance";
    public static final String userHeadKey = "key_user_head";
}
