/*
 * Builds one page of a weekly timetable grid inside a ConstraintLayout: a month badge and day
 * headers along the top, a column of period rows on the left, and one cell per course spanning its
 * periods under its day column. The page index comes from the "week" argument that newInstance
 * stores. Only courses whose weekList contains page + 1 are drawn. Every position is a constraint
 * between view ids from vm.idsWeek and vm.idsPatch, so headers and period rows must be added to cl
 * before the course cells that point at them. Tapping a course opens AddCourseActivity with all
 * courses of the same name, the tapped one first.
 */
package com.brinevo.kcb.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import com.cc.module_frame.base.EngineFragment
import com.cc.module_frame.exts.topActivity
import com.cc.module_frame.help.ActivityAttr
import com.cc.module_tools.exts.dpToPx
import com.cc.module_tools.utils.ResourceHelper
import com.cc.module_tools.views.RoundTextView
import com.brinevo.kcb.R
import com.brinevo.kcb.data.ScheduleWeekDay
import com.brinevo.kcb.databinding.GxActivityTimetableFrgmentBinding
import com.brinevo.kcb.manager.CourseEditor
import com.brinevo.kcb.ui.AddCourseActivity
import com.brinevo.kcb.vm.TimeTableVM
import scope.ScopeType
import java.io.Serializable
import java.util.Collections

class ScheduleFragment : EngineFragment<TimeTableVM, GxActivityTimetableFrgmentBinding>() {

    /**
     * Read lazily from the arguments bundle on first use; requireArguments throws if the fragment
     * was created without one, so build it through newInstance.
     */
    val page by lazy { requireArguments().getInt("week") }
    /**
     * Set to the container created in initBindingView, which is cleared before courses are laid
     * out.
     */
    var workRoot: ConstraintLayout? = null

    override fun initAttr(): ActivityAttr.() -> Unit = { setScope(ScopeType.ACTIVITY) }

