/*
 * Shows a share sheet at the bottom of the top activity and turns a tap on one of its share
 * buttons into a ShareChannel for the caller's listener. The cancel button is registered with
 * onClickToDismiss. The share buttons use onClick instead, and the mapping to a channel happens in
 * onShareItemClick. Each call builds and shows a new dialog.
 */
package com.cc.module_share

import android.view.Gravity
import android.view.View
import com.cc.module_tools.ActivityStack
import per.goweii.anylayer.Layer

object ShareDialog {
  /**
   * UNKNOWN is the fallback when a clicked view id matches none of the mapped share buttons.
   */
  enum class ShareChannel {
    WECHAT, CIRCLE, QQ, WEIBO, LINK, IMG ,FRIEND,  UNKNOWN
  }


    /**
     * The listener receives one ShareChannel for each tap on a share button.
     */
    fun showShareDialog( listener: (ShareChannel) -> Unit) {
        per.goweii.anylayer.AnyLayer.dialog(ActivityStack.getInstance().getTopActivity())
            .contentView(R.layout.dialog_share)
            .backgroundDimDefault()
            .cancelableOnClickKeyBack(true)
            .gravity(Gravity.BOTTOM)
            .animStyle(per.goweii.anylayer.dialog.DialogLayer.AnimStyle.BOTTOM)


            .onClickToDismiss(
                { dialog: Layer, view: View -> onCancelClick(dialog, view) },
                R.id.btn_cancel
            ).onClick(
                { dialog: Layer, view: View ->
                    onShareItemClick(
                        listener,
                        dialog,
                        view
                    )
                },  R.id.btn_share_wechat,  R.id.btn_share_circle, R.id.btn_share_qq,   R.id.btn_share_weibo,
                R.id.btn_share_copy_link, R.id.btn_share_save_pic, R.id.btn_share_friend
            )
            .bindData { dialog: Layer ->
                onDismiss(
                    dialog
                )
            }.show()
  }

  private fun onCancelClick(layer: Layer, view: View) {
  }


  private fun onDismiss(layer: Layer) {
  }

  private fun onShareItemClick(
          listener: (ShareChannel) -> Unit,
    dialog: Layer,
    view: View,
  ) {
    // Each button id maps to exactly one channel; for example, btn_share_copy_link gives LINK and
    // btn_share_save_pic gives IMG.
    val channel = when (view.id) {
      R.id.btn_share_wechat -> ShareChannel.WECHAT
      R.id.btn_share_circle -> ShareChannel.CIRCLE
      R.id.btn_share_qq -> ShareChannel.QQ
      R.id.btn_share_weibo -> ShareChannel.WEIBO
      R.id.btn_share_copy_link -> ShareChannel.LINK
      R.id.btn_share_save_pic -> ShareChannel.IMG
      R.id.btn_share_friend-> ShareChannel.FRIEND
      else -> ShareChannel.UNKNOWN
    }
    listener?.let { it(channel) }
  }
}
