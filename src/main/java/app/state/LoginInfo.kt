/*
 * Persists the signed-in user's profile, tokens and membership flags in the SpHelper store named
 * login_info_file. Each property getter reads that store again on every access. Whether the user
 * is logged in depends only on a non-empty token. logout wipes the whole store, then after a short
 * delay on the main thread it broadcasts a logged-out state through LiveDataBus. After the store
 * is cleared, every property falls back to its default.
 */
package app.state

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.cc.module_tools.IntentUtils
import com.cc.module_tools.LiveDataBus
import com.cc.module_tools.utils.sp.SpHelper

object LoginInfo {
    //是否绑定手机
    @JvmStatic
    var isBindPhone: Boolean = false
        get() = SpHelper.getInstance("login_info_file").get("key_bind_phone", false)
        set(isBind) {
            SpHelper.getInstance("login_info_file").put("key_bind_phone", isBind)
            field = isBind
        }

    //是否绑定微信
    @JvmStatic
    var isBindWechat: Boolean = false
        get() = SpHelper.getInstance("login_info_file").get("key_bind_wechat", false)
        set(isBind) {
            SpHelper.getInstance("login_info_file").put("key_bind_wechat", isBind)
            field = isBind
        }

    //是否vip
    @JvmStatic
    var isVip: Boolean = false
        get() = SpHelper.getInstance("login_info_file").get("key_is_vip", false)
        set(isVip) {
            SpHelper.getInstance("login_info_file").put("key_is_vip", isVip)
            field = isVip
        }

    //im用户id
    @JvmStatic
    var imUserId: String = ""
        get() = SpHelper.getInstance("login_info_file").get("key_im_user_id", "")
        set(imUserId) {
            SpHelper.getInstance("login_info_file").put("key_im_user_id", imUserId)
            field = imUserId
        }

    //im token
    @JvmStatic
    var imToken: String = ""
        get() = SpHelper.getInstance("login_info_file").get("key_im_token", "")
        set(imToken) {
            SpHelper.getInstance("login_info_file").put("key_im_token", imToken)
            field = imToken
        }

    //手机号
    @JvmStatic
    var mobile: String = ""
        get() = SpHelper.getInstance("login_info_file").get("key_mobile", "")
        set(mobile) {
            SpHelper.getInstance("login_info_file").put("key_mobile", mobile)
            field = mobile
        }

    //昵称
    @JvmStatic
    var nickname: String = ""
        get() = SpHelper.getInstance("login_info_file").get("key_nickname", "")
        set(nickName) {
            SpHelper.getInstance("login_info_file").put("key_nickname", nickName)
            field = nickName
        }

    //rtc id
    @JvmStatic
    var rtcId: Int = 0
        get() = SpHelper.getInstance("login_info_file").get("key_rtc_id", 0)
        set(rtcId) {
            SpHelper.getInstance("login_info_file").put("key_rtc_id", rtcId)
            field = rtcId
        }

    //个人token
    @JvmStatic
    var token: String = ""
        get() = SpHelper.getInstance("login_info_file").get("key_token", "")
        set(token) {
            SpHelper.getInstance("login_info_file").put("key_token", token)
            field = token
        }

    @JvmStatic
    var userBizId: String = ""
        get() = SpHelper.getInstance("login_info_file").get("key_user_biz_id", "")
        set(userBizId) {
            SpHelper.getInstance("login_info_file").put("key_user_biz_id", userBizId)
            field = userBizId
        }

    //头像
    @JvmStatic
    var userHead: String = ""
        get() = SpHelper.getInstance("login_info_file").get("key_user_head", "")
        set(userHead) {
            SpHelper.getInstance("login_info_file").put("key_user_head", userHead)
            field = userHead
        }

    //性别
    @JvmStatic
    var userSex: Int = 0
        get() = SpHelper.getInstance("login_info_file").get("key_user_sex", 0)
        set(userSex) {
            SpHelper.getInstance("login_info_file").put("key_user_sex", userSex)
            field = userSex
        }

    //用户id
    @JvmStatic
    var userId: String = "0"
        get() = SpHelper.getInstance("login_info_file").get("key_userid", "0")
        set(userId) {
            // The default is the string "0", not an empty string, so a non-empty userId does not
            // show that a user is logged in.
            SpHelper.getInstance("login_info_file").put("key_userid", userId)
            field = userId
        }

    //vip到期时间
    @JvmStatic
    var vipEndTime: String = ""
        get() = SpHelper.getInstance("login_info_file").get("key_vip_end_time", "")
        set(vipEndTime) {
            SpHelper.getInstance("login_info_file").put("key_vip_end_time", vipEndTime)
            field = vipEndTime
        }

    /**
     * Login status depends only on token: an empty or cleared token counts as logged out, whatever
     * the other fields hold.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = !TextUtils.isEmpty(token)

    @JvmStatic
    fun ensureLoggedIn(): Boolean {
        // When no token is stored, this calls IntentUtils.goToLogin and returns false so the
        // caller can stop. Otherwise it returns true with no side effects.
        if (TextUtils.isEmpty(token)) {
            IntentUtils.goToLogin()
            return false
        }
        return true
    }
    /**
     * 退出登录
     */
    @JvmStatic
    fun logout() {
        // Clearing first means that observers reacting to the later broadcast already see empty
        // login data.
        clearLoginInfo()

        // Posting to the main looper lets logout be called from any thread. The LiveDataBus update
        // then runs on the main thread about 100 ms after this call returns.
        Handler(Looper.getMainLooper()).postDelayed({ applyLogoutState() }, 100)
    }

    /**
     * 通知登录状态变为未登录
     */
    private fun applyLogoutState() {
        // Observers of the login flag receive false here. This method runs only from the delayed
        // post in logout.
        LiveDataBus.setLogin(false);
    }

    @JvmStatic
    fun clearLoginInfo() {
        // This removes every key in login_info_file, including token. Getters then return their
        // defaults: empty strings, false, 0, and "0" for userId.
        SpHelper.getInstance("login_info_file").clear()
    }
}
