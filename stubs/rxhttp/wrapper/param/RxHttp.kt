// Stands in for the `RxHttp` request builder that RxHttp's annotation processor generates for the project (not
// served): get / postForm, addAllQuery / addAll. As the generated class does, it prefixes the @DefaultDomain field
// (UrlConfig.defaultValue) to a url without a scheme. The call goes out on the client given to RxHttpPlugins, after
// its param hook has run.
package rxhttp.wrapper.param

import com.cc.module_net.UrlConfig
import okhttp3.Call
import rxhttp.RxHttpPlugins

class RxHttp private constructor(val param: Param) {

    companion object {
        @JvmStatic
        fun get(url: String, vararg formatArgs: Any?): RxHttp = RxHttp(Param("GET", format(url, formatArgs)))

        @JvmStatic
        fun postForm(url: String, vararg formatArgs: Any?): RxHttp = RxHttp(Param("POST", format(url, formatArgs)))

        private fun format(url: String, formatArgs: Array<out Any?>): String {
            val path = if (formatArgs.isEmpty()) url else String.format(url, *formatArgs)
            return if (path.startsWith("http")) path else UrlConfig.defaultValue + path
        }
    }

    fun addAllQuery(map: Map<String, Any?>): RxHttp = apply { param.queries.putAll(map) }

    fun addAll(map: Map<String, Any?>): RxHttp = apply { param.fields.putAll(map) }

    fun newCall(): Call {
        RxHttpPlugins.onParamAssembly(param)
        return RxHttpPlugins.client.newCall(param.buildRequest())
    }
}
