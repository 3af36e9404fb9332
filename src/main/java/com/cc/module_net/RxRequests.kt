/*
 * Suspend wrappers over RxHttp that fill query or form fields from a map builder and parse each
 * response into the reified type T through typeOf.
 */
package com.cc.module_net

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

object RxRequests {

    /**
     * formatArgs are passed to RxHttp.get to format the url. The map built by paramAction becomes
     * the query parameters, and it stays empty by default.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend inline fun <reified T> awaitGet(url: String, noinline paramAction: MutableMap<String, Any?>.() -> Unit = {}, vararg formatArgs: Any?): T =
        RxHttp.get(url, *formatArgs)
            .addAllQuery(mutableMapOf<String, Any?>().apply(paramAction))
            .toAwait(BaseRxHttp.wrapResponseParser<T>(typeOf<T>().javaType))
            .await()

    @OptIn(ExperimentalStdlibApi::class)
    suspend inline fun <reified T> awaitPost(url: String, noinline paramAction: MutableMap<String, Any?>.() -> Unit = {}): T =
        RxHttp.postForm(url)
            .addAll(mutableMapOf<String, Any?>().apply(paramAction))
            .toAwait(BaseRxHttp.wrapResponseParser<T>(typeOf<T>().javaType))
            .await()

}
