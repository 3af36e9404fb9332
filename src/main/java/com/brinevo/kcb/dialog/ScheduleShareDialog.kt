/*
 * Renders one week of a schedule into an off-screen timetable image and offers it in a bottom
 * dialog for sharing or saving. show stores the schedule in data, and when the layer initializes
 * it keeps the preview ImageView and calls refresh. refresh rebuilds the grid in a fixed order:
 * buildWeekDays computes day names, dates and the today flag and sets month; addWeekRow lays out
 * the month cell and day columns; then period rows and course blocks are constrained to those ids.
 * Last, it captures the view into shareBitmap, shows it in the preview, and the button handlers
 * share or save that bitmap.
 */
package com.brinevo.kcb.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import com.cc.module_share.ShareHelper
import com.cc.module_tools.utils.DateUtils
import com.cc.module_tools.utils.DensityUtils
import com.cc.module_tools.utils.ResourceHelper
import com.cc.module_tools.utils.pic.PicUtils
import com.cc.module_tools.views.RoundTextView
import com.umeng.socialize.bean.SHARE_MEDIA
import com.brinevo.kcb.R
import com.brinevo.kcb.data.ScheduleWeekDay
import com.brinevo.kcb.data.entity.Schedule
import com.brinevo.kcb.manager.CourseEditor
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer
import java.util.Calendar
import java.util.Collections

@SuppressLint("SetTextI18n")
class ScheduleShareDialog(val activity: Activity, val qrCodeBitmap: Bitmap) {

    /**
     * Assigned by show before the dialog initializes; buildWeekDays and refresh read it, so
     * calling them before show throws because the property is lateinit.
     */
    lateinit var data: Schedule
    var popImage: ImageView? = null

    // Rendered off-screen and captured into the share bitmap
    val contentView by lazy {
        activity.layoutInflater.inflate(R.layout.gx_layout_schedule_share, null, false)
    }

