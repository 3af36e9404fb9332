package com.cc.module_net

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.b_2
import rxhttp.wrapper.param.c_2
import rxhttp.wrapper.param.p_2

object RxRequests {

    /**
     * Inline with reified T lets typeOf<T>().javaType keep generic arguments such as List<String>,
     * so the response is parsed into the full type.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend inline fun <reified T> awaitGet(url: String, noinline parthAction: MutableMap<String, Any?>.() -> Unit = {}, vararg formatArgs: Any?): T = b_2.b(
        p_2.f(url, *formatArgs)
            .k(mutableMapOf<String, Any?>().apply(parthAction)),
        c_2.a<T>(typeOf<T>().javaType)
    ).await()

    /**
     * Each call builds a new map, so params never carry over between requests; the default lambda
     * sends none.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend inline fun <reified T> awaitPost(url: String, noinline paramAction: MutableMap<String, Any?>.() -> Unit = {}): T = b_2.b(
        p_2.m(url)
            .b1(mutableMapOf<String, Any?>().apply(paramAction)),
        c_2.a<T>(typeOf<T>().javaType)
    ).await()

}
