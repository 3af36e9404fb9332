/*
 * Edits an existing countdown or, when the id extra is 0, starts a new one; only an existing one
 * gets a delete action. A list of color swatches from vm.colors drives vm.themeColorLD. Tapping a
 * fixed swatch applies its color, while the picker swatch opens a color dialog and stores the
 * choice back into that swatch. Either way, exactly one swatch ends up selected and the whole list
 * is redrawn.
 */
package com.brinevo.plan.ui

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.state.ExtraKeys
import com.cc.module_frame.base.EngineActivity
import com.cc.module_frame.base.adapter.BQBAdapter
import com.cc.module_frame.exts.createExtraWithDefault
import com.cc.module_frame.help.ActivityAttr
import com.cc.module_tools.widget.ColorPickerDialog
import com.brinevo.plan.BR
import com.brinevo.plan.R
import com.brinevo.plan.data.ColorData
import com.brinevo.plan.databinding.PlanActivityCountDownAddBinding
import com.brinevo.plan.vm.CountDownEditVM

@SuppressLint("NotifyDataSetChanged")
class CountDownEditActivity : EngineActivity<CountDownEditVM, PlanActivityCountDownAddBinding>() {

    val id by createExtraWithDefault(ExtraKeys.EXTRA_VALUE, 0L)

    /**
     * Created on first access, which happens in initAttr through bindVariable, so vm.colors is
     * read at that point.
     */
    val mAdapter: BQBAdapter<ColorData, ViewDataBinding> by lazy {

        BQBAdapter<ColorData, ViewDataBinding>(
            R.layout.plan_activity_still_cut_photo_item_color,
            vm.colors
        ).apply {

            setHasStableIds(true)
            setOnItemClickListener { _, _, position ->

                if (items[position].colorPicker) {

                    // The dialog opens on the current theme color, or on white if none is set yet.
                    ColorPickerDialog.instance.showColorPicker(
                        vm.themeColorLD.value ?: Color.WHITE
                    ) {
                        // Color strings must be in a form Color.parseColor accepts, or it throws
                        // IllegalArgumentException.
                        vm.themeColorLD.value = Color.parseColor(it)

                        items[position].color = it

                        // Clearing every flag before setting one keeps the selection to a single
                        // swatch.
                        items.forEach { it.select = false }

                        items[position].select = true
                        notifyDataSetChanged()
                    }

                } else {

                    vm.themeColorLD.value = Color.parseColor(items[position].color)

                    items.forEach { it.select = false }

                    items[position].select = true
                    notifyDataSetChanged()

                }
            }
        }
    }

    override fun initAttr(): ActivityAttr.() -> Unit = {

        if (id != 0L) {
            toolbar().title("").setMenu("", android.R.drawable.ic_menu_delete) {
                vm.delete()
            }
        }

        bindVariable(BR.adapterColor, mAdapter)
    }

    override fun requestData() {
        // Set before fetching so the view model loads this countdown's data.
        vm.id = id
        vm.requestData()
    }
}
