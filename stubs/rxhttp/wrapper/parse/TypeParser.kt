// Stands in for RxHttp's TypeParser (not served): a parser of an OkHttp response into T, holding the type arguments
// it was made for (types) and parsing in onParse(response).
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeParser<T> {

    @JvmField
    protected val types: Array<Type>

    /** The types come from the subclass's declared type arguments, e.g. `object : ResponseParser<Foo>() {}`. */
    protected constructor() {
        types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
    }

    constructor(vararg types: Type) {
        this.types = arrayOf(*types)
    }

    abstract fun onParse(response: okhttp3.Response): T
}
