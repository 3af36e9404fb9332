package com.cc.module_share

import android.view.Gravity
import android.view.View
import com.cc.module_tools.ActivityStack
import per.goweii.anylayer.f_2

object ShareDialog {
  enum class ShareChannel {
    WECHAT, CIRCLE, QQ, WEIBO, LINK, IMG ,FRIEND,  UNKNOWN
  }


    /**
     * The dialog attaches to the top activity from ActivityStack, so an activity must be showing.
     */
    fun showShareDialog( listener: (ShareChannel) -> Unit) {
        per.goweii.anylayer.b_2.b(ActivityStack.getInstance().getTopActivity())
            .m1(R.layout.dialog_share)
            .f1()
            .q0(true)
            .u1(Gravity.BOTTOM)
            .V0(per.goweii.anylayer.dialog.a_2.e.BOTTOM)


            .K(
                { dialog: f_2, view: View -> onCancelClick(dialog, view) },
                R.id.btn_cancel
            ).J(
                { dialog: f_2, view: View ->
                    onShareItemClick(
                        listener,
                        dialog,
                        view
                    )
                },  R.id.btn_share_wechat,  R.id.btn_share_circle, R.id.btn_share_qq,   R.id.btn_share_weibo,
                R.id.btn_share_copy_link, R.id.btn_share_save_pic, R.id.btn_share_friend
            )
            .k { dialog: f_2 ->
                onDismiss(
                    dialog
                )
            }.l0()
  }

  private fun onCancelClick(layer: f_2, view: View) {
  }


  private fun onDismiss(layer: f_2) {
  }

  private fun onShareItemClick(
          listener: (ShareChannel) -> Unit,
    dialog: f_2,
    view: View,
  ) {
    // Only the buttons registered with J reach this handler; UNKNOWN covers any id missing from
    // this list.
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
    // The listener is non-null, so it runs exactly once for each share button click.
    listener?.let { it(channel) }
  }
}