    val mondayFirstNames by lazy { arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日") }
    val sundayFirstNames by lazy { arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六") }
    /**
     * Ids are made by offsetting base resource ids and are set on the inflated period rows and day
     * columns, so constraints can refer to row n or column n by index. This limits the grid to 31
     * periods and 7 days.
     */
    val patchIds by lazy { List(31) { R.id.schedule_patch0 + it } }
    val weekIds by lazy { List(7) { R.id.schedule_week + it } }

    /**
     * buildWeekDays writes this as the month of the last column's date and addWeekRow reads it, so
     * buildWeekDays must run first.
     */
    var month: Int = 0
    /**
     * Null until the first refresh, which runs in onInitialize before any button can be tapped.
     */
    var shareBitmap: Bitmap? = null

    @SuppressLint("SetTextI18n")
    fun show(schedule: Schedule?) {
        // A null schedule shows no dialog at all.
        if (schedule == null) {
            return
        }

        this.data = schedule

        // Every listed button also dismisses the layer; btn_cancel has no branch of its own, so it
        // only dismisses.
        AnyLayer.dialog(activity)
            .contentView(R.layout.gx_dialog_share_schedule)
            .backgroundDimDefault()
            .swipeDismiss(8)
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .gravity(Gravity.BOTTOM)
            .onClickToDismiss(
                { layer, view ->
                    when (view.id) {
                        R.id.btn_share_wechat -> {
                            ShareHelper.shareImage("", shareBitmap, SHARE_MEDIA.WEIXIN)
                        }

                        R.id.btn_share_circle -> {
                            ShareHelper.shareImage("", shareBitmap, SHARE_MEDIA.WEIXIN_CIRCLE)
                        }

                        R.id.btn_share_qq -> {
                            ShareHelper.shareImage("", shareBitmap, SHARE_MEDIA.QQ)
                        }

                        R.id.btn_share_qqzone -> {
                            ShareHelper.shareImage("", shareBitmap, SHARE_MEDIA.QZONE)
                        }

                        R.id.btn_save -> {
                            // The current time in milliseconds is used as the image name, so
                            // separate saves get distinct names unless they fall in the same
                            // millisecond.
                            PicUtils.saveImage(shareBitmap, System.currentTimeMillis().toString(), true)
                        }
                    }
                },
                R.id.btn_share_wechat,
                R.id.btn_share_circle,
                R.id.btn_share_qq,
                R.id.btn_share_qqzone,
                R.id.btn_save,
                R.id.btn_cancel
            )
            .onInitialize { layer ->
                popImage = layer.getView<ImageView>(R.id.pop_img)!!
                refresh()
            }
            .show()
    }

    fun buildWeekDays(weekIndex: Int): List<ScheduleWeekDay> {
        val result = mutableListOf<ScheduleWeekDay>()

        val deviceSundayFirst = DateUtils.isSundayFirst()
        val now = DateUtils.getWeekDay()
        // Shift today's index to match the schedule's first weekday
        var todayIndex = now
        // todayIndex is 1-based in the schedule's column order. When the schedule and the device
        // disagree on the first weekday, it shifts by one and wraps around. For example, a
        // Sunday-first schedule on a Monday-first device maps now = 7 to 1 and now = 3 to 4, and
        // the wrap keeps values in 1..7 when now is in that range.
        val names = if (data.sundayFirst) {
            if (!deviceSundayFirst) {
                todayIndex = if (now + 1 == 8) 1 else now + 1
            }
            sundayFirstNames
        } else {
            if (deviceSundayFirst) {
                todayIndex = if (now - 1 == 0) 7 else now - 1
            }
            mondayFirstNames
        }
        names.forEachIndexed { index, s ->
            result.add(ScheduleWeekDay().apply {
                name = s
                val targetWeek = weekIndex + 1
                // Only the column equal to todayIndex, and only in the schedule's current week, is
                // marked current; any other week marks no column.
                isCurrent = if (targetWeek == data.currentWeek) {
                    todayIndex == index + 1
                } else {
                    false
                }
            })
        }

        // weeks counts how many weeks the target lies before the current week; refresh passes
        // currentWeek - 1, which makes it 0.
        var weeks = (data.currentWeek - (weekIndex + 1))
        result.forEachIndexed { index, scheduleWeekDay ->
            val calendar = Calendar.getInstance()
            // Each column's date is today shifted by the column's position relative to todayIndex.
            // For example, with weeks 0 and todayIndex 3, column 0 moves back 2 days and column 2
            // moves 0, so it shows today. month is overwritten for each column, so the last
            // column's month is kept.
            calendar.add(Calendar.DAY_OF_MONTH, (index + 1) - (weeks * 7) - todayIndex)
            scheduleWeekDay.time = calendar.get(Calendar.DAY_OF_MONTH).toString()
            month = calendar.get(Calendar.MONTH) + 1
        }
        return result
    }

    fun addWeekRow(weeks: List<ScheduleWeekDay>, viewGroup: ConstraintLayout) {
        // The top-left month cell gets id schedule_title0 and runs from the parent's start to the
        // first day column at 40dp tall. Its colour is colors[month - 1], so months 1 to 12 use
        // the first twelve entries.
        val id = R.id.schedule_title0
        viewGroup.addView(
            activity.layoutInflater.inflate(R.layout.gx_activity_timetable_month, viewGroup, false)
                .apply {
                    this.id = id
                    findViewById<RoundTextView>(R.id.tv_month).apply {
                        text = month.toString()
                        setBackColor(Color.parseColor(colors[month - 1]))
                    }
                },
            LayoutParams(LayoutParams.MATCH_CONSTRAINT, DensityUtils.dp2px(40f)).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToStart = weekIds[0]
            }
        )

        // The day columns form a horizontal chain that shares the remaining width. The first
        // column starts at the month cell's end and each later one at the previous column's end;
        // the last ends at the parent's end. Every column takes the month cell's top and bottom.
        weeks.forEachIndexed { index, weekDay ->
            viewGroup.addView(
                activity.layoutInflater.inflate(R.layout.gx_activity_timetable_weeks, viewGroup, false).apply {
                    this.id = weekIds[index]
                    val tvWeekDay = findViewById<TextView>(R.id.tv_name).apply {
                        text = weekDay.name
                    }
                    val tvTime = findViewById<TextView>(R.id.tv_desc).apply {
                        text = weekDay.time
                    }
                    val llLayout = findViewById<LinearLayout>(R.id.ll_week)
                    if (weekDay.isCurrent) {
                        llLayout.setBackgroundResource(R.drawable.gx_bg_schedule_color_a5)
                        tvWeekDay.setTextColor(Color.WHITE)
                        tvTime.setTextColor(Color.WHITE)
                    } else {
                        llLayout.setBackgroundColor(Color.parseColor("#E6F8F3"))
                        tvWeekDay.setTextColor(Color.parseColor("#2F2E45"))
                        tvTime.setTextColor(Color.parseColor("#2F2E45"))
                    }
                },
                LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT).apply {
                    topToTop = id
                    bottomToBottom = id
                    if (index == 0) {
                        startToEnd = id
                    } else {
                        startToEnd = weekIds[index - 1]
                    }
                    if (index == weeks.size - 1) {
                        endToEnd = LayoutParams.PARENT_ID
                    } else {
                        endToStart = weekIds[index + 1]
                    }
                })
        }
    }

    var selectedIndex = 0

    /**
     * ARGB hex strings that addWeekRow parses with Color.parseColor, indexed by month - 1.
     */
    var colors: List<String> = mutableListOf(
        "#A5E0383E",
        "#A5F74F9F",
        "#A5F6821B",
        "#A5DAAC29",
        "#A562BA47",
        "#F678B9D5",
        "#A5007AFF",
        "#A5953E97",
        "#A5E4026A",
        "#A5009A44",
        "#A5009FC2",
        "#A500459D",
        "#A5989899"
    )

