// Stands in for RxHttp's response Converter (not served), convertTo and convertToParameterized as Java sees them
// (the Converter file facade): a non-2xx response throws; the body is read as JSON with Gson into the type asked for.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.KClass

object Converter {

    private val gson = Gson()

    /** Body as `rawType<types>` (e.g. `Response<T>`). */
    @JvmStatic
    fun convertTo(response: Response, rawType: KClass<*>, vararg types: Type): Any? =
        convert(response, TypeToken.getParameterized(rawType.java, *types).type)

    /**
     * Body as `rawType<W<types>>`, W being the class that bounds rawType's type parameter
     * (e.g. `ResponsePageData<PageDataList<T, K>>`).
     */
    @JvmStatic
    fun convertToParameterized(response: Response, rawType: KClass<*>, vararg types: Type): Any? {
        val bound = rawType.java.typeParameters[0].bounds[0]
        val wrapper = (if (bound is ParameterizedType) bound.rawType else bound) as Class<*>
        val inner = TypeToken.getParameterized(wrapper, *types).type
        return convert(response, TypeToken.getParameterized(rawType.java, inner).type)
    }

    private fun convert(response: Response, type: Type): Any? {
        response.use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code} ${it.request.url}")
            return gson.fromJson<Any?>(it.body!!.string(), type)
        }
    }
}
