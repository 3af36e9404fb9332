/*
 * Shows a centred dialog with a six-column grid of week numbers 1..weekCount plus all, odd and
 * even shortcut buttons, and hands the chosen weeks to a callback on confirm. The caller's list is
 * stored as selectedWeeks and mutated in place by grid taps and shortcuts, and the adapter colours
 * cells from it, so all views share one list. Every change goes through callback, which bindViews
 * points at updateButtons to restyle the shortcuts. Shortcuts rebuild the adapter through
 * setupRecyclerView, while single taps only recolour the touched cell.
 */
package com.brinevo.kcb.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cc.module_tools.utils.ResourceHelper
import com.cc.module_tools.utils.ToastUtils
import com.cc.module_tools.views.RoundTextView
import com.cc.module_tools.views.SelectedRecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brinevo.kcb.R
import kotlin.jvm.internal.Ref
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.ktx.q

class ScheduleSelectWeekDialog {
    /**
     * Read when the object is created, so the colours must resolve before any dialog is shown.
     */
    val colorSelected = ResourceHelper.getColor(com.cc.module_tools.R.color.colorAccent)
    val colorNormal = ResourceHelper.getColor(com.cc.module_tools.R.color.gray_a0)
    /**
     * Set in bindViews to updateButtons; invoked with the current selection after every change so
     * the shortcut buttons match it.
     */
    var callback: ((List<Int>) -> Unit)? = null

    var weekCount = 20                              //周总数
    lateinit var rvWeek: SelectedRecyclerView
    lateinit var tvAll: RoundTextView
    lateinit var tvType1: RoundTextView
    lateinit var tvType2: RoundTextView
    /**
     * Replaced by the caller's list in showDialog, so edits here are visible to the caller and to
     * the list later passed to end.
     */
    var selectedWeeks: MutableList<Int> = mutableListOf()

    /**
     * Colour restored on shortcut buttons that are not selected.
     */
    private var textColor = Color.BLACK

    fun showDialog(
        weekCount: Int,
        weeks: MutableList<Int>,
        end: ((list: List<Int>) -> Unit)
    ) {
        this.weekCount = weekCount
        this.selectedWeeks = weeks
        // bindData runs when the layer's views exist, so the lateinit views are set only then;
        // clicks before that would fail.
        AnyLayer.dialog()
            .contentView(R.layout.gx_dialog_schedule_select_week)
            .q()
            .gravity(Gravity.CENTER)
            .animStyle(DialogLayer.AnimStyle.ZOOM)
            .onClick({ layer, view -> onWeekTypeClick(this, weeks, layer, view) }, R.id.tv_all, R.id.tv_type1, R.id.tv_type2)
            .onClick({ layer, view -> onConfirmClick(weeks, end, layer, view) }, R.id.btnDialogOK)
            .onClickToDismiss(R.id.btnDialogCancel)
            .bindData { layer -> bindViews(this, weeks, layer) }
            .show()
    }

    private fun bindViews(dialog: ScheduleSelectWeekDialog, weeks: MutableList<Int>, layer: Layer) {
        rvWeek = layer.getView<SelectedRecyclerView>(R.id.rv_week)!!
        tvAll = layer.getView<RoundTextView>(R.id.tv_all)!!
        tvType1 = layer.getView<RoundTextView>(R.id.tv_type1)!!
        tvType2 = layer.getView<RoundTextView>(R.id.tv_type2)!!
        // The first call paints the shortcut buttons for the weeks passed in before the grid is
        // shown.
        callback = {
            dialog.updateButtons(it)
        }
        //周次按钮
        callback!!(weeks)
        setupRecyclerView()
    }