    /**
     * Draws the headers into both cl and clHeader, then period rows, then course cells, in that
     * order so that each constraint target id already exists.
     */
    override fun initBindingView(): GxActivityTimetableFrgmentBinding.() -> Unit = {
        val weeks = vm.getWeekList(page)
        //设置表格左边的 月份
        initTitleView(weeks, cl)
        initTitleView(weeks, clHeader)
        //绘制左边节次
        val patch = vm.patch
        val size = patch.size
        repeat(size) {
            // Each period row takes id idsPatch[it] so that later rows and course cells can
            // constrain to it; its width follows the schedule_title0 column.
            cl.addView(layoutInflater.inflate(R.layout.gx_activity_timetable_patch, cl, false).apply {
                id = vm.idsPatch[it]
                this.findViewById<TextView>(R.id.tv_num).apply {
                    // Any period label containing this character is shown as that single
                    // character; other labels are shown unchanged.
                    if (patch[it].patch.contains("晨")) {
                        text = "晨"
                    } else {
                        text = patch[it].patch
                    }
                }
                this.findViewById<TextView>(R.id.tv_time_start).apply {
                    text = patch[it].timeStart
                }
                this.findViewById<TextView>(R.id.tv_time_end).apply {
                    text = patch[it].timeEnd
                }

                // Tapping any period row opens the course editor, not a specific course.
                setOnClickListener {
                    CourseEditor.openEditor()
                }
            }, ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, dpToPx(55)).apply {
                startToStart = R.id.schedule_title0
                endToEnd = R.id.schedule_title0
                // The first row hangs under the month badge and each later row under the previous
                // one, so rows stack in idsPatch order.
                if (it == 0) topToBottom = R.id.schedule_title0
                else topToBottom = vm.idsPatch[it - 1]
            })
        }
        //绘制课程
        val root = ConstraintLayout(mActivity)
        workRoot = root
        cl.addView(
            root,
            ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, MATCH_CONSTRAINT)
                .apply {
                    // The container starts below and to the right of the first day header and
                    // stretches to the parent end; no bottom constraint is set.
                    topToBottom = vm.idsWeek[0]
                    startToEnd = vm.idsWeek[0]
                    endToEnd = PARENT_ID
                })
        //课程
        val data = vm.data.value!!.courseList
        val cur = data.filter { it.weekList.contains(page + 1) }
        tvEmptyTips.visibility = if (cur.isEmpty()) View.VISIBLE else View.GONE
        workRoot?.apply {
            // page is 0-based while weekList is 1-based: page 0 draws the courses whose weekList
            // contains 1.
            removeAllViews()
            cur.forEach { course ->

                val view = layoutInflater.inflate(R.layout.gx_activity_timetable_content, cl, false)

                // versions selects the cell style: 0 shows this rounded label, 1 shows the
                // multi-line layout below; the other is set to GONE.
                view.findViewById<RoundTextView>(R.id.tv_schedule).apply {
                    visibility = if (vm.data.value!!.versions == 0) View.VISIBLE else View.GONE
                    text = course.name
                    setBackColor(course.color)
                }
                // mutate() gives this cell its own drawable state, so setting the colour does not
                // tint other cells inflated from the same background; the cast throws if the
                // background is not a GradientDrawable.
                view.findViewById<LinearLayout>(R.id.root_vesion_2).apply {
                    visibility = if (vm.data.value!!.versions == 1) View.VISIBLE else View.GONE
                }.background.mutate().let {
                    (it as GradientDrawable).setColor(ResourceHelper.parseColor(course.color))
                }
                view.findViewById<TextView>(R.id.tv_schedule_1).apply {
                    text = course.name
                }
                view.findViewById<TextView>(R.id.tv_class_1).apply {
                    // An empty classroom hides the view; the text is still set, to "@" alone.
                    visibility = if (TextUtils.isEmpty(course.classRoom)) View.GONE else View.VISIBLE
                    text = "@" + course.classRoom
                }
                view.findViewById<TextView>(R.id.tv_teacher_1).apply {
                    visibility = if (TextUtils.isEmpty(course.teacher)) View.GONE else View.VISIBLE
                    text = course.teacher
                }



                // The list is rebuilt from the current data at tap time, not when the cell was
                // drawn.
                view.setOnClickListener {
                    // 添加点击事件
                    val list = vm.data.value!!.courseList.filter { course.name == it.name }.toMutableList()
                    val index = list.indexOfFirst { course.id == it.id }
                    // Moves the tapped course to the front. For example, same-name ids [3, 7, 9]
                    // with 9 tapped give index 2, and the swap yields [9, 7, 3].
                    Collections.swap(list, index, 0)
                    val intent = Intent(topActivity(), AddCourseActivity::class.java)
                    // toMutableList produces an ArrayList, which is Serializable, so the cast
                    // holds for the intent extra.
                    intent.putExtra("courseList", list as Serializable)
                    topActivity().startActivity(intent)
                }

                val cellParams = ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, MATCH_CONSTRAINT).apply {
                    // With sundayFirst, the column is week + 1 with 7 wrapping to 0. Week 6 goes
                    // to column 0 and week 0 to column 1.
                    val w = if (vm.data.value!!.sundayFirst) {
                        (course.week + 1)
                                .let { if (it == 7) 0 else it }
                    } else // 周一在第 0
                        course.week
                    startToStart = vm.idsWeek[w]
                    endToEnd = vm.idsWeek[w]
                    // The cell spans from the top of the start period row to the bottom of the end
                    // period row; start 2 and end 3 cover two rows. Both must be valid indices
                    // into idsPatch.
                    topToTop = vm.idsPatch[course.start]
                    bottomToBottom = vm.idsPatch[course.end]
                }
                // Cells are added to cl, not workRoot, because their constraints name header and
                // period ids that live in cl.
                cl.addView(view, cellParams)
            }
        }
    }

    /**
     * @param weeks 表格当前周日期
     * @param viewGroup 绘制的容器
     */
    fun initTitleView(weeks: List<ScheduleWeekDay>, viewGroup: ConstraintLayout) {
        // The badge is 33×40 dp at the top-left with id schedule_title0; the period rows and day
        // headers of the same parent align to it.
        viewGroup.addView(layoutInflater.inflate(R.layout.gx_activity_timetable_month, viewGroup, false).apply {
            id = R.id.schedule_title0
            this.findViewById<RoundTextView>(R.id.tv_month).apply {
                // Shows the page's month number.
                text = vm.cPageMonth.toString()
                // cPageMonth is 1-based, so 1 selects the first colour in the list.
                setBackColor(Color.parseColor(vm.defaultScheduleColorList[vm.cPageMonth - 1]))
            }
        }, ConstraintLayout.LayoutParams(dpToPx(33), dpToPx(40)).apply {
            topToTop = PARENT_ID
            startToStart = PARENT_ID
        })
        // Header index i takes id idsWeek[i], so weeks may not hold more entries than idsWeek.
        weeks.forEachIndexed { index, data ->
            val view = layoutInflater.inflate(R.layout.gx_activity_timetable_weeks, viewGroup, false)
            view.id = vm.idsWeek[index]
            view.findViewById<TextView>(R.id.tv_name).apply {
                text = data.name
            }
            view.findViewById<TextView>(R.id.tv_desc).apply {
                text = data.time
            }
            val root = view.findViewById<LinearLayout>(R.id.ll_week)
            // The current day gets a drawable background with white text; other days get fixed
            // background and text colours.
            if (data.isCurrent) {
                root.setBackgroundResource(R.drawable.gx_bg_schedule_color_a5)
                view.findViewById<TextView>(R.id.tv_name).apply {
                    setTextColor(Color.WHITE)
                }
                view.findViewById<TextView>(R.id.tv_desc).apply {
                    setTextColor(Color.WHITE)
                }
            } else {
                root.setBackgroundColor(Color.parseColor("#E6F8F3"))
                view.findViewById<TextView>(R.id.tv_name).apply {
                    setTextColor(Color.parseColor("#2F2E45"))
                }
                view.findViewById<TextView>(R.id.tv_desc).apply {
                    setTextColor(Color.parseColor("#2F2E45"))
                }
            }
            // Matching the badge's top and bottom gives every header the badge's 40 dp height.
            viewGroup.addView(view, ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, MATCH_CONSTRAINT).apply {
                topToTop = R.id.schedule_title0
                bottomToBottom = R.id.schedule_title0
                if (index == 0) {
                    startToEnd = R.id.schedule_title0
                } else {
                    startToEnd = vm.idsWeek[index - 1]
                }
                // Linking each header to its neighbours and the last one to the parent end
                // makes the 0-width columns share the remaining width.
                if (index == weeks.size - 1) {
                    endToEnd = PARENT_ID
                } else {
                    endToStart = vm.idsWeek[index + 1]
                }
            })
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(week: Int): ScheduleFragment = ScheduleFragment().apply {
            arguments = Bundle().apply {
                putInt("week", week)
            }
        }
    }

}
