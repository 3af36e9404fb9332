package com.cc.module_net.parsers

import com.cc.module_net.data.Response
import rxhttp.wrapper.utils.d
import t3.f_2
import java.io.IOException
import java.lang.reflect.Type

/**
 * 自定义RxHttp解析器,解析出 Response<T>
 */
@f_2(name = "ResponseData")
open class ResponseDataParser<T> : rxhttp.wrapper.parse.f_2<Response<T>> {

    protected constructor() : super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun a(response: okhttp3.Response): Response<T> {
        // Returns the whole Response envelope rather than only its data, so callers can read msg
        // as well.
        val data = d.c(response, Response::class, *a) as Response<T>
        return data
    }
}
