/*
 * Radio button subclass whose @JvmOverloads constructors serve XML inflation; by default it uses
 * the theme's radioButtonStyle attribute.
 */
package com.cc.module_tools.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

class AppRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.radioButtonStyle) :
    AppCompatRadioButton(context, attrs, defStyleAttr)
