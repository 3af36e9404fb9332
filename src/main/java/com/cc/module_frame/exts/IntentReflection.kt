/*
 * Holds reflective handles to Intent's mExtras field, BaseBundle's mMap field and BaseBundle's
 * unparcel method, looked up once when the object is first used.
 */
package com.cc.module_frame.exts

import android.content.Intent
import android.os.BaseBundle
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * 通过反射访问 Intent 的 extras 与 Bundle 内部的 map
 */
object IntentReflection {
    lateinit var mExtras: Field
    lateinit var mMap: Field
    lateinit var unparcel: Method

    init {
        // On any lookup failure the error is only printed, and the fields not yet assigned stay
        // uninitialized, so reading them throws UninitializedPropertyAccessException.
        try {
            mExtras = Intent::class.java.getDeclaredField("mExtras")
            mMap = BaseBundle::class.java.getDeclaredField("mMap")
            unparcel = BaseBundle::class.java.getDeclaredMethod("unparcel")
            // Reached only when all three lookups succeeded.
            mExtras.isAccessible = true
            mMap.isAccessible = true
            unparcel.isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
