package com.cc.module_net.parsers

import com.cc.module_net.data.PageList
import com.cc.module_net.data.Response
import rxhttp.wrapper.utils.d
import t3.f_2
import java.io.IOException
import java.lang.reflect.Type

/**
 * 自定义RxHttp解析器,解析出 data => T
 */
@f_2(name = "Response", wrappers = [List::class, PageList::class])
open class ResponseParser<T> : rxhttp.wrapper.parse.f_2<T> {

    protected constructor() : super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun a(response: okhttp3.Response): T {
        val data = d.c(response, Response::class, *a) as Response<T>
        var d: T? = data.data
        //当data为空时，并且泛型为String，则赋值msg给data并返回
        if (d == null && a[0] === String::class.java) {
            d = data.msg as T
        }
        // When data is null and the type is not String, this throws, so an empty body needs
        // ResponseDataParser instead.
        return d!!
    }
}
