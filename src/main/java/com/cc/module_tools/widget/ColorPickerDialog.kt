/*
 * Shows a centered color-picker dialog where a ColorPickerView and a hex EditText edit the same
 * color, and a strip view previews it. showColorPicker builds the layer and initPicker wires the
 * views on bind. After that, ColorSyncListener copies picker changes into the text, and
 * HexInputWatcher parses typed text back into the picker. The shared fromTextInput flag stops a
 * typed color from being written back over the user's text. When OK is pressed, the caller gets
 * "#" plus the field's text.
 */
package com.cc.module_tools.widget

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.annotation.ColorInt
import com.cc.module_tools.R
import com.cc.module_tools.utils.ResourceHelper
import com.cc.module_tools.views.color_picker.ColorPickerView
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.Layer
import watcher.SimpleTextWatcher

object ColorPickerDialog {
    /**
     * HexInputWatcher raises this just before pushing a typed color into the picker.
     * ColorSyncListener clears it on the next change, so it suppresses exactly one text rewrite.
     */
    private var fromTextInput = false   // 标记是否来自文本输入
    /**
     * When false, formatted text drops the alpha byte and initPicker caps the field at six
     * characters.
     */
    private var alphaEnabled = true       // 是否启用透明度调节

    val instance get() = this

    class ColorSyncListener(
        private val editText: EditText,
        private val colorView: View
    ) : ColorPickerView.OnColorChangedListener {
        /**
         * The preview strip follows every change, but the text is rewritten only when the change
         * did not come from typing.
         */
        override fun onColorChanged(color: Int) {
            if(!fromTextInput){
                updateEditText(editText, color)
            }
            fromTextInput = false
            colorView.setBackgroundColor(color)
        }
    }

    class HexInputWatcher(
        private val editText: EditText,
        private val pickerView: ColorPickerView
    ) : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            // Changes made while the field is unfocused are not parsed back, such as setText from
            // the picker side. If the field is focused, the round trip is still harmless:
            // eight-digit output parses back to the same Int, so the equality check below skips
            // setColor.
            if(editText.isFocused == false){
                return
            }
            // Input parseHexColor cannot read falls back to colorAccent. For example, a non-hex
            // digit makes Integer.parseInt throw NumberFormatException.
            val parsedColor = try {
                parseHexColor(editable.toString())
            } catch (e: Exception) {
                ResourceHelper.getColor(R.color.colorAccent)  // 默认色
            }

