/*
 * Holds a user's profile, levels and RTC/IM connection fields as a Serializable data class, with
 * defaults on every field so partially filled instances can be built.
 */
package com.cc.module_frame.data

import com.cc.module_tools.exts.cleanText
import com.cc.module_tools.utils.GsonUtils
import java.io.Serializable

/**
 * Any construction that omits nickname parses the name list again and takes a random entry;
 * random() throws if that list is empty.
 */
data class UserInfoData(
    val userBizId: String = "",  //用户id
    val rtcUid: Int = 0,     // rtc连接id
    val name: String = "",
    val avatar: String = "",
    val userType: Int = 0,
    val assetLevel: Int = 0,
    val coupleLevel: Int = 0,
    val loveLevel: Int = 0,
    val nameplate: Int = 0,
    val effects: String = "",
    val giftValue: String = "",

    val head:String = "",//头像
    // 默认昵称：从 data_name.json 的名字列表中随机取一个
    val nickname:String = GsonUtils.listFromJson("data_name.json".cleanText(),String::class.java).random(),
    val is_wx:Int = 0,
    val is_qq:Int = 0,
    val is_phone:Int = 0,
    val im_uid:String="",
    val im_token:String="",
    val createUser:String="",
): Serializable
