/*
 * Copies the skin of every DBVM.data value into the binding's m, and sets m to null when the value
 * is null; requestData forwards to DBVM.requestData.
 */
package com.brinevo.kcb.ui

import com.cc.module_frame.base.EngineActivity
import com.brinevo.kcb.databinding.GxActivitySkinBinding
import com.brinevo.kcb.vm.DBVM

/**
 * 课表皮肤：the page of gx_activity_skin, showing the current timetable's skin (m).
 */
class SkinActivity : EngineActivity<DBVM, GxActivitySkinBinding>() {

    override fun initObserve() {
        vm.data.safeObserve(this) {
            binding.m = it?.skin
        }
    }

    override fun requestData() {
        vm.requestData()
    }
}
