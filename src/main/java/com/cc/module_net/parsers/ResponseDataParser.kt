/*
 * Parses an HTTP body into the full Response<T> envelope and returns it whole, without unwrapping
 * data.
 */
package com.cc.module_net.parsers

import com.cc.module_net.data.Response
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.utils.Converter
import java.io.IOException
import java.lang.reflect.Type

/**
 * 自定义RxHttp解析器,解析出 Response<T>
 */
@Parser(name = "ResponseData")
open class ResponseDataParser<T> : rxhttp.wrapper.parse.TypeParser<Response<T>> {

    protected constructor() : super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: okhttp3.Response): Response<T> {
        // The raw Response class is parameterized with the parser's types from TypeParser, so the
        // generic argument reaches the converter at runtime.
        return Converter.convertTo(response, Response::class, *types) as Response<T>
    }
}
