// Stands in for RxHttp's Param (not served): one request's method, url, query and form
// parameters, turned into an OkHttp request (GET with the query, or POST with an x-www-form-urlencoded body).
package rxhttp.wrapper.param

import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

class Param(val method: String, val url: String) {

    val queries = LinkedHashMap<String, Any?>()
    val fields = LinkedHashMap<String, Any?>()

    fun buildRequest(): Request {
        val httpUrl = url.toHttpUrl().newBuilder().apply {
            for ((key, value) in queries) if (value != null) addQueryParameter(key, value.toString())
        }.build()
        val builder = Request.Builder().url(httpUrl)
        if (method == "POST") {
            val form = FormBody.Builder()
            for ((key, value) in fields) if (value != null) form.add(key, value.toString())
            builder.post(form.build())
        }
        return builder.build()
    }
}
