// Stands in for the `BaseRxHttp` that RxHttp's annotation processor generates (not served): wrapResponseParser, the
// parser registered under @Parser(name = "Response"), i.e. the project's ResponseParser for the given type.
package rxhttp.wrapper.param

import com.cc.module_net.parsers.ResponseParser
import rxhttp.wrapper.parse.TypeParser
import java.lang.reflect.Type

abstract class BaseRxHttp {
    companion object {
        @JvmStatic
        fun <T> wrapResponseParser(type: Type): TypeParser<T> = ResponseParser(type)
    }
}
