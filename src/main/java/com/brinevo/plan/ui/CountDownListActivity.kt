/*
 * Shows the saved countdowns as a data-bound list and opens the editor from the toolbar's add
 * icon. Each row asks CountDownCalculator for the entry's next occurrence and shows the day count
 * together with the title. Loading is done by vm.requestData, which runs on each refresh event
 * from the shared event view model. vm.topData switches the adapter's empty-state view on only
 * while it holds null.
 */
package com.brinevo.plan.ui

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import com.cc.module_frame.base.EngineActivity
import com.cc.module_frame.base.VmProvider
import com.cc.module_frame.base.adapter.BQBAdapter
import com.cc.module_frame.exts.collectLatestInScope
import com.cc.module_frame.exts.parseColor
import com.cc.module_frame.help.ActivityAttr
import com.brinevo.plan.BR
import com.brinevo.plan.R
import com.brinevo.plan.data.entity.CountDown
import com.brinevo.plan.databinding.PlanActivityListBinding
import com.brinevo.plan.databinding.PlanActivityListItemBinding
import com.brinevo.plan.utils.calendar.CountDownCalculator
import com.brinevo.plan.vm.PlanVM
import database.CountDownNavigator
import kotlin.math.abs

class CountDownListActivity : EngineActivity<PlanVM, PlanActivityListBinding>() {

    /**
     * Passed to the layout through BR.adapter in initAttr, so the layout's list uses this
     * instance; emptyView = false starts it without its own empty view.
     */
    val mAdapter: BQBAdapter<CountDown, PlanActivityListItemBinding> =
        object : BQBAdapter<CountDown, PlanActivityListItemBinding>(
            R.layout.plan_activity_list_item,
            emptyView = false
        ) {
            @SuppressLint("SetTextI18n")
            override fun onBindItem(binding: PlanActivityListItemBinding, down: CountDown?) {
                // The base binding runs first, and the day and title fields are then overwritten
                // for non-null items; a null item keeps only what the base bind set.
                super.onBindItem(binding, down)
                if (down != null) {
                    // nextOccurrence returns the next date's midnight millis and its signed day
                    // offset from today; only the offset is used here.
                    val nextInfo = CountDownCalculator.nextOccurrence(
                        down.targetTime,
                        down.repeatNum,
                        down.repeatType,
                        down.isLunar
                    )
                    val diffDays = nextInfo.second
                    // The number is shown without its sign, because the title's phrase says
                    // whether the day is ahead or past: an offset of -3 shows 3 with the past
                    // phrase.
                    binding.itemTvDay.text = abs(diffDays).toString()
                    binding.itemTvTitle.text =
                        "${down.title}${CountDownCalculator.describeDayOffset(diffDays)}"
                    // The entry's stored theme colour string is parsed and used as the day box's
                    // background.
                    binding.llDayNum.setBackgroundColor(down.themeColor.parseColor())
                }
            }
        }

    override fun initAttr(): (ActivityAttr.() -> Unit) {
        return {
            setBackgroundRes(R.drawable.plan_bg_background)
            toolbar().setBackgroundColor(null)
                .setMenuOptions(rightRes = R.mipmap.plan_icon_add) {
                    CountDownNavigator.openEditor()
                }
            bind(BR.adapter, mAdapter)
        }
    }

    override fun initObserve() {
        super.initObserve()
        VmProvider.getEventVm()
            .refreshCountDownEvent.collectLatestInScope(lifecycleScope) { requestData() }
        vm.topData.observe(this) {
            // The empty-state view is on only while topData is null; any non-null value turns it
            // off.
            mAdapter.isStateViewEnable = it == null
        }
    }

    override fun requestData() {
        vm.requestData()
    }

}
