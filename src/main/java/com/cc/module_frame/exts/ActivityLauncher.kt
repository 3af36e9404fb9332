/*
 * Starts Activities with extras built from key/value pairs, either with no result or with a
 * callback for the returned Intent, and finishes Activities with a RESULT_OK result. Each launch
 * builds an Intent and passes the pairs to toIntent. The for-result variants share one counter,
 * requestCode, which goes up by one per launch. Each such launch hands the code, the Intent and a
 * wrapped callback to a new GhostFragment that is added without a view to the host's
 * supportFragmentManager. The wrapped callback runs the caller's callback first and then removes
 * that same GhostFragment, so each launch adds one fragment and removes it once its result
 * arrives.
 */
package com.cc.module_frame.exts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.reflect.KClass

/**
 * 用于启动Activity并获取返回结果的工具类
 */
object ActivityLauncher {

    @PublishedApi
    internal var requestCode: Int = 0

    @PublishedApi
    internal fun updateRequestCode(number: Int) {
        // A number equal to Int.MAX_VALUE is stored as 1; any other number is stored as given, so
        // a current code of 5 passed as 6 is stored as 6.
        requestCode = if (number >= Int.MAX_VALUE) 1 else number
    }

    /**
     * 从[Fragment]中结束Activity，并将数据返回给来源[Activity]
     */
    fun finishFragmentWithResult(src: Fragment, vararg params: Pair<String, Any?>) =
        src.activity?.let { finishActivityWithResult(it, *params) }

    /**
     * 结束Activity，并将数据返回给来源[Activity]
     */
    fun finishActivityWithResult(src: Activity, vararg params: Pair<String, Any?>) {
        // The result must be set before finish() so the calling Activity receives it; the status
        // is always RESULT_OK.
        src.setResult(Activity.RESULT_OK, Intent().toIntent(*params))
        src.finish()
    }

    /**
     * Plain launch with no result; the target comes from a KClass chosen at runtime, while the
     * reified variants take it from the type argument.
     */
    fun launchActivity(starter: Context, target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
        starter.startActivity(
            Intent(starter, target.java).toIntent(*params)
        )
    }

    inline fun <reified TARGET : Activity> launchReifiedActivity(starter: Context, vararg params: Pair<String, Any?>) {
        starter.startActivity(
            Intent(starter, TARGET::class.java).toIntent(*params)
        )
    }

    fun launchActivityFromFragment(
        starter: Fragment,
        target: KClass<out Activity>,
        vararg params: Pair<String, Any?>
    ) {
        starter.startActivity(
            Intent(starter.context, target.java).toIntent(*params)
        )
    }

    inline fun <reified TARGET : Activity> launchReifiedActivityFromFragment(
        starter: Fragment,
        vararg params: Pair<String, Any?>
    ) {
        val context = starter.context
        starter.startActivity(
            Intent(context, TARGET::class.java).toIntent(*params)
        )
    }

    fun launchActivityFromFragmentActivity(
        starter: FragmentActivity,
        target: KClass<out Activity>,
        vararg params: Pair<String, Any?>
    ) {
        starter.startActivity(
            Intent(starter, target.java).toIntent(*params)
        )
    }

    inline fun <reified TARGET : Activity> launchReifiedActivityFromFragmentActivity(
        starter: FragmentActivity,
        vararg params: Pair<String, Any?>
    ) {
        starter.startActivity(
            Intent(starter, TARGET::class.java).toIntent(*params)
        )
    }

    /**
     * Does nothing when the Fragment has no host Activity: with starter.activity null, no Intent
     * is built and the callback never runs.
     */
    inline fun <reified TARGET : Activity> launchReifiedActivityForResult(
        starter: Fragment,
        vararg params: Pair<String, Any?>,
        noinline callback: (result: Intent) -> Unit
    ) {
        starter.activity?.run {
            val intent = Intent(this, TARGET::class.java).toIntent(*params)
            val supportFragmentManager = this.supportFragmentManager
            val ghostFragment = GhostFragment()
            // updateRequestCode returns Unit, so let discards that and reads the newly stored
            // requestCode, which means the code is bumped before GhostFragment receives it.
            ghostFragment.init(
                updateRequestCode(requestCode + 1).let { requestCode },
                intent,
                { result ->
                    callback.invoke(result)
                    // 回调后移除用于接收结果的GhostFragment
                    supportFragmentManager
                        .beginTransaction()
                        .remove(ghostFragment)
                        .commitAllowingStateLoss()
                }
            )
            // Every GhostFragment uses the same tag, so several pending launches can be present
            // under one tag at once. commitAllowingStateLoss does not throw if the host has
            // already saved its state.
            supportFragmentManager
                .beginTransaction()
                .add(ghostFragment, GhostFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Member extension on a nullable receiver, so it needs ActivityLauncher in scope, and a null
     * receiver makes it a no-op. The pairs arrive as an array rather than a vararg.
     */
    fun FragmentActivity?.launchActivityForResult(
        target: KClass<out Activity>, params: Array<out Pair<String, Any?>>, callback: (result: Intent) -> Unit) {
        this?.run {
            val intent = Intent(this, target.java).toIntent(*params)
            val supportFragmentManager = this.supportFragmentManager
            val ghostFragment = GhostFragment()
            ghostFragment.init(
                updateRequestCode(requestCode + 1).let { requestCode },
                intent,
                { result ->
                    callback.invoke(result)
                    supportFragmentManager
                        .beginTransaction()
                        .remove(ghostFragment)
                        .commitAllowingStateLoss()
                }
            )
            supportFragmentManager
                .beginTransaction()
                .add(ghostFragment, GhostFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    fun FragmentActivity?.launchIntentForResult(intent: Intent, callback: (result: Intent) -> Unit) {
        this?.run {
            val supportFragmentManager = this.supportFragmentManager
            val ghostFragment = GhostFragment()
            // Same steps as the launches above, but the Intent is used as given, so no extras are
            // added here; the code is bumped as its own statement before init reads it.
            updateRequestCode(requestCode + 1)
            ghostFragment.init(
                requestCode,
                intent,
                { result ->
                    callback.invoke(result)
                    supportFragmentManager
                        .beginTransaction()
                        .remove(ghostFragment)
                        .commitAllowingStateLoss()
                }
            )
            supportFragmentManager
                .beginTransaction()
                .add(ghostFragment, GhostFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }


    /**
     * Same flow as the Fragment variant, but the receiver is non-null, so the launch always
     * proceeds.
     */
    inline fun <reified TARGET : Activity> launchReifiedActivityForResultFromActivity(
        starter: FragmentActivity,
        vararg params: Pair<String, Any?>,
        noinline callback: (result: Intent) -> Unit
    ) {
        starter.run {
            val intent = Intent(this, TARGET::class.java).toIntent(*params)
            val supportFragmentManager = this.supportFragmentManager
            val ghostFragment = GhostFragment()
            ghostFragment.init(
                updateRequestCode(requestCode + 1).let { requestCode },
                intent,
                { result ->
                    callback.invoke(result)
                    supportFragmentManager
                        .beginTransaction()
                        .remove(ghostFragment)
                        .commitAllowingStateLoss()
                }
            )
            supportFragmentManager
                .beginTransaction()
                .add(ghostFragment, GhostFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }
}
