package com.cc.module_frame.base.vm

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 公共事件
 */
class EventVM : ViewModel() {
    //刷新倒计时
    val refreshCountDownEvent = MutableSharedFlow<Any>(extraBufferCapacity = 1)
}
