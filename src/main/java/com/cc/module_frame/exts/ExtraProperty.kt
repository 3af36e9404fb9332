/*
 * Lazily reads one intent extra of an Activity and caches it; writes update only the cache, never
 * the intent.
 */
package com.cc.module_frame.exts

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Activity的intent的extras读取为变量
 */
class ExtraProperty<T>(
    private val extraName: String,
    private val defaultValue: T
) : ReadWriteProperty<Activity, T> {

    private var cachedValue: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        // A null cache means unread, so a null default or a null set value makes the next get read
        // the intent again.
        return cachedValue ?: (thisRef.intent?.run {
            getIntentExtra<T?>(extraName)?.also { cachedValue = it }
        } ?: run {
            cachedValue = defaultValue
            defaultValue
        })
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        this.cachedValue = value
    }
}
