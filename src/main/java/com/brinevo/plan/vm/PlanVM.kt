/*
 * Turns countdown records read through the dao into display strings held in LiveData. requestData
 * loads all records with pinned ones first, hands the first to initTop and topData, and passes the
 * rest to resultData. getLastedEvent separately fills lastEventLD and countDownLD from one pinned
 * record. Day counts come from CountDownCalculator.nextOccurrence and are shown as absolute values
 * next to the describeDayOffset text.
 */
package com.brinevo.plan.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cc.module_frame.base.vm.ReqVM
import com.cc.module_frame.exts.AppUtils
import com.cc.module_frame.exts.parseColorOrDefault
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import com.brinevo.plan.data.entity.CountDown
import com.brinevo.plan.db.CountDownDao
import com.brinevo.plan.db.PlanDB
import com.brinevo.plan.utils.calendar.CountDownCalculator
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.launch

class PlanVM : ReqVM<List<CountDown>>() {
    var topData: MutableLiveData<CountDown?> = MutableLiveData()
    var topBgLD: MutableLiveData<Int> = MutableLiveData()
    val topTitleLD = MutableLiveData<String>()
    val topNumLD = MutableLiveData<String>()
    val topGoalTextLD = MutableLiveData<String>()
    val dao: CountDownDao by lazy { PlanDB.getInstance(AppUtils.application).countDownDao() }

    fun getLastedEvent(){
        viewModelScope.launch {
            // Only list[0] is used, which is the pinned row with the latest target_time. A null or
            // empty result falls through to the placeholder text.
            val list = dao.queryByOrder("pinned = 1", "target_time desc", 0, 1)
            if (!list.isNullOrEmpty()) {
                val diffDay = CountDownCalculator.nextOccurrence(list[0].targetTime, list[0].repeatNum, list[0].repeatType, list[0].isLunar).second
                lastEventLD.value = list[0].title + CountDownCalculator.describeDayOffset(diffDay)
                countDownLD.value = abs(diffDay).toString()
            } else {
                lastEventLD.value = "添加倒数日"
                countDownLD.value = "-，-"
            }
        }
    }
    val lastEventLD: MutableLiveData<String> = MutableLiveData()
    val countDownLD: MutableLiveData<String> = MutableLiveData()
    fun initTop(data: CountDown) {
        // diffDay is signed, but the number shows abs(diffDay), so -3 displays as 3. target
        // becomes the Date used for the goal text below.
        val (target, diffDay) = CountDownCalculator.nextOccurrence(data.targetTime, data.repeatNum, data.repeatType, data.isLunar)
        topTitleLD.value = data.title + CountDownCalculator.describeDayOffset(diffDay)
        topNumLD.value = abs(diffDay).toString()
        val solar = Solar.fromDate(Date(target))
        val lunar: Lunar = solar.lunar
        val goalDate = if (data.isLunar) lunar.toString() else solar.toYmd()
        topGoalTextLD.value = "目标日：$goalDate 星期" + solar.weekInChinese
        topBgLD.value = data.themeColor.parseColorOrDefault()
    }

    override fun requestData() {
        viewModelScope.launch {
            dao.queryByOrder(null, "pinned desc,id desc", 0, 999)?.let {
                val top = it.firstOrNull()
                // initTop fills the header strings before topData changes. An empty list gives a
                // null topData and an empty list for resultData, while a null query result changes
                // nothing.
                top?.let { first -> initTop(first) }
                topData.value = top
                resultData(it.drop(1))
            }
        }
    }

    val showUnitLD = MutableLiveData<Boolean>()
}
