/*
 * Groups sorted, de-duplicated week numbers into WeekData ranges tagged 0 (single or consecutive),
 * 1 (every other week from an odd week) or 2 (from an even week).
 */
package com.brinevo.kcb.manager

import com.brinevo.kcb.data.WeekData

/**
 * 把上课周次压缩成区间：连续的周为一段，隔一周的为单周/双周一段，孤立的一周单独一段。
 * 返回的列表 toString 为 "[第1 - 16周, 第18周]"，调用方去掉首尾的括号。
 */
object WeekListFormatter {

    @JvmStatic
    fun format(weeks: List<Int>): List<WeekData> {
        val list = weeks.distinct().sorted()
        val result = ArrayList<WeekData>()
        var i = 0
        while (i < list.size) {
            var j = i
            while (j + 1 < list.size && list[j + 1] == list[j] + 1) j++
            if (j == i) {
                // 下一周若开始一段连续的周，就留给那一段
                while (j + 1 < list.size && list[j + 1] == list[j] + 2 &&
                    !(j + 2 < list.size && list[j + 2] == list[j + 1] + 1)) j++
            }
            // Example: [1, 3, 4] gives (1, 1, 0), because 3 begins the run 3..4, which then gives
            // (3, 4, 0); [5, 7, 9] gives (5, 9, 1).
            val type = when {
                j == i || list[j] - list[j - 1] == 1 -> 0
                list[i] % 2 == 1 -> 1
                else -> 2
            }
            result.add(WeekData(list[i], list[j], type))
            i = j + 1
        }
        return result
    }
}
