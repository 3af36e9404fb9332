/*
 * Extension helpers for Activity navigation: building Intents, packing key/value pairs into
 * extras, returning results and reading extras back. Launch helpers create an Intent for a target
 * class, copy pairs in through putExtras or putExtraFromPair, and add FLAG_ACTIVITY_NEW_TASK when
 * the starting Context is not an Activity. Callback-based result helpers add a GhostFragment to
 * the host's FragmentManager with a new code from the shared ActivityLauncher.requestCode counter;
 * the callback passed to it forwards the result and then removes that fragment. Readers either use
 * the public extras Bundle lazily or read the Bundle's internal map through IntentReflection. The
 * Suppress annotation lets the file use kotlin.internal.InlineOnly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cc.module_frame.exts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cc.module_tools.utils.Utils
import java.io.Serializable
import kotlin.reflect.KClass

// #### Basic Navigation

/** 使用Application上下文在新任务中跳转到目标Activity */
inline fun <reified TARGET : Activity> startActivityFromAppContext() {
    // The Application context is not an Activity, so the NEW_TASK flag is required; Android
    // refuses to start an Activity from a non-Activity context without it.
    val intent = Intent(Utils.getApp(), TARGET::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    Utils.getApp().startActivity(intent)
}

/** 跳转目标Activity类型，非Activity上下文时添加新任务标记 */
inline fun <reified T : Activity> Context.startActivityFromContext() {
    val intent = Intent(this, T::class.java)
    // An Activity context keeps the new screen in its own task; any other Context, such as a
    // Service or the Application, needs NEW_TASK.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/** 跳转目标Activity类型 */
fun FragmentActivity.startActivityOfClass(target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
    // putExtras drops null values and unsupported types without error, so a missing extra here
    // usually means its value was null or of an unhandled type.
    startActivity(Intent(this, target.java).putExtras(*params))
}

/** 跳转目标Activity类型 */
inline fun <reified TARGET : Activity> FragmentActivity.startActivityFromActivity(vararg params: Pair<String, Any?>) {
    startActivity(Intent(this, TARGET::class.java).putExtras(*params))
}

/** 从Fragment跳转目标Activity类型 */
fun Fragment.startActivityOfClass(target: KClass<out Activity>, vararg params: Pair<String, Any?>): Unit? {
    // Returns null and starts nothing when the fragment is not attached (activity is null);
    // returns Unit otherwise.
    return activity?.let { it.startActivity(Intent(it, target.java).putExtras(*params)) }
}

/** 跳转目标Activity并通过回调接收结果 */
fun FragmentActivity.startActivityForResultOfClass(target: KClass<out Activity>, params: Array<Pair<String, Any?>>, callback: (Intent?) -> Unit) {
    val intent = Intent(this, target.java).putExtras(*params)
    val fragmentManager = supportFragmentManager
    val fragment = GhostFragment()
    // 每次启动使用新的请求码
    ActivityLauncher.requestCode += 1
    // The fragment is removed only after the caller's callback returns, so each completed launch
    // leaves no helper fragment behind.
    fragment.init(ActivityLauncher.requestCode, intent) { result ->
        callback(result)
        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
    // commitAllowingStateLoss lets the add go through even after state has been saved; the commit
    // is scheduled, not run immediately. Every helper fragment uses the same tag, so several
    // pending launches share one tag.
    fragmentManager.beginTransaction().add(fragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
}

/** 跳转目标Activity类型并通过回调接收结果 */
inline fun <reified TARGET : Activity> FragmentActivity.startActivityForResultFromActivityReified(vararg params: Pair<String, Any?>, noinline callback: (Intent?) -> Unit) {
    // Same flow as startActivityForResultOfClass, with the target taken from the reified type;
    // callback is noinline because it is captured in the closure handed to init.
    val intent = Intent(this, TARGET::class.java).putExtras(*params)
    val fragmentManager = supportFragmentManager
    val fragment = GhostFragment()
    // 每次启动使用新的请求码
    ActivityLauncher.requestCode += 1
    fragment.init(ActivityLauncher.requestCode, intent) { result ->
        callback(result)
        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
    fragmentManager.beginTransaction().add(fragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
}

/** 使用指定意图启动Activity并通过回调接收结果 */
fun FragmentActivity?.startActivityForResultWithIntent(intent: Intent, callback: (Intent?) -> Unit): Unit? {
    // A null receiver returns null and launches nothing; a non-null receiver returns Unit, so
    // callers can tell the two apart with ?:.
    if (this == null) return null
    val fragmentManager = supportFragmentManager
    val fragment = GhostFragment()
    // 每次启动使用新的请求码
    ActivityLauncher.requestCode += 1
    fragment.init(ActivityLauncher.requestCode, intent) { result ->
        callback(result)
        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
    fragmentManager.beginTransaction().add(fragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
    return Unit
}

/** 当前显示的不是目标Activity时，在新任务中启动它 */
inline fun <reified T : Activity> startActivityIfNotCurrent() {
    // Compares fully qualified class names, so only the exact class T counts as current; a
    // subclass of T on screen still triggers a new launch.
    val currentActivityName: String = currentActivity().javaClass.name
    if (currentActivityName == T::class.java.name) return
    val intent: Intent = Intent(AppUtils.getApplication(), T::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    AppUtils.getApplication().startActivity(intent)
}

/**
 * 创建带有操作的意图
 * @param flags 标记
 * @return 操作意图
 */
fun String.createActionIntent(flags: Int = 0): Intent = Intent(this).setFlags(flags)

// #### Intent数据
/** 创建具有额外属性的意图 */
fun <T> createExtra(extraName: String): ExtraProperty<T> = ExtraProperty(extraName, null as T)

/** 创建带有默认值的额外的意图 */
fun <T> createExtraWithDefault(extraName: String, defaultValue: T): ExtraProperty<T> = ExtraProperty(extraName, defaultValue)

/** 创建具有可为null的额外属性的意图 */
fun <T> createNullableExtra(extraName: String): FragmentArgumentDelegate<T> = FragmentArgumentDelegate(extraName, null as T)

/** 创建带有可为 null 扩展属性的意图 */
fun <T>createNullableExtraWithDefault(extraName: String, defaultValue: T): FragmentArgumentDelegate<T> = FragmentArgumentDelegate(extraName, defaultValue)

/**
 * 使用成功的结果和数据关闭此活动
 * @param params 参数
 */
inline fun Activity.finishWithResult(vararg params: Pair<String, Any?>) {
    // setResult must come before finish so the result is delivered to the caller; values go
    // through putExtras, so nulls and unsupported types are dropped.
    setResult(Activity.RESULT_OK, Intent().putExtras(*params))
    finish()
}

/** 使用成功的结果和指定意图关闭此活动 */
fun Activity.finishWithResult(intent: Intent) {
    setResult(Activity.RESULT_OK, intent)
    finish()
}

/** 开始活动，然后完成 */
inline fun <reified T : Activity>Context.startActivityAndFinish() {
    // The start is issued first; for a non-Activity context nothing is finished.
    this.startActivityFromContext<T>()
    if (this is Activity) finish()
}

/** 带参数启动活动，然后完成 */
inline fun <reified T : Activity>Context.startActivityWithParamsAndFinish(vararg params: Pair<String, Any?>) {
    // Extras go through putExtraFromPair, which throws for unsupported object arrays rather than
    // ignoring them.
    this.startActivityWithExtras<T>(*params)
    if (this is Activity) finish()
}

/** @brief 通过反射从意图的额外数据中读取值 */
fun <O> Intent.getIntentExtra(key: String, defaultValue: O? = null): O? {
    return try {
        // Reads the Intent's private extras field by reflection. unparcel expands a
        // still-parcelled Bundle into its map before mMap is read. Any exception falls back to
        // defaultValue. The cast to O is unchecked at runtime, so only a missing key or a null
        // value yields the default; a value of another type is returned as is.
        val extras: Any? = IntentReflection.mExtras.get(this)
        if (extras is Bundle) {
            IntentReflection.unparcel.invoke(extras)
            val map: Any? = IntentReflection.mMap.get(extras)
            if (map is Map<*, *>) {
                map[key] as? O ?: defaultValue
            } else defaultValue
        } else defaultValue
    }catch ( e: Exception) {
        defaultValue
    }
}

/** @brief 通过反射从包中读取值 */
fun <O> Bundle.getBundleExtra(key: String, defaultValue: O? = null): O? {
    return try {
        // Same reflective read as getIntentExtra, applied directly to this Bundle; any failure
        // returns defaultValue.
        IntentReflection.unparcel.invoke(this)
        val map: Any? = IntentReflection.mMap.get(this)
        if (map is Map<*, *>) {
            map[key] as? O ?: defaultValue
        } else defaultValue
    }catch ( e: Exception) {
        defaultValue
    }
}

/** 从意图中延迟获取额外的信息 */
fun<T> Activity.lazyIntentExtra(key: String): Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) {
    // The value is read on first access and then cached, so a later setIntent has no effect.
    // LazyThreadSafetyMode.NONE gives no synchronization, so read it from one thread only.
    intent?.extras?.get(key)
}

/** 从意图中延迟获取额外的信息，缺失或类型不符时使用默认值 */
inline fun <reified T>Activity.lazyIntentExtraWithDefault(key: String, noinline defaultValue: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    (intent?.extras?.get(key) as? T) ?: defaultValue()
}

/** 创建带有extra的意图，非Activity上下文时添加新任务标记 */
fun createIntentWithExtras(context: Context, targetClass: Class<*>, params: () -> Array<Pair<String, Any?>>): Intent {
    // The params lambda is called exactly once, while the Intent is being built.
    return Intent(context, targetClass).apply {
        params().forEach { putExtraFromPair(it) }
        if (context !is Activity) this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}

/** 创建带有extra的意图 */
fun createIntentFromParams(params: () -> Array<Pair<String, Any?>>): Intent {
    // The Intent has no component or action, which suits result data such as setResult.
    return Intent().apply {
        params().forEach { putExtraFromPair(it) }
    }
}

/**
 * 辅助函数：根据参数类型添加额外的数据
 */
@kotlin.internal.InlineOnly
inline fun Intent.putExtraFromPair(pair: Pair<String, Any?>) {
    // The first matching branch wins. Byte and ByteArray have no branch of their own and are
    // caught by the Serializable branch. Null and non-Serializable unsupported values hit else and
    // are skipped.
    when (val value = pair.second) {
        is Int -> putExtra(pair.first, value)
        is Long -> putExtra(pair.first, value)
        is CharSequence -> putExtra(pair.first, value)
        is String -> putExtra(pair.first, value)
        is Float -> putExtra(pair.first, value)
        is Double -> putExtra(pair.first, value)
        is Char -> putExtra(pair.first, value)
        is Short -> putExtra(pair.first, value)
        is Boolean -> putExtra(pair.first, value)
        is Bundle -> putExtra(pair.first, value)
        is Parcelable -> putExtra(pair.first, value)
        is Array<*> -> when {
            // The array's component type is checked in this order. Any other object array throws
            // IllegalArgumentException naming the key and class, unlike most unsupported values,
            // which are skipped.
            value.isArrayOf<CharSequence>() -> putExtra(pair.first, value)
            value.isArrayOf<String>() -> putExtra(pair.first, value)
            value.isArrayOf<Parcelable>() -> putExtra(pair.first, value)
            else -> throw IllegalArgumentException("Intent extra ${pair.first} has wrong type ${value.javaClass.name}")
        }
        is IntArray -> putExtra(pair.first, value)
        is LongArray -> putExtra(pair.first, value)
        is FloatArray -> putExtra(pair.first, value)
        is DoubleArray -> putExtra(pair.first, value)
        is CharArray -> putExtra(pair.first, value)
        is ShortArray -> putExtra(pair.first, value)
        is BooleanArray -> putExtra(pair.first, value)
        is Serializable -> putExtra(pair.first, value)
        else -> Unit
    }
}

/**
 * Adds the pairs to this same Intent through putExtras and returns it.
 */
fun Intent.toIntent(vararg params: Pair<String, Any?>): Intent = putExtras(*params)

/** 将一些额外的属性按顺序放入意图，不支持的类型会被忽略 */
fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent {
    // An empty vararg returns the receiver untouched; otherwise the receiver is modified in place
    // and returned. Null values match no branch and are skipped.
    if (params.isEmpty()) return this
    return apply {
        params.forEach { param ->
            val value = param.second
            val key = param.first
            when (value) {
                is Int -> this.putExtra(key, value)
                is Byte -> this.putExtra(key, value)
                is Char -> this.putExtra(key, value)
                is Long -> this.putExtra(key, value)
                is Float -> this.putExtra(key, value)
                is Short -> this.putExtra(key, value)
                is Double -> this.putExtra(key, value)
                is Boolean -> this.putExtra(key, value)
                is Bundle -> this.putExtra(key, value)
                is String -> this.putExtra(key, value)
                is IntArray -> this.putExtra(key, value)
                is ByteArray -> this.putExtra(key, value)
                is CharArray -> this.putExtra(key, value)
                is LongArray -> this.putExtra(key, value)
                is FloatArray -> this.putExtra(key, value)
                is Parcelable -> this.putExtra(key, value)
                is ShortArray -> this.putExtra(key, value)
                is DoubleArray -> this.putExtra(key, value)
                is BooleanArray -> this.putExtra(key, value)
                is CharSequence -> this.putExtra(key, value)

                is Array<*> ->
                    when {
                        // The casts pick the typed array overloads. An object array of any other
                        // type falls to the else branch and, being a Java array, is stored as
                        // Serializable.
                        value.isArrayOf<String>() -> this.putExtra(key, value as Array<String?>)
                        value.isArrayOf<Parcelable>() -> this.putExtra(key, value as Array<Parcelable?>)
                        value.isArrayOf<CharSequence>() -> this.putExtra(key, value as Array<CharSequence?>)
                        else -> this.putExtra(key, value)
                    }

                is Serializable -> this.putExtra(key, value)
            }
        }
    }
}

/** 在Activity上下文中设置结果代码和数据 */
fun Context.setResultWithLazyParams(resultCode: Int = Activity.RESULT_OK, params: () -> Array<Pair<String, Any?>>) {
    // For a non-Activity context this does nothing, and params is never evaluated.
    if (this is Activity) {
        val intent = Intent()
        params().forEach { intent.putExtraFromPair(it) }
        setResult(resultCode, intent)
    }
}

/** 在Activity上下文中设置结果代码和数据 */
@kotlin.internal.InlineOnly
inline fun Context.setResultWithParams(resultCode: Int = Activity.RESULT_OK, vararg params: Pair<String, Any?>) {
    if (this is Activity) {
        val intent = Intent()
        params.forEach { intent.putExtraFromPair(it) }
        setResult(resultCode, intent)
    }
}

// #### Activity Result Launchers
/** 从Fragment使用指定意图启动Activity并通过回调接收结果 */
fun Fragment.startActivityForResultFromFragment(intent: Intent, callback: (Intent?) -> Unit): Unit? {
    // Uses the host Activity's supportFragmentManager, not the fragment's child manager, so the
    // helper fragment lives in the Activity and is unaffected by this fragment's removal.
    val hostActivity = activity ?: return null
    val fragmentManager = hostActivity.supportFragmentManager
    val fragment = GhostFragment()
    // 每次启动使用新的请求码
    ActivityLauncher.requestCode += 1
    fragment.init(ActivityLauncher.requestCode, intent) { result ->
        callback(result)
        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
    fragmentManager.beginTransaction().add(fragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
    return Unit
}

/** 从Fragment启动目标Activity并通过回调接收结果 */
fun Fragment.getResultFromFragment(target: KClass<out Activity>, vararg params: Pair<String, Any?>, callback: (Intent?) -> Unit): Unit? {
    // Same flow as startActivityForResultFromFragment, with the Intent built from target and
    // params; returns null when detached.
    val hostActivity = activity ?: return null
    val intent = Intent(hostActivity, target.java).putExtras(*params)
    val fragmentManager = hostActivity.supportFragmentManager
    val fragment = GhostFragment()
    // 每次启动使用新的请求码
    ActivityLauncher.requestCode += 1
    fragment.init(ActivityLauncher.requestCode, intent) { result ->
        callback(result)
        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
    fragmentManager.beginTransaction().add(fragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
    return Unit
}

/** 从Fragment启动目标Activity类型并通过回调接收结果 */
inline fun <reified T: Activity>Fragment.getResultFromFragmentReified(vararg params: Pair<String, Any?>, noinline callback: (Intent?) -> Unit): Unit? {
    // Reified form of getResultFromFragment; callback is noinline because it is captured in the
    // closure given to init.
    val hostActivity = activity ?: return null
    val intent = Intent(hostActivity, T::class.java).putExtras(*params)
    val fragmentManager = hostActivity.supportFragmentManager
    val fragment = GhostFragment()
    // 每次启动使用新的请求码
    ActivityLauncher.requestCode += 1
    fragment.init(ActivityLauncher.requestCode, intent) { result ->
        callback(result)
        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
    fragmentManager.beginTransaction().add(fragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
    return Unit
}

inline fun <reified T: Activity> Fragment.startActivityFromFragment() {
    // Starts through the fragment's own startActivity; the host Activity is used only as the
    // Intent's context and as the attachment check.
    activity?.let { startActivity(Intent(it, T::class.java)) }
}

inline fun <reified T: Activity>Fragment.startActivityWithParamsFromFragment(vararg params: Pair<String, Any?>) {
    activity?.let { hostActivity ->
        val intent = Intent(hostActivity, T::class.java)
        params.forEach { intent.putExtraFromPair(it) }
        // Unlike startActivityFromFragment, the start goes through the host Activity rather than
        // the fragment.
        hostActivity.startActivity(intent)
    }
}

/** 在Activity上下文中以请求码启动目标Activity */
inline fun <reified T : Any> Context.startActivityForResultWithLazyParams(requestCode: Int, params: () -> Array<Pair<String, Any?>>) {
    // Non-Activity contexts do nothing. The result arrives in Activity.onActivityResult under
    // requestCode, not through the GhostFragment callbacks. T is bounded only by Any, so the
    // target class is not checked to be an Activity.
    if (this is Activity) {
        val intent = Intent(this, T::class.java)
        params().forEach { intent.putExtraFromPair(it) }
        if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivityForResult(intent, requestCode)
    }
}

/** 在Activity上下文中以请求码启动目标Activity */
inline fun <reified T : Any> Context.startActivityForResultWithParams(requestCode: Int, vararg params: Pair<String, Any?>) {
    if (this is Activity) {
        val intent = Intent(this, T::class.java)
        params.forEach { intent.putExtraFromPair(it) }
        if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivityForResult(intent, requestCode)
    }
}

/** 带参数启动目标Activity，非Activity上下文时添加新任务标记 */
inline fun <reified T : Any> Context.startActivityWithLazyParams(params: () -> Array<Pair<String, Any?>>) {
    // T is bounded only by Any; the params lambda runs once before the flag check.
    val intent = Intent(this, T::class.java)
    params().forEach { intent.putExtraFromPair(it) }
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/** 带参数启动目标Activity，非Activity上下文时添加新任务标记 */
inline fun <reified TARGET : Activity>Context.startActivityWithExtras(vararg params: Pair<String, Any?>) {
    // Used by startActivityWithParamsAndFinish; unsupported object arrays in params throw before
    // anything is started.
    val intent = Intent(this, TARGET::class.java)
    params.forEach { intent.putExtraFromPair(it) }
    if (this !is Activity)intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
