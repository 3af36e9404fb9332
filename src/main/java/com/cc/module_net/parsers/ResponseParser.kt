/*
 * Reads a Response envelope and returns only its data as T; when a String payload is missing, the
 * message is returned instead.
 */
package com.cc.module_net.parsers

import com.cc.module_net.data.PageList
import com.cc.module_net.data.Response
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.utils.Converter
import java.io.IOException
import java.lang.reflect.Type

/**
 * 自定义RxHttp解析器,解析出 data => T
 */
@Parser(name = "Response", wrappers = [List::class, PageList::class])
open class ResponseParser<T> : rxhttp.wrapper.parse.TypeParser<T> {

    protected constructor() : super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: okhttp3.Response): T {
        val data = Converter.convertTo(response, Response::class, *types) as Response<T>
        var result: T? = data.data
        //当data为空时，并且泛型为String，则赋值msg给data并返回
        if (result == null && types[0] === String::class.java) {
            result = data.msg as T
        }
        // Any other null data, or a null msg in the String case, makes this throw a
        // NullPointerException.
        return result!!
    }
}
