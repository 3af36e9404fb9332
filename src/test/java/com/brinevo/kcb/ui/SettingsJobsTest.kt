package com.brinevo.kcb.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TimePicker
import com.brinevo.kcb.R
import com.brinevo.kcb.data.CourseData
import com.brinevo.kcb.data.entity.Schedule
import com.brinevo.kcb.db.ScheduleDB
import com.cc.module_tools.utils.DateUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The screens reached from the timetable settings screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SettingsJobsTest {

    @Before
    fun setUp() = freshDatabase()

    @After
    fun tearDown() = closeAll()

    private fun settings(schedule: Schedule = Schedule(current = true)): ScheduleSetActivity {
        ScheduleDB.getDatabase(RuntimeEnvironment.getApplication()).courseDao().insert(schedule)
        val set = start(ScheduleSetActivity::class.java)
        waitUntil("settings data") { set.vm.data.value != null }
        return set
    }

    /** Types [value] into the number dialog and confirms. */
    private fun enterNumber(value: String) {
        val dialog = latestDialogView()
        dialog.findViewById<EditText>(R.id.et_num).setText(value)
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { true }
    }

    @Test
    fun settingsChangeWeeksCurrentWeekAndPeriodsAndTheHomeScreenFollows() {
        val set = settings(Schedule(current = true).apply {
            courseList.add(CourseData(allWeek, 1).apply { name = "体育"; weekList = (2..20 step 2).toList() })
        })
        clickRow(set, "学期周数")
        enterNumber("3.5")
        assertEquals("请输入相关的值", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        enterNumber("40")
        assertEquals("请输入相关的值", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        enterNumber("8")
        waitUntil("weeks saved") { storedCurrent()!!.allWeek == 8 }
        assertEquals(listOf(2, 4, 6, 8), storedCurrent()!!.courseList.single().weekList)
        assertEquals("第2 - 8周 双周", storedCurrent()!!.courseList.single().weeksDesc)

        clickRow(set, "当前周")
        enterNumber("3")
        waitUntil("current week saved") { storedCurrent()!!.currentWeek == 3 }
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        assertEquals(3L, DateUtils.weeksBetween(storedCurrent()!!.semesterTime, today))

        clickRow(set, "每天节数")
        enterNumber("10")
        waitUntil("periods saved") { storedCurrent()!!.patchNum == 10 }
        assertEquals(10, storedCurrent()!!.schoolTime.single { it.isDefault }.timeList.size)

        // Sunday first keeps the week, but a Sunday then opens the next one
        set.binding.cbSundayFirst.performClick()
        waitUntil("sunday first saved") { storedCurrent()!!.sundayFirst }
        val week = if (java.util.Calendar.getInstance()[java.util.Calendar.DAY_OF_WEEK] == java.util.Calendar.SUNDAY) 4 else 3
        val home = start(KcbMainActivity::class.java)
        waitUntil("home pages") { home.binding.viewPager2.adapter?.itemCount == 8 }
        waitUntil("title") { texts(home.window.decorView).contains("第 $week 周") }
        assertEquals(week - 1, home.binding.viewPager2.currentItem)
        assertEquals(week, storedCurrent()!!.currentWeek)
    }

    @Test
    fun timetableManagerCreatesSwitchesAndDeletes() {
        val set = settings()
        clickRow(set, "课程表名称")
        val manager = startNext(ManagerTimeTableActivity::class.java)
        waitUntil("list") { manager.mAdapter.items.size == 1 }

        clickMenu(manager, com.cc.module_frame.R.id.menu_default)
        val dialog = latestDialogView()
        dialog.findViewById<EditText>(R.id.et_name).setText("第二学期")
        dialog.findViewById<EditText>(R.id.et_allweek_num).setText("18")
        dialog.findViewById<EditText>(R.id.et_cweek_num).setText("2")
        dialog.findViewById<EditText>(R.id.et_patch_num).setText("99999999999")
        dialog.findViewById<View>(R.id.btn_create).performClick()
        assertEquals("请输入相关的值", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.et_patch_num).setText("8")
        dialog.findViewById<View>(R.id.btn_create).performClick()
        waitUntil("created") { storedAll().size == 2 && manager.mAdapter.items.size == 2 }
        val created = storedAll().single { it.name == "第二学期" }
        assertFalse(created.current)
        assertEquals(8, created.schoolTime.single { it.isDefault }.timeList.size)

        val row = manager.mAdapter.items.indexOfFirst { it.name == "第二学期" }
        manager.binding.iv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.item_btn_use).performClick()
        waitUntil("switched") { storedCurrent()?.name == "第二学期" }

        val old = manager.mAdapter.items.indexOfFirst { it.name == "默认课表" }
        manager.binding.iv.findViewHolderForAdapterPosition(old)!!.itemView.findViewById<View>(R.id.item_btn_del).performClick()
        latestDialogView().findViewById<View>(com.cc.module_tools.R.id.btnDialogOK).performClick()
        waitUntil("deleted") { storedAll().map { it.name } == listOf("第二学期") }
    }

    @Test
    fun lessonTimesAreSaved() {
        val set = settings()
        clickRow(set, "上课时间")
        val times = startNext(TimeSetActivity::class.java)
        waitUntil("periods") { times.contentAdapter.items.size == 12 }
        times.binding.rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_start_time).performClick()
        val picker = latestDialogView()
        picker.findViewById<TimePicker>(R.id.timepicker).apply { hour = 7; minute = 30 }
        picker.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { true }
        assertEquals("07:30", times.contentAdapter.items[0].timeStart)
        assertEquals("08:20", times.contentAdapter.items[0].timeEnd)

        clickMenu(times, com.cc.module_frame.R.id.menu_default)
        waitUntil("times saved") { storedCurrent()!!.schoolTime.single { it.isDefault }.timeList[0].timeStart == "07:30" }
        assertEquals("08:20", storedCurrent()!!.schoolTime.single { it.isDefault }.timeList[0].timeEnd)
        assertTrue(times.isFinishing)
    }

    @Test
    fun exportThenImportAddsACopyAsANewTimetable() {
        val set = settings(Schedule(current = true, name = "我的 课表").apply {
            courseList.add(CourseData(allWeek, 1).apply { name = "历史"; week = 2 })
        })
        clickRow(set, "导出课程表")
        val dir = RuntimeEnvironment.getApplication().getExternalFilesDir("schedule")!!
        waitUntil("exported file") { dir.listFiles()?.size == 1 }
        waitUntil("share chooser") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.brinevo.kcb.fileprovider", shared.authority)

        clickRow(set, "导入课程表")
        val pick = shadowOf(set).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(set).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(shared))
        waitUntil("imported") { storedAll().size == 2 }
        val copy = storedAll().single { !it.current }
        assertEquals("分享_我的 课表", copy.name)
        assertEquals("历史", copy.courseList.single().name)
        assertEquals(1, storedAll().count { it.current })

        latestDialogView().findViewById<View>(com.cc.module_tools.R.id.btnDialogOK).performClick()
        startNext(ManagerTimeTableActivity::class.java)
    }

    @Test
    fun importOfAnotherFileToastsInsteadOfCrashing() {
        val set = settings()
        val other = File(RuntimeEnvironment.getApplication().cacheDir, "notes.txt").apply { writeText("{}") }
        clickRow(set, "导入课程表")
        val pick = shadowOf(set).nextStartedActivityForResult
        shadowOf(set).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(other)))
        waitUntil("toast") { ShadowToast.getTextOfLatestToast() == "请确保文件类型正确" }
        assertEquals(1, storedAll().size)
    }

    @Test
    fun shareImageIsRenderedWithTheWeek() {
        // versions 0: the name-only cells
        val set = settings(Schedule(current = true, versions = 0).apply {
            courseList.add(CourseData(allWeek, 1).apply { name = "地理" })
        })
        clickRow(set, "分享课程表")
        val image = latestDialogView().findViewById<ImageView>(R.id.pop_img)
        val bitmap = set.shareDialog!!.shareBitmap!!
        assertTrue(bitmap.width > 0 && bitmap.height > 0)
        assertTrue(image.drawable.intrinsicWidth > 0)
        // each course cell shows its course
        assertTrue(texts(set.shareDialog!!.contentView).contains("地理"))
        // the six buttons each show their word, in colours of their own
        assertTrue(texts(latestDialogView()).containsAll(listOf("微信", "朋友圈", "QQ", "QQ空间", "保存", "取消")))
        val buttons = listOf(R.id.btn_share_wechat, R.id.btn_share_circle, R.id.btn_share_qq, R.id.btn_share_qqzone, R.id.btn_save, R.id.btn_cancel)
        assertEquals(6, buttons.map { (latestDialogView().findViewById<ImageView>(it).drawable as android.graphics.drawable.ColorDrawable).color }.toSet().size)
    }

    @Test
    fun stylePageOpens() {
        val set = settings()
        clickRow(set, "课表皮肤")
        val skin = startNext(SkinActivity::class.java)
        assertTrue(texts(skin.window.decorView).contains("课表皮肤"))
    }
}
