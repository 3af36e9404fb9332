/*
 * An about screen built on EngineActivity. It titles the toolbar, binds the shared view model
 * under vmShared, and writes the app version into tvVersions.
 */
package com.brinevo.common.ui

import com.brinevo.common.BindingVariables
import com.brinevo.common.databinding.ActivityAboutWeBinding
import com.cc.module_frame.base.VmProvider
import com.cc.module_frame.base.EngineActivity
import com.cc.module_frame.base.vm.BaseVM
import com.cc.module_frame.exts.getVersionName
import com.cc.module_frame.help.ActivityAttr

/** The about page: logo, version, the four rows (routing.AboutActions) and the update check. */
class AboutActivity : EngineActivity<BaseVM, ActivityAboutWeBinding>() {
    override fun initAttr(): ActivityAttr.() -> Unit = {
        toolbar.setTitleWithListener("关于我们")
        setVariable(BindingVariables.vmShared, VmProvider.getSharedVm())
    }

    /**
     * With a versionName of "1.2.0", the label reads "V1.2.0".
     */
    override fun initBindingView(): ActivityAboutWeBinding.() -> Unit = {
        tvVersions.text = "V${getVersionName()}"
    }
}
