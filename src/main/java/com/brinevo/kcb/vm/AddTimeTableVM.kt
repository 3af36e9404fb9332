package com.brinevo.kcb.vm

import android.graphics.Color
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.cc.module_tools.ActivityStack2
import com.cc.module_tools.utils.ResourceHelper
import com.cc.module_tools.widget.ColorPickerDialog
import com.brinevo.kcb.data.CourseData
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

/**
 * 添加课程
 */
class AddTimeTableVM : DBVM() {

    // 需要添加的课程集合
    val cCourseList: List<CourseData> by lazy {
        // The list is read lazily from the top activity's intent, so the first access must happen
        // while the screen that received the "courseList" extra is on top.
        val intent = ActivityStack2.instance.requireTopActivity().intent
        val list: List<CourseData>? = try {
            @Suppress("UNCHECKED_CAST") (intent.getSerializableExtra("courseList") as? List<CourseData>)
        } catch (e: Exception) {
            // Any failure while reading the extra is turned into an IllegalArgumentException; a
            // value of the wrong type does not throw here, because the safe cast turns it into
            // null.
            throw IllegalArgumentException("Unsupported type: " + List::class)
        }
        // A missing or empty extra gives a fresh empty list, which makes isEdit false and the
        // screen act as "create new".
        if (list.isNullOrEmpty()) ArrayList() else list
    }

    // 是否编辑，否的话就新建
    val isEdit: Boolean by lazy { cCourseList.isNotEmpty() }

    // 课程内容
    var headerData: MutableLiveData<CourseData> = MutableLiveData()

    // 课程默认的颜色和名称
    var defaultScheduleList = mutableListOf(
        "语文", "数学", "英语", "物理", "化学", "生物", "地理", "历史", "政治", "科学", "音乐", "美术", "体育"
    )

