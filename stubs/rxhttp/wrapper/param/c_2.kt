// Stands in for the generated `BaseRxHttp`, under the name the code uses: wrapResponseParser (a), the parser
// registered under @Parser(name = "Response"), i.e. the project's ResponseParser for the given type.
package rxhttp.wrapper.param

import com.cc.module_net.parsers.ResponseParser
import rxhttp.wrapper.parse.f_2
import java.lang.reflect.Type

abstract class c_2 {
    companion object a {
        @JvmStatic
        fun <T> a(type: Type): f_2<T> = ResponseParser(type)
    }
}
