package com.cc.module_tools.views.roundedImageView

import android.content.Context
import android.util.AttributeSet

/**
 * 圆角图片：圆角、边框、椭圆等由 com.makeramen:roundedimageview 实现（riv_* 属性）
 */
class RoundedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    com.makeramen.roundedimageview.RoundedImageView(context, attrs, defStyleAttr)
