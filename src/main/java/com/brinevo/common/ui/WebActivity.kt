/*
 * Reads two string extras from the launching intent: one titles the toolbar in initAttr, and the
 * other is loaded in initView.
 */
package com.brinevo.common.ui

import com.brinevo.common.databinding.ActivityWebBinding
import com.cc.module_frame.base.EngineActivity
import com.cc.module_frame.base.vm.BaseVM
import com.cc.module_frame.help.ActivityAttr

/** The in-app web page: loads the extra "url" under the title of the extra "title" (IntentUtils.openWebView). */
class WebActivity : EngineActivity<BaseVM, ActivityWebBinding>() {
    override fun initAttr(): ActivityAttr.() -> Unit = {
        toolbar.setTitleWithListener(intent.getStringExtra("title"))
    }

    override fun initView() {
        // Without a "url" extra nothing is loaded, and the WebView stays blank.
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }
}
