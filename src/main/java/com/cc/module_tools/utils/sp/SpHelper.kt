/*
 * Wraps one SharedPreferences file. get picks the typed getter from the default's runtime type,
 * and put picks the setter from the value's type. Every getDefault or getInstance call builds a
 * new wrapper.
 */
package com.cc.module_tools.utils.sp

import android.content.Context
import android.content.SharedPreferences
import com.cc.module_tools.utils.Utils

/**
 * SharedPreferences 读写：getDefault() 为应用默认文件，getInstance(name) 为指定文件
 */
class SpHelper private constructor(private val sp: SharedPreferences) {

    companion object {
        @JvmStatic
        fun getDefault(): SpHelper = getInstance(Utils.getContext().packageName + "_preferences")

        @JvmStatic
        fun getInstance(fileName: String): SpHelper =
            SpHelper(Utils.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE))
    }

    /** 按默认值的类型读取 */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = when (default) {
        is Boolean -> sp.getBoolean(key, default)
        is Int -> sp.getInt(key, default)
        is Long -> sp.getLong(key, default)
        is Float -> sp.getFloat(key, default)
        else -> sp.getString(key, default as String?)
    } as T

    /**
     * Other types go through putString: a Double 1.5 is stored as the string 1.5, and null removes
     * the key.
     */
    fun put(key: String, value: Any?) {
        val editor = sp.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

    fun clear() {
        sp.edit().clear().apply()
    }
}
