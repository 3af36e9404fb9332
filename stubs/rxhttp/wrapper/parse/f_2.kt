// Stands in for RxHttp's TypeParser, under the name the code uses: a parser of an OkHttp response into T, holding
// the type arguments it was made for (field `a`) and parsing in `a(response)`.
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class f_2<T> {

    @JvmField
    protected val a: Array<Type>

    /** The types come from the subclass's declared type arguments, e.g. `object : ResponseParser<Foo>() {}`. */
    protected constructor() {
        a = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
    }

    constructor(vararg types: Type) {
        a = arrayOf(*types)
    }

    abstract fun a(response: okhttp3.Response): T
}
