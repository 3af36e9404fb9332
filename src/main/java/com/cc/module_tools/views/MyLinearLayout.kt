/*
 * LinearLayout subclass that only adds @JvmOverloads constructors for Java callers and XML
 * inflation.
 */
package com.cc.module_tools.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class MyLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr)
