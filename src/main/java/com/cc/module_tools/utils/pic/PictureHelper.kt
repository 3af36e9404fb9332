/*
 * Opens PictureSelector screens for image gallery selection, camera capture and a preview of an
 * existing list, and each delivers its outcome to the caller's listener. Gallery and preview load
 * images through GlideImageEngine; the camera call sets no image engine.
 */
package com.cc.module_tools.utils.pic

import android.content.Context
import android.view.View
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 图片选择（PictureSelector）：相册多选、拍照、外部预览，图片加载用 GlideImageEngine。
 * useCrop 需要裁剪引擎，工程未带裁剪库，故不裁剪。
 */
class PictureHelper {

    fun selectPictures(
        context: Context,
        maxSelectNum: Int,
        useCrop: Boolean?,
        selectedList: List<LocalMedia>,
        listener: OnResultCallbackListener<LocalMedia>
    ) {
        // setSelectedData marks media the user chose earlier as already selected in the gallery.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setMaxSelectNum(maxSelectNum)
            .setSelectedData(selectedList)
            .forResult(listener)
    }

    fun openAlbum(
        context: Context,
        maxSelectNum: Int,
        useCrop: Boolean?,
        selectedList: List<LocalMedia>,
        listener: OnResultCallbackListener<LocalMedia>
    ) = selectPictures(context, maxSelectNum, useCrop, selectedList, listener)

    /**
     * Opens the camera for a still image; the captured photo reaches listener through forResult,
     * the same way gallery picks do.
     */
    fun openCamera(context: Context, useCrop: Boolean, listener: OnResultCallbackListener<LocalMedia>) {
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .forResult(listener)
    }

    /** 预览 list 中第 position 张，showDelete 为 true 时可删除（回调 listener.onPreviewDelete） */
    fun openExternalPreview(
        context: Context,
        showDelete: Boolean,
        position: Int,
        list: ArrayList<LocalMedia>,
        view: View,
        listener: OnExternalPreviewEventListener
    ) {
        // startActivityPreview takes position, then showDelete, then the list, which is not this
        // method's parameter order; position indexes list.
        PictureSelector.create(context)
            .openPreview()
            .setImageEngine(GlideImageEngine.getInstance())
            .setExternalPreviewEventListener(listener)
            .startActivityPreview(position, showDelete, list)
    }
}
