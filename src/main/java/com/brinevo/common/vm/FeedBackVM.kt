/*
 * Submits user feedback. It checks that the content and phone LiveData hold non-empty text, then
 * posts both as form fields to the feedback endpoint in viewModelScope. On success it toasts and
 * finishes the current activity. A failed check toasts a prompt and returns without sending
 * anything. A failed request is caught by the coroutine's exception handler instead.
 */
package com.brinevo.common.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cc.module_frame.base.vm.ReqVM
import com.cc.module_frame.data.FeedBackData
import com.cc.module_frame.exts.currentActivity
import com.cc.module_net.UrlConfig
import com.cc.module_tools.utils.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class FeedBackVM:ReqVM<FeedBackData>() {
    lateinit var mediaData:List<LocalMedia>
    val content = MutableLiveData<String?>()
    val phone = MutableLiveData<String?>()

    @OptIn(ExperimentalStdlibApi::class)
    fun addFeedback(){
        // Content is checked before phone, so when both are empty only the content prompt appears.
        if (content.value.isNullOrEmpty()){
            ToastUtils.showSafeToast("您输入反馈内容！")
            return
        }
        if (phone.value.isNullOrEmpty()){
            ToastUtils.showSafeToast("输入联系方式！")
            return
        }
        // The success toast and finish run only after await returns; if await throws, both are
        // skipped and the error's message is toasted.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            errorMsg = e.message ?: "error"
            ToastUtils.showSafeToast(errorMsg)
        }) {
            RxHttp.postForm(UrlConfig.FeedbackPath)
                .addAll(mutableMapOf<String, Any?>().apply {
                    // Both values passed the checks above, so neither form field is null here.
                    this += "mobile" to phone.value
                    this += "content" to content.value
                })
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
                .await()
            ToastUtils.showSafeToast("反馈成功！")
            currentActivity().finish()
        }
    }
}
