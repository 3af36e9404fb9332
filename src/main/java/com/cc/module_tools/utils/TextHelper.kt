/*
 * Helpers for Toolbar title lookup, double-press back handling, clickable colored text and a shake
 * animation. handleBackPress keeps its timestamp in the singleton, so all callers share one timer.
 */
package com.cc.module_tools.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cc.module_tools.ActivityStack
import com.cc.module_tools.R

object TextHelper {
    /**
     * 在Toolbar中根据文本内容查找未设置ID的TextView
     * @param toolbar 目标Toolbar
     * @param content 目标文本内容
     * @return 找到的TextView，未找到返回null
     */
    fun findTextViewByText(toolbar: Toolbar, content: String): TextView? {
        // Only direct children are scanned, and the first matching one is returned.
        for (i in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(i)
            if (child is TextView && child.id == View.NO_ID) { // 未设置ID的动态TextView
                val viewText = child.text.toString()
                if (!TextUtils.isEmpty(viewText) && viewText == content) {
                    return child
                }
            }
        }
        return null
    }

    /**
     * A start value of 0 makes the first call always show the toast.
     */
    private var lastClickTime:Long = 0

    // 2秒内再次调用时关闭栈顶Activity，否则弹出提示
    fun handleBackPress(message:String?){
        val currentTime = System.currentTimeMillis()
        // Example: a press at t=10000 shows the toast. A press at 11500 is within 1500 ms, so it
        // finishes the activity. The finish branch leaves lastClickTime unchanged.
        if (currentTime - lastClickTime > 2000) {
            ToastUtils.showSafeToast(message)
            lastClickTime = currentTime
        } else {
            ActivityStack.getInstance().getTopActivity().finish()
        }
    }

    fun setColoredClickableText(
        textView: TextView,   // 目标TextView
        targetText: String,  // 目标文本内容
        color: String,  // 目标颜色
        listener: View.OnClickListener? = null  // 目标点击事件
    ){
        if (TextUtils.isEmpty(targetText)) {
            return
        }
        // Only the first occurrence is styled, and later repeats of targetText stay plain.
        if (textView.text.indexOf(targetText) == -1) {
            return
        }
        val spanString = SpannableStringBuilder(textView.text)
        val styledSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                listener?.onClick(view)
            }

            override fun updateDrawState(paint: TextPaint) {
                // The color string must be in a format Color.parseColor accepts, such as
                // "#FF0000". It is parsed on every draw.
                paint.color = Color.parseColor(color)
                paint.isUnderlineText = false// 仅显示链接颜色，不显示下划线
            }
        }
        // For "Agree to Terms" with target "Terms", startIndex is 9 and endIndex is 14.
        val startIndex = textView.text.indexOf(targetText)
        val endIndex = textView.text.indexOf(targetText) + targetText.length

        spanString.setSpan(
            styledSpan,
            startIndex,  // 文本开始标签索引
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // ClickableSpan only receives clicks when the TextView uses LinkMovementMethod.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spanString
        //设置点击高亮颜色为透明
        textView.highlightColor = Color.TRANSPARENT
    }

    // 抖动动画工具方法
    fun shakeView(view: View) {
        val shakeAnimation = AnimationUtils.loadAnimation(Utils.getApp(), R.anim.shake)
        view.startAnimation(shakeAnimation)
    }
}
