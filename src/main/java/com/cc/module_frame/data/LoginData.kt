/*
 * Login result fields kept mutable; Serializable so standard Java serialization can write it.
 */
package com.cc.module_frame.data

import java.io.Serializable

data class LoginData(
    var imToken: String,
    var imUserId: String,
    var userBizId: String,
    var rtcUid: Int,
    var token: String,
    var userType: Int
):Serializable
