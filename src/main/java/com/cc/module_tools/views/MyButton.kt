/*
 * Button subclass with XML-inflation constructors; without a style argument it uses the theme's
 * buttonStyle attribute.
 */
package com.cc.module_tools.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class MyButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle) :
    AppCompatButton(context, attrs, defStyleAttr)
