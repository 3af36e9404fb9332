/*
 * Bottom navigation bar that builds one radio button per NavHomeBottomData and swaps the matching
 * fragments in a container as the selection changes. setNavigationItems must run first: it fills
 * the RadioGroup, stores the item list and FragmentManager, then checks the default button, which
 * leads through onCheckedChanged into setSelectedFragment. Fragments are found and added under the
 * tag "fragment" plus their position. lastPosition records which fragment is shown so it can be
 * hidden on the next switch, and dispatchActivityResult uses the same tags to forward results.
 */
package com.cc.module_frame.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.cc.module_frame.R
import com.cc.module_frame.data.NavHomeBottomData
import com.cc.module_frame.databinding.LayoutFrameHomeBinding
import com.cc.module_tools.views.AppRadioButton

class NavigationBottomLayout : FrameLayout, RadioGroup.OnCheckedChangeListener {
    /**
     * Inflating with attachToRoot true adds the layout into this view on first access, so the
     * RadioGroup and fragment container exist as soon as binding is read.
     */
    val binding by lazy { inflateBinding(this) }
    private fun inflateBinding(parent: NavigationBottomLayout): LayoutFrameHomeBinding {
        val layoutInflater = LayoutInflater.from(parent.context)
        return LayoutFrameHomeBinding.inflate(layoutInflater, parent, true)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private lateinit var fragmentList: List<NavHomeBottomData>
    /**
     * -1 means nothing is shown yet; no fragment has the tag "fragment-1", so the first switch
     * hides nothing.
     */
    var lastPosition = -1
    private var fragmentManager: FragmentManager? = null

    fun setNavigationItems(
        homeList: List<NavHomeBottomData>,
        fragmentManager: FragmentManager?,
    ) {
        // If several items are marked default, the last one wins; if none is, no fragment is shown
        // until setCheck runs or the user taps an item.
        var defaultButton: CompoundButton? = null
        homeList.forEach { item ->
            val view = LayoutInflater.from(context).inflate(
                R.layout.layout_frame_home_bottom,
                binding.rgController,
                false
            )
            view as RadioButton
            // Weight 1 gives each item an equal share of the row.
            view.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, 1f)
            // 设置图标
            ContextCompat.getDrawable(view.context, item.drawable)?.let {
                // setCompoundDrawables draws nothing without bounds, so the drawable is sized to
                // its minimum width and height.
                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                // 设置顶部
                view.setCompoundDrawables(null, it, null, null)
            }
            view.text = item.name
            if (item.isDefault) defaultButton = view
            binding.rgController.addView(view)
        }
        this.fragmentList = homeList
        this.fragmentManager = fragmentManager
        // After a recreate the restored fragments keep their shown state, so the one still shown
        // is the last position and checking the default hides it.
        lastPosition = homeList.indices.firstOrNull { fragmentManager?.findFragmentByTag("fragment$it")?.isHidden == false } ?: lastPosition
        // The listener is set before the default is checked so that this check triggers the first
        // fragment switch.
        binding.rgController.setOnCheckedChangeListener(this)
        defaultButton?.isChecked = true
    }

    /**
     * 分发 activityResult
     * 负责分发给具体的 fragment
     */
    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards to every tagged fragment, shown or hidden; positions never opened have no
        // fragment and are skipped.
        this.fragmentList.forEachIndexed { index, _ ->
            val fragment =
                fragmentManager?.findFragmentByTag("fragment" + index)
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // 重复选中当前项时不切换
        val radioButton: RadioButton = group.findViewById(checkedId)
        val position: Int = group.indexOfChild(radioButton)
        // Guards against calls for a button that is not checked, so only the newly checked item
        // can switch fragments.
        if (!radioButton.isChecked) return
        if (lastPosition != position) setSelectedFragment(position)
    }

    /*
    *
    * 选中指定位置的按钮
    * 该方法需要在 setNavigationItems 之后调用
    * 否则 listener 不生效
    * */
    fun setCheck(index: Int) {
        // index must point at an added item; beyond them getChildAt returns null and the cast
        // throws.
        val radioButton = binding.rgController.getChildAt(index) as AppRadioButton
        radioButton.isChecked = true
    }

    private fun setSelectedFragment(position: Int) {
        // Without a FragmentManager nothing switches, and lastPosition stays unchanged.
        val fragmentManager = fragmentManager ?: return
        val tag = "fragment"
        val ft = fragmentManager.beginTransaction()
        val curFragment = fragmentManager.findFragmentByTag(tag + position)
            ?: fragmentList[position].fragment.invoke().also {
                ft.add(
                    R.id.fragment_controller,
                    it,
                    tag + position
                )
            }
        val lastFragment = fragmentManager.findFragmentByTag(tag + lastPosition)
        if (null != lastFragment && lastFragment.isAdded) ft.hide(lastFragment)
        ft.show(curFragment)
        // Allowing state loss lets a switch run after state is saved, though that change may then
        // be missing on restore.
        ft.commitAllowingStateLoss()
        this.lastPosition = position
    }

}
