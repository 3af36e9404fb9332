/*
 * Shows a dialog whose content view comes from the ViewBinding class given as the subclass's type
 * argument, inflated by reflection in onCreateDialog. The chained setters and the gravity field
 * only store values; onStart copies them onto the dialog window, with a 0.6 dim and a transparent
 * background. show uses the class's simple name as tag and skips adding when that tag is already
 * present.
 */
package com.cc.module_frame.base

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

@SuppressLint("InlinedApi")
@SuppressWarnings("all")
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    protected lateinit var binding : VB
    private var isCanceledOnTouchOutside = true
    /**
     * -1 leaves the window's default gravity; any other value is passed to Window.setGravity in
     * onStart.
     */
    protected var gravity = -1
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        (javaClass.genericSuperclass as? ParameterizedType)?.let {
            val type = it.actualTypeArguments[0] as Class<*>
            val method = type.getMethod("inflate", LayoutInflater::class.java)
            binding = method.invoke( null , layoutInflater) as VB
            builder.setView(binding.root)
        }
        return builder.create()
    }

    abstract fun initData()

    fun isCancelable(cancelable: Boolean) : BaseDialogFragment<*>{
        isCancelable = cancelable
        return this
    }

    fun isCanceledOnTouchOutside(isCanceledOnTouchOutside: Boolean) : BaseDialogFragment<*>{
        this.isCanceledOnTouchOutside = isCanceledOnTouchOutside
        return  this
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window!!
            val params = window.attributes
            params.dimAmount = 0.6f
            params.flags = params.flags or (WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.attributes = params
            dialog.setCancelable(isCancelable)
            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if(gravity!=-1){
                window.setGravity(gravity)
            }
        }
    }

    /**
     * The tag argument is ignored, so a second show of the same class is skipped while the manager
     * still finds the first one under the class name.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val classTag = this.javaClass.simpleName
        if (manager.findFragmentByTag(classTag) == null) {
            super.show(manager, classTag)
        }
    }

    fun show(manager: FragmentManager){
        show(manager,"")
    }

}