    fun refresh() {
        val layout = contentView.findViewById<ConstraintLayout>(R.id.cl)
        // Clearing first keeps repeated refreshes from stacking views with duplicate ids.
        layout.removeAllViews()
        // The current week is the only week this grid shows.
        val weekIndex = data.currentWeek - 1
        val weekDays = buildWeekDays(weekIndex)
        addWeekRow(weekDays, layout)

        // A default school-time entry is required: without one, firstOrNull returns null and the
        // !! throws. Each time entry becomes a 55dp row in the month cell's column, stacked below
        // the previous row.
        val patch = data.schoolTime.firstOrNull { it.isDefault }?.timeList!!
        patch.forEachIndexed { index, time ->
            layout.addView(
                activity.layoutInflater.inflate(R.layout.gx_activity_timetable_patch, layout, false).apply {
                    id = patchIds[index]
                    findViewById<TextView>(R.id.tv_num).text = patch[index].patch
                    findViewById<TextView>(R.id.tv_time_start).text = patch[index].timeStart
                    findViewById<TextView>(R.id.tv_time_end).text = patch[index].timeEnd
                },
                LayoutParams(LayoutParams.MATCH_CONSTRAINT, DensityUtils.dp2px(55f)).apply {
                    startToStart = R.id.schedule_title0
                    endToEnd = R.id.schedule_title0
                    topToBottom = if (index == 0) R.id.schedule_title0 else patchIds[index - 1]
                })
        }
        val contentLayout = ConstraintLayout(activity)

        layout.addView(
            contentLayout,
            LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT).apply {
                topToBottom = weekIds[0]
                startToEnd = weekIds[0]
                endToEnd = LayoutParams.PARENT_ID
            })

        // Only courses whose weekList contains the current week are drawn.
        val filteredCourses = data.courseList.filter { it.weekList.contains(data.currentWeek) }

        contentLayout.removeAllViews()
        filteredCourses.forEach { scheduleCourse ->
            val view = activity.layoutInflater
                .inflate(R.layout.gx_activity_timetable_content, layout, false).apply {
                    findViewById<RoundTextView>(R.id.tv_schedule).apply {
                        // versions 0 shows the single coloured label, and versions 1 shows the
                        // card with name, room and teacher; each style is hidden in the other
                        // case.
                        visibility = if (data.versions == 0) View.VISIBLE else View.GONE
                        text = scheduleCourse.name
                        setBackColor(scheduleCourse.color)
                    }
                    // mutate gives this view its own drawable state, so setColor does not recolour
                    // other views that share the same background.
                    findViewById<LinearLayout>(R.id.root_vesion_2).apply {
                        visibility = if (data.versions == 1) View.VISIBLE else View.GONE
                        (background.mutate() as GradientDrawable).setColor(ResourceHelper.toBackgroundColor(scheduleCourse.color))
                    }
                    findViewById<TextView>(R.id.tv_schedule_1).apply {
                        text = scheduleCourse.name
                    }
                    findViewById<TextView>(R.id.tv_class_1).apply {
                        visibility =
                            if (TextUtils.isEmpty(scheduleCourse.classRoom)) View.GONE else View.VISIBLE
                        text = "@${scheduleCourse.classRoom}"
                    }
                    findViewById<TextView>(R.id.tv_teacher_1).apply {
                        visibility =
                            if (TextUtils.isEmpty(scheduleCourse.teacher)) View.GONE else View.VISIBLE
                        text = scheduleCourse.teacher
                    }

                    setOnClickListener {
                        // Tapping a block collects every course with the same name, swaps the
                        // tapped one to the front and passes the list to CourseEditor.editCourses.
                        // The tapped course comes from courseList, so indexOfFirst finds it.
                        val sameName = data.courseList.filter { it.name == scheduleCourse.name }
                        val index = sameName.indexOfFirst { it.id == scheduleCourse.id }
                        Collections.swap(sameName, index, 0)
                        CourseEditor.editCourses(sameName)
                    }
                }

            // course.week is the column in Monday-first order. In a Sunday-first schedule it moves
            // one column right and 6 wraps to 0, so a course with week 6 lands under the first
            // name.
            val week = if (data.sundayFirst) {
                if (scheduleCourse.week + 1 == 7) 0 else scheduleCourse.week + 1
            } else scheduleCourse.week

            layout.addView(
                view,
                LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT).apply {
                    startToStart = weekIds[week]
                    endToEnd = weekIds[week]
                    // start and end are period indices, so the block spans from the top of row
                    // start to the bottom of row end; for example, start 0 and end 1 covers the
                    // first two rows.
                    topToTop = patchIds[scheduleCourse.start]
                    bottomToBottom = patchIds[scheduleCourse.end]
                })
        }
        contentView.findViewById<ImageView>(R.id.qrcode).setImageBitmap(qrCodeBitmap)
        // The capture runs only after every view has been added to contentView. The preview is
        // updated only when popImage has been set.
        shareBitmap = PicUtils.captureView(contentView)
        popImage?.setImageBitmap(shareBitmap)
    }
}
