/*
 * Defines the Room table row for one user's countdown event: its target time, lunar and repeat
 * settings, reminder values, look, ordering and pin state, plus timestamps, a deleted flag and a
 * synced flag.
 */
package com.brinevo.plan.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

@Entity(
    tableName = "count_down"
)
/**
 * A null id lets Room generate the key on insert; targetTime, createdTime and updatedTime default
 * to the clock at construction, not at insert, and updatedTime is read-only, so it changes only by
 * building a new instance.
 */
data class CountDown(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo("id")
    val id: Long? = null,

    @ColumnInfo("user_id")
    val userId: String = "",

    @ColumnInfo("title")
    var title: String = "",               // 事件标题

    @ColumnInfo("category")
    var category: String = "生活",        // 事件分类

    @ColumnInfo("description")
    var description: String? = null,      // 事件描述

    @ColumnInfo("target_time")
    var targetTime: Long = Calendar.getInstance().timeInMillis,        // 目标时间

    @ColumnInfo("is_lunar")
    var isLunar: Boolean = false,         // 是否为农历日期

    @ColumnInfo("all_day")
    val allDay: Boolean = true,           // 全天事件

    @ColumnInfo("repeat_type")
    var repeatType: Int = 0,              // 重复类型

    @ColumnInfo("repeat_num")
    var repeatNum: Int = 0,               // 重复次数

    @ColumnInfo("remind_time")
    val remindTime: Long? = null,         // 提醒时间

    @ColumnInfo("remind_advance")
    val remindAdvance: Int? = null,       // 提前提醒时间

    @ColumnInfo("theme_color")
    var themeColor: String = "#FF5722",   // 主题颜色

    @ColumnInfo("bg_url")
    val bgUrl: String? = null,            // 背景图URL

    @ColumnInfo("sort_order")
    val sortOrder: Int = 0,               // 排序顺序

    @ColumnInfo("pinned")
    var pinned: Boolean = false,            // 是否置顶显示

    @ColumnInfo("created_time")
    val createdTime: Long = System.currentTimeMillis(),   // 创建时间

    @ColumnInfo("updated_time")
    val updatedTime: Long = System.currentTimeMillis(),   // 更新时间

    @ColumnInfo("deleted")
    val deleted: Boolean = false,         // 是否删除

    @ColumnInfo("is_synced")
    val isSynced: Boolean = false,        // 是否已同步

    @ColumnInfo("extra")
    val extra: String = ""                // 额外信息
) {
}
