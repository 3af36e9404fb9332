package com.cc.module_frame.exts

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData

/**
 * 执行任意代码块/匿名函数
 *
 * @param block 代码块/匿名函数
 */
fun <T> T.applyBlock(block: T.() -> Unit) {
    apply(block)
}

/**
 * 执行任意代码块/匿名函数
 *
 * @param block 代码块/匿名函数
 */
fun <T> T.runBlock(block: T.() -> Unit): Unit = run(block)

/**
 * Only the exact strings "{}" and "[]" count as empty; "{ }" does not.
 */
fun String.isEmptyJson(): Boolean = isEmpty() || this == "{}" || this == "[]"

fun String.isNotEmptyJson(): Boolean = !isEmptyJson()

fun isJsonContainer(str: String?): Boolean{
    // Checks the first character only, so leading whitespace gives false and the content is never
    // validated.
    return if (str != null && (str.startsWith("[") || str.startsWith("{"))) {
        true
    } else {
        false
    }
}

@ColorInt
fun String.parseColorOrDefault(@ColorInt defaultColor: Int = Color.WHITE): Int {
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        defaultColor
    }
}

inline fun <T> safeInvoke(func: () -> T): T? {
    return try {
        func()
    } catch (e: Exception) {
        null
    }
}

/**
 * 消费livedata数据代码块
 *
 * @param T 数据类型
 * @param block 消费代码块
 */
inline fun <T> MutableLiveData<T>.consumeLiveData(block: (T) -> Unit) {
    // The value is cleared once the block has consumed it, so observers get it only once. Being a
    // LiveData write, this must run on the main thread.
    value?.let { block(it); value = null }
}
