/*
 * Property delegate for a Fragment that reads a value from the fragment's arguments by key on
 * first access. If nothing is found, it uses the default, and then keeps the result in a cache
 * owned by this delegate; writes change only that cache.
 */
package com.cc.module_frame.exts

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 写入 Fragment Arguments 专用类委托，使用方式为：
 *
 * var name: String by FragmentArgumentDelegate("name", "文字信息")
 *
 * @param extraName 存取 key 的名称
 * @param defaultValue 默认值
 */
class FragmentArgumentDelegate<T>(
    private val extraName: String,
    private val defaultValue: T,
) : ReadWriteProperty<Fragment, T> {

    private var cachedValue: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>,
    ): T {
        // A null cache counts as "not yet read", so a missing key with a null default is looked up
        // again on every access.
        var value: T? = cachedValue
        if (value == null) {
            val args = thisRef.arguments

            // With no arguments bundle at all, the lookup is skipped and the default is used.
            if (args != null) value = args.getBundleExtra<T>(extraName)
            if (value == null) value = defaultValue
            cachedValue = value
        }
        return value as T
    }

    override fun setValue(
        thisRef: Fragment,
        property: KProperty<*>,
        value: T,
    ) {
        // The arguments bundle is not touched, so a value set here lives only as long as this
        // delegate instance.
        cachedValue = value
    }
}
