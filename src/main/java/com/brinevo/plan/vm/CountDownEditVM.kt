/*
 * Backs the countdown edit screen: it keeps the repeat setting, lunar flag, pin and calendar-sync
 * switches in LiveData and turns picker choices into display text. resultData loads an entity into
 * this state. After that, calculationTime and upRepeatLD keep the derived labels and the entity's
 * fields in step whenever either picker changes. save writes the entity through dao, then adds or
 * removes the matching system calendar events by title. delete removes both after a confirmation
 * dialog, and both methods finish the screen and emit a refresh signal to the shared event view
 * model.
 */
package com.brinevo.plan.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.view.OptionsPickerView
import com.cc.module_frame.base.VmProvider
import com.cc.module_frame.exts.currentActivity
import com.cc.module_frame.exts.emitInGlobalScope
import com.cc.module_frame.exts.finishActivity
import com.cc.module_frame.exts.launchWithDialog
import com.cc.module_frame.exts.activityList
import com.cc.module_tools.exts.logMessage
import com.cc.module_tools.exts.toHexColor
import com.cc.module_tools.utils.DateUtils
import com.cc.module_tools.utils.ToastUtils
import com.cc.module_tools.utils.Utils
import com.cc.module_tools.widget.TipsDialog
import com.nlf.calendar.Solar
import com.brinevo.plan.R
import com.brinevo.plan.data.entity.CountDown
import com.brinevo.plan.ui.CountDownDetailsActivity
import com.brinevo.plan.utils.calendar.CountDownCalculator
import com.brinevo.plan.utils.calendar.DatePickerHelper
import app.calendar.CalendarHelper
import lunarformat.LunarFormatter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountDownEditVM : CountDownDetailsVM() {
    val pinnedLD = MutableLiveData(false)
    //是否在日历添加事件
    val isAddCalendarLD = MutableLiveData(false)

    //重复周期数量-重复周期——1.天2.周3.月4.年
    var repeat: Pair<Int, Int> = 0 to 0
    /**
     * Holds the label built by upRepeatLD. It starts as the no-repeat label, matching repeat = 0
     * to 0.
     */
    var repeatDescLD = MutableLiveData("不循环")

    /**
     * Index 0 is the no-repeat label, index 1 is the bare prefix, and indices 2 to 999 carry their
     * number, so from index 1 up the index equals the repeat count.
     */
    val repeatNumList: List<String> by lazy {
        val labels = mutableListOf("不循环", "每")
        for (i in 2 until 1000) {
            labels.add("每$i")
        }
        labels
    }
    val repeatTypeList: List<String> = mutableListOf("不循环", "天循环", "周循环", "月循环", "年循环")

    //重复周期选择器
    val mRepeatPick: OptionsPickerView<String> by lazy {
        OptionsPickerBuilder(currentActivity(), null)
            .setLayoutRes(R.layout.plan_picker_custom) { }
            .setOptionsSelectChangeListener { numIndex, typeIndex, _ ->
                when {
                    // An unchanged selection leaves the state as it is.
                    numIndex == repeat.first && typeIndex == repeat.second -> {}
                    //只改变了第一位数字，第二位没有改变+原第二位数字为0
                    numIndex != 0 && typeIndex == 0 && repeat.second == 0 -> {
                        upRepeatLD(numIndex to 3)
                        calculationTime()
                    }
                    //只改变了第二位数字，第一位没有改变+原第一位数字为0
                    typeIndex != 0 && numIndex == 0 && repeat.first == 0 -> {
                        upRepeatLD(1 to typeIndex)
                        calculationTime()
                    }
                    //第一位数字 或者 第二位数字 改变
                    numIndex != 0 && typeIndex != 0 -> {
                        upRepeatLD(numIndex to typeIndex)
                        calculationTime()
                    }
                    else -> {
                        upRepeatLD(0 to 0)
                        calculationTime()
                    }
                }
            }.build()
            .apply { setNPicker(repeatNumList, repeatTypeList, null) }
    }
    val mTimePickerUtils = DatePickerHelper()
    //时间选择器
    val mTimePickerView by lazy {
        // Both callbacks copy the picked date and the helper's current lunar flag into data before
        // recalculating, so the entity and the labels agree. The lazy value is the helper's picker
        // view, built on first access with the current activity.
        mTimePickerUtils.show(currentActivity(), { date, _ ->
            val lunar = mTimePickerUtils.isLunar
            data.value?.apply {
                isLunar = lunar
                targetTime = date.time
            }
            calculationTime()
        }, {
            val lunar = mTimePickerUtils.isLunar
            data.value?.apply {
                isLunar = lunar
                targetTime = it.time
            }
            calculationTime()
        }).run { mTimePickerUtils.pickerView }
    }

    fun addCalendar() {
        // Only an empty name stops here; a null eventLD passes through.
        if (eventLD.value?.isEmpty() == true) {
            ToastUtils.showSafeToast("请输入事件名称...")
            return
        }
        data.value?.also {
            // Builds a whole-day window on the target date; e.g. a target at 15:30 gives a start
            // at 00:00:00.000 and an end at 23:59:59.000 of the same day.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = it.targetTime
            calendar[Calendar.HOUR_OF_DAY] = 0 // 设置小时为 0
            calendar[Calendar.MINUTE] = 0 // 设置分钟为 0
            calendar[Calendar.SECOND] = 0 // 设置秒为 0
            calendar[Calendar.MILLISECOND] = 0 // 设置毫秒为 0
            //添加一天  - 1秒
            val startTime = calendar.timeInMillis
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            calendar.add(Calendar.SECOND, -1)
            val endTime = calendar.timeInMillis
            launchWithDialog {
                // The lunar date is taken from calendar, which now holds the end time, still on
                // the same day, and it is passed only when the entity is lunar. repeat is passed
                // as the raw index pair.
                CalendarHelper.addRepeatEvent(
                    currentActivity(),
                    eventLD.value,
                    "今天是${eventLD.value}",
                    startTime,
                    endTime,
                    repeat,
                    if (it.isLunar) Solar.fromCalendar(calendar).lunar else null
                )
                withContext(Dispatchers.Main) {
                    "设置成功！".logMessage()
                }
            }
        }
    }

    /**
     * 重算时间数据
     */
    fun calculationTime() {
        // Falls back to the current time when no entity is loaded; in that case the write-back at
        // the end changes nothing.
        val time = data.value?.targetTime ?: Calendar.getInstance().timeInMillis
        //设定时间
        val yyMMDD = DateUtils.formatDateWith(Date(time), "yyyy-MM-dd")!!
        val ymdParts = yyMMDD.split("-")
        // The yyyy-MM-dd text is split and parsed into year, month and day for the lunar
        // formatter, so the format must stay numeric and dash-separated.
        timeSetLD.value =
            if (mTimePickerUtils.isLunar) LunarFormatter.toLunarText(ymdParts[0].toInt(), ymdParts[1].toInt(), ymdParts[2].toInt()) else yyMMDD
        //调用计算
        val (nextTime, nextDayOffset) = CountDownCalculator.nextOccurrence(
            targetTime = time,
            repeatNumRaw = repeat.first,
            repeatType = repeat.second,
            isLunar = mTimePickerUtils.isLunar
        )
        //目标日期
        val nextSolar = Solar.fromDate(Date(nextTime))
        val nextDateText = if (mTimePickerUtils.isLunar) nextSolar.lunar
            .toString() else nextSolar.toYmd()
        timeGoalLD.value = "目标日：${nextDateText} 星期${nextSolar.weekInChinese}"
        //格式转换
        eventRemindLD.value = CountDownCalculator.describeDayOffset(nextDayOffset)
        countDownDayLD.value = abs(nextDayOffset).toString()
        //赋值回去
        data.value?.apply {
            // Writes the picker and repeat state into the entity, so save persists it without
            // reading the pickers again.
            isLunar = mTimePickerUtils.isLunar
            targetTime = time
            repeatNum = repeat.first
            repeatType = repeat.second
        }

    }

    /**
     * 删除当前事件
     */
    fun delete() {
        // Nothing is removed until the user confirms.
        TipsDialog {
            it.content = "确认删除该事件么？删除之后将无法恢复！"
            it.okListener = {
                data.value?.apply {
                    // Calendar events are matched by title, so every event with this title is
                    // deleted.
                    CalendarHelper.deleteEventsByTitle(title)
                    dao.delete(this)
                    emitInGlobalScope(VmProvider.getEventVm().refreshCountDownEvent, true)
                    // Any open details screens are closed as well as the current screen.
                    activityList().filterIsInstance<CountDownDetailsActivity>().forEach { it.finish() }
                    finishActivity()
                }
            }
        }.show()

    }

    /**
     * 保存当前事件
     */
    fun save() {
        val title = eventLD.value ?: ""
        if (title.isEmpty()) {
            ToastUtils.showSafeToast("请输入事件名称...")
            return
        }
        // Checks run in order: name, then a loaded entity, then a non-zero target time. Each
        // failure returns without saving.
        val countDown = data.value ?: return
        if (countDown.targetTime == 0L) {
            ToastUtils.showSafeToast("请选择目标时间...")
            return
        }
        val selectCategory = categoryLD.value ?: ""
        // Falls back to the first palette entry when no theme colour is picked.
        val colorRes = themeColorLD.value?.run {
            toHexColor()
        } ?: colors[0].color
        val isPinned = pinnedLD.value ?: true
        viewModelScope.launch {
            // countDown.pinned is read before it is overwritten below, so clearPinned runs only when
            // this event changes from unpinned to pinned.
            if (isPinned && !countDown.pinned) {
                dao.clearPinned()
            }
            countDown.apply {
                this.title = title
                category = selectCategory
                themeColor = colorRes
                pinned = isPinned
            }
            // The entity is stored before the calendar sync. addCalendar reads eventLD, the same
            // text saved as the title.
            dao.insert(countDown)
            if (isAddCalendarLD.value == true) {
                addCalendar()
            } else {
                // With the switch off, calendar events carrying this title are removed.
                CalendarHelper.deleteEventsByTitle(title)
            }
            emitInGlobalScope(VmProvider.getEventVm().refreshCountDownEvent, true)
            finishActivity()
        }
    }

    /**
     * 更新重复周期
     */
    fun upRepeatLD(pair: Pair<Int, Int>) {
        val repeatNum = pair.first
        val repeatType = pair.second
        repeat = repeatNum to repeatType
        // e.g. 3 to 2 gives the label at number index 3 followed by the weekly label, while 0 to 0
        // gives the single no-repeat label.
        val desc = if (repeatNum == 0 && repeatType == 0) {
            repeatTypeList[0]
        } else {
            "${repeatNumList[repeatNum]}${repeatTypeList[repeatType]}"
        }
        repeatDescLD.value = desc
        // Also moves the picker wheels to match, which builds the picker on the first call.
        mRepeatPick.setSelectOptions(repeatNum, repeatType)
    }

    override fun resultData(data: CountDown) {
        super.resultData(data)
        categoryLD.value = data.category
        pinnedLD.value = data.pinned
        // The helper's lunar flag and calendar are set first, because calculationTime reads
        // isLunar from the helper, not from data.
        mTimePickerUtils.apply {
            isLunar = data.isLunar
            calendar.timeInMillis = data.targetTime
        }
        //更新重复周期
        upRepeatLD(data.run { repeatNum to repeatType })
        calculationTime()
        //查询该事件是否被添加到日历备忘中
        isAddCalendarLD.value =
            CalendarHelper.hasEvent(Utils.appContext(), data.title)
    }
}
