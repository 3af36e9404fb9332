// Stands in for RxHttp's @Parser annotation (rxhttp-annotation), under the name the code imports: a marker only
// (no annotation processor runs here; the request classes under rxhttp.wrapper.param name the parser they use).
package t3

import kotlin.reflect.KClass

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class f_2(val name: String, val wrappers: Array<KClass<*>> = [])
