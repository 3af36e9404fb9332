/*
 * Shows a week-by-week timetable in a ViewPager2, with one ScheduleFragment page per teaching week
 * and a toolbar title that follows the visible week. Schedule data comes from ScheduleEvents into
 * vm.data. Each emission rebuilds the pager adapter and restores the page kept in vm.cPage, and
 * page swipes write back into vm.cPage and restyle the title. The toolbar's left view is bound to
 * the activity-scoped planVM, which reloads its latest event on first use and on each refresh
 * countdown event.
 */
package com.brinevo.kcb.ui

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.cc.module_frame.base.EngineActivity
import com.cc.module_frame.base.VmProvider
import com.cc.module_frame.base.adapter.SimpleViewPagerAdapter
import com.cc.module_frame.exts.collectLatestInScope
import com.cc.module_frame.help.ActivityAttr
import com.cc.module_frame.help.loading.ToolbarOptions
import com.cc.module_tools.utils.ResourceUtils
import com.brinevo.kcb.BindingVariableIds
import com.brinevo.kcb.R
import com.brinevo.kcb.databinding.GxActivityTimetableBinding
import com.brinevo.kcb.databinding.GxLayoutScheduleToolbarLeftBinding
import com.brinevo.kcb.manager.CourseEditor
import com.brinevo.kcb.manager.ScheduleEvents
import com.brinevo.kcb.ui.fragment.ScheduleFragment
import com.brinevo.kcb.vm.TimeTableVM
import com.brinevo.plan.vm.PlanVM

class KcbMainActivity : EngineActivity<TimeTableVM, GxActivityTimetableBinding>() {
    /**
     * Created on first access, and getLastedEvent runs once at that moment.
     */
    val planVM by lazy {
        getActivityScopeViewModel(PlanVM::class.java).apply { getLastedEvent() }
    }
    /**
     * Stays true until the first schedule emission has moved the pager to the current week, so
     * later emissions keep the user's page.
     */
    var first = true

    override fun initAttr() = fun ActivityAttr.() {
        toolbar.setNavigationType(ToolbarOptions.NavigationType.NONE)
            .setLeftView(
                DataBindingUtil.inflate<GxLayoutScheduleToolbarLeftBinding>(
                    layoutInflater, R.layout.gx_layout_schedule_toolbar_left, null, false
                ).apply {
                    lifecycleOwner = this@KcbMainActivity
                    setVariable(BindingVariableIds.planVM, planVM)
                }.root
            )
            .setTitleWithListener(
                listener = {
                    // Tapping the title jumps back to the current week
                    vm.data.value?.also {
                        // currentWeek counts from 1 while pages count from 0, so week 3 is page 2;
                        // false skips the scroll animation.
                        binding.viewPager2.setCurrentItem(it.currentWeek - 1, false)
                    }
                }
            )
            .setMenuOptions(
                menuRes = R.menu.menu_schedule, listener = {
                    when (it.itemId) {
                        R.id.menu_add -> CourseEditor.addCourse()
                        R.id.menu_set -> CourseEditor.openSettings()
                    }
                }
            )
    }

    override fun initBindingView() = fun GxActivityTimetableBinding.() {
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                vm.cPage = position
                val tv = attr.toolbar.binding.tvTitle
                // With currentWeek 3, position 2 shows week 3 in the accent colour, while position
                // 4 shows week 5 in the normal text colour.
                if (position == vm.data.value!!.currentWeek - 1) {
                    tv.text = "第 ${vm.data.value!!.currentWeek} 周"
                    tv.setTextColor(ResourceUtils.getColor(com.cc.module_tools.R.color.colorAccent))
                } else {
                    tv.text = "第 ${position + 1} 周"
                    tv.setTextColor(ResourceUtils.getColor(com.cc.module_tools.R.color.color_txt_normal))
                }

            }
        })
    }

    override fun initObserve() {
        super.initObserve()

        ScheduleEvents.addScheduleLiveData().safeObserve(this) {
            vm.data.value = it
        }
        vm.data.safeObserve(this) {
            it ?: return@safeObserve
            vm.initWeek()
            // A fresh adapter is built on every emission so the page count follows allWeek; 18
            // weeks gives fragments for indexes 0 to 17.
            val adapter = SimpleViewPagerAdapter(
                supportFragmentManager, lifecycle
            )
            for (i in 0 until it.allWeek) {
                adapter.add { ScheduleFragment.newInstance(i) }
            }
            binding.viewPager2.adapter = adapter
            // Also resets when the saved page no longer exists: with cPage 19 and allWeek dropped
            // to 16, the pager goes to currentWeek - 1.
            if (first || vm.cPage >= it.allWeek) {
                vm.cPage = it.currentWeek - 1
                first = false
            }
            binding.viewPager2.setCurrentItem(vm.cPage, false)
        }

        // Each refresh countdown event reloads the latest plan event.
        collectLatestInScope(
            VmProvider.getEventVm().refreshCountDownEvent, lifecycleScope
        ) { planVM.getLastedEvent() }

    }

    override fun requestData() {
        VmProvider.getSharedVm().chackVersion(false)
        vm.requestData()
    }
}