    /**
     * RecyclerView
     */
    private fun setupRecyclerView() {
        // Each call builds a new adapter over 1..weekCount, so cell colours are recomputed from
        // selectedWeeks after bulk changes.
        val adapter = SelectWeekAdapter(R.layout.gx_item_select_week, weekCount, selectedWeeks)
        rvWeek.setAdapter(adapter)
        rvWeek.setLayoutManager(StaggeredGridLayoutManager(6, LinearLayoutManager.VERTICAL))
        // A fresh -1 on each rebuild means the first touched cell always toggles, even if it
        // matches the previous touch.
        val lastPosition = Ref.IntRef().apply { element = -1 }
        rvWeek.setPositionChangedListener(PositionListener(lastPosition, this))
    }
    private fun onConfirmClick(
        weeks: MutableList<Int>,
        end: ((list: List<Int>) -> Unit),
        layer: Layer,
        view: View,
    ) {
        when (view.id) {
            R.id.btnDialogOK -> {
                // An empty selection keeps the dialog open with a toast; otherwise end receives
                // the shared list itself and the dialog closes.
                if(weeks.size == 0){
                    ToastUtils.showSafeToast("请至少选择一周！")
                }else{
                    end(weeks)
                    layer.dismiss()
                }
            }
        }
    }
    private fun onWeekTypeClick(
        dialog: ScheduleSelectWeekDialog,
        weeks: MutableList<Int>,
        layer: Layer,
        view: View,
    ) {
        when (view.id) {
            // A null background means the button is not highlighted: the first branch selects
            // weeks 1..weekCount, the second clears all weeks.
            R.id.tv_all -> {
                if (dialog.tvAll.background == null) {
                    //点击之前，没选中。
                    weeks.clear()
                    for (i in 1..dialog.weekCount) {
                        weeks.add(i)
                    }
                    //刷新
                    dialog.setupRecyclerView()
                    dialog.callback?.invoke(weeks)
                } else {
                    //点击之前，已经选中了
                    weeks.clear()
                    //刷新
                    dialog.setupRecyclerView()
                    dialog.callback?.invoke(weeks)
                }
            }

            // Only acts when not already highlighted, so tapping a selected odd-week button leaves
            // the selection unchanged.
            R.id.tv_type1 -> {
                //点击之前，没选中。选中单周
                if (dialog.tvType1.background == null) {
                    weeks.clear()
                    // For weekCount 7 this adds 1, 3, 5, 7.
                    for (i in 1..dialog.weekCount step 2) {
                        weeks.add(i)
                    }
                    //刷新
                    dialog.setupRecyclerView()
                    dialog.callback?.invoke(weeks)
                }
            }

            R.id.tv_type2 -> {
                //点击之前，没选中。
                if (dialog.tvType2.background == null) {
                    weeks.clear()
                    // For weekCount 7 this adds 2, 4, 6.
                    for (i in 2..dialog.weekCount step 2) {
                        weeks.add(i)
                    }
                    //刷新
                    dialog.setupRecyclerView()
                    dialog.callback?.invoke(weeks)
                }
            }
        }
    }

    private fun updateButtons(selectedWeeks: List<Int>) {
        // 先判断是否是全周 (全选了 1 到 weekCount)
        val isAll =
            selectedWeeks.size == weekCount   //selectedWeeks里面都是从1开始数，小于周总数，说明没选中。
        // Judged by size alone: with weekCount 20, any 20 entries highlight the all button.
        if (isAll) {
            tvAll.setTextColor(Color.WHITE)
            tvAll.setBackColor(colorSelected)
        } else {
            tvAll.setTextColor(textColor)
            tvAll.background = null
        }
        // 判断单双周
        val type = getSelectionType(selectedWeeks)
        // Exactly one of the odd and even buttons can be highlighted; type 0 clears both.
        if (type == 1) {
            tvType1.setTextColor(Color.WHITE)
            tvType1.setBackColor(colorSelected)
        }
        if (type != 1) {
            tvType1.setTextColor(textColor)
            tvType1.background = null
        }
        if (type == 2) {
            tvType2.setTextColor(Color.WHITE)
            tvType2.setBackColor(colorSelected)
        }
        if (type != 2) {
            tvType2.setTextColor(textColor)
            tvType2.background = null
        }
    }

