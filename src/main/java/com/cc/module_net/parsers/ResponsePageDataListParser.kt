/*
 * Unwraps paged responses: the body is read as a ResponsePageData envelope, and only its data,
 * typed as PageDataList<T,K>, is returned.
 */
package com.cc.module_net.parsers

import com.cc.module_net.data.PageDataList
import com.cc.module_net.data.ResponsePageData
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.utils.Converter
import java.io.IOException
import java.lang.reflect.Type

/**
 * 自定义RxHttp解析器,解析出 data => PageDataList<T, K>
 */
@Parser(name = "ResponsePageDataList")
open class ResponsePageDataListParser<T,K> : rxhttp.wrapper.parse.TypeParser<PageDataList<T,K>> {

    protected constructor() : super()

    constructor(type: Type) : super(type)

    /**
     * Takes the record and data types directly, so callers can build the parser from two runtime
     * types instead of a subclass.
     */
    constructor(recordType: Type, dataType: Type) : super(recordType, dataType)

    @Throws(IOException::class)
    override fun onParse(response: okhttp3.Response): PageDataList<T,K> {
        // Because of data!!, an envelope whose data is null fails with a NullPointerException
        // instead of returning null.
        return (Converter.convertToParameterized(response, ResponsePageData::class, *types) as ResponsePageData<PageDataList<T,K>>).data!!
    }
}
