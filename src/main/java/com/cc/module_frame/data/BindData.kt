/*
 * Holds whether a binding already exists, plus a notice text.
 */
package com.cc.module_frame.data

data class BindData(var is_exist: Int, // 是否绑定过
                    var notice: String) // 公告
