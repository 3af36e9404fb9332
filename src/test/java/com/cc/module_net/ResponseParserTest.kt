/*
 * Feeds ResponseParser.onParse a built OkHttp response with a JSON body shaped {code, msg, data}
 * and checks the result. data is mapped to the given class. When data is null and the type is
 * String, msg is returned instead. When data is null for any other type, a NullPointerException is
 * thrown.
 */
package com.cc.module_net

import com.cc.module_net.parsers.ResponseParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ResponseParser unwraps the {code, msg, data} envelope into data. */
@RunWith(RobolectricTestRunner::class)
class ResponseParserTest {

    class Item(val name: String, val count: Int)

    /**
     * Response.Builder requires a request, so one is attached; nothing is ever sent to its url.
     */
    private fun reply(json: String): Response = Response.Builder()
        .request(Request.Builder().url("http://127.0.0.1/api").build())
        .protocol(Protocol.HTTP_1_1)
        .code(200)
        .message("")
        .body(json.toResponseBody("application/json".toMediaType()))
        .build()

    @Test
    fun returnsData() {
        val item = ResponseParser<Item>(Item::class.java)
            .onParse(reply("""{"code":200,"msg":"ok","data":{"name":"a","count":3}}"""))
        assertEquals("a", item.name)
        assertEquals(3, item.count)
    }

    @Test
    fun nullDataOfStringTypeGivesMsg() {
        val text = ResponseParser<String>(String::class.java).onParse(reply("""{"code":200,"msg":"提交成功","data":null}"""))
        assertEquals("提交成功", text)
    }

    @Test(expected = NullPointerException::class)
    fun nullDataOfOtherTypeThrows() {
        ResponseParser<Item>(Item::class.java).onParse(reply("""{"code":200,"msg":"ok","data":null}"""))
    }
}
