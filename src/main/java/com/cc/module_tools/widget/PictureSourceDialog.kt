/*
 * Shows a bottom sheet offering album, camera or cancel, and hands the choice to a new
 * PictureHelper with the caller's result listener. All three buttons dismiss the sheet; cancel
 * matches no branch in onSelectOptionClick and only closes it.
 */
package com.cc.module_tools.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import com.cc.module_tools.R
import com.cc.module_tools.utils.pic.PictureHelper
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.Layer

object PictureSourceDialog {
    private fun onSelectOptionClick(
        context: Context,
        maxSelectNum:Int?,
        useCrop:Boolean?,
        selectedList:List<LocalMedia>,
        listener: OnResultCallbackListener<LocalMedia>,
        dialog: Layer,
        view: View
    ) {
        when (view.id) {
            R.id.pop_edit_album -> {
                // maxSelectNum must be non-null when the album is chosen, or the !! throws;
                // useCrop may still be null here.
                PictureHelper().openAlbum(context, maxSelectNum!!, useCrop, selectedList,listener)
            }
            R.id.pop_edit_photograph -> {
                // The camera path needs a non-null useCrop and does not use maxSelectNum or
                // selectedList.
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
        AnyLayer.dialog(context)
            .contentView(R.layout.dialog_select_pic)
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .onClickToDismiss(
                { dialog, view -> onSelectOptionClick(context,maxSelectNum,useCrop,selectedList,listener, dialog, view) },
                R.id.pop_edit_album,
                R.id.pop_edit_photograph,
                R.id.pop_edit_cancel
            )
            .show()
    }
}
