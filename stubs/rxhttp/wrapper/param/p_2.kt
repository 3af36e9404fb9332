// Stands in for the RxHttp request builder that RxHttp's annotation processor generates for the project
// (`RxHttp`), under the name the code uses: get (f) / postForm (m), addAllQuery (k) / addAll (b1). As the
// generated class does, it prefixes the @DefaultDomain field (UrlConfig.defaultValue) to a url without a scheme.
// The call goes out on the client given to rxhttp.d (RxHttpPlugins), after its param hook has run.
package rxhttp.wrapper.param

import com.cc.module_net.UrlConfig
import okhttp3.Call

class p_2 private constructor(val param: o_2) {

    companion object j {
        @JvmStatic
        fun f(url: String, vararg formatArgs: Any?): p_2 = p_2(o_2("GET", format(url, formatArgs)))

        @JvmStatic
        fun m(url: String, vararg formatArgs: Any?): p_2 = p_2(o_2("POST", format(url, formatArgs)))

        private fun format(url: String, formatArgs: Array<out Any?>): String {
            val path = if (formatArgs.isEmpty()) url else String.format(url, *formatArgs)
            return if (path.startsWith("http")) path else UrlConfig.defaultValue + path
        }
    }

    fun k(map: Map<String, Any?>): p_2 = apply { param.queries.putAll(map) }

    fun b1(map: Map<String, Any?>): p_2 = apply { param.fields.putAll(map) }

    fun newCall(): Call {
        rxhttp.d.onParamAssembly(param)
        return rxhttp.d.client.newCall(param.buildRequest())
    }
}