    /**
     * Returns 1 when the list is exactly the odd weeks, 2 when exactly the even weeks, else 0,
     * assuming entries lie in 1..weekCount without duplicates.
     */
    fun getSelectionType(selectedSet: List<Int>): Int {
        val oddCount = selectedSet.count { it % 2 == 1 }
        // For weekCount 7: totalEven = 3 and totalOdd = 4, so [1, 3, 5, 7] gives oddCount 4 and
        // size 4, returning 1.
        val totalEven = weekCount / 2
        val totalOdd = weekCount - totalEven

        return when {
            oddCount == totalOdd && selectedSet.size == totalOdd -> 1     // 单周
            // [2, 4, 6] with weekCount 7 has size 3 and no odd entries, returning 2.
            totalEven == selectedSet.size && oddCount == 0 -> 2  // 双周
            else -> 0
        }
    }


    /**
     * Receives the cell under the touch as it moves; lastPosition is shared across calls so
     * sliding within one cell toggles it only once.
     */
    private class PositionListener(
        private val lastPosition: Ref.IntRef,
        private val dialog: ScheduleSelectWeekDialog
    ) : SelectedRecyclerView.PositionChangedListener {

        override fun onPositionChanged(position: Int, force: Boolean) {
            // force lets the same cell toggle again, e.g. a second tap on the cell just handled.
            if (lastPosition.element != position || force) {
                // Positions are zero-based, so position 0 maps to week 1; out-of-range positions
                // only update lastPosition.
                if (position >= 0 && position < dialog.weekCount) { //新点中的position在有效范围内，才做下面的事情
                    //不在select当中，就加入selectedWeeks并且将ItemView的背景设置为选中的颜色
                    val currentWeek = position + 1
                    // Toggles the week and recolours only the visible cell; an off-screen cell is
                    // skipped and gets its colour from the adapter when bound.
                    if (!dialog.selectedWeeks.contains(currentWeek)) {
                        dialog.selectedWeeks.add(currentWeek)
                        //刷新按钮背景颜色
                        dialog.rvWeek.layoutManager?.findViewByPosition(position)?.let {
                            it.findViewById<RoundTextView>(R.id.tv_num).setBackColor(dialog.colorSelected)
                        }
                    } else {
                        dialog.selectedWeeks.remove(currentWeek)
                        //刷新按钮背景颜色
                        dialog.rvWeek.layoutManager?.findViewByPosition(position)?.let {
                            it.findViewById<RoundTextView>(R.id.tv_num).setBackColor(dialog.colorNormal)
                        }
                    }
                    //刷新选中的周次列表，并且重新检查周按钮
                    dialog.callback?.invoke(dialog.selectedWeeks)
                }
                //防止傻逼新点和旧点一样。
                if (lastPosition.element != position) {
                    // Recorded even when the position was out of range, so returning to the
                    // previous cell does not toggle it again.
                    lastPosition.element = position //新点赋给旧点
                }
            }
        }
    }

    /**
     * 基于BRVAH实现的SelectWeekAdapter
     */
    inner class SelectWeekAdapter(
        @LayoutRes val layoutResId: Int,
        weekCount: Int,
        private val intData: MutableList<Int>
    ) : BaseQuickAdapter<Int, QuickViewHolder>((1..weekCount).toMutableList()) {
        /**
         * Every cell uses the same layout, so viewType is not consulted.
         */
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(layoutResId, parent)
        }
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Int?) {
            holder.setText(R.id.tv_num, "$item")
            val tvNum = holder.getView<RoundTextView>(R.id.tv_num)
            // intData is the shared selected list, so a rebound cell shows the current selection.
            if (intData.contains(item)) {
                tvNum.setBackColor(colorSelected)
            } else {
                tvNum.setBackColor(colorNormal)
            }
        }
    }
}
