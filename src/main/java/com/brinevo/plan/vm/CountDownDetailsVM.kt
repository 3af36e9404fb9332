/*
 * Builds the detail view of a countdown. An id of 0 makes a new countdown with a random theme
 * color; any other id loads the stored one from the DAO. The data then becomes strings and a color
 * int published through LiveData. Set id before calling requestData.
 */
package com.brinevo.plan.vm

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cc.module_frame.base.vm.ReqVM
import com.cc.module_frame.exts.AppUtils
import com.nlf.calendar.Solar
import com.brinevo.plan.data.ColorData
import com.brinevo.plan.data.entity.CountDown
import com.brinevo.plan.db.CountDownDao
import com.brinevo.plan.db.PlanDB
import com.brinevo.plan.utils.calendar.CountDownCalculator
import kotlinx.coroutines.launch
import java.util.Date

open class CountDownDetailsVM : ReqVM<CountDown>() {
    /**
     * Zero marks a new, unsaved countdown; any other value is passed to dao.find.
     */
    var id: Long = 0

    var eventLD = MutableLiveData("")

    var eventRemindLD = MutableLiveData("")

    var themeColorLD = MutableLiveData(0)

    var categoryLD = MutableLiveData("")

    var timeLD = MutableLiveData("")

    var timeGoalLD = MutableLiveData("")

    var timeSetLD = MutableLiveData("")

    var yiLD = MutableLiveData("")

    var jiLD = MutableLiveData("")

    var countDownDayLD = MutableLiveData("")

    val dao: CountDownDao by lazy { PlanDB.getInstance(AppUtils.getApplication()).countDownDao() }

    /*主题颜色*/
    var colors =
        mutableListOf<ColorData>(
            ColorData("#EFA19B", true),
            ColorData("#6584A7"),
            ColorData("#70A65E"),
            ColorData("#C6D74F"),
            ColorData("#AB97C2"),
            ColorData("#FF7070"),
            ColorData("#58AEAB"),
            ColorData("#696969"),
            ColorData("#F9D92E"),
            ColorData("", false, true)
        )

    // Picks from all but the last (custom) entry
    fun getRandomColor(): String {
        // With ten entries the index falls in 0..8, so the empty custom color string never reaches
        // Color.parseColor in resultData.
        return colors[(0 until colors.size - 1).random()].color
    }

    override fun requestData() {
        viewModelScope.launch {
            val down =
                if (id == 0L) CountDown(themeColor = getRandomColor())
                else dao.find(id)
            // If the lookup yields no countdown, nothing is published and the LiveData keep their
            // previous values.
            down?.let { resultData(it) }
        }
    }

    override fun resultData(data: CountDown) {
        var countDownDay = "0"
        // A zero target time skips every date field and the title, leaving countDownDayLD at "0".
        if (data.targetTime != 0L) {
            val targetSolar = Solar.fromDate(Date(data.targetTime))
            timeSetLD.value = (if (data.isLunar) targetSolar.lunar.toString() else targetSolar.toYmd())

            // The returned pair holds the next occurrence in milliseconds and the signed day
            // difference to it.
            val pair = CountDownCalculator.nextOccurrence(data.targetTime, data.repeatNum, data.repeatType, data.isLunar)
            val nextOccur = pair.first
            val diff = pair.second
            val next = Solar.fromDate(Date(nextOccur))
            val nextLunar = next.lunar
            val nextStr = if (data.isLunar) nextLunar.toString() else next.toYmd()
            timeLD.value = (nextStr)
            timeGoalLD.value = ("目标日：$nextStr 星期${next.weekInChinese}")
            // The sign is dropped, so a diff of -3 or 3 both show "3"; eventRemindLD carries the
            // direction via describeDayOffset.
            countDownDay = Math.abs(diff).toString()
            yiLD.value = (nextLunar.dayYi.joinToString("  "))
            jiLD.value = (nextLunar.dayJi.joinToString("  "))
            eventLD.value = (data.title)
            eventRemindLD.value = (CountDownCalculator.describeDayOffset(diff))
        }
        countDownDayLD.value = (countDownDay)
        themeColorLD.value = (Color.parseColor(data.themeColor))
        // Runs only after every LiveData above has been assigned.
        super.resultData(data)
    }
}
