/*
 * Runs suspend work in viewModelScope and publishes its progress: loadingState carries the page
 * state, and isLoadSuccess and errorMsg carry the outcome; subclasses override requestData to
 * start a load.
 */
package com.cc.module_frame.base.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cc.module_frame.help.LoadState
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseVM : ViewModel(){
    //网络状态
    val loadingState = MutableLiveData<LoadState>()
    /**
     * 是否加载成功
     */
    var isLoadSuccess = UnPeekLiveData<Boolean>()
    var errorMsg : String = ""
    /**
     * 执行协程
     */
   fun launchLoading(block: suspend CoroutineScope.() -> Unit){
       viewModelScope.launch {
           try {
               // Once CONTENT has been shown, a reload skips LOADING, so visible content is not
               // replaced by the loading state.
               if(loadingState.value != LoadState.CONTENT){
                   loadingState.value = LoadState.LOADING
               }
               block.invoke(this)
               loadingState.value = LoadState.CONTENT
               isLoadSuccess.value = true
           }catch (throwable : Throwable){
               errorMsg = throwable.message?:"error"
               // ERROR is set only if this run left the state at LOADING; a page that already
               // showed content stays CONTENT.
               if(loadingState.value == LoadState.LOADING){
                   loadingState.value = LoadState.ERROR
               }
               isLoadSuccess.value = false
           }
       }
   }
    open fun requestData() {

    }
}
