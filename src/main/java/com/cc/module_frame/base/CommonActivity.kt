/*
 * Hides the soft keyboard when a press lands away from the focused EditText, and lets callers
 * replace the touch-dispatch result with a registered block. On destroy it clears pending work on
 * main-looper Handler fields found by reflection. It answers the ViewModelProviderOwner members
 * with itself as the activity and no fragment.
 */
package com.cc.module_frame.base

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cc.module_frame.i.ViewModelProviderOwner
import com.cc.module_tools.utils.DeviceScreenUtils
import java.lang.reflect.Field

@SuppressWarnings("all")
abstract class CommonActivity : AppCompatActivity(), ViewModelProviderOwner{
    override val mActivity: FragmentActivity
        get() = this

    /**
     * Reading this always throws, so code reached through ViewModelProviderOwner must not ask an
     * activity for its fragment.
     */
    override val fragment: Fragment
        get() = throw IllegalStateException("Not used in activity")

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseHandlers()
    }
    /**
     * Returns true only for an EditText touched outside its window bounds; the strict comparisons
     * count the edge as outside, e.g. left 100 and width 200 give right 300, so x = 300 returns
     * true.
     */
    open fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left: Int = leftTop[0]
            val top: Int = leftTop[1]
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            if (event.x > left && event.x < right
                && event.y > top && event.y < bottom
            ) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false
            } else {
                return true
            }
        }
        return false
    }

    /**
     * 点击非输入区域就隐藏键盘
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // super runs before the keyboard check, so views get the event whether or not the keyboard
        // is then hidden.
        val handled = super.dispatchTouchEvent(event)
        try {
            if (event.action == MotionEvent.ACTION_DOWN) {
                val v: View? = currentFocus
                if (v != null && isShouldHideInput(v, event)) {
                    val root = v.rootView ?: window.decorView
                    // 检查触摸点是否在 EditText 上
                    val editTextInRoot = DeviceScreenUtils.findEditTextAt(root, event.x.toInt(), event.y.toInt())
                    // 如果点击不在输入框区域，隐藏键盘
                    if (editTextInRoot == null) {
                        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(
                            v.windowToken, 0
                        )
                    }
                }
                // A registered block's result replaces the super result; without one the super
                // result is returned. An IllegalArgumentException is printed and falls through to
                // the same return.
                return onTouchEvent?.invoke(event) ?: handled
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return onTouchEvent?.invoke(event) ?: handled
    }

    private var onTouchEvent: ((ev: MotionEvent) -> Boolean)? = null

    fun onTouchEvent(block: (ev: MotionEvent) -> Boolean) {
        onTouchEvent = block
    }

    /**
     * getDeclaredFields lists only the runtime class's own fields, so Handler fields of
     * superclasses are not reached, and only handlers bound to the main looper are cleared.
     */
    open fun releaseHandlers() {
        try {
            val declaredFields: Array<Field> = javaClass.getDeclaredFields()
            if (declaredFields.isEmpty()) {
                return
            }
            for (field in declaredFields) {
                field.setAccessible(true)
                if (Handler::class.java.isAssignableFrom(field.getType())) {
                    val handler = field.get(this) as Handler
                    if (handler.getLooper() === Looper.getMainLooper()) {
                        handler.removeCallbacksAndMessages(null)
                    }
                    field.setAccessible(false)
                }
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}
