/*
 * Settings actions for the schedule in data. It can export the schedule as JSON to an app-private
 * file or to a document the user picks, and then offer an Android share chooser. It can import a
 * shared schedule file as a new, non-current database row. It can also change the current week,
 * the lesson count and the total number of weeks through LessonNumDialog. Edits change data.value
 * in place and then call saveDB. Work runs in viewModelScope, with file reads and writes moved to
 * Dispatchers.IO.
 */
package com.brinevo.kcb.vm

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.fileutils.FileUriUtils
import com.cc.module_tools.ActivityStack2
import com.cc.module_tools.utils.AppUtils
import com.cc.module_tools.utils.DateUtils
import com.cc.module_tools.utils.GsonUtils
import com.cc.module_tools.utils.StringUtils
import com.cc.module_tools.utils.ToastUtils
import com.cc.module_tools.utils.Utils
import com.cc.module_tools.widget.DialogUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.brinevo.kcb.data.SchoolTimeData
import com.brinevo.kcb.dialog.LessonNumDialog
import com.brinevo.kcb.data.entity.Schedule
import com.brinevo.kcb.manager.CourseEditor
import com.brinevo.kcb.manager.SemesterTimeHelper
import com.brinevo.kcb.manager.WeekListFormatter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetVM : DBVM() {

    /**
     * Any exception left uncaught in a coroutine launched with this handler becomes a toast of its
     * message, so the plain throws in exportData and importFromFile reach the user as text; a null
     * message falls back to the fixed text.
     */
    private val toastOnError = CoroutineExceptionHandler { _, e -> ToastUtils.showSafeToast(e.message ?: "读取文件失败") }

    fun export(){
        viewModelScope.launch {
            val dir = Utils.getApp().getExternalFilesDir("schedule")
            // Spaces are stripped from the schedule name for the file name; data.value!! throws if
            // no schedule is loaded.
            val file = File(dir,"Biubiu课程表--${StringUtils.stripSpaces(data.value!!.name)}.biubiu_schedule")
            try {
                // The stream is opened on the calling dispatcher; only the write runs on IO, and
                // the catch below handles IOException only.
                val out = FileOutputStream(file)
                val strBuilder = StringBuilder()
                strBuilder.append(Gson().toJson(data.value))
                withContext(Dispatchers.IO){
                    out.use { it.write(strBuilder.toString().toByteArray()) }
                }
                //分享
                val uri = FileProvider.getUriForFile(ActivityStack2.instance.requireTopActivity(),  "${AppUtils.packageName}.fileprovider", file)
                // The file goes through the packageName.fileprovider authority, so it must sit in
                // a path that provider exposes; NEW_TASK is added to the chooser intent.
                ActivityStack2.instance.requireTopActivity().startActivity(
                    ShareCompat.IntentBuilder.from(ActivityStack2.instance.requireTopActivity())
                        .setChooserTitle("分享")
                        .setStream(uri)
                        .setType("*/*")
                        .createChooserIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: IOException) {
                e.printStackTrace()
                ToastUtils.showSafeToast("分享失败")
            }
        }

    }

    fun exportData(uri:Uri?) {
        viewModelScope.launch(toastOnError) {
            if (uri == null)
                throw Exception("无法获取文件")
            // openOutputStream may return null; then out?.use writes nothing, but the share dialog
            // is still shown.
            val out = Utils.getApp().contentResolver.openOutputStream(uri)
            val strBuilder = StringBuilder()
            strBuilder.append(Gson().toJson(data.value))
            withContext(Dispatchers.IO) {
                out?.use { it.write(strBuilder.toString().toByteArray()) }
            }
            // showShareDialog renames the document just written, so the write must finish first,
            // which the withContext above ensures.
            showShareDialog(
                    ActivityStack2.instance.requireTopActivity(),
                    "分享课程文件",
                    uri
            )
        }
    }

    fun importFile(){
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        try {
            // Only starts the picker with request code 1001; the chosen uri is not read here.
            ActivityStack2.instance.requireTopActivity().startActivityForResult(intent,1001)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun importFromFile(uri:Uri?){
        viewModelScope.launch(toastOnError) {
            if (uri == null)
                throw Exception("读取文件失败")
            // the path is resolved again below; this first result is not used
            FileUriUtils.getPath(Utils.getApp(),uri)
            // The check is a substring test on the whole resolved path, not an extension test; a
            // null path throws at path!!, and the toast then uses the fallback text.
            val path = FileUriUtils.getPath(Utils.getApp(),uri)
            if (path!!.contains("biubiu_schedule")){
                val lines = withContext(Dispatchers.IO) {
                    // The file is reopened from the resolved filesystem path rather than from the
                    // picker uri.
                    val input = Utils.getApp().contentResolver.openInputStream(Uri.fromFile(File(path)))
                    input!!.bufferedReader().readLines()
                }
                val fileScheduleBean = GsonUtils.fromJson(lines[0], Schedule::class.java)
                fileScheduleBean.apply {
                    // The new id is one past the largest stored id, for example 4 becomes 5, so it
                    // cannot collide. current=false leaves the active schedule unchanged. The
                    // "分享_" prefix is skipped when the name already contains "分享", so re-importing
                    // does not stack prefixes.
                    id = (dao.findMaxId().toInt() + 1)
                    current = false
                    if (!name.contains("分享"))
                        name = "分享_${name}"
                    dao.insert(this)
                }
                DialogUtils.showDialog("提示", "导入成功(ﾟ▽ﾟ)/请在课程表管理切换后查看。", "去查看", yesFun = ::goToSchedule)
            }else{
                throw Exception("请确保文件类型正确")
            }
        }
    }

    /**
     * view is unused; the parameter only matches the yesFun signature.
     */
    private fun goToSchedule(view: View) {
        CourseEditor.open()
    }

    fun setCurrentWeek(){
        val currentWeek = data.value!!.currentWeek
        val allWeek = data.value!!.allWeek
        LessonNumDialog.show(1, currentWeek, allWeek){ cWeek ->
            data.value?.also {
                // The weekday number is shifted into the schedule's convention when it differs
                // from the device's. For a Monday-first schedule on a Sunday-first device, day 1
                // becomes 0 and wraps to 7. In the opposite case, day 7 becomes 8 and wraps to 1.
                val deviceSundayFirst = DateUtils.isSundayFirst()
                var day = DateUtils.getWeekDay()
                //实际与设置不一致
                if (!it.sundayFirst) {
                    if (deviceSundayFirst) {
                        day -= 1
                        if (day == 0) day = 7
                    }
                } else {
                    if (!deviceSundayFirst) {
                        day += 1
                        if (day == 8) day = 1
                    }
                }
                it.currentWeek = cWeek.toInt()
                // semesterTime is recomputed from today's adjusted weekday and the chosen week,
                // and saved together with currentWeek.
                it.semesterTime = SemesterTimeHelper.calculate(day,cWeek.toInt())
                saveDB()
            }
        }
    }

    fun setPatchNum(){
        LessonNumDialog.show(2, data.value!!.patchNum, 30){ it ->
            data.value?.run {
                val count = it.toInt()
                // A default entry in schoolTime is required; !! throws if there is none.
                val first = schoolTime.firstOrNull { item -> item.isDefault }!!
                // take(count) trims when count shrinks. When it grows, placeholders are appended:
                // with 10 entries and count 12, entries "11" and "12" are added at 00:00. When
                // count is at most the size, the loop range is empty.
                val newList = first.timeList.take(count).toMutableList().apply {
                    for (i in first.timeList.size + 1..count) {
                        add(SchoolTimeData(i.toString(),"00:00","00:00"))
                    }
                }
                first.timeList = newList
                patchNum = count
            }
            // saveDB runs even when data.value is null.
            saveDB()
        }
    }

    fun showShareDialog(activity: Activity, title:String, uri: Uri){
        // The renamed file keeps the directory but uses the unstripped schedule name; the result
        // of renameTo is ignored, and newUri points at newFile either way.
        val path = FileUriUtils.getPath(Utils.getApp(),uri)!!
        val oldFile = File(path)
        val fileName = path.substringBeforeLast("/")+"/Biubiu课程表--${data.value!!.name}.biubiu_schedule"
        val newFile = File(fileName)
        oldFile.renameTo(newFile)
        val newUri = FileProvider.getUriForFile(activity, AppUtils.packageName+".fileprovider", newFile)
        MaterialAlertDialogBuilder(activity)
                .setTitle("分享")
                .setMessage("成功导出至你指定的路径啦，是否还要分享出去呢？")
                .setNegativeButton("取消",null)
                .setPositiveButton("分享") { dialog: DialogInterface, which: Int ->
                    activity.startActivity(ShareCompat.IntentBuilder.from(activity)
                        .setChooserTitle(title)
                            .setStream(newUri)
                            .setType("*/*")
                            .createChooserIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                .setCancelable(false)
                .show()
    }

    /**
     * 显示周设置
     */
    fun showWeek() {
        val allWeek = data.value!!.allWeek
        LessonNumDialog.show(0, allWeek, 30) { weekStr ->
            data.value?.also {
                val inputWeek = weekStr.toInt()
                it.courseList.forEach { course ->
                    val weekList = course.weekList
                    // Only courses with weeks beyond the new total are trimmed, to the weeks up to
                    // inputWeek.
                    if (weekList.any { week -> week > inputWeek }) {
                        val newWeekList = weekList.filter { week -> week <= inputWeek }.toMutableList()
                        // The formatted list has its first and last characters cut off before it
                        // is stored as weeksDesc.
                        val desc = WeekListFormatter.format(newWeekList).toString()
                        course.weeksDesc = desc.substring(1,desc.length - 1)
                        course.weekList = newWeekList
                    }
                }
                // allWeek changes only after the courses are trimmed; currentWeek is left as it
                // was.
                it.allWeek = weekStr.toInt()
            }
            saveDB()
        }
    }
}
