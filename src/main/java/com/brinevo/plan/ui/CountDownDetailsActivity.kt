/*
 * Shows one countdown, chosen by the id extra, and reloads it whenever the shared refresh event
 * fires. The toolbar's edit icon passes the same id to CountDownNavigator. Each load copies the id
 * into the view model before asking it to fetch.
 */
package com.brinevo.plan.ui

import androidx.lifecycle.lifecycleScope
import app.state.ExtraKeys
import com.cc.module_frame.base.EngineActivity
import com.cc.module_frame.base.VmProvider
import com.cc.module_frame.exts.collectLatestInScope
import com.cc.module_frame.exts.createExtraWithDefault
import com.cc.module_frame.help.ActivityAttr
import com.cc.module_tools.exts.gone
import com.brinevo.plan.R
import com.brinevo.plan.databinding.PlanActivityCountDownDetailsBinding
import com.brinevo.plan.vm.CountDownDetailsVM
import database.CountDownNavigator

class CountDownDetailsActivity: EngineActivity<CountDownDetailsVM, PlanActivityCountDownDetailsBinding>() {

    /**
     * Falls back to 0 when the intent has no value under ExtraKeys.EXTRA_VALUE.
     */
    val id by createExtraWithDefault(ExtraKeys.EXTRA_VALUE, 0L)

    override fun initAttr(): ActivityAttr.() -> Unit = {

        setBackgroundRes(R.drawable.plan_bg_details)
        toolbar().setBackgroundColor(null).setMenu("", android.R.drawable.ic_menu_edit) {
            CountDownNavigator.navigate(id)
        }
    }

    override fun initObserve() {
        super.initObserve()

        // collectLatest cancels a block still running when a newer event arrives, and collection
        // is tied to the activity's lifecycle scope.
        VmProvider.getEventVm().refreshCountDownEvent.collectLatestInScope(lifecycleScope) {
            requestData()
        }
    }

    override fun requestData() {
        // Assigned before the fetch so the request uses this screen's id.
        vm.id = id
        vm.requestData()
    }

    override fun initBindingView(): PlanActivityCountDownDetailsBinding.() -> Unit = {

        imgAdDismiss.setOnClickListener {
            // Hides the ad area for the rest of this screen's life; nothing shown here makes it
            // visible again.
            rootAd.gone()
        }
    }
}
