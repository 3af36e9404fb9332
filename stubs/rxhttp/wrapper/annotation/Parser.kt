// Stands in for RxHttp's @Parser annotation (rxhttp-annotation, not served): a marker only (no annotation processor
// runs here; the request classes under rxhttp.wrapper.param name the parser they use).
package rxhttp.wrapper.annotation

import kotlin.reflect.KClass

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Parser(val name: String, val wrappers: Array<KClass<*>> = [])
