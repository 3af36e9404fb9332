package com.cc.module_tools.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import com.cc.module_tools.R
import com.cc.module_tools.utils.pic.PictureHelper
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import per.goweii.anylayer.b_2
import per.goweii.anylayer.dialog.a_2
import per.goweii.anylayer.f_2

object PictureSourceDialog {
    private fun onSelectOptionClick(
        context: Context,
        maxSelectNum:Int?,
        useCrop:Boolean?,
        selectedList:List<LocalMedia>,
        listener: OnResultCallbackListener<LocalMedia>,
        dialog: f_2,
        view: View
    ) {
        // pop_edit_cancel is registered too but has no branch, so tapping it opens no picker.
        when (view.id) {
            // maxSelectNum is force-unwrapped, so passing null explicitly throws
            // NullPointerException when the album option is tapped.
            R.id.pop_edit_album -> {
                PictureHelper().openAlbum(context, maxSelectNum!!, useCrop, selectedList,listener)
            }
            R.id.pop_edit_photograph -> {
                // Here useCrop is force-unwrapped, while the album branch passes it through as
                // nullable.
                PictureHelper().openCamera(context,useCrop!!,listener)
            }
        }
    }

    fun showSelectDialog(
        context: Context,
        useCrop:Boolean?=false,
        maxSelectNum:Int?=1,
        selectedList:List<LocalMedia>,
        listener: OnResultCallbackListener<LocalMedia>) {
        b_2.b(context)
            .m1(R.layout.dialog_select_pic)
            .f1()
            .u1(Gravity.BOTTOM)
            .V0(a_2.e.BOTTOM)
            .K(
                { dialog, view -> onSelectOptionClick(context,maxSelectNum,useCrop,selectedList,listener, dialog, view) },
                R.id.pop_edit_album,
                R.id.pop_edit_photograph,
                R.id.pop_edit_cancel
            )
            .l0()
    }
}