    /**
     * The colors pair with defaultScheduleList by index, so the name at index i gets the color at
     * index i; this list must be at least as long as the name list.
     */
    var defaultScheduleColorList = mutableListOf(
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

    // 已有课程中与当前课程同名的一项
    var sameNameCourse: CourseData? = null
    val alreadyHaveListLD = MutableLiveData<List<CourseData>>(ArrayList())

    // 设置已有课程
    fun setAlreadyHaveSchedule() {
        // Keying by name keeps one course per name, and later duplicates replace earlier ones,
        // e.g. [A red, B, A blue] becomes [A blue, B].
        val temp = LinkedHashMap<String, CourseData>()
        for (item in data.value!!.courseList) {
            temp[item.name] = item
        }
        val newList = ArrayList<CourseData>()
        for ((_, value) in temp) {
            newList.add(value)
        }
        val allWeek = data.value!!.allWeek
        // Sample courses are added only when versions is 0; any other version shows only the
        // courses already stored.
        when (data.value!!.versions) {
            0 -> {
                //版本是0，默认使用示例课程表
                val tem = ArrayList<CourseData>()
                val size = defaultScheduleList.size
                for (i in 0 until size) {
                    val courseBean = CourseData(allWeek)
                    courseBean.color = defaultScheduleColorList[i]
                    courseBean.name = defaultScheduleList[i]
                    tem.add(courseBean)
                }
                for (item in newList) {
                    // A sample is dropped when a stored course has the same name, so the stored
                    // course and its color win.
                    tem.removeAll { it.name == item.name }
                }
                newList.addAll(tem)
            }
        }
        // The course named like the header goes to sameNameCourse and is left out of the shown list.
        val indexOf = newList.indexOfFirst { it.name == headerData.value!!.name }
        // When no name matches, sameNameCourse keeps whatever value it held before.
        if (indexOf != -1) {
            sameNameCourse = newList[indexOf]
            newList.removeAt(indexOf)
        }
        alreadyHaveListLD.value = newList
    }

    fun showColor() {
        val data = headerData.value!!
        // The color string must parse with Color.parseColor, for example "#A5E0383E" in ARGB form.
        // The callback changes the current CourseData in place and does not set a new LiveData
        // value.
        ColorPickerDialog.instance.showColorPicker(Color.parseColor(data.color)) { color: String ->
            headerData.value!!.color = color
        }
    }

    fun delCourse() {
        // This only works in edit mode, because it reads cCourseList[0] and removes the stored
        // entries that have the first edited course's id.
        data.value!!.courseList.removeAll { it.id == cCourseList[0].id }
        saveDB()
    }

    fun addCourse() {
        cCourseList.forEach { item ->
            item.name = headerData.value!!.name
            item.teacher = headerData.value!!.teacher
            item.color = headerData.value!!.color
            item.remark = headerData.value!!.remark
            // Old copies with the same id are removed first, so the addAll below replaces them
            // instead of adding duplicates.
            data.value!!.courseList.removeAll { it.id == item.id }
        }
        data.value!!.courseList.addAll(cCourseList)
        // All courses with the same name get one color, the one held by the last course with that
        // name. Because the edited courses are appended, their color wins, e.g. an older blue "数学"
        // turns red.
        val temp = LinkedHashMap<String, String>()
        for (item in data.value!!.courseList) {
            temp[item.name] = item.color
        }
        for ((key, value) in temp) {
            data.value!!.courseList.forEach { if (it.name == key) it.color = value }
        }
        saveDB()
    }

    fun pickUtils(item: CourseData) {
        val options1Items: ArrayList<String> = ArrayList()
        val options2Items = ArrayList<ArrayList<String>>()
        val options3Items = ArrayList<ArrayList<ArrayList<String>>>()
        val defaultSchoolTime = data.value!!.schoolTime.find { it.isDefault }
        // A school time marked as default must exist, and its isMorningReadingOn must be non-null.
        val mruOn = defaultSchoolTime!!.isMorningReadingOn!!
        val idx = if (mruOn) 0 else 1
        for (i in mondayFirstNames) {
            options1Items.add(i)
            val startItems: ArrayList<String> = ArrayList()
            val endItemsByStart = ArrayList<ArrayList<String>>()
            // Start choices run from idx to patchNum inclusive, e.g. patchNum 8 with morning
            // reading off gives 第1节 to 第8节.
            for (a in idx..data.value!!.patchNum) {
                //选择课节
                if (a == 0) {
                    startItems.add("晨")
                } else {
                    startItems.add("第" + a + "节")
                }
                val endItems = ArrayList<String>()
                // End choices begin at the chosen start, so option3 is an offset from the start,
                // not an absolute period.
                for (b in a..data.value!!.patchNum) {
                    //大于等于前一个节次
                    if (b == 0)
                        endItems.add("到 晨")
                    else
                        endItems.add("到 第" + b + "节")
                }
                endItemsByStart.add(endItems)
            }
            options2Items.add(startItems)
            options3Items.add(endItemsByStart)
        }
        val pvNoLinkOptions = OptionsPickerBuilder(
            ActivityStack2.instance.requireTopActivity()
        ) { options1, option2, option3, v ->
            //返回的分别是三个级别的选中位置
            item.week = options1
            // start and end hold picker indices: with morning reading off, index 0 stands for
            // period 1.
            item.start = option2
            // For example, option2 2 and option3 1 give start 2 and end 3, which is shown as 第3-4节
            // when morning reading is off.
            item.end = item.start + option3
            val shownStart = option2 + if (mruOn) 0 else 1
            val shownEnd = item.end + if (mruOn) 0 else 1
            val startText: String = if (shownStart == 0) "晨" else "$shownStart"
            val endText: String = if (shownEnd == 0) "晨" else "$shownEnd"
            item.pitch = mondayFirstNames[options1] + " 第" + startText + "-" + endText + "节"
        }
            .setTitleText("选择上课节数")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setSubmitColor(ResourceHelper.getColor(com.cc.module_tools.R.color.colorAccent))
            .setCancelColor(ResourceHelper.getColor(com.cc.module_tools.R.color.colorAccent))
            //设置滚轮文字大小
            .setContentTextSize(20)
            .setSelectOptions(item.week, item.start, item.end - item.start)
            .setDecorView(
                (ActivityStack2.instance.requireTopActivity().window.decorView.findViewById(android.R.id.content)) as ViewGroup
            )
            .build()
        // The three lists are nested to match: each day holds its start list, and each start holds
        // its end list.
        pvNoLinkOptions.setPicker(options1Items, options2Items, options3Items)
        pvNoLinkOptions.show()
    }
}
