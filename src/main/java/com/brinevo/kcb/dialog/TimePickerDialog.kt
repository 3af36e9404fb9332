package com.brinevo.kcb.dialog

import android.view.Gravity
import android.view.View
import android.widget.TimePicker
import com.brinevo.kcb.R
import kotlin.jvm.internal.Ref
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.ktx.q

object TimePickerDialog {

    /**
     * 确认是点击回调
     *
     * @param listener 设置监听器
     * @param hourRef Hour选中的值
     * @param minuteRef Minute选中的值
     * @param layer 弹窗层
     * @param view 操作的View
     */
    private fun onConfirmClicked(listener: (hour: Int, minute: Int) -> Unit, hourRef: Ref.IntRef, minuteRef: Ref.IntRef, layer: Layer, view: View) {
        // K registers this one lambda for both btn_dismiss and btn_confirm, so the id check keeps
        // btn_dismiss from calling the listener.
        if (R.id.btn_confirm == view.id) {
            listener.invoke(hourRef.element, minuteRef.element)
        }
    }

    /**
     * 初始化TimePickerView相关结束
     *
     * @param hour Hour选中的值
     * @param minute Minute选中的值
     * @param hourRef Hour选中引用的值
     * @param minuteRef Minute选中引用的值
     * @param layer 弹窗层
     */
    private fun setupTimePicker(hour: Int, minute: Int, hourRef: Ref.IntRef, minuteRef: Ref.IntRef, layer: Layer) {
        val timePicker = layer.getView<TimePicker>(R.id.timepicker)!!
        // With the 24-hour view, the hour passed to and reported by the picker is in the 0–23
        // form.
        timePicker.setIs24HourView(true)
        timePicker.setHour(hour)
        timePicker.setMinute(minute)
        // This keeps both refs in step with the picker, so the confirm callback reads the last
        // scrolled values.
        timePicker.setOnTimeChangedListener { timePicker, hour, minute ->
            onTimeChanged(hourRef, minuteRef, timePicker, hour, minute)
        }
        timePicker.setBackgroundResource(com.cc.module_tools.R.drawable.bg_15dp_white)
    }

    /**
     * TimePickerView滚动的回调
     *
     * @param hourRef Hour选中引用的值
     * @param minuteRef Minute选中引用的值
     * @param view 滚动的TimePickerView
     * @param hour Hour选中的值
     * @param minute Minute选中的值
     */
    private fun onTimeChanged(hourRef: Ref.IntRef, minuteRef: Ref.IntRef, view: TimePicker, hour: Int, minute: Int) {
        hourRef.element = hour
        minuteRef.element = minute
    }

    /**
     * 显示
     * @param hour Hour选中的值
     * @param minute Minute选中的值
     * @param listner 设置监听器
     */
    fun show(hour: Int, minute: Int, listner: ((hour: Int, minute: Int) -> Unit)) {
        // Both refs are seeded with the initial time. A new IntRef holds 0, so confirming without
        // scrolling would otherwise report 0:00.
        val hourRef = Ref.IntRef()
        hourRef.element = hour

        val minuteRef = Ref.IntRef()
        minuteRef.element = minute
        AnyLayer.dialog()
            .contentView(R.layout.gx_dialog_time_picker).q()
            .gravity(Gravity.CENTER)
            .animStyle(DialogLayer.AnimStyle.ZOOM)
            .onClickToDismiss({ layer: Layer, view: View -> onConfirmClicked(listner, hourRef, minuteRef, layer, view) }, R.id.btn_dismiss, R.id.btn_confirm)
            .bindData({ layer: Layer -> setupTimePicker(hour, minute, hourRef, minuteRef, layer) }).show()
    }
}
