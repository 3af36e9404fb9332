/*
 * Converts camelCase strings to snake_case, and shows a string as toast.
 */
package com.cc.module_tools.exts

import com.cc.module_tools.utils.ToastUtils

fun String.toSnakeCase(): String {
    return this.replace("([a-z])([A-Z])".toRegex(), "$1_$2").lowercase()
}

fun String.logMessage() {
    ToastUtils.showSafeToast(this)
}