            // The flag is raised before setColor so the typed text is not reformatted. For
            // example, "F80" stays as typed instead of becoming "FF0F0800".
            if (parsedColor != pickerView.color) {
                fromTextInput = true
                pickerView.setColor(parsedColor, true)
            }
        }
    }

    private fun updateEditText(editText: EditText, color: Int) {
        editText.formatColorText(color)
    }

    /**
     * Produces uppercase hex: 0xFF00007F becomes "FF00007F", or "00007F" once masked to the RGB
     * bytes. Negative Ints print as their two's-complement bits.
     */
    private fun EditText.formatColorText(color: Int) {
        val hexString = if (alphaEnabled) {
            String.format("%08X", color)     // 带Alpha时输出8位
        } else {
            String.format("%06X", color and 0x00FFFFFF)  // 无Alpha时输出6位不带Alpha
        }
        setText(hexString)
    }

    /**
     * Both buttons dismiss through onClickToDismiss, but only OK reports. It passes the raw field
     * text, so "F80" comes back as "#F80" rather than in normalized form.
     */
    private fun onPickerButtonClick(listener: (String) -> Unit, dialog: Layer, view: View) {
        val editText =  dialog.getView<EditText>(R.id.et_color)!!
        when (view.id) {
            R.id.btnDialogOK -> {
                listener.invoke("#" + editText.text.toString())
            }
        }
    }

    /**
     * The picker gets its start color before the listener is attached, so the text and strip are
     * set directly below. The watcher is attached last so that initial setText is not parsed.
     */
    private fun initPicker(color: Int, dialog: Layer) {
        val colorPickerView =  dialog.getView<ColorPickerView>(R.id.cpv_color)!!
        val editText =  dialog.getView<EditText>(R.id.et_color)!!
        val lineView =  dialog.getView<View>(R.id.v_color)!!

        colorPickerView.setColor(color, true)
        colorPickerView.setOnColorChangedListener(ColorSyncListener(editText, lineView))

        // 根据alphaEnabled调整输入框字符限制
        if (!alphaEnabled) {
            editText.filters = arrayOf(InputFilter.LengthFilter(6))
        }
        editText.formatColorText(color)
        lineView.setBackgroundColor(color)
        editText.addTextChangedListener(HexInputWatcher(editText, colorPickerView))
    }

    /**
     * 解析 Hex 字符串为颜色值
     *
     * @param colorExpression 表达式 Fx | FFx | FxFx | FxFxF | FxFxFx | FxFxFxF | FxFxFxFx
     * @return 颜色值 Int
     */
    fun parseHexColor(colorExpression: String): Int {
        var alpha: Int = 0xFF
        var red = 0
        var green = 0
        var blue = 0
        var expression = colorExpression
        if(expression.startsWith("#")){
            expression = expression.substring(1)
        }
        if (expression.isEmpty()) {
            return Color.argb(alpha, red, green, blue)
        } else if (1.rangeTo(2).contains(expression.length)) {
            // One or two digits fill only blue: "7F" gives 0xFF00007F.
            blue = Integer.parseInt(expression, 16)
        } else if (expression.length == 3) {
            // 三字色
            red = Integer.parseInt(expression.substring(0, 1), 16)
            // Each single digit is a whole channel value from 0 to 15, not doubled as in CSS
            // shorthand. For example, "F80" gives red 15, green 8, blue 0.
            green = Integer.parseInt(expression.substring(1, 2), 16)
            blue = Integer.parseInt(expression.substring(2, 3), 16)
        } else if (expression.length == 4) {
            // 四字色
            green = Integer.parseInt(expression.substring(0, 2), 16)
            blue = Integer.parseInt(expression.substring(2, 4), 16)
        } else if (expression.length == 5) {
            // 五字色
            red = Integer.parseInt(expression.substring(0, 1), 16)
            green = Integer.parseInt(expression.substring(1, 3), 16)
            blue = Integer.parseInt(expression.substring(3, 5), 16)
        } else if (expression.length == 6) {
            // 六字色
            red = Integer.parseInt(expression.substring(0, 2), 16)
            green = Integer.parseInt(expression.substring(2, 4), 16)
            blue = Integer.parseInt(expression.substring(4, 6), 16)
        } else if (expression.length == 7) {
            // 七字色
            alpha = Integer.parseInt(expression.substring(0, 1), 16)
            red = Integer.parseInt(expression.substring(1, 3), 16)
            green = Integer.parseInt(expression.substring(3, 5), 16)
            blue = Integer.parseInt(expression.substring(5, 7), 16)
        } else if (expression.length == 8) {
            // 全字色
            alpha = Integer.parseInt(expression.substring(0, 2), 16)
            // AARRGGBB is the form formatColorText writes with alpha on, so its output parses back
            // unchanged.
            red = Integer.parseInt(expression.substring(2, 4), 16)
            green = Integer.parseInt(expression.substring(4, 6), 16)
            blue = Integer.parseInt(expression.substring(6, 8), 16)
        } else {
            // 超长输入：各分量均为 -1
            alpha = -1
            red = -1
            green = -1
            blue = -1
        }
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * 显示取色对话框，点击确定时回调 "#" 加输入框中的十六进制颜色
     */
    fun showColorPicker(@ColorInt color: Int= 0xA5E0383E.toInt(), listener: (String) -> Unit) {
        AnyLayer.dialog()
            .contentView(R.layout.dialog_color_picker)
            .backgroundDimDefault()
            .animStyle(DialogLayer.AnimStyle.ZOOM)
            .gravity(Gravity.CENTER)
            .cancelableOnTouchOutside(false)
            .compatSoftInput(true)
            .onClickToDismiss(
                { dialog, view -> onPickerButtonClick(listener, dialog, view) },
                R.id.btnDialogCancel, R.id.btnDialogOK
            )
            .bindData { dialog -> initPicker(color, dialog) }
            .show()
    }

}
