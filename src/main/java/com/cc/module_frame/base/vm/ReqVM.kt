/*
 * requestData runs http through launchLoading; subclasses supply toResponse, and resultData stores
 * the result in data.
 */
package com.cc.module_frame.base.vm

import androidx.lifecycle.MutableLiveData

abstract class ReqVM<T> : BaseVM(){
    val data = MutableLiveData<T>()
    override fun requestData() {
       launchLoading {
          http()
       }
    }

    open suspend fun http() {
        // A null response still ends the load as CONTENT and success.
        val response = toResponse() ?: return
        resultData(response)
    }

    open suspend fun toResponse() : T? {
        return null
    }
    open fun resultData(response : T){
        data.value = response
    }
}
