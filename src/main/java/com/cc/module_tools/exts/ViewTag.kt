/*
 * Pairs a tag value with an optional binder that runs on a View.
 */
package com.cc.module_tools.exts

import android.view.View

class ViewTag(var tag: Any?, var binder: (View.(Any?) -> Unit)? = null)
